package com.customer.feedback.sdk;

public final class R$style {
    /**
     * Style resource IDs for the feedback dialog, loading view and notification.
     */
    public static final int Feedback_dialog = 2131689731;
    public static final int Feedback_loading = 2131689732;
    public static final int Feedback_notify_content = 2131689733;
    public static final int Feedback_notify_title = 2131689734;

    private R$style() {
    }
}
