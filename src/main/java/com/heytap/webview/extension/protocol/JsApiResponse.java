/*
 * Holds a final code and message plus a result object, and renders them into the reply object sent
 * back for a script call. JsApiResponseBuilder creates the usual instances, and the two constants
 * cover plain success and a bad argument.
 */
package com.heytap.webview.extension.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer to one script API call: a code (0 for success), a message and the result fields,
 * sent to the page as {"code":..,"msg":..,"data":{..}}.
 */
public final class JsApiResponse {
    /**
     * Shared instances: each one's result object is created once and handed to every caller of
     * result().
     */
    public static final JsApiResponse SUCCESS = new JsApiResponse(0, "success", null);
    public static final JsApiResponse ILLEGAL_ARGUMENT = new JsApiResponse(2, "illegal argument!", null);

    private final int code;
    private final String message;
    private final JSONObject result;

    JsApiResponse(int code, String message, JSONObject result) {
        this.code = code;
        this.message = message;
        // A null result becomes an empty object, so "data" in the reply is always an object, never
        // missing or null.
        this.result = result != null ? result : new JSONObject();
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public JSONObject result() {
        return result;
    }

    /**
     * Builds a new object on each call; for example, code 2 gives {"code":2,"msg":"illegal
     * argument!","data":{}}.
     */
    public JSONObject toJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", message);
            object.put("data", result);
        } catch (JSONException e) {
            // keys are constant strings, so put never fails here
        }
        return object;
    }

    @Override
    public String toString() {
        return toJSONObject().toString();
    }
}
