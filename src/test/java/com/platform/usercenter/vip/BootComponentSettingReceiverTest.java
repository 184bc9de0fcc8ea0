/*
 * Checks that the BOOT_COMPLETED receiver disables the launcher activity when the region property
 * is set to overseas. The property is overridden in @BeforeClass so the Application sees it when
 * it is built. The test confirms the entry starts enabled, sends the broadcast, idles the paused
 * looper so the receiver runs, and then checks that the component is disabled and no launcher
 * activity resolves.
 */
package com.platform.usercenter.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * On an overseas phone the BOOT_COMPLETED broadcast hides the launcher entry.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BootComponentSettingReceiverTest {

    @BeforeClass
    public static void pointAtServer() {
        LauncherTestSupport.pointAtServer();
        // an overseas phone: the region is known before the Application starts
        ShadowSystemProperties.override("persist.sys.oem.region", "OverSeas");
    }

    @Test
    public void bootOnOverseasPhoneHidesLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ComponentName home = new ComponentName(app, UCVIPMainActivity.class);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Baseline before the broadcast: the state is the default, and exactly one launcher
        // activity resolves in the package.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(home));
        assertEquals(1, pm.queryIntentActivities(launcher, 0).size());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // With the looper paused, the broadcast reaches the receiver only when the main looper
        // idles.
        ShadowLooper.idleMainLooper();

        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(home));
        assertTrue(pm.queryIntentActivities(launcher, 0).isEmpty());
    }
}
