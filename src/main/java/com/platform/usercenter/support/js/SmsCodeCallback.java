/*
 * Sends a received SMS code to a JavaScript callback for one WebView, which it matches by the
 * WebView's hashCode used as the view id. After a successful callback it removes the SMS
 * registration kept under that same id from the DeviceStatusDispatcher.
 */
package com.platform.usercenter.support.js;

import android.text.TextUtils;
import android.webkit.WebView;

import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.support.eventbus.DeviceStatusDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

final class SmsCodeCallback implements DeviceStatusDispatcher.SmsCodeListener {
    final WebView webView;
    final JsCallback callback;

    SmsCodeCallback(WebView webView, JsCallback callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public void onSmsCodeReceived(int viewId, String smsCode) {
        // An empty code, or a code for another view id, is ignored without any callback, so the
        // registration stays in place for a later matching code.
        if (!TextUtils.isEmpty(smsCode) && webView.hashCode() == viewId) {
            JSONObject object = new JSONObject();
            try {
                object.put("smsCode", smsCode);
                JsCallback.invokeJsCallback(callback, true, object, null);
                // 回调后取消监听
                DeviceStatusDispatcher.getInstance(webView.getContext()).unregisterSmsCallback(webView.hashCode());
            } catch (JSONException e) {
                e.printStackTrace();
                // On a JSON failure the callback gets false, but the registration is not removed
                // on this path.
                JsCallback.invokeJsCallback(callback, false, null, null);
            }
        }
    }
}
