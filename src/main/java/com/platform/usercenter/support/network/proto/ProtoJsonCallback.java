/*
 * Reports JSON request outcomes to a ResponseCallback. Any received body counts as success, even
 * one that reports failure. Transport errors become integer codes.
 */
package com.platform.usercenter.support.network.proto;

import android.text.TextUtils;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.NetWorkError;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.NetworkUtil;

class ProtoJsonCallback implements Response.ResponseListener<String> {
    final JsonRequestSender owner;
    final ServerParam param;
    final ResponseCallback callback;

    ProtoJsonCallback(JsonRequestSender owner, ServerParam param, ResponseCallback callback) {
        this.owner = owner;
        this.param = param;
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // The full response text is logged only in debug builds.
        if (EnvConfig.get().DEBUG()) {
            UCLogUtil.d("callback success onResponse = " + param.getUrl() + "\nresponse=" + response);
        }
        // A body containing "success":false is only logged. The callback still gets onSuccess, so
        // callers must inspect the parsed result themselves.
        if (!TextUtils.isEmpty(response) && response.contains("\"success\":false")) {
            if (EnvConfig.get().DEBUG()) {
                UCLogUtil.d("callback success = false param：" + param.toJSONString());
            }
            UCLogUtil.d("callback success = false onResponse = " + param.getUrl() + "\nresponse=" + response);
        }
        // The owner's parseData is given the body in ProtoJsonRequest.doInbackground, and this
        // callback returns whatever it stored.
        callback.onSuccess(owner.getParserResult());
    }

    @Override
    public void onErrorResponse(RequestError error) {
        if (error != null) {
            // Defaults to 3 unless the error is a NetWorkError, which supplies its own netError; a
            // plain RequestError therefore reports 3.
            int error_code = 3;
            if (error instanceof NetWorkError) {
                error_code = ((NetWorkError) error).netError;
            }
            if (EnvConfig.get().DEBUG()) {
                UCLogUtil.d("callback onErrorResponse param：" + param.toJSONString());
            }
            // The op id, code and network status tip are logged in every build; the full param
            // JSON only in debug builds.
            UCLogUtil.d("callback onErrorResponse error = " + param.getOpID() + " , errorCode = " + error_code + " , msg = " + NetworkUtil.getNetworkStatusTip(BaseApp.mContext, error_code));
            callback.onError(error_code);
        }
    }

}
