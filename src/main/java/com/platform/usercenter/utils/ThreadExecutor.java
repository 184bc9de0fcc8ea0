/*
 * Process-wide singleton, created lazily when getInstance first loads the nested holder class,
 * that hands each runnable to one fixed pool of three threads; at most three tasks run at once and
 * the rest wait in the pool's queue.
 */
package com.platform.usercenter.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadExecutor {
    private volatile ExecutorService mExecutorService = Executors.newFixedThreadPool(3);

    static class ThreadExecutorHolder {
        public static ThreadExecutor threadExecutor = new ThreadExecutor();
    }

    public static ThreadExecutor getInstance() {
        return ThreadExecutor.ThreadExecutorHolder.threadExecutor;
    }

    private ThreadExecutor() {
    }

    public void execute(Runnable runnable) {
        mExecutorService.execute(runnable);
    }
}
