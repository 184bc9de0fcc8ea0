/*
 * Tells a page whether account route switching is supported, answering {"support_route_switch":
 * boolean}. call asks AccountAgent whether the account country is supported and combines that
 * answer with a route check. A JSONException while building the result is answered as a failure
 * and returns before the success reply.
 */
package com.heytap.vip.webview.js.Executor;

import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "isSupportAccountCountry", product = "vip")
@Keep
public class SupportAccountCountryExecutor extends JsApiSecurityVerificationExecutor {

    @Override
    public void call(IJsApiFragmentInterface ijafi, JsApiObject jsApiObject, IJsApiCallback callback) {
        JSONObject resultValue;
        try {
            resultValue = new JSONObject();
            boolean support_global_route = AccountAgent.isSupportAccountCountry(AppContext.context);
            String route = "";
            boolean support_route_switch = !TextUtils.isEmpty(route) && new JSONObject(route).optJSONObject("route") != null;
            // The reported flag is true only when both the route check and the account-country
            // check pass.
            resultValue.put("support_route_switch", support_route_switch && support_global_route);
        } catch (JSONException e) {
            e.printStackTrace();
            VipExecutorResponse.invokeFail(callback);
            return;
        }
        VipExecutorResponse.invokeSuccess(callback,resultValue);
    }
}
