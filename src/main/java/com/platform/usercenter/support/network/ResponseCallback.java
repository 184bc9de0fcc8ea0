/*
 * Receives a request's outcome: either the parsed result or an integer error code.
 */
package com.platform.usercenter.support.network;

public interface ResponseCallback<T> {

    void onSuccess(T t);

    void onError(int errorCode);
}
