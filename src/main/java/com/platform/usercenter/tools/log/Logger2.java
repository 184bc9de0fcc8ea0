package com.platform.usercenter.tools.log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log.
 */
public class Logger2 {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void printException(String tag, Throwable e) {
        Log.w(tag, String.valueOf(e), e);
    }

    public static void info(String msg) {
        Log.i("UserCenter", String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
