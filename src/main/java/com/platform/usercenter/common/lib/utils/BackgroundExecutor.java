/*
 * Offers three ways to run a task: posted in order to one lazily started HandlerThread, handed to
 * a cached thread pool, or run on the main thread. The handler thread is created on first use and
 * then lives for the whole process. getWorkLooper exposes its looper so other handlers can share
 * that serial queue.
 */
package com.platform.usercenter.common.lib.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread: one serial work handler thread, a small pool for independent
 * work, and a main-thread handler.
 */
public class BackgroundExecutor {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * A cached pool makes threads as needed and reuses idle ones, so independent tasks run in
     * parallel with no fixed bound.
     */
    private static final ExecutorService WORK_THREADS = Executors.newCachedThreadPool();
    private static Handler workHandler;

    /**
     * Synchronized, so concurrent first callers start only one HandlerThread.
     */
    private static synchronized Handler getWorkHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("uc-work-handler");
            thread.start();
            // getLooper waits until the started thread has prepared its looper, so the handler is
            // never built on a null looper.
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }

    /** Queued on the serial work thread, in order. */
    /** The looper of the work handler's thread. */
    public static Looper getWorkLooper() {
        return getWorkHandler().getLooper();
    }

    public static void runOnWorkHandler(Runnable runnable) {
        getWorkHandler().post(runnable);
    }

    /** Run on a pooled worker thread. */
    public static void runOnWorkThread(Runnable runnable) {
        WORK_THREADS.execute(runnable);
    }

    /** Run now when already on the main thread, else posted to it. */
    public static void runOnUiThread(Runnable runnable) {
        // Comparing loopers detects the main thread without needing a Context.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            UI_HANDLER.post(runnable);
        }
    }
}
