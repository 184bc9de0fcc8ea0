/*
 * Finishes the calling page's host activity, which closes every page it hosts, and answers success
 * with empty data.
 */
package com.heytap.webview.extension.jsapi.common.executor;

import androidx.fragment.app.FragmentActivity;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;

/**
 * Native jsapi executor closing the page's activity, for pages that do not answer "close"
 * themselves.
 */
@JsApi(method = "close")
public class CommonCloseExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface fragment, JsApiObject apiArguments, IJsApiCallback callback) {
        FragmentActivity activity = fragment.getActivity();
        activity.finish();
        // finish only schedules the close, so the answer is still sent, but the page may be torn
        // down before it is evaluated.
        callback.success(new org.json.JSONObject());
    }
}
