/*
 * Chrome client for a FragmentWebLoadingBase whose onReceivedTitle only runs the default
 * WebChromeClient behaviour, so page titles change nothing here.
 */
package com.platform.usercenter.support.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class TitleChromeClient extends WebChromeClient {
    final FragmentWebLoadingBase base;

    TitleChromeClient(FragmentWebLoadingBase base) {
        this.base = base;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
