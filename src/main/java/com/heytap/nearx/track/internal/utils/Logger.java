/*
 * Each method first checks the level, then offers the line to the hook. It writes to logcat only
 * when no hook is set or the hook returns false. String.valueOf turns a null message into the text
 * null.
 */
package com.heytap.nearx.track.internal.utils;

import android.util.Log;

/**
 * Logger of the track SDK: lines below the configured level are dropped; the rest go to the hook
 * when one is set and takes them, else to logcat.
 */
public final class Logger {

    /**
     * Receives log lines; returns true when it handled the line, so logcat is skipped.
     */
    public interface ILogHook {
        boolean v(String tag, String msg);

        boolean d(String tag, String msg);

        boolean i(String tag, String msg);

        boolean w(String tag, String msg);

        boolean e(String tag, String msg);
    }

    private final LogLevel logLevel;
    private ILogHook logHook;

    public Logger(LogLevel logLevel) {
        // A null level falls back to LEVEL_NONE, which turns all output off.
        this.logLevel = logLevel == null ? LogLevel.LEVEL_NONE : logLevel;
    }

    /**
     * With a null hook, every line that passes the level check goes to logcat.
     */
    public void setLogHook(ILogHook logHook) {
        this.logHook = logHook;
    }

    private boolean enabled(LogLevel level) {
        // For example, with LEVEL_INFO (2) configured, d at 1 is dropped and w at 3 is written.
        return logLevel != LogLevel.LEVEL_NONE && level.getLevel() >= logLevel.getLevel();
    }

    public void v(String tag, String msg) {
        if (enabled(LogLevel.LEVEL_VERBOSE) && (logHook == null || !logHook.v(tag, msg))) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public void d(String tag, String msg) {
        if (enabled(LogLevel.LEVEL_DEBUG) && (logHook == null || !logHook.d(tag, msg))) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public void i(String tag, String msg) {
        if (enabled(LogLevel.LEVEL_INFO) && (logHook == null || !logHook.i(tag, msg))) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public void w(String tag, String msg) {
        if (enabled(LogLevel.LEVEL_WARNING) && (logHook == null || !logHook.w(tag, msg))) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public void e(String tag, String msg) {
        if (enabled(LogLevel.LEVEL_ERROR) && (logHook == null || !logHook.e(tag, msg))) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
