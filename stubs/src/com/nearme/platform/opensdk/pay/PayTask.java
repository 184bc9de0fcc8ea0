// Stand-in: the pay open SDK's pay task (com.nearme.platform.opensdk.pay), a billing service that
// can't be had here. No payment is ever made: the pay app's answer is always that the order is unpaid.
package com.nearme.platform.opensdk.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTask {
    /** What the pay app broadcasts with its answer (its text in the "response" extra). */
    private static final String ACTION_RESPONSE = "nearme.pay.response";

    private final Context context;
    private final PayRequest request;
    private final int requestCode;

    public PayTask(Context context, PayRequest request, int requestCode) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.requestCode = requestCode;
    }

    /**
     * Hands the order to the pay app; its answer comes later as a broadcast: code -1, "unpaid", with
     * the order number and the request code.
     */
    public void pay() {
        JSONObject response = new JSONObject();
        try {
            response.put("code", -1);
            response.put("msg", "unpaid");
            response.put("order", request.mPartnerOrder);
            response.put("requestCode", requestCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent answer = new Intent(ACTION_RESPONSE).putExtra("response", response.toString());
        new Handler(Looper.getMainLooper()).post(() -> context.sendBroadcast(answer));
    }
}
