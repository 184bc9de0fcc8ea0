/*
 * An eagerly created singleton that owns one background HandlerThread and two Handlers.
 * workHandler runs posted work on the background looper, and callbackHandler is whatever the
 * caller supplies. startHandlerThread must run before postWork, and setCallbackHandler before
 * postToCallback; otherwise the handler field is null and the post throws NullPointerException.
 */
package com.nearme.mcs.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerThreadManager {

    private static final String TAG = "HandlerThreadTool";
    private static HandlerThreadManager INSTANCE = new HandlerThreadManager();
    private HandlerThread handlerThread;
    // 由外部设置的回调Handler
    private Handler callbackHandler;
    // 运行在HandlerThread上的Handler
    private Handler workHandler;

    public static HandlerThreadManager getInstance() {
        return INSTANCE;
    }

    public void startHandlerThread() {
        // Each call starts a new thread and replaces workHandler. A thread started earlier keeps
        // running.
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        // getLooper blocks until the new thread has prepared its looper, and returns null only if
        // the thread is not alive. The fallback new Handler() binds to the calling thread's
        // looper, and throws if that thread has none.
        Looper looper = handlerThread.getLooper();
        if (looper != null) {
            workHandler = new Handler(looper);
        } else {
            workHandler = new Handler();
        }

    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    public Handler getWorkHandler() {
        return workHandler;
    }

    public void setCallbackHandler(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public void postWork(Runnable runnable) {
        workHandler.post(runnable);
    }

    public void postToCallback(Runnable runnable) {
        callbackHandler.post(runnable);
    }
}
