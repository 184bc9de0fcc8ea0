/*
 * Static helpers for web screens. init reloads the domain whitelist into WebViewHelper2, and the
 * parameter methods describe an installed app as string pairs for credit pages.
 */
package com.platform.usercenter.support.webview;

import android.content.Context;

/**
 * Prepares a screen that shows web pages: the url checks take the domain whitelist now in force.
 */
public final class WebViewHelper {
    private WebViewHelper() {
    }

    public static void init(Context context) {
        // Until this runs, WebViewHelper2's domain set is empty and it allows no url.
        WebViewHelper2.getInstance().refreshConfig();
    }

    /** What a credit page is told about the app itself: its package and version. */
    public static java.util.HashMap<String, String> getDefaultParams(Context context) {
        return getPackageParams(context, context.getPackageName());
    }

    /** What a credit page is told about the app that opened it: its package, version code and name. */
    public static java.util.HashMap<String, String> getPackageParams(Context context, String packageName) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("KEY_FROM_PKG", packageName);
        try {
            android.content.pm.PackageManager manager = context.getPackageManager();
            // Flags 0: only the basic package info is read.
            android.content.pm.PackageInfo info = manager.getPackageInfo(packageName, 0);
            params.put("KEY_FROM_VERSION_CODE", String.valueOf(info.versionCode));
            params.put("KEY_FROM_APP_NAME", String.valueOf(info.applicationInfo.loadLabel(manager)));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // A package that isn't installed keeps its name, gets version code "0" and no app name
            // entry.
            params.put("KEY_FROM_VERSION_CODE", "0");
        }
        return params;
    }
}
