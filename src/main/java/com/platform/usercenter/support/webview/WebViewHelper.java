package com.platform.usercenter.support.webview;

import android.content.Context;

/**
 * Prepares a screen that shows web pages: the url checks take the domain whitelist now in force.
 */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    public static void init(Context context) {
        WebViewHelper2.getInstance().refreshConfig();
    }
}
