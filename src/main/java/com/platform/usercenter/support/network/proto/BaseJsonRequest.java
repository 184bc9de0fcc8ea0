/*
 * Turns a subclass's JSON text into a UTF-8 request body sent as application/json, on top of
 * StringRequest, which delivers the reply as a string to the listener. Subclasses supply only
 * getRequestBody, and getBody and getBodyContentType read it when the request is sent.
 * buildHtml5Header is a separate static helper that gives the client headers a web page adds.
 */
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

    /** Logs that this request ended (its reply or error was delivered). */
    protected void printLog() {
        com.platform.usercenter.common.lib.utils.UCLogUtil.d("BaseJsonRequest", "end request " + getUrl());
    }

    /** The client headers a web page sends with its own requests: open IDs, package, locale, model. */
    public static java.util.Map<String, String> buildHtml5Header() {
        android.content.Context context = com.platform.usercenter.common.lib.BaseApp.mContext;
        // Copies the open-ID headers into a new map before adding the client fields, so the map
        // getOpenIdHeader returned stays as it was. A key present in both is overwritten by the
        // later put, and BaseApp.mContext must already be set.
        java.util.Map<String, String> headers = new java.util.HashMap<>(
                com.platform.usercenter.common.util.OpenIDHelper.getOpenIdHeader(context));
        headers.put("X-Client-package", context.getPackageName());
        headers.put("X-Client-Locale", java.util.Locale.getDefault().toString());
        headers.put("X-Client-Model", android.os.Build.MODEL);
        return headers;
    }

    @Override
    public byte[] getBody() {
        String body = getRequestBody();
        // A null body gives no body bytes; otherwise the text is encoded as UTF-8, the charset
        // named in getBodyContentType.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }
}
