/*
 * Opens a business page by address in UcLoadingWebActivity and, when asked, closes the calling
 * activity.
 */
package com.platform.usercenter.support.web;

import android.app.Activity;

import com.platform.usercenter.support.webview.UcLoadingWebActivity;

/** Opens a business web page (free logout, unbind ...) in the in-app browser. */
public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    /**
     * Opens {@code url}; {@code businessCode} names the business the page serves and the flags say how
     * the page is framed (full screen, with a title bar, closing the caller), which the in-app browser
     * decides itself.
     */
    public static void start(Activity activity, boolean fullScreen, String url, boolean showTitle,
                             int businessCode, boolean finishCaller) {
        UcLoadingWebActivity.start(activity, url);
        if (finishCaller) {
            // Finished after the start call, so with finishCaller the back key from the page does
            // not return to the caller.
            activity.finish();
        }
    }
}
