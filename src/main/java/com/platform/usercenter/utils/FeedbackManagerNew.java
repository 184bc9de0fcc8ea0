/*
 * Opens the feedback screen through the IHeytapProvider component service, but only when the
 * provider and its account info both exist. It then applies a slide-from-right transition. Any
 * exception is swallowed after its message is logged, so a failed open leaves the caller on its
 * current screen.
 */
package com.platform.usercenter.utils;

import android.app.Activity;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger2;

/**
 * 反馈入口封装类
 */
public class FeedbackManagerNew {

    private static final String TAG = "FeedbackManagerNew";

    /**
     * The private constructor stops instantiation; only the static entry point is used.
     */
    private FeedbackManagerNew() {

    }

    public static void openFeedback(Activity activity) {
        try {
            IHeytapProvider iHeytapProvider = HtClient.get().getComponentService().
                    getService(IHeytapProvider.class);
            if (iHeytapProvider != null && iHeytapProvider.getAccountInfo() != null) {
                iHeytapProvider.getAccountInfo().openFeedback(activity);
                // This must follow the screen start so the animation applies to that transition.
                activity.overridePendingTransition(R.anim.act_right_in, R.anim.act_right_out);
            }
        } catch (Exception e) {
            Logger2.info(TAG, e.getMessage());
        }
    }

}
