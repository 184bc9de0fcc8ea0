/*
 * Sits in front of android.util.Log for the SDK's messages. The class-wide isDebug flag controls
 * whether d, i and w write anything, while every e overload always writes; the Throwable overloads
 * log the full stack trace, using DEFAULT_TAG when no tag is given.
 */
package com.heytap.statistics.util;

import android.util.Log;

/**
 * Log output of the statistics SDK. Debug, info and warning lines are written only while isDebug
 * is on (NearMeStatistics.onDebug, or set by reflection); errors are always written.
 */
public class LogUtil {
    private static final String DEFAULT_TAG = "com.android.statistics";
    private static boolean isDebug = false;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, Log.getStackTraceString(throwable));
    }

    public static void e(Throwable throwable) {
        e(DEFAULT_TAG, throwable);
    }
}
