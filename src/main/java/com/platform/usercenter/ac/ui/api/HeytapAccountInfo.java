/*
 * Opens an activity's feedback page by first initialising the feedback helper with it and then
 * attaching the feedback.
 */
package com.platform.usercenter.ac.ui.api;

/**
 * The account info that {@link IHeytapProvider} hands out.
 */
public class HeytapAccountInfo {

    /** The feedback page of the account's app. */
    public void openFeedback(android.app.Activity activity) {
        com.platform.usercenter.utils.FeedbackHelper.initFeedback(activity);
        com.platform.usercenter.utils.FeedbackHelper.attachFeedback(activity);
    }
}
