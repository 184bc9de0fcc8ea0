/*
 * Runs the MCS message client against a stub server through the app's real start-up. A class setup
 * points both the app and the MCS host at the stub, and each test's setup launches the main
 * activity and waits for the first pull of the push registration. Robolectric does not run started
 * services, so the await helper drains them itself while advancing the main looper. A receiver
 * registered in setUp collects the messages the MCS broadcast brings, and tests compare them with
 * the stub's record of handed-out and read messages.
 */
package com.nearme.mcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import com.nearme.mcs.entity.MessageEntity;
import com.nearme.mcs.reciever.MCSMessageReceiver;
import com.nearme.mcs.service.ProtectService;
import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;
import com.nearme.mcs.util.McsUtils;
import com.platform.usercenter.profile.ProfileTestSupport;
import com.platform.usercenter.stubserver.McsEndpoints;
import com.platform.usercenter.support.provider.ProviderManager;
import com.platform.usercenter.vip.UCVIPMainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The MCS core's server work: pulls of the app's messages from the MCS server and its read
 * acknowledgements, for the registration the app's push client makes at the program's start.
 * ProtectService loads the device's native watchdog library in its static block; Robolectric
 * instruments that package, so the load is a no-op here as the host's part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.nearme.mcs.service"})
public class McsFetchTest {

    private Application app;
    // Copy-on-write, so the waits can read the list while the receiver appends to it.
    private final List<MessageEntity> received = new CopyOnWriteArrayList<>();

    /** The app's and the MCS host settings point at the server stand-in before the Application is built. */
    @BeforeClass
    public static void server() {
        ProfileTestSupport.pointAtServer();
        // HostUtils is given the base URL that the MCS endpoints' install() returns.
        HostUtils.setServerUrl(McsEndpoints.install());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the app declares no MCSMessageReceiver of its own: the test's listens where one would
        String action = app.getPackageName() + ".action.MCS_MSG_RECEIVER";
        // The package manager now lists a receiver for the action, so a lookup for it finds one;
        // the dynamic receiver below is what gets the broadcasts.
        ComponentName listener = new ComponentName(app, "com.nearme.mcs.McsMessageListener");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(listener);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(listener, new IntentFilter(action));
        app.registerReceiver(new MCSMessageReceiver() {
            @Override
            protected void onReceiveMessage(Context context, MessageEntity message) {
                // Every message the broadcast carries is kept for the assertions.
                received.add(message);
            }
        }, new IntentFilter(action));
        // a returning user opens the app from the launcher: once its permissions pass, the app's
        // push client registers with MCS
        ProfileTestSupport.statementsAccepted(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is resolved through the package manager, taking the first match
        // for the launcher intent.
        launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        Robolectric.buildActivity(UCVIPMainActivity.class, launcher).setup();
        // Setup ends only once a pull time is stored, so every test starts after the
        // registration's first pull.
        await("the registration's first pull", () -> !HostUtils.isEmpty(McsConfig.getLastPullTime()));
        // the push client also registered with the system push SDK: its register id is the provider's name
        assertFalse(ProviderManager.getInstance().getName().isEmpty());
    }

    /** Runs the service starts the app asked for, as the system would. */
    private void runStartedServices() {
        Intent started;
        // Drains the started-service queue; services started while one runs are picked up by the
        // same loop.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            // An implicit intent is resolved to its service class through the package manager.
            String name = started.getComponent() != null ? started.getComponent().getClassName()
                    : app.getPackageManager().resolveService(started, 0).serviceInfo.name;
            try {
                Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
                // create, then startCommand with flags 0 and start id 1, as a first start by the
                // system.
                Robolectric.buildService(type, started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        // A 30-second deadline; on expiry the assertion fails naming the awaited step.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // Advances the looper clock by 100 ms each round, so delayed posts run without waiting
            // in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Services started by that work run before the condition is checked again.
            runStartedServices();
            Thread.sleep(20);
        }
    }

    @Test
    public void aQueuedMessageIsPulledAfterTheActivateIntentAndReachesTheAppsReceiver() throws Exception {
        McsEndpoints.queue(app.getPackageName(), "mcs-pull-1", "Points this week", "Double points on sign-in");

        // the system restarts the protect service without the signature: it only sets the alarms again
        Robolectric.buildService(ProtectService.class, new Intent()).create().startCommand(0, 1);
        // Gives any background work the restart begins time to act before the checks.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        runStartedServices();
        // The server has not handed the message out and the app received nothing, so this start
        // made no pull.
        assertFalse(McsEndpoints.handedOut("mcs-pull-1"));
        assertTrue(received.isEmpty());

        // the MCS host activates this app's service
        Intent activate = new Intent("com.nearme.mcs.action.ACTIVATE_SERVICE").setPackage(app.getPackageName())
                .putExtra("remotePkgName", McsUtils.encryptString(app.getPackageName()));
        app.startService(activate);
        await("the message at the app's receiver", () -> !received.isEmpty());
        assertTrue(McsEndpoints.handedOut("mcs-pull-1"));
        assertEquals("mcs-pull-1", received.get(0).getGlobalId());
        assertEquals("Points this week", received.get(0).getTitle());
        // Exactly one message arrived, the queued one.
        assertEquals(1, received.size());

        // the user reads it: the read acknowledgement goes up to the server
        assertFalse(McsEndpoints.read("mcs-pull-1"));
        MCSManager.getInstance().readMsgACK(app, received.get(0));
        await("the read status at the server", () -> McsEndpoints.read("mcs-pull-1"));
    }

    @Test
    public void aCancelMessageStopsTheMessagesItNamesBeforeTheyAreDelivered() throws Exception {
        // an offer due in an hour, and the operator's cancel of it, due at once
        McsEndpoints.queue(app.getPackageName(), "mcs-later-1", "Evening offer", "Half price tonight", "", 60L * 60 * 1000);
        // The body lists the global ids to cancel, and the delay of 0 makes the cancel due at
        // once.
        McsEndpoints.queue(app.getPackageName(), "mcs-cancel-1", "", "{\"globalIds\":[\"mcs-later-1\"]}",
                "inside_rule_cancel_message_distribution", 0);

        Intent activate = new Intent("com.nearme.mcs.action.ACTIVATE_SERVICE").setPackage(app.getPackageName())
                .putExtra("remotePkgName", McsUtils.encryptString(app.getPackageName()));
        app.startService(activate);
        // the cancel finds the offer not yet delivered: it drops it and reports status 5 under its own id
        await("the cancel reported to the server", () -> McsEndpoints.read("mcs-cancel-1"));
        // The server did hand the offer out, so it was the cancel on the device that kept it from
        // the app.
        assertTrue(McsEndpoints.handedOut("mcs-later-1"));
        // neither the offer nor the cancel reached the app
        assertTrue(received.isEmpty());
    }
}
