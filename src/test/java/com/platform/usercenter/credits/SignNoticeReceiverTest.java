/*
 * Sends the sign reminder's click and cancel broadcasts to the app's own package, then checks the
 * notification shadow and the started activities. post creates the channel and posts a
 * notification under a given id, and each broadcast names that id in its type extra. Idling the
 * paused looper lets the receiver run before the checks. A click with a broken linkInfo only
 * dismisses, a click with a web link also opens it, and a cancel removes only the matching
 * notification.
 */
package com.platform.usercenter.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.LauncherEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign reminder's broadcasts dismiss the notification; a click also opens its link.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignNoticeReceiverTest {
    /**
     * Actions the receiver answers to; each broadcast also calls setPackage, so delivery stays
     * inside the app.
     */
    private static final String CLICK = "com.usercenter.action.receiver.credits.sign.notice.click";
    private static final String CANCEL = "com.usercenter.action.receiver.credits.sign.notice.cancel";

    @BeforeClass
    public static void pointAtServer() {
        // Only the launcher endpoints are installed, and their base address becomes the host
        // property the app reads.
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    private static NotificationManager post(Context app, int id) {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel is needed before notifying from API 26; creating the same "sign" channel on
        // later calls leaves a single channel.
        nm.createNotificationChannel(new NotificationChannel("sign", "sign", NotificationManager.IMPORTANCE_DEFAULT));
        nm.notify(id, new Notification.Builder(app, "sign").setContentTitle("Sign in today").build());
        return nm;
    }

    @Test
    public void clickDismissesAndOpensLinkCancelOnlyDismisses() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        NotificationManager nm = post(app, 7);

        // a broken link: the notification goes, nothing opens
        app.sendBroadcast(new Intent(CLICK).setPackage(app.getPackageName()).putExtra("type", 7)
                .putExtra("linkInfo", "{not json"));
        // Broadcasts are delivered on the main looper, which is paused, so it must idle before the
        // count is checked.
        ShadowLooper.idleMainLooper();
        // Id 7 was the only notification posted, so none remain after the click for type 7.
        assertEquals(0, Shadows.shadowOf(nm).size());
        assertNull(shadowApp.getNextStartedActivity());

        post(app, 8);
        app.sendBroadcast(new Intent(CLICK).setPackage(app.getPackageName()).putExtra("type", 8)
                .putExtra("linkInfo", "{\"linkType\":\"WEB\",\"linkUrl\":\"https://credits.example.com/sign\"}"));
        ShadowLooper.idleMainLooper();
        // Posting 8 and clicking it leaves none, and the web link turns into a VIEW intent on its
        // URL.
        assertEquals(0, Shadows.shadowOf(nm).size());
        Intent opened = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://credits.example.com/sign", opened.getDataString());

        post(app, 9);
        post(app, 10);
        // With 9 and 10 posted, cancelling type 9 leaves exactly one: the receiver removes by id,
        // not all at once.
        app.sendBroadcast(new Intent(CANCEL).setPackage(app.getPackageName()).putExtra("type", 9));
        ShadowLooper.idleMainLooper();
        assertEquals(1, Shadows.shadowOf(nm).size());
        assertNull(shadowApp.getNextStartedActivity());
    }
}
