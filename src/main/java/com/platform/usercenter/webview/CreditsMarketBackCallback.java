/*
 * Dialog result handler for the credits market page: a grant runs the activity's network check and
 * page load again, and a denial closes the market page unless the host activity is gone or already
 * finishing.
 */
package com.platform.usercenter.webview;

import android.app.Activity;

import com.platform.usercenter.support.permission.DialogResultCallback;

class CreditsMarketBackCallback extends DialogResultCallback {
    final UserCreditsMarketActivity marketActivity;
    final Activity hostActivity;

    CreditsMarketBackCallback(UserCreditsMarketActivity activity, Activity hostActivity) {
        this.marketActivity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onGranted() {
        marketActivity.checkNetworkAndLoad();
    }

    @Override
    public void onDenied(String content) {
        if (hostActivity != null && !hostActivity.isFinishing()) {
            marketActivity.finish();
        }
    }
}
