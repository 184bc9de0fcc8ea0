/*
 * Wraps one static cached thread pool. execute hands runnables to it, reusing idle threads and
 * creating new ones with no upper limit. Threads are named from a shared counter and run at one
 * below normal priority.
 */
package com.nearme.common.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work off the caller's thread on one shared pool of background threads.
 */
public final class PriorityAsyncTask {

    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // The counter only rises, so each thread created gets a distinct number.
            Thread thread = new Thread(r, "PriorityAsyncTask #" + COUNT.incrementAndGet());
            // One step below normal, so these threads yield CPU to normal-priority threads,
            // including the main thread.
            thread.setPriority(Thread.NORM_PRIORITY - 1);
            return thread;
        }
    });

    private PriorityAsyncTask() {
    }

    /** Queues the runnable and returns at once. */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
