/*
 * Reacts to the result of a dialog shown by the login activity. On a grant it starts the update
 * request, refreshes the domain whitelist, asks for register configuration when the region is
 * overseas, and only then lets the activity load its data. On a denial the activity is finished,
 * after a rationale prompt in the overseas case and at once otherwise.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.support.permission.CallbackRegistry;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.update.UpdateManager;
import com.platform.usercenter.support.webview.DomainWhitelist;

class ActivityLifecycleCallback extends DialogResultCallback {
    final MulChooseLoginActivity activity;

    ActivityLifecycleCallback(MulChooseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        CallbackRegistry.getInstance().requestWithOptions(activity.getSelfContext(), UpdateManager.getInstance());
        DomainWhitelist.getInstance().refreshDomains();
        if (RegionConfig.isOverseas) {
            // The request is tagged with this callback's hash code.
            new RegisterConfigurationsProtocol().requestRegisterConfig(hashCode());
        }
        activity.initData();
    }

    @Override
    public void onDenied(String errorCode) {
        if (RegionConfig.isOverseas) {
            CallbackRegistry.getInstance().requestWithRationale(activity.getSelfContext(), new ActivityFinishCallback(this), errorCode);
        } else {
            activity.finish();
        }
    }
}
