package com.platform.usercenter.base.log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log; messages without a tag go under {@link #TAG}.
 */
public class Logger2 {
    public static final String TAG = "UserCenter";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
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
}
