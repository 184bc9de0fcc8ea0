/*
 * Single-method callback handing back one asynchronous result of type T.
 */
package com.platform.usercenter.support.ui;

/**
 * Receives the result of an asynchronous request (the parsed server response, or null on failure).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
