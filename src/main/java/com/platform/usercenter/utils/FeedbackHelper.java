/*
 * Wraps the external feedback SDK. initFeedback sets it up with the application context, except in
 * overseas regions, and attachFeedback opens the SDK's feedback screen from an activity.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.content.Context;

import com.platform.usercenter.config2.RegionConfig;

/**
 * 初始化sdk feedback
 */
public class FeedbackHelper {

    public static void initFeedback(Context context) {
        if (RegionConfig.isOverseas) {
            return;
        }
        com.customer.feedback.sdk.FeedbackHelper feedback =
                new com.customer.feedback.sdk.FeedbackHelper(context.getApplicationContext());
        feedback.saveRedirect(true);
    }

    public static void attachFeedback(Activity context) {
        com.customer.feedback.sdk.FeedbackHelper.startFeedback(context);
    }
}
