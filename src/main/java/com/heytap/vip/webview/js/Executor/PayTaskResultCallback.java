/*
 * Turns a payment outcome into the page's response. onPayTaskReusult sends success or failure,
 * with the message and JSON, through the callback of the PayTaskRunnable it was built with. It is
 * handed to PayResponseReceiver and is also called directly when starting the payment throws.
 */
package com.heytap.vip.webview.js.Executor;

import com.heytap.vip.pay.PayTaskCallback;
import com.heytap.vip.webview.js.VipExecutorResponse;

import org.json.JSONObject;

public class PayTaskResultCallback implements PayTaskCallback {

    private final PayTaskRunnable runnable;

    public PayTaskResultCallback(PayTaskRunnable payTaskRunnable) {
        runnable = payTaskRunnable;
    }

    @Override
    public void onPayTaskReusult(boolean b, JSONObject obj, String message) {

        if (b) {
            VipExecutorResponse.invokeSuccess(runnable.callback, message, obj);
        } else {
            VipExecutorResponse.invokeFail(runnable.callback, message, obj);
        }

    }
}
