/*
 * Base class for executors that must check the page's origin. execute reads the current URL of the
 * hosting WebView and asks UrlWhitelist whether it is allowed for the application context, and
 * only then hands the request to the subclass's call. A URL that is not allowed, or any exception
 * while checking, such as a missing WebView or activity, sends a fail response, and call is not
 * reached.
 */
package com.heytap.vip.webview.js.Executor;

import android.webkit.WebView;

import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiExecutor;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.security.LogSanitizer;
import com.platform.usercenter.utils.security.RandomUtils;
import com.platform.usercenter.common.log.Logger2;
import com.vip.UrlWhitelist;

/**
 * 将JsApi接口的域名校验放到基类实现
 */
@Keep
public abstract class JsApiSecurityVerificationExecutor implements IJsApiExecutor {

    @Override
    public void execute(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback) {
        try {
            WebView mWebView = iJsApiFragmentInterface.getWebView(WebView.class);
            String curUrl = mWebView.getUrl();
            Logger2.w("JsApiSecurityVerificationExecutor cur WebView url:" + RandomUtils.truncate(LogSanitizer.sanitize(curUrl), 8));
            if (!UrlWhitelist.getInstance().isAllowed(iJsApiFragmentInterface.getActivity().getApplicationContext(), curUrl)) {
                VipExecutorResponse.invokeFail(iJsApiCallback);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            VipExecutorResponse.invokeFail(iJsApiCallback);
            return;
        }
        call(iJsApiFragmentInterface, jsApiObject, iJsApiCallback);
    }

    /**
     * Runs on the same thread as execute and only after the URL check has passed; the
     * implementation is responsible for sending the response.
     */
    public abstract void call(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, IJsApiCallback iJsApiCallback);

}
