/*
 * Decides, per navigation in the loan-market WebView, whether the current view loads the URL or a
 * new page does.
 */
package com.platform.usercenter.loanmarket;

import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Each web link the page follows opens in a new loan-market page with the same native methods. */
final class WebActivityWebViewClient extends WebViewClient {
    private final WebActivity activity;

    WebActivityWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only http and https URLs go to openUrl and are kept out of this view; returning false
        // lets the WebView handle any other scheme itself.
        if (URLUtil.isNetworkUrl(url)) {
            activity.openUrl(url);
            return true;
        }
        return false;
    }
}
