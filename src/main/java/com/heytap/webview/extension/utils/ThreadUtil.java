/*
 * Dispatches work either to the main thread through a handler or to one shared background thread;
 * the uiThread flag picks which on each call.
 */
package com.heytap.webview.extension.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * Runs script API work on the UI thread or on one worker thread.
 */
public final class ThreadUtil {
    public static final ThreadUtil INSTANCE = new ThreadUtil();

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so background work runs one task at a time in submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private ThreadUtil() {
    }

    /**
     * UI work already on the UI thread runs at once; anything else is queued.
     */
    public final void execute$lib_webext_release(boolean uiThread, Function0<?> work) {
        // Runs inline only for UI work already on the main looper. Background work is always
        // handed to the worker, even when called from the worker thread itself.
        if (uiThread && Looper.myLooper() == Looper.getMainLooper()) {
            work.invoke();
        } else {
            post$lib_webext_release(uiThread, work);
        }
    }

    /**
     * Always queued, even when called on the thread it targets.
     */
    public final void post$lib_webext_release(boolean uiThread, Function0<?> work) {
        if (uiThread) {
            // Posting puts the work behind whatever the main thread has already queued, so it
            // never runs before this method returns.
            uiHandler.post(work::invoke);
        } else {
            worker.execute(work::invoke);
        }
    }
}
