package com.customer.feedback.sdk;

public final class R$drawable {
    /**
     * Drawable resource IDs, referenced by these constant values from code.
     */
    public static final int anim = 2131230933;
    public static final int feedback_notify_icon = 2131231319;
    public static final int feedback_progress_horizontal = 2131231320;
    public static final int feedback_progress_indeterminate = 2131231321;
    public static final int feedback_progress_indeterminate_horizontal = 2131231322;
    public static final int icon = 2131231389;
    public static final int loading = 2131231511;

    private R$drawable() {
    }
}
