/*
 * Answers with the brand, model and OS release string from Build; these depend only on the device,
 * so the arguments and page go unused.
 */
package com.heytap.webview.extension.jsapi.common.executor;

import android.os.Build;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native jsapi executor for the device model and Android version.
 */
@JsApi(method = "device_info")
public class CommonDeviceInfoExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        try {
            JSONObject result = new JSONObject();
            result.put("brand", Build.BRAND);
            result.put("model", Build.MODEL);
            result.put("os_version", Build.VERSION.RELEASE);
            callback.success(result);
        } catch (JSONException e) {
            // The JSONException branch gives the same failure shape as the other executors: code 1
            // with the message.
            callback.fail(1, String.valueOf(e.getMessage()));
        }
    }
}
