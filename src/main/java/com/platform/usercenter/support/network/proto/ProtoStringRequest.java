/*
 * Sends a ServerParam encrypted by its ProtoClient and hands the decoded reply text to that
 * client.
 */
package com.platform.usercenter.support.network.proto;

import com.platform.usercenter.support.net.core.NetworkResponse;
import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.net.core.StringRequest;

class ProtoStringRequest extends StringRequest {

    final ProtoClient owner;
    final ServerParam param;

    ProtoStringRequest(ProtoClient owner, String httpMethod, String urlStr, Response.ResponseListener<String> listener, ServerParam param) {
        super(httpMethod, urlStr, listener);
        this.owner = owner;
        this.param = param;
    }

    @Override
    protected Response<String> doInbackground(NetworkResponse networkResponse, Response<String> response) {
        // The owner parses first. The superclass step then runs, but its return value is discarded
        // and the original response is returned.
        owner.handleResponse(response.result);
        super.doInbackground(networkResponse, response);
        return response;
    }

    @Override
    public byte[] getBody() {
        // Body bytes come from encryptBody, which returns null for empty JSON.
        return owner.encryptBody(param.toJSONString());
    }

}
