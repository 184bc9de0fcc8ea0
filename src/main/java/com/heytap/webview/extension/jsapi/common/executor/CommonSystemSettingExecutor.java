/*
 * Answers the page's "system_setting" script call by starting the device's general settings screen
 * from the fragment's activity, then reports the outcome to the callback.
 */
package com.heytap.webview.extension.jsapi.common.executor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;

/**
 * Native jsapi executor opening the system settings screen.
 */
@JsApi(method = "system_setting")
public class CommonSystemSettingExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        try {
            fragment.getActivity().startActivity(new Intent(Settings.ACTION_SETTINGS));
            // Success carries an empty result object and is reported only after startActivity
            // returns without throwing.
            callback.success(new org.json.JSONObject());
        } catch (ActivityNotFoundException e) {
            // Code 3 when the device has no activity for the settings action; other exceptions are
            // not caught here.
            callback.fail(3, "no settings screen");
        }
    }
}
