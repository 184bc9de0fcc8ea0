/*
 * Helpers shared by the upgrade tests. server sets up the stub upgrade endpoint with a release
 * relative to the installed version code, points the app at it and clears earlier state.
 * forgetEarlierTests resets static fields and caches by reflection. await drives the main looper
 * and runs each service the app starts until a condition holds, failing after 20 seconds.
 */
package com.platform.usercenter.upgrade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.heytap.upgrade.install.SessionInstaller;
import com.heytap.upgrade.util.SslSwitch;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.stubserver.StubServer;
import com.platform.usercenter.stubserver.UpgradeEndpoints;
import com.platform.usercenter.upgrade.ui.UpgradeMonitorService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.upgrade2.UpgradeManager;

/** Shared steps of the upgrade tests. */
public final class UpgradeTests {

    /**
     * The server stand-in offering release {@code installed + ahead}; the app's host setting points
     * at it (the SDK's own URL setting is cleared).
     */
    public static UpgradeEndpoints server(int ahead, boolean required) throws Exception {
        UpgradeEndpoints server = UpgradeEndpoints.install();
        // For example, with an installed version code of 5 and ahead 1, the server offers release
        // 6; ahead 0 offers the same version.
        server.release(installed() + ahead, required);
        SslSwitch.setServerUrl(null);
        System.setProperty(EnvConfig.PROPERTY_HOST, StubServer.baseUrl());
        // Runs after the host is set, so the singletons are rebuilt against the new server the
        // next time they are asked for.
        forgetEarlierTests();
        return server;
    }

    /** The app's version code, from its manifest. */
    public static int installed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    }

    /**
     * Robolectric gives each test a new application in the same class loader: drop what the SDK's
     * singletons, the installer's permission cache and the file provider's path cache kept of the
     * earlier one.
     */
    public static void forgetEarlierTests() throws Exception {
        Field instance = UpgradeManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A null receiver sets the static field, so the next lookup of the instance builds a fresh
        // one.
        instance.set(null, null);
        Field sdkInstance = com.heytap.upgrade.UpgradeManager.class.getDeclaredField("mManagerInstance");
        sdkInstance.setAccessible(true);
        sdkInstance.set(null, null);
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field permission = SessionInstaller.class.getDeclaredField("hasInstallPermissionCache");
        permission.setAccessible(true);
        permission.set(null, null);
        UpgradeMonitorService.setUpgradeDownloadListner(null);
    }

    /** Runs the main looper and each service the app starts until {@code done} holds. */
    public static void await(BooleanSupplier done) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 20-second wall-clock deadline; the assert fails with "timed out" once it passes.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            // Robolectric only records started services. Each recorded one is built as a new
            // instance and given onCreate and onStartCommand with start id 1 until none are left.
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            }
            // The short sleep gives background threads time to progress before the condition is
            // checked again.
            Thread.sleep(10);
        }
    }
}
