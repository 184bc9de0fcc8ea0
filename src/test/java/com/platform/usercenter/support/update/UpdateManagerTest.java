/*
 * Checks which service UpdateManager.checkUpdate starts, with UpgradeHelper set as its delegate.
 * The helper runs the check on a fresh activity. It then scans every service the application has
 * started for the one aimed at UpgradeMonitorService, so other services started along the way do
 * not break the match. Both paths are expected to arrive at the same command value, 12, in
 * extra.cmd.
 */
package com.platform.usercenter.support.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.platform.usercenter.upgrade.demo.UpgradeHelper;
import com.platform.usercenter.upgrade.ui.UpgradeMonitorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The upgrade monitor service that the check started (other services started meanwhile aside), or null. */
    private Intent checkUpdate(boolean byMarket) {
        // The delegate is set on every call, so neither test depends on the other having run
        // first.
        UpdateManager.getInstance().setDelegate(UpgradeHelper.getInstance());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().checkUpdate(activity, byMarket);
        // Every started service is searched rather than only the latest, since the check may start
        // others too.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent() != null
                    && UpgradeMonitorService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** The market path hands the check to the delegate, which starts the automatic check. */
    @Test
    public void marketPathStartsAutoCheck() {
        Intent intent = checkUpdate(true);
        assertNotNull(intent);
        assertEquals(12, intent.getIntExtra("extra.cmd", -1));
        // Only the end of the path is checked, so the storage root in front of it may differ
        // between environments.
        assertTrue(intent.getStringExtra("extra.file").endsWith("/ColorOS/.UserCenter"));
    }

    /** Without the system update service the self-update path falls back to the market path. */
    @Test
    public void noSelfUpdateServiceFallsBackToMarket() {
        Intent intent = checkUpdate(false);
        assertEquals(12, intent.getIntExtra("extra.cmd", -1));
    }
}
