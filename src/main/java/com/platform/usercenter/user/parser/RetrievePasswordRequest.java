/*
 * Builds the network request for the password-retrieval check and ties it to one
 * RetrievePasswordVerificationProtocol. The POST body is the parameter's JSON encrypted by that
 * protocol, and the headers come from the HTML5 header builder. On a successful response, the
 * background hook hands the raw string to the protocol to parse before passing it to the base
 * class.
 */
package com.platform.usercenter.user.parser;

import com.platform.usercenter.support.net.core.NetworkResponse;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.net.core.StringRequest;
import com.platform.usercenter.support.network.proto.BaseJsonRequest;
import com.platform.usercenter.support.network.proto.ServerParam;

import java.util.Map;

class RetrievePasswordRequest extends StringRequest {
    final ServerParam requestParam;
    final RetrievePasswordVerificationProtocol protocol;

    RetrievePasswordRequest(RetrievePasswordVerificationProtocol protocol, String method, String url, Response.ResponseListener<String> listener, ServerParam param) {
        super(method, url, listener);
        this.protocol = protocol;
        this.requestParam = param;
    }

    @Override
    protected Response<String> doInbackground(NetworkResponse networkResponse, Response<String> response) {
        // Parsing fills the protocol's verifyResult, which is the value
        // RetrievePasswordResponseListener.onResponse delivers. A failed response leaves whatever
        // value was there before.
        if (response.isSuccess()) {
            protocol.parseResponse(response.result);
        }
        super.doInbackground(networkResponse, response);
        return response;
    }

    @Override
    public byte[] getBody() {
        // encryptToBytes returns null for an empty string, so an empty parameter JSON produces a
        // null body.
        return protocol.encryptToBytes(requestParam.toJSONString());
    }

    @Override
    public Map<String, String> getHeaders() {
        return BaseJsonRequest.buildHtml5Header();
    }
}
