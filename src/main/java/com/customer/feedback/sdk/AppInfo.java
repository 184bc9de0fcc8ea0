/*
 * Static lookups that read the stored redirect flag and product code through FeedbackHelper.
 */
package com.customer.feedback.sdk;

import android.content.Context;

/**
 * What the reply notification tells FeedbackActivity about the host app.
 */
public class AppInfo {

    /**
     * The redirect flag FeedbackHelper.saveRedirectFlag stored ("intent_detail").
     */
    public static boolean getIntentDetail(Context context) {
        return FeedbackHelper.getRedirectFlag(context);
    }

    /**
     * Returns FeedbackHelper's product code under the app-code name.
     */
    public static String getAppCode(Context context) {
        return FeedbackHelper.getProductCode(context);
    }
}
