/*
 * Answers showLogin by asking the account service to start a login flow chosen from the current
 * account state. Success is reported once the flow has been requested, not when the login
 * completes.
 */
package com.platform.usercenter.uws.executor.account;

import android.text.TextUtils;

import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.uws.common.annotation.ExecutorScore;
import com.platform.usercenter.uws.core.UwsBaseExecutor;

import org.json.JSONException;
import org.json.JSONObject;

@JsApi(method = "showLogin", product = "vip")
@Keep
@ExecutorScore(permissionType = 3, score = 10)
public class ShowLoginExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface page, JsApiObject jsonObj, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        serviceManager.getAccountService().getAccountInfo(page.getActivity()).observe(page.getActivity(), optional -> {
            if (optional.success) {
                // This branch tests "authToken", not "secondaryToken". A non-empty value leads to
                // reLogin; null data or a missing or empty value leads to startLogin.
                if (optional.data != null && !TextUtils.isEmpty(((JSONObject)optional.data).optString("authToken"))) {
                    serviceManager.getAccountService().reLogin(page.getActivity());
                } else {
                    serviceManager.getAccountService().startLogin(page.getActivity());
                }
                invokeSuccess(callBack);
            } else {
                // Only an unsuccessful lookup lands here, and no login flow is started on this
                // path.
                invokeFail(callBack);
            }
        });
    }
}
