/*
 * Sends a Runnable either to a shared background pool or to the main thread's queue; nothing is
 * returned to wait on.
 */
package com.platform.usercenter.base.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on one shared pool of background threads, or posts it to the main
 * thread.
 */
public class AsyncRunner {
    /**
     * A cached pool starts a new thread whenever none is idle, so tasks never queue behind each
     * other. Daemon threads don't keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "uc-async");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void post(Runnable task) {
        // Even when this is called from the main thread, the task runs later from the queue, not
        // inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
