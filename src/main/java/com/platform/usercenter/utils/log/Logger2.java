package com.platform.usercenter.utils.log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log; messages without a tag go under {@link #TAG}.
 */
public class Logger2 {
    public static final String TAG = "UserCenter";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}
