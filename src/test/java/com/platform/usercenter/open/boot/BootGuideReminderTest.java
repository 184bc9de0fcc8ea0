/*
 * Sends the boot-guide broadcast and reads the results from Robolectric's alarm manager and
 * started-service shadows. The looper is paused, so each broadcast is delivered only when the main
 * looper is idled. A stray action is sent first and must leave no alarm and start no service. Then
 * the real action is broadcast implicitly, and the test checks the scheduled alarm's type, time
 * window and wrapped intent.
 */
package com.platform.usercenter.open.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.LocalMsgBoxService;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.LauncherEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The boot guide's broadcast arms the login reminder three days out (moved into the
 * next day's 8-20 window at night) and starts the local message box service; a broadcast with another
 * action that reaches the receiver does neither.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BootGuideReminderTest {
    /**
     * One day in milliseconds. Declared long so that 3 * DAY and 5 * DAY are computed in long.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @BeforeClass
    public static void pointAtServer() {
        // The host must be set before the Application reads it, so this runs once before any test.
        System.setProperty(EnvConfig.PROPERTY_HOST, LauncherEndpoints.install());
    }

    @Test
    public void bootGuideBroadcastArmsTheLoginReminder() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // a stray action sent straight to the receiver: nothing is scheduled, the message box service is not started
        Intent stray = new Intent("com.usercenter.action.broadcast.bootguide_other")
                .setComponent(new ComponentName(app, BootGuideCreateReceiver.class));
        app.sendBroadcast(stray);
        ShadowLooper.idleMainLooper();
        // peekNextScheduledAlarm leaves the queue as it is; getNextScheduledAlarm below also
        // removes the alarm it returns.
        assertNull(alarms.peekNextScheduledAlarm());
        assertFalse(msgBoxStarted());

        // Taken before the broadcast, so the trigger must lie in [before + 3 days, before + 5
        // days). The extra room covers a night-time trigger moved into the next day's 8-20 window.
        long before = System.currentTimeMillis();
        app.sendBroadcast(new Intent("com.usercenter.action.broadcast.bootguide"));
        ShadowLooper.idleMainLooper();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() >= before + 3 * DAY);
        assertTrue(alarm.getTriggerAtMs() < before + 5 * DAY);
        // The alarm's PendingIntent wraps an intent for the login remind receiver, read through
        // the PendingIntent's shadow.
        assertEquals("com.usercenter.action.receiver.login_remind_receiver",
                Shadows.shadowOf(alarm.operation).getSavedIntent().getAction());
        assertTrue(msgBoxStarted());
    }

    /** Whether the local message box service was started, whatever other services were. */
    private static boolean msgBoxStarted() {
        // Matches on the component class name, so other started services and intents without a
        // component do not count.
        for (Intent started : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (started.getComponent() != null
                    && LocalMsgBoxService.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
