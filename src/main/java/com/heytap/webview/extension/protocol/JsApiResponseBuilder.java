/*
 * Collects a code, a message and flat result fields through chained setters, then hands them to
 * JsApiResponse in build. It starts as a success response with code 0 and message "success".
 */
package com.heytap.webview.extension.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JsApiResponse; result fields are added flat, one key at a time.
 */
public final class JsApiResponseBuilder {
    private int code = JsApiResponse.SUCCESS.code();
    private String message = JsApiResponse.SUCCESS.message();
    private final JSONObject result = new JSONObject();

    private JsApiResponseBuilder() {
    }

    public static JsApiResponseBuilder newBuilder() {
        return new JsApiResponseBuilder();
    }

    public JsApiResponseBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public JsApiResponseBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Throws from JSONObject.put, for example for a null key or a non-finite number; a repeated
     * key replaces the earlier value.
     */
    public JsApiResponseBuilder addResult(String key, Object value) throws JSONException {
        result.put(key, value);
        return this;
    }

    public JsApiResponse build() {
        // The response keeps this same result object, so fields added after build also show up in
        // it.
        return new JsApiResponse(code, message, result);
    }
}
