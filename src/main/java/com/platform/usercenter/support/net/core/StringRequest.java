/*
 * Decodes a response body into a String using the charset that Request.HeaderParser finds in the
 * headers. If that charset name is unsupported, it falls back to the platform default, and either
 * way the text is returned as a success.
 */
package com.platform.usercenter.support.net.core;

import java.io.UnsupportedEncodingException;

public class StringRequest extends Request<String> {

    public StringRequest(String method, String url, Response.ResponseListener<String> listener) {
        super(method, url, listener);
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        String result;
        try {
            result = new String(networkResponse.data, Request.HeaderParser.parseCharset(networkResponse.headers));
        } catch (UnsupportedEncodingException e) {
            result = new String(networkResponse.data);
        }
        return Response.success(result);
    }
}
