/*
 * Answers the page with whatever JsCommData.getFromPkgInfo() builds and ignores the call's
 * arguments.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.credits.widget.webview.WebExtConstant;
import com.platform.usercenter.support.js.JsCommData;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;

@Keep
@JsApi(method = WebExtConstant.GET_FROM_PKG_INFO, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 20)
public class GetFromPkgInfoExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject, IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // There is no failure branch: the call is reported as a success with that result, even if
        // the result is null.
        invokeSuccess(callback, JsCommData.getFromPkgInfo());
    }

}
