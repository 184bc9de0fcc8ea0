package com.platform.usercenter.domain.interactor.screenpass;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

/**
 * Forwards a typed check-bind reply on success and null on error, dropping the error code.
 * Consumers must treat null as a failed request, and a null ResultCallback is simply skipped.
 */
final class CheckBindCallback implements ResponseCallback<CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult>> {
    final ResultCallback callback;

    CheckBindCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<CheckBindScreenPassProtocol.CheckBindScreenPassResult> response) {
        if (null != callback) {
            callback.onResult(response);
        }
    }

    @Override
    public void onError(int errorCode) {
        if (null != callback) {
            callback.onResult(null);
        }
    }
}
