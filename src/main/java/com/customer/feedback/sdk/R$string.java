package com.customer.feedback.sdk;

public final class R$string {
    /**
     * String resource IDs. The color_runtime_* entries hold the text for runtime permission
     * dialogs and the warnings that follow them.
     */
    public static final int airplane_mode_on_str = 2131624214;
    public static final int backbar = 2131624254;
    public static final int caesura_sign = 2131624263;
    public static final int certify = 2131624268;
    public static final int click_reload = 2131624275;
    public static final int color_runtime_dialog_cancel = 2131624297;
    public static final int color_runtime_dialog_disc = 2131624298;
    public static final int color_runtime_dialog_ok = 2131624299;
    public static final int color_runtime_dialog_title = 2131624300;
    public static final int color_runtime_read_external_storage = 2131624307;
    public static final int color_runtime_read_phone_state = 2131624308;
    public static final int color_runtime_warning_dialog_cancel = 2131624316;
    public static final int color_runtime_warning_dialog_disc = 2131624317;
    public static final int color_runtime_warning_dialog_ok = 2131624318;
    public static final int color_runtime_warning_dialog_title = 2131624319;
    public static final int color_runtime_write_external_storage = 2131624323;
    public static final int feedback_app_name = 2131624557;
    public static final int feedback_check = 2131624558;
    public static final int feedback_new_reply = 2131624559;
    public static final int loading = 2131624643;
    public static final int mobile_and_wlan_network_not_connect_str = 2131624708;
    public static final int no_network_connect_str = 2131624750;
    public static final int user_network_remind_info = 2131625392;
    public static final int user_network_title = 2131625393;
    public static final int version_property = 2131625464;
    public static final int wlan_need_login_str = 2131625490;

    private R$string() {
    }
}
