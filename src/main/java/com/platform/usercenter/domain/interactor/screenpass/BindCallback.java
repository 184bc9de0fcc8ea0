/*
 * Adapts a network ResponseCallback to a ResultCallback. On success the parsed response is
 * forwarded, and on error null is forwarded while the error code is dropped. A null ResultCallback
 * is tolerated on both paths.
 */
package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

final class BindCallback implements ResponseCallback<CommonResponse> {
    final ResultCallback callback;

    BindCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse response) {
        if (null != callback) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(int errorCode) {
        if (null != callback) {
            // Callers see a failed request only as a null result, because errorCode is not passed
            // on.
            callback.onResult(null);
        }
    }
}
