/*
 * Adapts the network response for the query-validate request to the caller's ResultCallback. On
 * success the response is passed through unchanged. Any error becomes a null result and the error
 * code is dropped, so callers must treat null as failure.
 */
package com.platform.usercenter.safe;

import com.platform.usercenter.safe.parser.SafeQueryValidateResultProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.ui.ResultCallback;

class QueryValidateCallback implements ResponseCallback<CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult>> {

    final ResultCallback callback;

    final SafeVerifyRepository repository;

    QueryValidateCallback(SafeVerifyRepository repository, ResultCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CommonResponse<SafeQueryValidateResultProtocol.QueryValidateResultResult> response) {
        // A null caller callback turns both paths into no-ops.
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
