/*
 * Sends the broadcast that a tapped push notification delivers to NotificationClickReceiver and
 * checks which screens it opens. linkedUrl holds the target as an intent URI, and sptDataMessage
 * carries the message id reported back as a click statistic. While a screen of the app exists, the
 * target opens directly in a new task. In a fresh process only the splash starts, and the splash
 * then opens the main screen with the target on top.
 */
package com.platform.usercenter.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.heytap.mcssdk.PushManager;
import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.push.notification.NotificationClickReceiver;
import com.platform.usercenter.utils.ActivityManager;
import com.platform.usercenter.vip.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {
    private Application app;

    @BeforeClass
    public static void server() {
        MessagesTestSupport.pointAtServer();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MessagesTestSupport.freshUser(app);
    }

    /** What the push notification's PendingIntent delivers when the user taps it. */
    private void tap(Intent target) {
        tap(target, "m1");
    }

    private void tap(Intent target, String messageId) {
        // Sent explicitly to the receiver class, with the target written as an intent: URI by
        // URI_INTENT_SCHEME. Idling the main looper runs onReceive and whatever it posts before
        // the checks.
        app.sendBroadcast(new Intent().setClass(app, NotificationClickReceiver.class)
                .putExtra("linkedUrl", target.toUri(Intent.URI_INTENT_SCHEME))
                .putExtra("sptDataMessage", "{\"messageID\":\"" + messageId + "\",\"title\":\"New message\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensTheLinkedScreenMarkedAsFromPush() {
        Robolectric.buildActivity(Activity.class).setup();   // the app is running
        // Clearing drops the launch of the running activity, so the next started intent can only
        // come from a tap.
        shadowOf(app).clearNextStartedActivities();

        // a link to an app that is not installed opens nothing
        tap(new Intent("com.example.absent.OPEN").setPackage("com.example.absent"));
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(new Intent("com.usercenter.action.activity.messagebox.ENTRANCE").setPackage(app.getPackageName()));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.usercenter.action.activity.messagebox.ENTRANCE", opened.getAction());
        assertTrue(opened.getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false));
        // Starting an activity from the receiver's non-activity context needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void coldTapGoesThroughTheSplashToTheTargetOverTheMainScreen() throws Exception {
        // mCreatActivityMap is static, so screens created by earlier tests would make the app look
        // already running.
        ActivityManager.mCreatActivityMap.clear();   // a fresh process: no screen of the app was created
        // The router keeps the first application of this JVM; a context-less navigation must start
        // from this test's application, as it does in the one application of a real process.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, so setting it with a null receiver changes it for every later
        // navigation in this JVM.
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        // Drops anything started before the taps, so each check sees only what a tap opened.
        shadowOf(app).clearNextStartedActivities();

        // a link to a screen this app doesn't have opens nothing, not even the splash
        tap(new Intent("com.usercenter.action.activity.NO_SUCH_SCREEN").setPackage(app.getPackageName()));
        // With no matching screen nothing starts, not even the splash.
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(new Intent("com.usercenter.action.activity.messagebox.ENTRANCE").setPackage(app.getPackageName()), "m7");
        Intent splash = shadowOf(app).getNextStartedActivity();
        // The click is reported with the message id taken from sptDataMessage.
        assertTrue(PushManager.reportedStatistics().contains("m7:push_click"));   // the click reported to the push SDK
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // On a cold tap only the splash starts; the target waits for it.
        assertNull(shadowOf(app).getNextStartedActivity());

        SplashActivity page = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // getNextStartedActivity returns the most recent intent first, so the target comes out
        // before the main screen the splash started earlier.
        Intent opened = shadowOf(app).getNextStartedActivity();   // the last started: the target on top
        assertEquals("com.usercenter.action.activity.messagebox.ENTRANCE", opened.getAction());
        assertTrue(opened.getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false));
        Intent main = shadowOf(app).getNextStartedActivity();     // started first: the main screen under it
        // The main-screen intent is resolved through the package manager, because it may not name
        // its class; it must resolve to MAIN_SCREEN.
        assertEquals(MAIN_SCREEN, app.getPackageManager().resolveActivity(main, 0).activityInfo.name);
        assertTrue(page.isFinishing());
    }

    /**
     * Kept as a string and compared with the resolved activity's name, so the class is never
     * referenced directly.
     */
    private static final String MAIN_SCREEN = "com.platform.usercenter.vip.UCVIPMainActivity";
}
