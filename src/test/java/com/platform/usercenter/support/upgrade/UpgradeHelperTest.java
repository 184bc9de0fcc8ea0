/*
 * Checks the helper registered under the /Upgrade/upgradeHelper route. A manual check must start
 * UpgradeActivity with the manual-check command. The same call must also set up UpgradeManager, so
 * that a later checkUpgrade returns the server's offer and carries the device id from HeytapIDSDK.
 * Each test first configures the stub server through UpgradeTests.server with its own first
 * argument. The check runs asynchronously, so results are awaited with UpgradeTests.await.
 */
package com.platform.usercenter.support.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.openid.sdk.HeytapIDSDK;
import com.heytap.upgrade.UpgradeManager;
import com.platform.usercenter.upgrade.UpgradeTests;
import com.platform.usercenter.upgrade.ui.UpgradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.upgrade.model.UpgradeInfo;
import app.upgrade2.UpgradeCheckListener;

@RunWith(RobolectricTestRunner.class)
public class UpgradeHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The route's helper starts a manual check, which the upgrade screen runs. */
    @Test
    public void routedHelperStartsManualCheck() throws Exception {
        UpgradeTests.server(1, false);
        // The helper is fetched through ARouter, as other modules reach it, so the route
        // registration is part of what is tested.
        UpgradeHelper helper = (UpgradeHelper) ARouter.getInstance().build("/Upgrade/upgradeHelper").navigation();
        helper.startManualCheck(app);
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the first non-null intent, because
        // getNextStartedActivity removes each intent it returns.
        UpgradeTests.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UpgradeActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(UpgradeActivity.CMD_DO_MANUAL_CHECK, started[0].getIntExtra(UpgradeActivity.EXTRA_CMD, -1));
    }

    /** The helper sets up the upgrade SDK's manager, whose check sends the open-id SDK's device id. */
    @Test
    public void routedHelperSetsUpTheSdkManagersCheck() throws Exception {
        UpgradeTests.server(2, false);
        UpgradeHelper helper = (UpgradeHelper) ARouter.getInstance().build("/Upgrade/upgradeHelper").navigation();
        // startManualCheck runs first, so the helper has set up the SDK manager before getInstance
        // and checkUpgrade are used below.
        helper.startManualCheck(app);
        UpgradeManager manager = UpgradeManager.getInstance(app);
        List<UpgradeInfo> offers = new ArrayList<>();
        manager.setCheckUpgradeListener(new UpgradeCheckListener() {
            @Override
            public void onCompleteCheck(int type, boolean isNewVersion, UpgradeInfo info) {
                offers.add(info);
            }

            @Override
            public void onStartCheck(int type) {
            }

            @Override
            public void onCheckError(int type, int error) {
                // Any check error throws from the listener instead of leaving the offers list
                // empty.
                throw new AssertionError("check error " + error);
            }
        });
        manager.checkUpgrade(UpgradeManager.UPGRADE_TYPE_MANUAL, new File(app.getFilesDir(), "upgrade"));
        UpgradeTests.await(() -> !offers.isEmpty());
        // The offer must be two above the installed version code, matching the 2 passed to
        // UpgradeTests.server above; an installed 100 would give 102.
        assertEquals(UpgradeTests.installed() + 2, offers.get(0).versionCode);
        String duid = HeytapIDSDK.getDUID(app);
        // A non-empty device id is required first, so the equality below cannot pass with two
        // empty values.
        assertTrue(duid.length() > 0);
        assertEquals(duid, manager.getPhoneInfo().openId);
    }
}
