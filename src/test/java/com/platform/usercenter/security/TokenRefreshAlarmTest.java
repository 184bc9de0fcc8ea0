/*
 * Tests the token refresh that the app's alarm broadcast triggers. Connectivity is faked through
 * the shadow ConnectivityManager, and the next alarm is read back from ShadowAlarmManager. An
 * offline broadcast only reschedules the alarm. Firing that scheduled PendingIntent while online
 * swaps the token in both the account DB and the stub server. A further broadcast right after
 * leaves the new token unchanged, which is the once-in-48-hours rule.
 */
package com.platform.usercenter.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.platform.usercenter.account.domain.interactor.token.AlarmRefreshTokenReceiver;
import com.platform.usercenter.stubserver.Accounts;
import com.platform.usercenter.stubserver.SessionEndpoints;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Calendar;

/**
 * The refresh-token alarm's broadcast (AlarmRefreshTokenReceiver, as the AlarmManager sends it)
 * sets the next alarm and, with a network, refreshes the signed-in account's token at the server; the
 * account database then holds the new token and the old one is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TokenRefreshAlarmTest {

    @BeforeClass
    public static void pointAtServer() {
        SecurityTestSupport.pointAtServer();
        // Session endpoints are added on top of the shared server, because the refresh call goes
        // to them.
        SessionEndpoints.install();
    }

    @Test
    public void alarmWithoutNetworkWaitsThenRefreshesTheTokenOnceIn48Hours() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Varies the phone per run: for a positive nanoTime the remainder plus 1000 is four digits
        // (remainder 4321 gives 5321), so accounts are unlikely to collide.
        String oldToken = SecurityTestSupport.signIn(app, "tara_alarm", "1380071" + (System.nanoTime() % 9000 + 1000),
                "pass1234");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the receiver sees that the phone is offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // the alarm goes off while the phone is offline: only the next alarm is set, in the 9-21 h window
        app.sendBroadcast(new Intent(app, AlarmRefreshTokenReceiver.class));
        // Runs the receiver's onReceive, which was only queued under the paused looper.
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertNotNull(next);
        assertEquals(AlarmRefreshTokenReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(next.triggerAtTime);
        // The hour is read in the default time zone, so the window is checked in local time.
        assertTrue(when.get(Calendar.HOUR_OF_DAY) >= 9 && when.get(Calendar.HOUR_OF_DAY) < 21);
        assertTrue(next.triggerAtTime > System.currentTimeMillis());
        // No refresh happened offline, so the DB still holds the sign-in token.
        assertEquals(oldToken, NewDBHandlerHelper.getDefaultAccount().authToken);

        // online again, the next alarm refreshes the token
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Sends the receiver's own PendingIntent, which also checks that the alarm it set targets
        // the receiver.
        next.operation.send();
        SecurityTestSupport.waitFor(() -> {
            String stored = NewDBHandlerHelper.getDefaultAccount().authToken;
            // All three must hold together: the DB has a new token, the server accepts it, and the
            // server refuses the old one.
            return !oldToken.equals(stored) && Accounts.byToken(stored) != null && Accounts.byToken(oldToken) == null;
        });
        // The extra sleep and idle give any late write time to land, so the token read next is
        // final.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        String refreshed = NewDBHandlerHelper.getDefaultAccount().authToken;
        assertEquals(Accounts.find("tara_alarm"), Accounts.byToken(refreshed));
        assertNull(Accounts.byToken(oldToken));

        // a second alarm within 48 hours leaves the token alone
        app.sendBroadcast(new Intent(app, AlarmRefreshTokenReceiver.class));
        ShadowLooper.idleMainLooper();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // Both the DB and the server still hold the token from the first refresh.
        assertEquals(refreshed, NewDBHandlerHelper.getDefaultAccount().authToken);
        assertNotNull(Accounts.byToken(refreshed));
    }
}
