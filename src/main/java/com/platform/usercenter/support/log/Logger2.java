package com.platform.usercenter.support.log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log; messages without a tag go under {@link #TAG}.
 */
public class Logger2 {
    public static final String TAG = "UserCenter";

    public static void logMessage(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logException(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
