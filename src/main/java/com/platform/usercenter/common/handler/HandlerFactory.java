/*
 * Builds an anonymous WeakHandler2 subclass that forwards each message to the given callback. The
 * callback is called only while the owner is still reachable.
 */
package com.platform.usercenter.common.handler;

import android.os.Message;

/** Makes a {@link WeakHandler2} from a callback, so a screen part can hand its messages to a lambda. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    /** Handles a message for its owner, which is still alive when this is called. */
    public interface MessageCallback<T> {
        void handleMessage(Message msg, T owner);
    }

    public static <T> WeakHandler2<T> create(T owner, MessageCallback<T> callback) {
        return new WeakHandler2<T>(owner) {
            @Override
            protected void handleMessage(Message msg, T target) {
                // Only the owner is held weakly. The callback is kept strongly, so anything it
                // captures stays reachable for as long as the handler does.
                callback.handleMessage(msg, target);
            }
        };
    }
}
