/*
 * Filters each log call by level, offers it to an optional hook, and otherwise writes it to logcat
 * under a prefixed tag. Verbose, debug and info pass only at VERBOSE, while warn and error pass at
 * any level but NONE. The hook can be set or replaced after construction, and every later call
 * reads whichever hook is current.
 */
package com.heytap.common;

import android.util.Log;

/**
 * Logger of the network and config SDKs. Lines below the level are dropped (VERBOSE writes all,
 * WARNING only warnings and errors, NONE nothing); the rest go to the hook when one is set and
 * takes them, else to logcat. A message with arguments is formatted with String.format.
 */
public class Logger {

    /**
     * Receives log lines; returns true when it handled the line, so logcat is skipped.
     */
    public interface ILogHook {
        boolean d(String tag, String msg, Throwable tr, Object... args);

        boolean e(String tag, String msg, Throwable tr, Object... args);

        boolean i(String tag, String msg, Throwable tr, Object... args);

        boolean v(String tag, String msg, Throwable tr, Object... args);

        boolean w(String tag, String msg, Throwable tr, Object... args);
    }

    private final LogLevel logLevel;
    private final String tagPrefix;
    private ILogHook logHook;

    public Logger(LogLevel logLevel, String tagPrefix) {
        // A null level falls back to NONE, so such a logger drops every line; a null prefix
        // becomes empty, so tags stay unprefixed.
        this.logLevel = logLevel == null ? LogLevel.LEVEL_NONE : logLevel;
        this.tagPrefix = tagPrefix == null ? "" : tagPrefix;
    }

    public void setLogHook(ILogHook logHook) {
        this.logHook = logHook;
    }

    public void v(String tag, String msg) {
        // The short forms pass no throwable and an empty argument array, so the message is logged
        // without formatting.
        v(tag, msg, null);
    }

    public void v(String tag, String msg, Throwable tr, Object... args) {
        // The level test runs first and short-circuits, so the hook never sees a line the level
        // drops, and the message is formatted only when logcat is reached.
        if (logLevel == LogLevel.LEVEL_VERBOSE && (logHook == null || !logHook.v(tag, msg, tr, args))) {
            Log.v(fullTag(tag), format(msg, args), tr);
        }
    }

    public void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public void d(String tag, String msg, Throwable tr, Object... args) {
        if (logLevel == LogLevel.LEVEL_VERBOSE && (logHook == null || !logHook.d(tag, msg, tr, args))) {
            Log.d(fullTag(tag), format(msg, args), tr);
        }
    }

    public void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public void i(String tag, String msg, Throwable tr, Object... args) {
        if (logLevel == LogLevel.LEVEL_VERBOSE && (logHook == null || !logHook.i(tag, msg, tr, args))) {
            Log.i(fullTag(tag), format(msg, args), tr);
        }
    }

    public void w(String tag, String msg) {
        w(tag, msg, null);
    }

    public void w(String tag, String msg, Throwable tr, Object... args) {
        // Warnings pass at both VERBOSE and WARNING, since only NONE is excluded; the same test
        // guards errors.
        if (logLevel != LogLevel.LEVEL_NONE && (logHook == null || !logHook.w(tag, msg, tr, args))) {
            Log.w(fullTag(tag), format(msg, args), tr);
        }
    }

    public void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public void e(String tag, String msg, Throwable tr, Object... args) {
        if (logLevel != LogLevel.LEVEL_NONE && (logHook == null || !logHook.e(tag, msg, tr, args))) {
            Log.e(fullTag(tag), format(msg, args), tr);
        }
    }

    private String fullTag(String tag) {
        // With prefix "net" and tag "Dns" the logcat tag becomes "net.Dns"; an empty prefix leaves
        // the tag unchanged.
        return tagPrefix.isEmpty() ? tag : tagPrefix + "." + tag;
    }

    private static String format(String msg, Object... args) {
        // A null message logs as an empty string rather than failing.
        if (msg == null) {
            return "";
        }
        // Without arguments the message is used as is, so a literal % in it is kept and never read
        // as a format specifier.
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
