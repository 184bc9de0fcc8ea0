/*
 * Receives events from the credits web page and acts on the market activity. It copies codes to
 * the clipboard and confirms with a toast, starts login while remembering where the request came
 * from, and ends the loading indicator once the page DOM has loaded.
 */
package com.platform.usercenter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.newcommon.R;
import com.platform.usercenter.utils.PasswordStrengthChecker;

class CreditsMarketWebCallback implements CreditActivity.CreditsListener {
    final UserCreditsMarketActivity activity;

    CreditsMarketWebCallback(UserCreditsMarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCopyCode(WebView webView, String text) {
        // Null or empty text is ignored, so no success toast appears when nothing was copied.
        if (!TextUtils.isEmpty(text)) {
            PasswordStrengthChecker.copyToClipboard(text);
            CustomToast.showToast(activity.getApplicationContext(), R.string.copy_success);
        }
    }

    @Override
    public void onLoginClick(WebView webView, String loginFrom) {
        // loginFrom is stored on the activity before launchLoginFlow runs, so the flow can read
        // it.
        activity.loginFrom = loginFrom;
        activity.launchLoginFlow();
    }

    @Override
    public void onDomLoadFinish(WebView webView, String taskUrl) {
        // Ends loading only while it is still running, so a repeated DOM-finished event leaves the
        // error view alone.
        if (activity.errorView.isLoading()) {
            activity.errorView.endLoading();
        }
    }

    @Override
    public void onLocalRefresh(WebView webView, String email) {
        // not used on this page
    }
}
