/*
 * Writes debug and error messages to the Android log under one fixed tag, each built as prefix +
 * separator + message.
 */
package com.heytap.mcssdk.util;

import android.util.Log;

public class McsLogger {
    private static String prefix = "MCS";
    private static boolean debugEnabled = true;
    private static boolean errorEnabled = true;
    private static String separator = "-->";
    /**
     * Master switch: a level logs only while this and its own flag are both true.
     */
    private static boolean enabled = true;

    public static void logDebug(String msg) {
        if (debugEnabled && enabled) {
            Log.d("mcssdk---", prefix + separator + msg);
        }
    }

    public static void logError(String msg) {
        if (errorEnabled && enabled) {
            Log.e("mcssdk---", prefix + separator + msg);
        }
    }
}
