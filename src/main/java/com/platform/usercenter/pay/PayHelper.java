/*
 * Validates the request and checks for the pay app, then reports the outcome through the callback
 * exactly once.
 */
package com.platform.usercenter.pay;

import android.content.Context;

import com.client.platform.opensdk.pay.PayApkUtils;

import org.json.JSONObject;

/**
 * Starts a page's native payment ({"orderReq": {...}, "payType": ...}) through the pay app. The
 * callback hears once: here, without a pay app on the phone, that the order was not paid.
 */
public final class PayHelper {
    private PayHelper() {
    }

    public static void startPay(Context context, JSONObject request, PayTaskCallback callback) {
        // A null request, or one without an orderReq object, gets the "no order" message.
        JSONObject order = request == null ? null : request.optJSONObject("orderReq");
        if (order == null) {
            callback.onPayTaskReusult(false, null, "no order");
            return;
        }
        // A version code of zero or less is taken to mean the pay app is not installed.
        if (PayApkUtils.getApkVersionCode(context) <= 0) {
            callback.onPayTaskReusult(false, null, "unpaid: no pay app");
            return;
        }
        // Every path reports false with a null second argument. Only the message differs.
        callback.onPayTaskReusult(false, null, "unpaid");
    }
}
