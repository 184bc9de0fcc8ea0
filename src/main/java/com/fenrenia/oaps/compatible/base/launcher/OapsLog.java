/*
 * Gates debug logging behind one static flag: d forwards to Android's Log.d only after
 * setDebugable(true), and otherwise drops the message.
 */
package com.fenrenia.oaps.compatible.base.launcher;

import android.util.Log;

public class OapsLog {

    /**
     * Off by default; a process-wide switch.
     */
    private static boolean debugable = false;

    public static void setDebugable(boolean debugable) {
        OapsLog.debugable = debugable;
    }

    public static boolean isDebugable() {
        return debugable;
    }

    public static void d(String tag, String msg) {
        if (debugable) {
            Log.d(tag, msg);
        }
    }
}
