/*
 * Carries a ServerParam as a plain JSON body and hands the decoded reply text to its
 * JsonRequestSender.
 */
package com.platform.usercenter.support.network.proto;

import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.net.core.NetworkResponse;
import com.platform.usercenter.support.net.core.Response;

class ProtoJsonRequest extends BaseJsonRequest {
    final JsonRequestSender owner;
    final ServerParam param;

    ProtoJsonRequest(JsonRequestSender owner, String httpMethod, String urlStr,
                     Response.ResponseListener<String> listener, ServerParam param) {
        super(httpMethod, urlStr, listener);
        this.owner = owner;
        this.param = param;
    }

    @Override
    protected Response<String> doInbackground(NetworkResponse networkResponse, Response<String> response) {
        if (EnvConfig.get().DEBUG()) {
            UCLogUtil.d("onParseResponse json = " + response.result);
        }
        // parseData receives the body string here; the response object itself passes through
        // unchanged.
        owner.parseData(response.result);
        return response;
    }


    @Override
    protected String getRequestBody() {
        // The body is the param's JSON, unencrypted, unlike ProtoStringRequest.
        return param.toJSONString();
    }

}
