/*
 * Handles the onDomLoadFinish JS call that a page makes when its DOM has loaded. It posts a
 * JSDomLoadFinishEvent on the default EventBus and then reports success. The event carries the
 * hash code of the fragment's WebView as its only identifier of which page finished.
 */
package com.platform.usercenter.vip.webview.Executor;

import android.webkit.WebView;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.eventbus.JSDomLoadFinishEvent;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * native打开页面，H5页面加载完成回调
 * <p>
 */

@JsApi(method = VipWebExtConstant.DOM_LOAD_FINISH, product = VipWebExtConstant.PRODUCT)
@Keep
@ExecutorScore(score = 0)
public class DomLoadFinishExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject call, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // The WebView is used without a null check, so the fragment interface must supply one.
        WebView webView = fragmentInterface.getWebView(WebView.class);
        // 通知webview加载完成
        EventBus.getDefault().post(new JSDomLoadFinishEvent(webView.hashCode()));
        invokeSuccess(callback);
    }
}
