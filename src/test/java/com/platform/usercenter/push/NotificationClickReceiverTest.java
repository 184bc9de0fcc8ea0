package com.platform.usercenter.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.platform.usercenter.messagebox.MessagesTestSupport;
import com.platform.usercenter.push.notification.NotificationClickReceiver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        app.sendBroadcast(new Intent().setClass(app, NotificationClickReceiver.class)
                .putExtra("linkedUrl", target.toUri(Intent.URI_INTENT_SCHEME))
                .putExtra("sptDataMessage", "{\"messageID\":\"m1\",\"title\":\"New message\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOpensTheLinkedScreenMarkedAsFromPush() {
        Robolectric.buildActivity(Activity.class).setup();   // the app is running
        shadowOf(app).clearNextStartedActivities();

        // a link to an app that is not installed opens nothing
        tap(new Intent("com.example.absent.OPEN").setPackage("com.example.absent"));
        assertNull(shadowOf(app).getNextStartedActivity());

        tap(new Intent("com.usercenter.action.activity.messagebox.ENTRANCE").setPackage(app.getPackageName()));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.usercenter.action.activity.messagebox.ENTRANCE", opened.getAction());
        assertTrue(opened.getBooleanExtra("com.usercenter.action.activity.FROM_PUSH", false));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
