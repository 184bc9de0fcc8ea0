/*
 * Handles the nativePay JS call by passing the page's activity and the call's JSON to
 * JsCommData.nativePay and relaying the outcome. onSuccess sends the returned JSON to the page,
 * and onError fails with code 5000 and the exception message. Its ExecutorScore of 95 for
 * permission type 5 is higher than that of the other executors shown.
 */
package com.platform.usercenter.vip.webview.Executor;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.support.js.JsCommData;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = VipWebExtConstant.PAY_TASK, product = VipWebExtConstant.PRODUCT)
@Keep
@ExecutorScore(permissionType = 5, score = 95)
public class PayTaskExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface fragmentInterface, JsApiObject call, final IJsApiCallback callback) throws JSONException, IllegalArgumentException {
        // The page is answered only when nativePay invokes one of these two callbacks, not when
        // executeDate returns.
        JsCommData.nativePay(fragmentInterface.getActivity(), call.asObject(), new JsCommData.JsCallback2() {
            @Override
            public void onError(Exception e) {
                invokeFail(callback, 5000, e.getMessage());
            }
            @Override
            public void onSuccess(JSONObject object) {
                invokeSuccess(callback, object);
            }
        });
    }
}
