/*
 * Handles the answer to the startup privacy policy dialog. Acceptance saves a preference flag,
 * passes the UpdateManager to CallbackRegistry, refreshes the domain whitelist, requests the
 * register configuration for overseas regions and then initialises the activity's data. Refusal
 * finishes the activity, except overseas, where a rationale is shown first and
 * PrivacyAgreeCallback finishes the activity afterward.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.support.permission.CallbackRegistry;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.update.UpdateManager;
import com.platform.usercenter.support.webview.DomainWhitelist;

class PrivacyPolicyCallback extends DialogResultCallback {

    final UserCenterLoginActivity activity;

    PrivacyPolicyCallback(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SPreferenceCommonHelper.setBoolean(activity, "privacy_startup_tip_nomore2", true);
        CallbackRegistry.getInstance().requestWithOptions(activity.getSelfContext(), UpdateManager.getInstance());
        DomainWhitelist.getInstance().refreshDomains();
        if (RegionConfig.isOverseas) {
            // The request is passed this callback's hashCode.
            new RegisterConfigurationsProtocol().requestRegisterConfig(hashCode());
        }
        // initData runs last, after the flag is saved and the requests above have been started.
        activity.initData();
    }

    @Override
    public void onDenied(String data) {
        // Overseas, refusal does not close the screen at once. The rationale is shown with the
        // denial data, and the activity is finished only when its action runs.
        if (RegionConfig.isOverseas) {
            CallbackRegistry.getInstance().requestWithRationale(activity.getSelfContext(), new PrivacyAgreeCallback(this), data);
        } else {
            activity.finish();
        }
    }
}
