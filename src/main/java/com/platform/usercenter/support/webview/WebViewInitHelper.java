/*
 * Sets up WebView cookie handling with a mode after consent. Only DEFAULT_MODE accepts cookies;
 * any other mode turns them off for all of the app's WebViews.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;
import android.webkit.CookieManager;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

/**
 * Prepares the web components once the user has accepted the privacy statement: in the default
 * mode, cookies are accepted from then on.
 */
public class WebViewInitHelper {
    public static final int DEFAULT_MODE = 0;

    public static void init(Context context, int mode) {
        try {
            // CookieManager.getInstance can throw while no WebView is available. The failure is
            // only logged, so startup goes on.
            CookieManager.getInstance().setAcceptCookie(mode == DEFAULT_MODE);
        } catch (RuntimeException e) {
            // no WebView provider on this device
            UCLogUtil.e("WebView init failed: " + e);
        }
    }
}
