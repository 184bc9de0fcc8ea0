/*
 * Static helpers that build JsApiResponse objects and hand them to an IJsApiCallback. Most
 * overloads funnel into invokeComm, which drops the call when the callback is null, turns a null
 * message into an empty one and copies each ext entry as a top-level result.
 * invokeIllegalArgument, invokeNoLogin and invokeNoPermission build their responses directly,
 * without extra fields, but still ignore a null callback. Codes used are -3, -2, 500 and 5999,
 * plus the success code taken from JsApiResponse.SUCCESS.
 */
package com.platform.usercenter.uws.core;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.protocol.JsApiResponse;
import com.heytap.webview.extension.protocol.JsApiResponseBuilder;
import com.platform.usercenter.basic.annotation.Keep;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回静态码
 */
@Keep
public class UwsExecutorResponse {

    /**
     * 无权限
     */
    public static final int CODE_NO_PERMISSION = -3;
    /**
     * 未登陆
     */
    public static final int CODE_NO_LOGIN = -2;
    /**
     * 业务处理失败
     */
    public static final int CODE_HANDLE_FAIL = 500;

    public static final String MSG_FAIL = "fail";
    public static final String MSG_NO_LOGIN = "not login";
    public static final String MSG_NO_PERMISSION = "not Permission";

    /**
     * 统一返回处理
     */
    public static void invokeComm(IJsApiCallback callback, int code, String message, JSONObject ext) {
        // A null callback makes the call a no-op: nothing is built and nothing is thrown.
        if (callback == null) {
            return;
        }
        // The builder never receives a null message.
        if (message == null) {
            message = "";
        }
        JsApiResponseBuilder responseBuilder = JsApiResponseBuilder.newBuilder().setCode(code).setMessage(message);
        // 响应扩展字段的值采用平铺放，而非以key-value对象形式放
        if (ext != null) {
            // Flattening: an ext of {"a":1,"b":"x"} adds results a=1 and b="x" side by side,
            // rather than one result holding the whole object.
            Iterator keys = ext.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                try {
                    responseBuilder.addResult(key, ext.get(key));
                } catch (JSONException e) {
                    // A key whose value can't be read is skipped. The remaining keys are still
                    // added and the callback is still invoked.
                    e.printStackTrace();
                }
            }
        }
        callback.invoke(responseBuilder.build());
    }

    /**
     * 失败上报
     */
    public static void invokeFail(IJsApiCallback callback) {
        // Resolves through the String overloads to invokeComm with code 5999, the message "fail"
        // and no ext.
        invokeFail(callback, MSG_FAIL);
    }

    /**
     * 参数错误
     */
    public static void invokeIllegalArgument(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        // Sends the library's predefined illegal-argument response as is, bypassing invokeComm.
        callback.invoke(JsApiResponse.ILLEGAL_ARGUMENT);
    }

    /**
     * 未登录
     */
    public static void invokeNoLogin(IJsApiCallback callback) {
        if (callback == null) {
            return;
        }
        JsApiResponse response =
                JsApiResponseBuilder.newBuilder().setCode(CODE_NO_LOGIN).setMessage(MSG_NO_LOGIN).build();
        callback.invoke(response);
    }

    /**
     * 无权限
     */
    public static void invokeNoPermission(IJsApiCallback callback) {
        invokeNoPermission(callback, "");
    }

    /**
     * 无权限，有原因说明
     */
    public static void invokeNoPermission(IJsApiCallback callback, String rea) {
        if (callback == null) {
            return;
        }
        // A reason of "quota" gives "not Permission:quota"; a null or empty reason gives "not
        // Permission" alone.
        String msg = TextUtils.isEmpty(rea) ? MSG_NO_PERMISSION : MSG_NO_PERMISSION + ":" + rea;
        JsApiResponse response =
                JsApiResponseBuilder.newBuilder().setCode(CODE_NO_PERMISSION).setMessage(msg).build();
        callback.invoke(response);
    }

    /**
     * 业务失败
     */
    public static void invokeServerFail(IJsApiCallback callback, String msg, JSONObject ext) {
        invokeComm(callback, CODE_HANDLE_FAIL, msg, ext);
    }

    /**
     * 成功
     */
    public static void invokeSuccess(IJsApiCallback callback) {
        // Uses the success code and message with no ext, going through the String and then the
        // three-argument overload.
        invokeSuccess(callback, JsApiResponse.SUCCESS.message());
    }

    public static void invokeFail(IJsApiCallback callback, String msg) {
        invokeFail(callback, msg, null);
    }

    public static void invokeSuccess(IJsApiCallback callback, String msg) {
        invokeSuccess(callback, msg, null);
    }

    /**
     * 失败统一method处理，自定定义
     */
    public static void invokeFail(IJsApiCallback callback, String msg, JSONObject ext) {
        // 5999 is the same generic failure code that UwsBaseExecutor uses for its catch-all and
        // its default invokeFail.
        invokeComm(callback, 5999, msg, ext);
    }

    /**
     * 成功统一method处理，
     */
    public static void invokeSuccess(IJsApiCallback callback, JSONObject ext) {
        // Same as the custom-message overload, except the message is also taken from
        // JsApiResponse.SUCCESS.
        invokeComm(callback, JsApiResponse.SUCCESS.code(), JsApiResponse.SUCCESS.message(), ext);
    }

    /**
     * 成功统一method处理。需要自定义message
     */
    public static void invokeSuccess(IJsApiCallback callback, String msg, JSONObject ext) {
        invokeComm(callback, JsApiResponse.SUCCESS.code(), msg, ext);
    }
}
