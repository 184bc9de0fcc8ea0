/*
 * Handles the answer to the privacy tip: acceptance stores a preference flag and goes on to the
 * phone permission check. Refusal finishes the activity at once, except when
 * RegionConfig.isOverseas is set; then a rationale request runs first, and PrivacyFinishCallback
 * finishes the activity.
 */
package com.platform.usercenter.account.presentation.register;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.permission.CallbackRegistry;
import com.platform.usercenter.support.permission.DialogResultCallback;

class PrivacyTipCallback extends DialogResultCallback {
    final UserCenterRegisterActivity activity;

    PrivacyTipCallback(UserCenterRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SPreferenceCommonHelper.setBoolean(activity, "privacy_startup_tip_nomore2", true);
        activity.checkPhonePermissions();
    }

    @Override
    public void onDenied(String permission) {
        if (RegionConfig.isOverseas) {
            CallbackRegistry.getInstance().requestWithRationale(activity.getSelfContext(), new PrivacyFinishCallback(this), permission);
            // Returning here keeps the activity open until PrivacyFinishCallback's action finishes
            // it.
            return;
        }
        activity.finish();
    }
}
