/*
 * Passes each JavaScript prompt() message, along with the WebView and the activity's mHandler, to
 * a fresh JsCallJava instance. Each title the page reports is copied to the activity's title.
 */
package com.platform.usercenter.loanmarket;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JsCallJava;

/** Hands the page's bridge calls (sent through prompt()) to the native methods; the page's title becomes the bar's. */
final class WebActivityChromeClient extends WebChromeClient {
    private final WebActivity activity;

    WebActivityChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Confirming closes the prompt, so no dialog ever appears; returning true tells the
        // WebView this client has handled it.
        result.confirm();
        JsCallJava.newInstance().call(view, activity.mHandler, message);
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setTitle(title);
    }
}
