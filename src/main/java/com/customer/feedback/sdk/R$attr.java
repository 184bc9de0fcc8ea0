package com.customer.feedback.sdk;

/**
 * Attribute resource IDs. R$styleable.feedbackLoadingView lists three of these values, so the two
 * classes must change together.
 */
public final class R$attr {
    public static final int feedbackLoadingViewHeight = 2130969104;
    public static final int feedbackLoadingViewStyle = 2130969105;
    public static final int feedbackLoadingViewType = 2130969106;
    public static final int feedbackLoadingViewWidth = 2130969107;
    public static final int feedbackTintControlNormal = 2130969108;

    private R$attr() {
    }
}
