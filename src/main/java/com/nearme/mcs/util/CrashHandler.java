/*
 * Installs one process-wide handler for uncaught exceptions. It records each crash through
 * CrashReportTask on the crashing thread, then passes the same exception on to whatever default
 * handler was installed before it. getInstance lazily builds the single shared instance. init must
 * run before any crash: it sets the application context that CrashReportTask reads through
 * owner.context, and it remembers the previous handler for chaining.
 */
package com.nearme.mcs.util;

import android.content.Context;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /* log TAG */
    static final String TAG = "f";
    /**
     * Private monitor used only to guard the first creation of instance; an empty array is enough
     * to serve as a lock object.
     */
    private static final byte[] instanceLock = new byte[0];
    private static CrashHandler instance;
    /* Context */
    Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each building an instance.
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new CrashHandler();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        McsLogger.logDebug(TAG, "CrashHandler init...");
        this.context = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check, a second init call would store this handler as defaultHandler, and
        // uncaughtException would then call itself without end.
        if (current != this) {
            defaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            handleUncaughtException(thread, ex);
        } finally {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }

    private void handleUncaughtException(Thread thread, Throwable ex) {
        // Stored on the crashing thread: the handler called next ends the process.
        new CrashReportTask(this, thread, ex).run();
    }

}
