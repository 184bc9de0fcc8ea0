/*
 * One shared scheduled executor with four core threads runs immediate and delayed background work.
 * Its threads, all named dynamicui_pool, are daemons, so they do not keep the JVM alive.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background threads of the dynamic UI SDK: loading files, Lua work, reports.
 */
public final class RapidThreadPool {
    private static final RapidThreadPool INSTANCE = new RapidThreadPool();

    private final ScheduledExecutorService mExecutor;

    private RapidThreadPool() {
        // ScheduledThreadPoolExecutor keeps its pool at the core size, so at most four tasks run
        // at once and the rest wait in its queue.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(4, runnable -> {
            Thread thread = new Thread(runnable, "dynamicui_pool");
            thread.setDaemon(true);
            return thread;
        });
        mExecutor = executor;
    }

    public static RapidThreadPool get() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        return mExecutor;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }

    public void execute(Runnable runnable, long delayMillis) {
        // The delay is in milliseconds. No method here shuts the executor down, so it lives as
        // long as the process.
        mExecutor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
