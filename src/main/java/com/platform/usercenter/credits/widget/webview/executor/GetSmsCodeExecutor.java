/*
 * Asks JsCommData to fetch an SMS code for the page, passing the WebView and the arguments. The
 * result comes back later through a JsCallback2, so executeDate returns before the page is
 * answered.
 */
package com.platform.usercenter.credits.widget.webview.executor;

import android.webkit.WebView;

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
import org.json.JSONObject;

@Keep
@JsApi(method = WebExtConstant.GET_SMS_CODE, product = WebExtConstant.PRODUCT)
@ExecutorScore(score = 80)
public class GetSmsCodeExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface webViewInterface,
                               JsApiObject jsApiObject,
                               IJsApiCallback callback)
            throws JSONException, IllegalArgumentException {
        try {
            // Which callback method fires, and on which thread, is decided inside getSmsCode. This
            // executor only forwards the outcome.
            JsCommData.getSmsCode(webViewInterface.getWebView(WebView.class),
                    jsApiObject.asObject(),
                    new JsCommData.JsCallback2() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            invokeSuccess(callback, object);
                        }

                        @Override
                        public void onError(Exception e) {
                            // Async errors use code 5000 with the exception's own message, which
                            // may be null.
                            invokeFail(callback, 5000, e.getMessage());
                        }
                    });
        } catch (JsCommData.JsCryptoException e) {
            e.printStackTrace();
            invokeFail(callback, 5000, "no login");
        }
    }
}
