/*
 * Static logging methods, many of them aliases of one another, each passing one message to
 * android.util.Log at a fixed level: debug, verbose, info, warning or error. Methods without a tag
 * argument log under TAG. Messages go through String.valueOf, so a null message is logged as
 * "null" instead of being refused by Log. The Throwable variants log the throwable's toString as
 * the message, with its stack trace attached.
 */
package com.platform.usercenter.common.log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log; messages without a tag go under {@link #TAG}.
 */
public class Logger2 {
    public static final String TAG = "UserCenter";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        // This is the same as info(tag, msg) and logs at info level.
        info(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String tag, Throwable e) {
        // error, logError, logTaggedError and logException with a tag all produce the same
        // error-level entry.
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logTaggedError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void notice(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logMessage(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void printException(String tag, Throwable e) {
        // Unlike the other Throwable methods, this one logs at warning level, not error.
        Log.w(tag, String.valueOf(e), e);
    }

    public static void info(String msg) {
        // The literal equals TAG, so this behaves like logMessage and logInfo.
        Log.i("UserCenter", String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * i, d and e mirror the short android.util.Log names at info, debug and error level.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void infoWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warningWithTag(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void warning(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    /**
     * warn, warning and w without a tag all log the same warning under TAG.
     */
    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void logThrowable(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void tagDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void tagInfo(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
