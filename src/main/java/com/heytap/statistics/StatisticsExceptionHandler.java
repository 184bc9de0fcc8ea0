/*
 * Chains onto the process-wide default uncaught-exception handler. setStatisticsExceptionHandler
 * remembers the previous handler and installs this one. uncaughtException then stores the stack
 * trace, time and app version through StatisticsDBHandler before passing the crash on. A failure
 * while storing is logged and swallowed, so the crash still reaches the earlier handler.
 */
package com.heytap.statistics;

import android.content.Context;
import android.util.Log;

import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.util.ApkInfoUtil;
import com.heytap.statistics.util.LogUtil;

/**
 * Records an uncaught exception (data type 5) before handing it to the handler that was installed
 * before, so the app still crashes as it would have.
 */
public class StatisticsExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "StatisticsExceptionHandler";
    private final Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public StatisticsExceptionHandler(Context context) {
        // Keeps the application context when there is one, so this handler, which lives for the
        // whole process, does not hold an activity.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * Installs this handler once; a second call keeps the one already in place.
     */
    public void setStatisticsExceptionHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current instanceof StatisticsExceptionHandler) {
            return;
        }
        mDefaultHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            // Written at once on the crashing thread: the process may not live to run a queued
            // task.
            ExceptionBean bean = new ExceptionBean();
            bean.setException(Log.getStackTraceString(throwable));
            bean.setEventTime(System.currentTimeMillis());
            bean.setAppVersion(ApkInfoUtil.getVersionName(mContext));
            StatisticsDBHandler.addExcepiton(mContext, bean);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
        // With no earlier handler, the method returns after storing the record, and the crashing
        // thread simply ends.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
