/*
 * Process-wide static fields that the app sets before a check; getCheckUrl joins the chosen root
 * with the fixed check path, so a root R gives R/upgrade/v1/check.
 */
package com.heytap.upgrade.util;

import android.content.Context;

import com.platform.usercenter.base.env.EnvConfig;

/**
 * The upgrade SDK's URL config: the server the check goes to and the process-wide switches the
 * check reads.
 */
public class SslSwitch {

    private static final String CHECK_PATH = "/upgrade/v1/check";

    /**
     * Package name of the app being checked, set before each check.
     */
    public static String packageName;

    public static boolean debugEnabled;

    /**
     * The server choice the app's debug settings give.
     */
    public static int serverDecision;

    /**
     * Root url of the upgrade server; unset, the app's host setting (EnvConfig) is used. With
     * neither, a check fails with a check error.
     */
    private static String serverUrl;

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getCheckUrl(Context context) {
        String url = serverUrl != null ? serverUrl : EnvConfig.get().HOST();
        // An empty root gives null rather than a bare path; the context argument is not read.
        return url.isEmpty() ? null : url + CHECK_PATH;
    }
}
