/*
 * Writes the page's log text to the Android debug log under the LogExecutor tag, after it is
 * sanitized and truncated.
 */
package com.heytap.vip.webview.js.Executor;

import com.heytap.vip.webview.js.VipCommonApiMethod;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.security.LogSanitizer;
import com.platform.usercenter.utils.security.RandomUtils;
import com.platform.usercenter.common.log.Logger2;

@JsApi(method = VipCommonApiMethod.JS_LOG, product = VipCommonApiMethod.PRODUCT)
@Keep
public class LogExecutor implements IJsApiExecutor {
    @Override
    public void execute(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        // A missing log field logs an empty string, and the callback is never invoked, so the page
        // gets no reply to this call.
        Logger2.d("LogExecutor", RandomUtils.truncate(LogSanitizer.sanitize(jsApiObject.getString("log", "").toString()), 8));
    }
}
