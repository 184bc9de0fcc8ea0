/*
 * A singleton that owns one cached pool of daemon threads named "uc-worker", separate from
 * AsyncRunner's pool.
 */
package com.platform.usercenter.basic.core.mvvm;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared worker executor of the view models and providers.
 */
public final class ThreadHelper {
    private static final ThreadHelper INSTANCE = new ThreadHelper();
    /**
     * A thread is started when none is idle and reused otherwise. Being daemons, the threads don't
     * hold the process open.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "uc-worker");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadHelper() {
    }

    public static ThreadHelper getInstance() {
        return INSTANCE;
    }

    public Executor getExecutor() {
        // Exposed as a plain Executor, so callers can submit work but cannot shut the pool down.
        return executor;
    }
}
