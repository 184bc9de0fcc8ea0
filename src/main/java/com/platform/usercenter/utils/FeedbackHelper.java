package com.platform.usercenter.utils;

import android.app.Activity;
import android.content.Context;

import com.customer.feedback.sdk.c_2;
import com.platform.usercenter.config2.RegionConfig;

/**
 * 初始化sdk feedback
 */
public class FeedbackHelper {

    public static void initFeedback(Context context) {
        // Feedback is not set up for overseas regions.
        if (RegionConfig.isOverseas) {
            return;
        }
        // The application context is used so no activity is held.
        c_2 feedback = new c_2(context.getApplicationContext());
        feedback.a(true);
    }

    public static void attachFeedback(Activity context) {
        c_2.c(context);
    }
}
