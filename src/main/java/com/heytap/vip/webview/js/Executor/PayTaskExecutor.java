/*
 * Handles the page's "nativePay" request by wrapping the fragment, callback and request in a
 * PayTaskRunnable and passing it to AsyncRunner. call itself never answers the page; only the
 * runnable or its result callback does.
 */
package com.heytap.vip.webview.js.Executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.thread.AsyncRunner;

@JsApi(method = "nativePay", product = "vip")
@Keep
public class PayTaskExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(IJsApiFragmentInterface ijafi, JsApiObject jsApiObject, IJsApiCallback callback) {
        PayTaskRunnable payTaskRunnable = new PayTaskRunnable(PayTaskExecutor.this, ijafi, callback, jsApiObject);
        AsyncRunner.execute(payTaskRunnable);
    }
}
