package com.nearme.mcs.util;

import android.content.Context;

import com.nearme.common.task.PriorityAsyncTask;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /* log TAG */
    static final String TAG = "f";
    private static final byte[] instanceLock = new byte[0];
    private static CrashHandler instance;
    /* Context */
    Context context;

    private CrashHandler() {
    }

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
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleUncaughtException(thread, ex);
    }

    private void handleUncaughtException(Thread thread, Throwable ex) {
        PriorityAsyncTask.execute(new CrashReportTask(this, thread, ex));
    }

}
