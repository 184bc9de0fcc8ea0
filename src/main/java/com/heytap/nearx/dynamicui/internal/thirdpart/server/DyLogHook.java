/*
 * Forwards the common Logger hook callbacks to XLog, dropping the extra args. Debug, info and
 * verbose all log at XLog.d, while error and warning go to XLog.e and XLog.w, and every callback
 * returns true.
 */
package com.heytap.nearx.dynamicui.internal.thirdpart.server;

import com.heytap.nearx.dynamicui.internal.assist.utils.XLog;

import com.heytap.common.Logger;

public class DyLogHook implements Logger.ILogHook {
    @Override
    public boolean d(String tag, String msg, Throwable tr, Object... args) {
        XLog.d(tag, msg, tr);
        return true;
    }

    @Override
    public boolean e(String tag, String msg, Throwable tr, Object... args) {
        XLog.e(tag, msg, tr);
        return true;
    }

    @Override
    public boolean i(String tag, String msg, Throwable tr, Object... args) {
        XLog.d(tag, msg, tr);
        return true;
    }

    @Override
    public boolean v(String tag, String msg, Throwable tr, Object... args) {
        XLog.d(tag, msg, tr);
        return true;
    }

    @Override
    public boolean w(String tag, String msg, Throwable tr, Object... args) {
        XLog.w(tag, msg, tr);
        return true;
    }
}
