/*
 * Drives the login-reminder receiver by sending its alarm action under Robolectric's paused
 * looper, so every broadcast is followed by idling the main looper before the notification and
 * alarm shadows are read. The first test clears the reminder's marker file on a phone with no
 * default account. It checks that one notification is posted whose content intent targets the
 * launcher screen, that exactly one alarm is scheduled, and that a second broadcast posts nothing.
 * The second test signs a user in first and expects no notification under the same id.
 */
package com.platform.usercenter.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.webview.MoveFileThread;
import com.platform.usercenter.vip.UCVIPMainActivity;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The login reminder alarm, with no account on the phone, posts a notification that opens the
 * launcher, and re-arms itself 30 days out (a second alarm right away stays silent); a signed-in phone
 * gets no reminder.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginRemindTest {
    /**
     * Sending this action stands in for the alarm firing; the receiver is reached through the
     * manifest, not called directly.
     */
    private static final String ALARM = "com.usercenter.action.receiver.login_remind_receiver";

    @BeforeClass
    public static void pointAtServer() {
        // Must run once before any test, because the host property it sets is read when the
        // Application starts.
        LoginTestSupport.pointAtServer();
    }

    @Test
    public void alarmWithoutAccountRemindsOnceAndOpensLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadow = Shadows.shadowOf(nm);
        // the phone's launcher icon of the app, which the reminder shows large
        Shadows.shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                new BitmapDrawable(app.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));

        // a phone without an account on which no reminder was scheduled yet
        assertNull(NewDBHandlerHelper.getDefaultAccount());
        // Removing the marker makes this broadcast the first reminder on the phone; delete's
        // result is ignored, so a file that is already missing is fine.
        new File(MoveFileThread.htosDirPath + "/.backup/.loginremind").delete();

        app.sendBroadcast(new Intent(ALARM));
        // With the looper paused, sendBroadcast only queues delivery; idling runs the receiver so
        // the assertions below see its effects.
        ShadowLooper.idleMainLooper();

        // The test reads the notification by a fixed id, so a receiver that posts under any other
        // id fails here.
        Notification n = shadow.getNotification(20010);
        assertNotNull(n);
        ShadowPendingIntent open = Shadows.shadowOf(n.contentIntent);
        assertEquals(UCVIPMainActivity.class.getName(), open.getSavedIntent().getComponent().getClassName());
        // Exactly one scheduled alarm: the re-arm set while reminding; a second one would mean the
        // alarm was scheduled twice.
        assertEquals(1, Shadows.shadowOf((android.app.AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().size());

        // Cancelling first means any notification found after the next broadcast can only have
        // come from that broadcast.
        nm.cancelAll();
        app.sendBroadcast(new Intent(ALARM));
        ShadowLooper.idleMainLooper();
        assertNull(shadow.getNotification(20010));
    }

    @Test
    public void signedInPhoneGetsNoReminder() {
        Context app = RuntimeEnvironment.getApplication();
        // The nanoTime suffix gives each run a user name the test server has not seen before.
        LoginTestSupport.signIn(app, "remind_user_" + System.nanoTime());
        app.sendBroadcast(new Intent(ALARM));
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Same notification id as the first test, so this proves the signed-in path posts nothing
        // there.
        assertNull(Shadows.shadowOf(nm).getNotification(20010));
    }
}
