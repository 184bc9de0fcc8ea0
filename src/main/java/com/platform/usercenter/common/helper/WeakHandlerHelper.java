/*
 * Creates WeakHandler instances tied to an owner and an IHandler callback. One overload also takes
 * a looper, such as BackgroundExecutor's work looper, for handlers that must run off the main
 * thread.
 */
package com.platform.usercenter.common.helper;

import android.os.Looper;
import android.os.Message;

import com.platform.usercenter.common.lib.utils.WeakHandler;

public class WeakHandlerHelper {

    /** Handles a message for an owner that is still alive. */
    public interface IHandler<T> {
        void handleMessage(Message msg, T owner);
    }

    public static <T> WeakHandler<T> getWeakHandler(T owner, IHandler<T> handler) {
        return new WeakHandler<>(owner, handler);
    }

    /** A handler on the given looper (a service's own thread). */
    public static <T> WeakHandler<T> getWeakHandler(T owner, Looper looper, IHandler<T> handler) {
        return new WeakHandler<>(owner, looper, handler);
    }
}
