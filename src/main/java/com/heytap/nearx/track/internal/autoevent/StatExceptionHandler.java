/*
 * init$statistics_release puts the handler in place once and remembers the default handler it
 * replaces. On a crash, the handler walks every TrackContext made so far and builds an exception
 * entity for each module whose process's filter returns true. It records that entity through the
 * module's context, then forwards the throwable to the remembered handler.
 */
package com.heytap.nearx.track.internal.autoevent;

import android.util.Log;

import com.heytap.nearx.track.IExceptionProcess;
import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.internal.db.ExceptionEntity;

/**
 * Reports uncaught exceptions to every module whose exception process claims them, then hands
 * them to the handler installed before, so the app still crashes as it would have.
 */
public final class StatExceptionHandler implements Thread.UncaughtExceptionHandler {
    public static final StatExceptionHandler INSTANCE = new StatExceptionHandler();

    private Thread.UncaughtExceptionHandler previous;
    private boolean installed;

    private StatExceptionHandler() {
    }

    /**
     * The method is synchronized and guarded by the flag, so repeated calls don't install the
     * handler twice; a second install would make previous point back at this handler and loop.
     */
    public final synchronized void init$statistics_release() {
        if (installed) {
            return;
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        installed = true;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Contexts created while the loop runs may or may not be seen; iterating the concurrent
        // map does not throw.
        for (TrackContext context : TrackContext.all()) {
            IExceptionProcess process = context.getExceptionProcess();
            // Each module has its own try, so one module's failing filter or report does not stop
            // the others.
            try {
                if (process != null && process.filter(thread, throwable)) {
                    ExceptionEntity entity = new ExceptionEntity();
                    entity.count = 1;
                    entity.eventTime = System.currentTimeMillis();
                    entity.exception = Log.getStackTraceString(throwable);
                    entity.moduleId = context.getModuleId();
                    entity.moduleVersion = process.getModuleVersion();
                    context.recordException(entity);
                }
            } catch (Throwable ignored) {
                // A failing report must not hide the original exception.
            }
        }
        // With no earlier handler, reporting is all that happens here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
