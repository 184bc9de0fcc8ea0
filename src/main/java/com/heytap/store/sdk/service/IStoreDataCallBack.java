/*
 * Callback pair: onResponse receives the value of type T, onFailure the error.
 */
package com.heytap.store.sdk.service;

/** Result of a store data request. */
public interface IStoreDataCallBack<T> {
    void onResponse(T t);

    void onFailure(Throwable throwable);
}
