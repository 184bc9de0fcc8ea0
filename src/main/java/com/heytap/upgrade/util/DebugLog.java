/*
 * Both methods write under the tag upgrade and hand SslSwitch.debugEnabled to UpgradeLog: log
 * writes at debug level, print at warn level.
 */
package com.heytap.upgrade.util;

import upgrade.log2.UpgradeLog;

/**
 * Debug output of the upgrade SDK; written only while debug is switched on.
 */
public class DebugLog {

    private static final String TAG = "upgrade";

    public static void log(String msg) {
        UpgradeLog.debug(TAG, msg, SslSwitch.debugEnabled);
    }

    public static void print(String msg) {
        UpgradeLog.warn(TAG, msg, SslSwitch.debugEnabled);
    }
}
