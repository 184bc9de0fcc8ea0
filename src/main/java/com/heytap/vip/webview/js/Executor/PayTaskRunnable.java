/*
 * Carries out a page's payment request and needs a logged-in account. run reads the account entity
 * for the host package and answers "no login" when there is none or its authToken is empty. With a
 * token, it builds a PayRequest from the page's JSON through VipExposureStat and launches it with
 * PayLauncher. It then registers a PayResponseReceiver for the two payment response actions,
 * giving it a PayTaskResultCallback that answers the page. Any exception along the way is reported
 * as a failure, with its message, through that same callback.
 */
package com.heytap.vip.webview.js.Executor;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.client.platform.opensdk.pay.PayLauncher;
import com.client.platform.opensdk.pay.PayRequest;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.vip.webview.js.VipExecutorResponse;
import com.heytap.webview.extension.jsapi.IJsApiCallback;
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface;
import com.heytap.webview.extension.jsapi.JsApiObject;
import com.vip.VipExposureStat;
import com.vip.PayResponseReceiver;

import org.json.JSONObject;

public class PayTaskRunnable implements Runnable {

    /**
     * These fields are public so that PayTaskResultCallback can reach callback when it answers the
     * page.
     */
    public final IJsApiFragmentInterface fragment;
    public final IJsApiCallback callback;
    public final JsApiObject object;

    public PayTaskRunnable(PayTaskExecutor payTaskExecutor, IJsApiFragmentInterface ijafi, IJsApiCallback callback, JsApiObject jsApiObject) {
        this.fragment = ijafi;
        this.callback = callback;
        object = jsApiObject;
    }

    @Override
    public void run() {
        Context context = fragment.getActivity();
        AccountEntity accountEntity = AccountAgent.getAccountEntity(
                context,
                context.getPackageName()
        );

        if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
            VipExecutorResponse.invokeNoLogin(callback);
            return;
        }
        final String token = accountEntity.authToken;

        final JSONObject params = object.asObject();
        PayTaskResultCallback payTaskResultCallback = new PayTaskResultCallback(PayTaskRunnable.this);
        try {
            PayRequest request = VipExposureStat.buildPayRequest(context, params, token);
            PayLauncher launcher = new PayLauncher(context, request, 1002);
            launcher.startPay();
            // The receiver is registered only after startPay returns without throwing. From here
            // on the page is answered through the receiver's result callback, not by run.
            PayResponseReceiver payResponseReceiver = new PayResponseReceiver(payTaskResultCallback);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("nearme.pay.response");
            intentFilter.addAction("nearme.pay.response.order");
            context.registerReceiver(payResponseReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
            payTaskResultCallback.onPayTaskReusult(false, null, e.getMessage());
        }
    }
}
