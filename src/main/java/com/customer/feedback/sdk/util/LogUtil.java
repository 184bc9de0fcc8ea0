/*
 * Prefixes every message with "feedback->" and writes it to the Android log; d is gated by
 * isDebugMode, and e never is.
 */
package com.customer.feedback.sdk.util;

import android.util.Log;

/**
 * Log helper of the feedback screens: debug lines only in debug mode, errors always.
 */
public class LogUtil {
    private static final String PREFIX = "feedback->";

    /**
     * Follows the device's log switch (Logger.debuggable).
     */
    public static boolean isDebugMode = Logger.debuggable;

    /**
     * Checks isDebugMode on every call. That value is taken from Logger.debuggable when the class
     * loads and can be changed by assigning to it.
     */
    public static void d(String tag, String msg) {
        if (isDebugMode) {
            Log.d(tag, PREFIX + msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, PREFIX + msg);
    }
}
