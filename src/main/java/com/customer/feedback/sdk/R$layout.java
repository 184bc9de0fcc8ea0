package com.customer.feedback.sdk;

public final class R$layout {
    /**
     * Layout resource IDs for the feedback screens.
     */
    public static final int feedback_activity = 2131427487;
    public static final int feedback_notify = 2131427488;
    public static final int fragment_nowifi = 2131427502;

    private R$layout() {
    }
}
