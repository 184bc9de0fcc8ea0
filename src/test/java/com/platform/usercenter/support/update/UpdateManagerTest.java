package com.platform.usercenter.support.update;

import static org.junit.Assert.assertEquals;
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

    private Intent checkUpdate(boolean byMarket) {
        UpdateManager.getInstance().setDelegate(UpgradeHelper.getInstance());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().checkUpdate(activity, byMarket);
        return shadowOf(app).getNextStartedService();
    }

    /** The market path hands the check to the delegate, which starts the automatic check. */
    @Test
    public void marketPathStartsAutoCheck() {
        Intent intent = checkUpdate(true);
        assertEquals(UpgradeMonitorService.class.getName(), intent.getComponent().getClassName());
        assertEquals(12, intent.getIntExtra("extra.cmd", -1));
        assertTrue(intent.getStringExtra("extra.file").endsWith("/ColorOS/.UserCenter"));
    }

    /** Without the system update service the self-update path falls back to the market path. */
    @Test
    public void noSelfUpdateServiceFallsBackToMarket() {
        Intent intent = checkUpdate(false);
        assertEquals(12, intent.getIntExtra("extra.cmd", -1));
    }
}
