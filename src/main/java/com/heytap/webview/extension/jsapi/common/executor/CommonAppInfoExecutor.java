/*
 * Reads the host activity's package info under its own package name and answers with package_name,
 * version_name and version_code, or fails with code 1 and the exception message.
 */
package com.heytap.webview.extension.jsapi.common.executor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Native jsapi executor for the host app's package name and version.
 */
@JsApi(method = "app_info")
public class CommonAppInfoExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        Context context = fragment.getActivity();
        try {
            // Flags 0 asks only for the basic package info, which is enough for the name and
            // version fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            JSONObject result = new JSONObject();
            result.put("package_name", info.packageName);
            result.put("version_name", info.versionName);
            result.put("version_code", info.versionCode);
            callback.success(result);
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            // String.valueOf keeps msg non-null when the exception has no message, giving "null".
            callback.fail(1, String.valueOf(e.getMessage()));
        }
    }
}
