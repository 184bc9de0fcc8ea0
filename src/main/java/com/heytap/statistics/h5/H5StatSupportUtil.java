/*
 * Lets scripts in a WebView page send statistics by registering an H5NearMeStatImpl under the
 * JavaScript name NearMeStatistics.
 */
package com.heytap.statistics.h5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import com.heytap.statistics.util.LogUtil;

public class H5StatSupportUtil {
    private static final String TAG = "H5StatSupportUtil";

    @SuppressLint("AddJavascriptInterface")
    public static void addStatSupport(Context context, WebView webView) {
        // A null context or WebView is only logged, and nothing is registered.
        if (context == null || webView == null) {
            LogUtil.d(TAG, String.format("context = %s, webView = %s", context, webView));
            return;
        }
        webView.addJavascriptInterface(new H5NearMeStatImpl(context), "NearMeStatistics");
    }
}
