/*
 * Delivers outcomes of ProtoClient requests. On success it passes the owner's stored result, not
 * the response string, to the callback.
 */
package com.platform.usercenter.support.network.proto;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.RequestError;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.network.ResponseCallback;

@SuppressWarnings("rawtypes")
class ProtoCallback implements Response.ResponseListener<String> {
    final ProtoClient owner;
    final ServerParam param;
    final ResponseCallback callback;

    ProtoCallback(ProtoClient owner, ServerParam param, ResponseCallback callback) {
        this.owner = owner;
        this.param = param;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(String response) {
        UCLogUtil.d("callback success onResponse = " + param.getUrl());
        // getResult returns whatever handleResponse stored while ProtoStringRequest processed the
        // reply.
        callback.onSuccess(owner.getResult());
    }

    @Override
    public void onErrorResponse(RequestError error) {
        // Every non-null error maps to code 3. A null error sends no callback at all.
        if (error != null) {
            int error_code = 3;
            callback.onError(error_code);
        }
    }

}
