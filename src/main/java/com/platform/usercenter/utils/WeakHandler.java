/*
 * Delivers messages on the main looper to a callback held by WeakReference. Once that callback has
 * been collected, messages are dropped silently instead of delivered.
 */
package com.platform.usercenter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A handler on the main thread for the screens' delayed tasks and messages; the callback that
 * handles its messages is held weakly, so a pending message does not keep a closed screen.
 */
public class WeakHandler extends Handler {
    private final WeakReference<Handler.Callback> callback;

    public WeakHandler() {
        // With no callback, handleMessage drops every message; only posted Runnables, which
        // Handler runs without calling handleMessage, still have any effect.
        this(null);
    }

    public WeakHandler(Handler.Callback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Handler.Callback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }

    /**
     * Returns this handler itself, typed as a plain Handler.
     */
    public Handler getHandler() {
        return this;
    }
}
