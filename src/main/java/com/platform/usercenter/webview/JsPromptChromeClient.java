/*
 * Uses JavaScript prompt() calls as a bridge: every prompt is confirmed and swallowed, and its
 * message goes to JsCallJava with the fragment's handler only when the fragment web view's current
 * URL passes DomainWhitelist.
 */
package com.platform.usercenter.webview;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JsBridgeWebChromeClient;
import com.platform.usercenter.jsbridge.JsCallJava;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.webview.DomainWhitelist;

class JsPromptChromeClient extends JsBridgeWebChromeClient {
    final FragmentSecurityWebViewLoading loading;

    JsPromptChromeClient(FragmentSecurityWebViewLoading loading) {
        this.loading = loading;
    }

    @Override
    public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        // Confirmed first, so the page's prompt returns whether or not the message is acted on.
        result.confirm();
        UCLogUtil.d(message);
        // Tests loading.webView's current URL, not the url argument, and does nothing when that
        // view is null.
        if (loading.webView != null && DomainWhitelist.getInstance().isAvailableDomain(loading.webView.getUrl())) {
            JsCallJava.newInstance().call(webView, loading.handler, message);
        }
        // Returning true marks the prompt handled, so WebView shows no prompt dialog of its own.
        return true;
    }
}
