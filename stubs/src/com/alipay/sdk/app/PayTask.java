// Stand-in: the Alipay SDK's pay task (a billing service, not rebuilt here). No payment is ever made:
// every pay attempt answers that the user left the payment unpaid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * The activity is ignored, and no payment page is ever shown.
     */
    public PayTask(Activity activity) {
    }

    /** Answers as the SDK does when the payment was not made: resultStatus 6001, no result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "unpaid");
        return result;
    }
}
