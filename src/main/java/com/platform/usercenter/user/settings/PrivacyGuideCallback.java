/*
 * Result of the privacy guide dialog. Accepting stores the "privacy_startup_tip_nomore2" flag,
 * tells the permission manager the flow passed, sets privacyAgreed and then builds the screen's
 * views and data. Refusing closes the screen, and overseas it first shows a denied-permission
 * dialog.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.newcommon.permission.PermissionManager;
import com.platform.usercenter.support.dialog.DialogResultCallback;
import com.platform.usercenter.upgrade.demo.UpgradeHelper;

class PrivacyGuideCallback extends DialogResultCallback {
    final UserSettingGuideActivity activity;

    PrivacyGuideCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SPreferenceCommonHelper.setBoolean(this.activity, "privacy_startup_tip_nomore2",
                true);
        PermissionManager.onPermissionFlowPassed(this.activity.getSelfActivity(),
                UpgradeHelper.getInstance());
        // privacyAgreed is already true while initViews and initData run.
        this.activity.privacyAgreed = true;
        this.activity.initViews();
        this.activity.initData();
    }

    @Override
    public void onDenied(String str) {
        if (RegionConfig.isOverseas) {
            // The denied item string goes into the dialog, and FinishCallback closes the activity
            // when the dialog's action runs.
            PermissionManager.showDeniedPermissionDialog(this.activity.getSelfActivity(),
                    new FinishCallback(this), str);
        } else {
            this.activity.finish();
        }
    }
}
