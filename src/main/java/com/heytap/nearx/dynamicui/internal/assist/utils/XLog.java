/*
 * Thin wrapper over android.util.Log. Messages pass through String.valueOf, so null prints as
 * "null". The gate on RapidEnv.isLogEnable is read on every call, so turning it on or off takes
 * effect at once.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import android.util.Log;

import com.heytap.nearx.dynamicui.internal.dynamicview.load.config.RapidEnv;

/**
 * Log output of the dynamic UI SDK; debug and warning lines only while RapidEnv's log switch is on,
 * errors always.
 */
public final class XLog {

    private XLog() {
    }

    public static void d(String tag, String msg) {
        if (RapidEnv.isLogEnable()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (RapidEnv.isLogEnable()) {
            Log.d(tag, String.valueOf(msg), tr);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (RapidEnv.isLogEnable()) {
            Log.w(tag, String.valueOf(msg), tr);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * The throwable's stack trace as text, "" for null.
     */
    public static String getMessageFromThrowable(Throwable throwable) {
        // Log.getStackTraceString includes the causes, but returns "" when the chain contains an
        // UnknownHostException, so network failures can give empty text.
        return throwable == null ? "" : Log.getStackTraceString(throwable);
    }
}
