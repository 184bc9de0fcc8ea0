/*
 * Forwards to android.util.Log at info and error level.
 */
package com.platform.usercenter.utils.log;

import android.util.Log;

/**
 * Short-named log helpers over android.util.Log.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        // The throwable's toString becomes the message, and its stack trace follows.
        Log.e(tag, String.valueOf(e), e);
    }
}
