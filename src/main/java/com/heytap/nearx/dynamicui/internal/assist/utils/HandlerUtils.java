/*
 * Lazily creates one Handler on the main Looper and posts runnables to it, either at once or after
 * a delay in milliseconds.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler of the dynamic UI SDK.
 */
public final class HandlerUtils {
    /**
     * volatile so the double-checked lock in getMainHandler hands a fully built Handler to other
     * threads.
     */
    private static volatile Handler sMainHandler;

    private HandlerUtils() {
    }

    public static Handler getMainHandler() {
        if (sMainHandler == null) {
            synchronized (HandlerUtils.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }

    public static void postToUIThread(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void postToUIThread(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }
}
