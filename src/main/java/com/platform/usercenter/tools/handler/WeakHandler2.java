/*
 * Holds the owner through a WeakReference and drops messages once the owner is collected;
 * subclasses implement the two-argument handleMessage, which always gets a live owner. Being a
 * ResponseCallback, it runs on the main thread.
 */
package com.platform.usercenter.tools.handler;

import android.os.Message;

import com.platform.usercenter.tools.callback.ResponseCallback;

import java.lang.ref.WeakReference;

/**
 * A response handler that holds its owner weakly, so a pending message does not keep a finished
 * screen alive; messages arriving after the owner is gone are dropped.
 */
public abstract class WeakHandler2<T> extends ResponseCallback<T> {
    private final WeakReference<T> mOwner;

    public WeakHandler2(T owner) {
        mOwner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local, so the owner can't be collected between the check and the call.
        T owner = mOwner.get();
        if (owner != null) {
            handleMessage(msg, owner);
        }
    }

    protected abstract void handleMessage(Message msg, T owner);
}
