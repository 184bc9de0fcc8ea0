/*
 * Static wrappers over android.util.Log, one pair per level: the one-argument form logs under TAG
 * and the two-argument form under the caller's tag. Every message passes through String.valueOf,
 * so a null message prints as "null" instead of failing.
 */
package com.platform.usercenter.common.lib.utils;

import android.util.Log;

/**
 * Log facade of the common library: every line goes to logcat under one tag, or under the tag the
 * caller gives.
 */
public class UCLogUtil {

    public static final String TAG = "UserCenter";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }

    public static void e(Throwable tr) {
        // Uses the throwable's own string as the message and also logs its stack trace.
        Log.e(TAG, String.valueOf(tr), tr);
    }

    /** Detail lines: verbose content such as whole responses, only at debug level. */
    public static void detailE(String msg) {
        // isLoggable checks the level set for this tag on the device, so detail lines are skipped
        // unless debug logging is enabled for it.
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            // Written at error level even though the gate is debug, so these lines stand out once
            // enabled.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void detailI(String msg) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
