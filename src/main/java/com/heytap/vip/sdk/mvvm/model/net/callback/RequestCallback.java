/*
 * Generic callback that delivers either a decoded response of type T or a failure.
 */
package com.heytap.vip.sdk.mvvm.model.net.callback;

import retrofit2.Call;

public interface RequestCallback<T> {
    void onError(Call call, Throwable t, String msg);

    void onResponse(T t);
}
