/*
 * Holds a WebView and the page's port for one call and formats the reply script that settles that
 * call on the page.
 */
package com.platform.usercenter.jsbridge;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Answers one bridge call: runs {@code RainbowBridge.onComplete(port, result)} in the calling page,
 * where result is {"success":..., "data":..., "msg":...}.
 */
public class JsCallback {
    private static final String CALLBACK_JS_FORMAT = "javascript:RainbowBridge.onComplete(%s,%s);";

    /**
     * Weak, so a late answer does not keep a closed page's WebView alive; the reply is then
     * dropped.
     */
    private final WeakReference<WebView> mWebViewRef;
    private final String mPort;

    private JsCallback(WebView webView, String port) {
        mWebViewRef = new WeakReference<>(webView);
        mPort = port;
    }

    public static JsCallback newInstance(WebView webView, String port) {
        return new JsCallback(webView, port);
    }

    /**
     * Does nothing without a callback or once the page's WebView is gone.
     */
    public static void invokeJsCallback(JsCallback callback, boolean isSuccess, JSONObject data, String msg) {
        if (callback == null) {
            return;
        }
        WebView webView = callback.mWebViewRef.get();
        if (webView == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("success", isSuccess);
            result.put("data", data == null ? new JSONObject() : data);
            result.put("msg", msg == null ? "" : msg);
        } catch (JSONException e) {
            return;
        }
        // The port is quoted, so port 7 gives RainbowBridge.onComplete("7",{"success":true,...}).
        // The page's callbacks object has string keys, so "7" finds the entry stored under 7.
        final String js = String.format(CALLBACK_JS_FORMAT, JSONObject.quote(callback.mPort), result.toString());
        // Posted because loadUrl has to run on the WebView's thread, and callers can be on any
        // thread.
        webView.post(() -> webView.loadUrl(js));
    }
}
