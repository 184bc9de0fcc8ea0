package com.customer.feedback.sdk;

public final class R$color {
    /**
     * Color resource IDs, referenced by these constant values from code.
     */
    public static final int StatusBar_BG = 2131099676;
    public static final int feedbackLoadingViewLargeColor = 2131099998;
    public static final int feedbackLoadingViewMediumColor = 2131099999;
    public static final int feedbackWhite = 2131100000;
    public static final int feedback_circle_loading_paintcolor = 2131100001;
    public static final int feedback_circle_loading_paintcolor_inlist = 2131100002;

    private R$color() {
    }
}
