/*
 * Drives the app's MCS push code under Robolectric along three paths. A message intent is started
 * at the service the manifest resolves, and it is rebroadcast to the package's MCS_MSG_RECEIVER
 * action only when its encrypted remotePkgName matches the app. A check broadcast that carries a
 * signature key re-arms alarms AlarmScheduler saved earlier. The protect service stops itself when
 * the region property is IN. Work happens on other threads, so assertions poll, idling the main
 * looper between rounds, while the received list collects every intent the listener registered in
 * setUp gets.
 */
package com.nearme.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.AlarmManager;
import android.os.Environment;
import android.os.Looper;

import com.nearme.mcs.alarm.AlarmScheduler;
import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.service.ProtectService;
import com.nearme.mcs.service.RemoteService;
import com.nearme.mcs.util.McsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The MCS push service as the push host starts it: a message handed to the app's MCS service is
 * broadcast to the app's own MCS message receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class McsPushTest {

    private Application app;
    /**
     * Filled on the main looper by the receiver registered in setUp; staying empty means nothing
     * was delivered to the MCS receiver action.
     */
    private final List<Intent> received = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the app has no MCSMessageReceiver of its own: the test listens where one would
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(app.getPackageName() + ".action.MCS_MSG_RECEIVER"));
    }

    /** Starts the service the manifest names for the intent, as the system would. */
    private void start(Intent intent) {
        // resolveService returns null when no manifest entry matches the action and package, so a
        // missing declaration fails here with a NullPointerException before the assert runs.
        String service = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        assertEquals(RemoteService.class.getName(), service);
        // Building the service directly runs onCreate and then onStartCommand with startId 1
        // synchronously, handing it the same intent that was resolved above.
        Robolectric.buildService(RemoteService.class, intent).create().startCommand(0, 1);
    }

    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; each round idles the main looper so posted broadcasts get
        // delivered, then sleeps 20 ms so worker threads can progress, giving at most about 500
        // rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Fails with the named condition once the deadline has passed and the condition is
            // still false.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void aMessageHandedToTheServiceReachesTheAppsReceiver() throws Exception {
        MessageEntity message = new MessageEntity();
        message.setGlobalId("mcs-1");
        message.setPkgName(app.getPackageName());
        message.setTitle("Your points expire");
        message.setContent("Spend them this week");

        // addressed to another package first: the service drops it
        start(new Intent("com.nearme.mcs.action.MCS_MSG_SERVICE").setPackage(app.getPackageName())
                .putExtra("remotePkgName", McsUtils.encryptString("com.example.other"))
                .putExtra("messageEntity", message));
        // Nothing should arrive, so there is no condition to await: a fixed 300 ms pause and an
        // idle give a wrongly accepted message time to reach the list.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());

        // Same entity, now with the app's own package encrypted as remotePkgName; the service is
        // built a second time in a new controller.
        start(new Intent("com.nearme.mcs.action.MCS_MSG_SERVICE").setPackage(app.getPackageName())
                .putExtra("remotePkgName", McsUtils.encryptString(app.getPackageName()))
                .putExtra("messageEntity", message));
        await("the message at the receiver", () -> !received.isEmpty());
        // The rebroadcast carries the entity under the same extra key it arrived with, so the
        // fields set above can be compared.
        MessageEntity delivered = received.get(0).getParcelableExtra("messageEntity");
        assertEquals("mcs-1", delivered.getGlobalId());
        assertEquals("Your points expire", delivered.getTitle());
    }

    @Test
    public void theCheckBroadcastSetsTheStoredAlarmsAgain() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // an earlier run queued the statistics report alarm (opType 2), due in a minute, and stored it
        long stored = System.currentTimeMillis();
        AlarmScheduler.getInstance().scheduleStatisticsAlarm(app, 60_000L);
        AlarmScheduler.getInstance().saveAlarms();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Count of alarms already armed, including the one just scheduled; the unsigned check must
        // leave this number unchanged.
        int before = alarms.getScheduledAlarms().size();

        // a check without the signature key changes nothing
        app.sendBroadcast(new Intent("com.nearme.mcs.process.check.action").setPackage(app.getPackageName()));
        // The sleeps on both sides of the idle let background handlers act before and after
        // main-looper work, since a check that should do nothing gives no event to wait for.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(before, alarms.getScheduledAlarms().size());

        // Worked bound: due at stored + 60 000 plus the 10 s wait gives a trigger at or after
        // stored + 70 000, and the test also caps it at the current time + 70 000.
        sendCheck();
        // armed 10 s after it is due, though it never expires
        assertTrue(armedAfterTheCheck(2, stored + 70_000L) <= System.currentTimeMillis() + 70_000L);

        // an alarm that fell due while the process was gone (statistics upload, opType 6) is armed right after the
        // next check: 3 s on, then the 10 s every restored alarm waits
        AlarmScheduler.getInstance().scheduleStatisticsAlarmAt(app, -1_000L);
        // Saved again so the store holds the overdue statistics upload alarm as well as the
        // earlier report alarm.
        AlarmScheduler.getInstance().saveAlarms();
        // Marks the second check; the re-armed opType 6 trigger must lie between checked + 13 000
        // (3 s plus 10 s) and now + 13 000.
        long checked = System.currentTimeMillis();
        sendCheck();
        assertTrue(armedAfterTheCheck(6, checked + 13_000L) <= System.currentTimeMillis() + 13_000L);
    }

    /**
     * On a device outside China the protect service shuts MCS down and stops itself; its end does
     * not fail. (Its native watchdog library loads as a no-op in the instrumented package.)
     */
    @Test
    @Config(instrumentedPackages = {"com.nearme.mcs.service"})
    public void outsideChinaTheProtectServiceStopsCleanly() throws Exception {
        // Overrides the value read for the region system property, so any code reading it in this
        // test sees IN.
        ShadowSystemProperties.override("persist.sys.oppo.region", "IN");
        ServiceController<ProtectService> protect =
                Robolectric.buildService(ProtectService.class, new Intent()).create().startCommand(0, 1);
        // Holds only once the service has called stopSelf; await's ten-second deadline bounds the
        // wait.
        await("the service to stop itself", () -> shadowOf(protect.get()).isStoppedBySelf());
        // Runs onDestroy after the self-stop; the test passes only if that completes without
        // throwing.
        protect.destroy();
    }

    private void sendCheck() {
        // The key McsUtils builds for this package is all that separates this check from the
        // unsigned one sent earlier.
        app.sendBroadcast(new Intent("com.nearme.mcs.process.check.action").setPackage(app.getPackageName())
                .putExtra("service_signature_key", McsUtils.buildSignatureKey(app.getPackageName())));
    }

    /** When the check arms the alarm of this op type, once it is armed at or after {@code from}. */
    private long armedAfterTheCheck(int opType, long from) throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // A one-element array because the lambda cannot assign a captured local variable.
        long[] armed = {0};
        await("the stored alarm set again", () -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                // Each alarm's PendingIntent is unwrapped to its saved intent; the default of -1
                // skips alarms without opType, and triggers before from are ignored so an older
                // alarm of the same type cannot satisfy the wait. The last match in the list wins.
                if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("opType", -1) == opType
                        && alarm.triggerAtTime >= from) armed[0] = alarm.triggerAtTime;
            }
            return armed[0] != 0;
        });
        return armed[0];
    }
}
