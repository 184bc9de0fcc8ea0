/*
 * Builds the replies that executors send back to the page through an IJsApiCallback. The success
 * and fail overloads fill in missing arguments and end in invokeComm, which sets a code and
 * message and copies the fields of the result object. No-login, no-permission and illegal-argument
 * replies are built directly. Each method returns without doing anything when the callback is
 * null.
 */
package com.heytap.vip.webview.js;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.protocol.JsApiResponse;
import com.heytap.webview.extension.protocol.JsApiResponseBuilder;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class VipExecutorResponse {
    /**
     * Response codes for the three failure kinds this class builds itself: -1 generic fail, -2 not
     * logged in, -3 no permission. The success code comes from JsApiResponse.SUCCESS.
     */
    public static final int CODE_NO_LOGIN = -2;
    public static final String MSG_NO_LOGIN = "not login";
    public static final int CODE_NO_PERMISSION = -3;
    public static final String MSG_NO_PERMISSION = "not Permission";
    public static final int CODE_FAIL = -1;
    public static final String MSG_FAIL = "fail";

    public static void invokeIllegalArgument(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        // Sends the predefined ILLEGAL_ARGUMENT response unchanged, with no result payload.
        callback.invoke(JsApiResponse.ILLEGAL_ARGUMENT);
    }

    public static void invokeSuccess(IJsApiCallback callback) {
        // Uses the SUCCESS message as the message and sends no result fields.
        invokeSuccess(callback, JsApiResponse.SUCCESS.message());
    }

    public static void invokeFail(IJsApiCallback callback) {
        invokeFail(callback, MSG_FAIL);
    }

    public static void invokeFail(IJsApiCallback callback, String msg) {
        invokeFail(callback, msg, null);
    }

    public static void invokeFail(IJsApiCallback callback, String msg, JSONObject resultObj) {
        invokeComm(callback, CODE_FAIL, msg, resultObj);
    }

    public static void invokeSuccess(IJsApiCallback callback, String msg) {
        invokeSuccess(callback, msg, null);
    }

    public static void invokeSuccess(IJsApiCallback callback, JSONObject resultObj) {
        invokeComm(callback, JsApiResponse.SUCCESS.code(), JsApiResponse.SUCCESS.message(), resultObj);
    }

    public static void invokeSuccess(IJsApiCallback callback, String msg, JSONObject resultObj) {
        invokeComm(callback, JsApiResponse.SUCCESS.code(), msg, resultObj);
    }


    public static void invokeNoLogin(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        callback.invoke(JsApiResponseBuilder.newBuilder()
                .setCode(CODE_NO_LOGIN)
                .setMessage(MSG_NO_LOGIN)
                .build());
    }

    public static void invokeNoPermission(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        callback.invoke(JsApiResponseBuilder.newBuilder()
                .setCode(CODE_NO_PERMISSION)
                .setMessage(MSG_NO_PERMISSION)
                .build());
    }

    public static void invokeComm(IJsApiCallback callback, int code, String msg, JSONObject resultObj) {
        if (callback == null) {
            return;
        }
        JsApiResponseBuilder builder = JsApiResponseBuilder.newBuilder()
                .setCode(code)
                .setMessage(msg);
        // Each top-level key of resultObj becomes one result entry: invokeSuccess(cb,
        // {versionCode: 3, packageName: "a.b"}) gives the success code and message with results
        // versionCode=3 and packageName="a.b". A nested object is passed as one value and is not
        // flattened.
        if (resultObj != null) {
            Iterator<String> keys = resultObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    builder.addResult(key, resultObj.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        callback.invoke(builder.build());
    }

}
