/*
 * Dialog result handler for the privacy statement on the credits market page: accepting records
 * that the statement was shown and resumes the privacy-checked load, while declining closes the
 * page.
 */
package com.platform.usercenter.webview;

import android.app.Activity;

import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.preference.AppPreferences;

class CreditsMarketFinishCallback extends DialogResultCallback {
    final UserCreditsMarketActivity marketActivity;
    final Activity hostActivity;

    CreditsMarketFinishCallback(UserCreditsMarketActivity activity, Activity hostActivity) {
        this.marketActivity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onGranted() {
        // The shown flag is written before ensurePrivacyThenLoad is called, so anything that call
        // reads from preferences already sees it set.
        AppPreferences.setPrivacyStatementShown(hostActivity, true);
        marketActivity.ensurePrivacyThenLoad(hostActivity);
    }

    @Override
    public void onDenied(String content) {
        // A host that is null or already finishing leaves the market page as it is.
        if (hostActivity != null && !hostActivity.isFinishing()) {
            marketActivity.finish();
        }
    }
}
