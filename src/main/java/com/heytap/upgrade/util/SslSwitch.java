package com.heytap.upgrade.util;

import android.content.Context;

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
     * Root url of the upgrade server. The production host is not part of this tree, so a check fails
     * with a check error until the host is set.
     */
    private static String serverUrl;

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static String getCheckUrl(Context context) {
        if (serverUrl == null) {
            return null;
        }
        return serverUrl + CHECK_PATH;
    }
}
