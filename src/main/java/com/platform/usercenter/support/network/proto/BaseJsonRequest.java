package com.platform.usercenter.support.network.proto;

import com.platform.usercenter.support.net.core.Response;
import com.platform.usercenter.support.net.core.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * A request whose body is JSON text, read as a string reply.
 */
public abstract class BaseJsonRequest extends StringRequest {

    public BaseJsonRequest(String method, String url, Response.ResponseListener<String> listener) {
        super(method, url, listener);
    }

    protected abstract String getRequestBody();

    @Override
    public byte[] getBody() {
        String body = getRequestBody();
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
