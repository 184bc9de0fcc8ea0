package com.platform.usercenter.support.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.upgrade.UpgradeTests;
import com.platform.usercenter.upgrade.ui.UpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** UPG-5: the route's helper starts a manual check, which the upgrade screen runs. */
    @Test
    public void routedHelperStartsManualCheck() throws Exception {
        UpgradeTests.server(1, false);
        UpgradeHelper helper = (UpgradeHelper) ARouter.getInstance().build("/Upgrade/upgradeHelper").navigation();
        helper.startManualCheck(app);
        Intent[] started = new Intent[1];
        UpgradeTests.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UpgradeActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(UpgradeActivity.CMD_DO_MANUAL_CHECK, started[0].getIntExtra(UpgradeActivity.EXTRA_CMD, -1));
    }
}
