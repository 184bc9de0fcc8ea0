/*
 * Fetches a device identifier through HeytapIDSDK and hands it to a caller-supplied callback,
 * passing an empty string when the SDK reports no support.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.openid.sdk.HeytapIDSDK;

public class IdentifierManager {
    public interface ObtainOpenIdListener {
        void getOpenId(String openid);
    }

    public static void getOpenId(final Context context,
            final ObtainOpenIdListener listener) {
        HeytapIDSDK.init(context);
        LogUtil.d("FeedbackActivity", "HeytapIDSDK.isSupported = "
                + HeytapIDSDK.isSupported());
        if (HeytapIDSDK.isSupported()) {
            // The lookup runs on a new thread, so the listener is called off the caller's thread.
            new Thread(new Runnable() {
                public void run() {
                    String duid = HeytapIDSDK.getDUID(context);
                    if (TextUtils.isEmpty(duid)) {
                        LogUtil.d("FeedbackActivity",
                                "HeytapIDSDK.duid is empty");
                        // An empty DUID falls back to the OUID, which is passed on without a
                        // further check.
                        duid = HeytapIDSDK.getOUID(context);
                    }
                    listener.getOpenId(duid);
                }
            }).start();
        } else {
            listener.getOpenId("");
        }
    }
}
