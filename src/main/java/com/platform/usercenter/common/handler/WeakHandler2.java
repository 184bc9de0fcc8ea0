/*
 * Binds to the main looper whichever thread creates it. On each message it resolves the weak owner
 * and passes it to the subclass only if the owner has not been collected.
 */
package com.platform.usercenter.common.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly, so a pending message does not keep a finished
 * screen alive; messages arriving after the owner is gone are dropped.
 */
public abstract class WeakHandler2<T> extends Handler {
    private final WeakReference<T> mOwner;

    public WeakHandler2(T owner) {
        // Passing the main looper explicitly lets the handler be built on any thread, including
        // threads that have no looper.
        super(Looper.getMainLooper());
        mOwner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        T owner = mOwner.get();
        if (owner != null) {
            handleMessage(msg, owner);
        }
    }

    protected abstract void handleMessage(Message msg, T owner);
}
