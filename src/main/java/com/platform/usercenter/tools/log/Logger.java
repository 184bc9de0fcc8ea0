/*
 * Writes info-level log lines under the caller's tag.
 */
package com.platform.usercenter.tools.log;

import android.util.Log;

/** The app's tagged log lines. */
public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String msg) {
        // String.valueOf turns a null message into "null", so a call never fails on a null
        // message.
        Log.i(tag, String.valueOf(msg));
    }
}
