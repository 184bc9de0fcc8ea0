/*
 * Connects the string request's listener to a ResponseCallback. On success it ignores the raw
 * string and delivers the result the protocol has already parsed. On failure it always reports
 * error code 3, whatever the cause.
 */
package com.platform.usercenter.user.parser;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.NetworkUtil;

class RetrievePasswordResponseListener implements Response.ResponseListener<String> {
    final ServerParam request;
    final ResponseCallback callback;
    final RetrievePasswordVerificationProtocol protocol;

    RetrievePasswordResponseListener(RetrievePasswordVerificationProtocol protocol,ServerParam request, ResponseCallback callback) {
        this.protocol = protocol;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(String result) {
        UCLogUtil.d("callback success onResponse = " + request.getUrl());
        // The value passed on can be null, because VerifyPswResult.fromJson(String) returns null
        // when Gson rejects the body. It can also be an error object with code 5001.
        callback.onSuccess(protocol.getVerifyResult());
    }

    @Override
    public void onErrorResponse(RequestError error) {
        // A null error is dropped without calling the callback, so the caller gets neither
        // onSuccess nor onError.
        if (error != null) {
            UCLogUtil.d("callback onErrorResponse error = " + request.getUrl() + " , errorCode = 3 , msg = "
                    + NetworkUtil.getNetworkStatusTip(BaseApp.mContext, 3));
            callback.onError(3);
        }
    }
}
