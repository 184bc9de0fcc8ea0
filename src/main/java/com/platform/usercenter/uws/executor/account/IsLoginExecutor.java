/*
 * Answers isLogin by reading the account info and reporting whether it holds a non-empty
 * secondaryToken. The answer is the string "true" or "false", not a JSON boolean.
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

@JsApi(method = "isLogin", product = "vip")
@Keep
@ExecutorScore(permissionType = 3, score = 40)
public class IsLoginExecutor extends UwsBaseExecutor {

    @Override
    protected void executeDate(IJsApiFragmentInterface page, JsApiObject jsonObj, IJsApiCallback callBack) throws JSONException, IllegalArgumentException {
        serviceManager.getAccountService().getAccountInfo(page.getActivity()).observe(page.getActivity(), optional -> {
            if (optional.success) {
                try {
                    // A successful lookup with null data, or with a missing or empty
                    // secondaryToken, answers "false" rather than failing; only an unsuccessful
                    // lookup reaches invokeFail.
                    boolean isLogin = optional.data != null && !TextUtils.isEmpty(((JSONObject)optional.data).optString("secondaryToken"));
                    JSONObject result = new JSONObject();
                    result.put("isLogin", isLogin ? "true" : "false");
                    invokeSuccess(callBack, result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // If putting the result into the JSON object throws, the page gets failure
                    // code 5000 with the exception message.
                    invokeFail(callBack, 5000, e.getMessage());
                }
            } else {
                invokeFail(callBack);
            }
        });
    }

}
