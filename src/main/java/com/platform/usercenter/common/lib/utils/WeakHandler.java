/*
 * A Handler that forwards each message to an IHandler together with its owner, which it reads from
 * a weak reference at delivery time. Messages run on the given looper, or on the main looper by
 * default.
 */
package com.platform.usercenter.common.lib.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner weakly, so a pending message does not keep an
 * activity or fragment alive; messages for an owner already gone are dropped.
 */
public class WeakHandler<T> extends Handler {

    private final WeakReference<T> owner;
    private final WeakHandlerHelper.IHandler<T> handler;

    public WeakHandler(T owner, WeakHandlerHelper.IHandler<T> handler) {
        this(owner, Looper.getMainLooper(), handler);
    }

    public WeakHandler(T owner, Looper looper, WeakHandlerHelper.IHandler<T> handler) {
        super(looper);
        this.owner = new WeakReference<>(owner);
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        T t = owner.get();
        // When the owner has been collected, or no IHandler was given, the message is consumed and
        // nothing runs.
        if (t != null && handler != null) {
            handler.handleMessage(msg, t);
        }
    }
}
