package com.customer.feedback.sdk;

public final class R$styleable {
    /**
     * Order matters: the values are Height, Type and Width from R$attr, matching index constants
     * 0, 1 and 2 below. feedbackLoadingViewStyle is not in this array.
     */
    public static final int[] feedbackLoadingView = {2130969104, 2130969106, 2130969107};
    public static final int feedbackLoadingView_feedbackLoadingViewHeight = 0;
    public static final int feedbackLoadingView_feedbackLoadingViewType = 1;
    public static final int feedbackLoadingView_feedbackLoadingViewWidth = 2;

    private R$styleable() {
    }
}
