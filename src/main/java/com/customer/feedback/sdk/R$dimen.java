package com.customer.feedback.sdk;

public final class R$dimen {
    /**
     * Dimension resource IDs for the loading view's sizes and stroke widths, in default, large,
     * medium, action bar and refresh variants.
     */
    public static final int feedback_circle_loading_large_strokewidth = 2131165604;
    public static final int feedback_circle_loading_medium_strokewidth = 2131165605;
    public static final int feedback_circle_loading_strokewidth = 2131165606;
    public static final int feedback_loading_view_default_height = 2131165607;
    public static final int feedback_loading_view_default_length = 2131165608;
    public static final int feedback_loading_view_default_width = 2131165609;
    public static final int feedback_loading_view_in_actionbar_height = 2131165610;
    public static final int feedback_loading_view_in_actionbar_width = 2131165611;
    public static final int feedback_loading_view_large_height = 2131165612;
    public static final int feedback_loading_view_large_length = 2131165613;
    public static final int feedback_loading_view_large_width = 2131165614;
    public static final int feedback_loading_view_medium_height = 2131165615;
    public static final int feedback_loading_view_medium_width = 2131165616;
    public static final int feedback_loading_view_refresh_height = 2131165617;
    public static final int feedback_loading_view_refresh_width = 2131165618;

    private R$dimen() {
    }
}
