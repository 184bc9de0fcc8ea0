/*
 * Sends the signed-in account's token, ssoid and account name to the page. The Context is taken
 * from the hosting activity on the calling thread. AccountAgent.getAccountEntity is then queried
 * with that context and its package name on an AsyncRunner background thread, and the callback is
 * invoked from that thread.
 */
package com.heytap.vip.webview.js.Executor;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.vip.webview.js.VipCommonApiMethod;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApi;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.utils.thread.AsyncRunner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 同getClientContextExecutor
 */
@JsApi(method = VipCommonApiMethod.GET_TOKEN, product = VipCommonApiMethod.PRODUCT)
@Keep
public class GetTokenExecutor extends JsApiSecurityVerificationExecutor {
    @Override
    public void call(IJsApiFragmentInterface iJsApiFragmentInterface, JsApiObject jsApiObject, final IJsApiCallback iJsApiCallback) {
        final Context context = iJsApiFragmentInterface.getActivity();
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                AccountEntity accountEntity = AccountAgent.getAccountEntity(context, context.getPackageName());
                // With no account entity there are no reply fields, and control falls through to
                // the fail response.
                if (accountEntity != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // A null authToken, ssoid or accountName is dropped from the object by
                        // org.json's put instead of being sent as null.
                        jsonObject.put("token", accountEntity.authToken);
                        String ssoid = accountEntity.ssoid;
                        jsonObject.put("ssoid", ssoid);
                        String accountname = accountEntity.accountName;
                        jsonObject.put("accountName", accountname);
                        VipExecutorResponse.invokeSuccess(iJsApiCallback, jsonObject);
                        // Returning here keeps the fail response below from also being sent after
                        // a success.
                        return;
                    } catch (JSONException e) {
                        // A JSONException skips the return and falls through to the fail response.
                        e.printStackTrace();
                    }
                }
                VipExecutorResponse.invokeFail(iJsApiCallback);
            }
        });

    }

}
