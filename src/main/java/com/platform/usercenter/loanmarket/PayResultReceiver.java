/*
 * Parses the pay app's response broadcast with PayResponse and answers the waiting page. If
 * parsing gives null, the reply is success false with the raw text; otherwise it is success true
 * with errCode and msg.
 */
package com.platform.usercenter.loanmarket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.client.platform.opensdk.pay.PayResponse;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.jsbridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands the pay app's answer to the page that asked for the payment ({errCode, msg}), once. */
final class PayResultReceiver extends BroadcastReceiver {
    private final JsCallback callback;
    private final WebView webView;

    PayResultReceiver(JsCallback callback, WebView webView) {
        this.callback = callback;
        this.webView = webView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String response = intent.getStringExtra("response");
            UCLogUtil.d("nativePay", "response:" + response);
            PayResponse payResponse = PayResponse.parse(response);
            if (payResponse == null) {
                JsCallback.invokeJsCallback(callback, false, null, "get null response :" + response);
                return;
            }
            JSONObject json = new JSONObject();
            try {
                // putOpt skips a null value, so a response without a message answers with no msg
                // key.
                json.putOpt("errCode", payResponse.mErrorCode);
                json.putOpt("msg", payResponse.mMsg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Success true only means a response arrived; the page reads errCode to learn how the
            // payment went.
            JsCallback.invokeJsCallback(callback, true, json, "");
        } finally {
            // In finally, so the receiver is removed on every path, the early return included. For
            // this to succeed, it must have been registered on the WebView's context.
            webView.getContext().unregisterReceiver(this);
        }
    }
}
