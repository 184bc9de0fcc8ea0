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

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void logError(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
