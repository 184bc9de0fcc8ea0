/*
 * A single-method callback that carries one typed result back to the requester.
 */
package com.platform.usercenter.callback;

/** Hands one result (a picked country, a looked-up value) to whoever asked for it. */
public interface EventCallback<T> {
    void onResult(T result);
}
