package com.customer.feedback.sdk;

public final class R$id {
    /**
     * View IDs used to find views within the feedback layouts. The names must match the IDs
     * declared in those layouts.
     */
    public static final int feedback_view = 2131296609;
    public static final int info_nowifi = 2131296727;
    public static final int iv_icon = 2131296763;
    public static final int large = 2131296776;
    public static final int loading_text = 2131296837;
    public static final int loading_view = 2131296838;
    public static final int medium = 2131296866;
    public static final int progress_loading = 2131296945;
    public static final int register = 2131296960;
    public static final int small = 2131297139;
    public static final int tv_app_name = 2131297248;
    public static final int tv_feedback_info = 2131297270;
    public static final int wrongView = 2131297398;

    private R$id() {
    }
}
