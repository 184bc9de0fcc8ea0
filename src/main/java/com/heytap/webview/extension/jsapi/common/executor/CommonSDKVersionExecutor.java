/*
 * Answers with the integer API level under sdk_version, for example {"sdk_version":33} on a level
 * 33 device, and ignores the arguments.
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
 * Native jsapi executor for the Android SDK level the page runs on.
 */
@JsApi(method = "sdk_version")
public class CommonSDKVersionExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        try {
            // put returns the same object, so the data is built and sent in one step; a failure
            // answers code 1 with the message.
            callback.success(new JSONObject().put("sdk_version", Build.VERSION.SDK_INT));
        } catch (JSONException e) {
            callback.fail(1, String.valueOf(e.getMessage()));
        }
    }
}
