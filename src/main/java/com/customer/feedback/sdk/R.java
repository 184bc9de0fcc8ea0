package com.customer.feedback.sdk;

public final class R {

    /**
     * Attribute resource IDs. R$styleable.feedbackLoadingView lists three of these values, so the two
     * classes must change together.
     */
    public static final class attr {
        public static final int feedbackLoadingViewHeight = 2130969104;
        public static final int feedbackLoadingViewStyle = 2130969105;
        public static final int feedbackLoadingViewType = 2130969106;
        public static final int feedbackLoadingViewWidth = 2130969107;
        public static final int feedbackTintControlNormal = 2130969108;

        private attr() {
        }
    }

    public static final class color {
        /**
         * Color resource IDs, referenced by these constant values from code.
         */
        public static final int StatusBar_BG = 2131099676;
        public static final int feedbackLoadingViewLargeColor = 2131099998;
        public static final int feedbackLoadingViewMediumColor = 2131099999;
        public static final int feedbackWhite = 2131100000;
        public static final int feedback_circle_loading_paintcolor = 2131100001;
        public static final int feedback_circle_loading_paintcolor_inlist = 2131100002;

        public static final int feedback_night_bg_color = com.oppo.usercenter.R.color.feedback_night_bg_color;
        public static final int feedback_night_hint_color = com.oppo.usercenter.R.color.feedback_night_hint_color;
        public static final int feedback_light_hint_color = com.oppo.usercenter.R.color.feedback_light_hint_color;
        public static final int feedback_dialog_bg_night = com.oppo.usercenter.R.color.feedback_dialog_bg_night;
        public static final int feedback_dialog_separator_line_light = com.oppo.usercenter.R.color.feedback_dialog_separator_line_light;
        public static final int feedback_dialog_separator_line_night = com.oppo.usercenter.R.color.feedback_dialog_separator_line_night;

        private color() {
        }
    }

    public static final class dimen {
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

        private dimen() {
        }
    }

    public static final class drawable {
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

        public static final int fb_anim = com.oppo.usercenter.R.drawable.fb_anim;
        public static final int fb_anim_dark = com.oppo.usercenter.R.drawable.fb_anim_dark;
        public static final int fb_op_loading_anim = com.oppo.usercenter.R.drawable.fb_op_loading_anim;
        public static final int fb_op_loading_anim_dark = com.oppo.usercenter.R.drawable.fb_op_loading_anim_dark;
        public static final int fb_rm_loading_anim = com.oppo.usercenter.R.drawable.fb_rm_loading_anim;
        public static final int fb_rm_loading_anim_dark = com.oppo.usercenter.R.drawable.fb_rm_loading_anim_dark;
        public static final int fb_light_ic_back = com.oppo.usercenter.R.drawable.fb_light_ic_back;
        public static final int fb_night_ic_back = com.oppo.usercenter.R.drawable.fb_night_ic_back;
        public static final int fb_light_no_network = com.oppo.usercenter.R.drawable.fb_light_no_network;
        public static final int fb_night_no_network = com.oppo.usercenter.R.drawable.fb_night_no_network;
        public static final int fb_dialog_bg_light = com.oppo.usercenter.R.drawable.fb_dialog_bg_light;
        public static final int fb_dialog_bg_night = com.oppo.usercenter.R.drawable.fb_dialog_bg_night;

        private drawable() {
        }
    }

    public static final class id {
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

        public static final int feedback_title = com.oppo.usercenter.R.id.feedback_title;
        public static final int error = com.oppo.usercenter.R.id.error;
        public static final int tv_hint = com.oppo.usercenter.R.id.tv_hint;
        public static final int btn_verify = com.oppo.usercenter.R.id.btn_verify;
        public static final int tv_error_header = com.oppo.usercenter.R.id.tv_error_header;
        public static final int iv_back = com.oppo.usercenter.R.id.iv_back;
        public static final int rl_loading = com.oppo.usercenter.R.id.rl_loading;
        public static final int pb_loading = com.oppo.usercenter.R.id.pb_loading;
        public static final int tv_loading = com.oppo.usercenter.R.id.tv_loading;
        public static final int iv_no_network = com.oppo.usercenter.R.id.iv_no_network;
        public static final int rl_bg = com.oppo.usercenter.R.id.rl_bg;
        public static final int tv_title = com.oppo.usercenter.R.id.tv_title;
        public static final int tv_content = com.oppo.usercenter.R.id.tv_content;
        public static final int tv_negative = com.oppo.usercenter.R.id.tv_negative;
        public static final int tv_positive = com.oppo.usercenter.R.id.tv_positive;
        public static final int dialog_separator = com.oppo.usercenter.R.id.dialog_separator;

        private id() {
        }
    }

    public static final class layout {
        /**
         * Layout resource IDs for the feedback screens.
         */
        public static final int feedback_activity = 2131427487;
        public static final int feedback_notify = 2131427488;
        public static final int fragment_nowifi = 2131427502;

        public static final int feedback_loading_view = com.oppo.usercenter.R.layout.feedback_loading_view;
        public static final int feedback_error_view = com.oppo.usercenter.R.layout.feedback_error_view;
        public static final int feedback_title = com.oppo.usercenter.R.layout.feedback_title;
        public static final int feedback_alert_dialog = com.oppo.usercenter.R.layout.feedback_alert_dialog;

        private layout() {
        }
    }

    public static final class string {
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

        private string() {
        }
    }

    public static final class style {
        /**
         * Style resource IDs for the feedback dialog, loading view and notification.
         */
        public static final int Feedback_dialog = 2131689731;
        public static final int Feedback_loading = 2131689732;
        public static final int Feedback_notify_content = 2131689733;
        public static final int Feedback_notify_title = 2131689734;

        public static final int Feedback_alert_dialog = com.oppo.usercenter.R.style.Feedback_alert_dialog;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * Order matters: the values are Height, Type and Width from R$attr, matching index constants
         * 0, 1 and 2 below. feedbackLoadingViewStyle is not in this array.
         */
        public static final int[] feedbackLoadingView = {2130969104, 2130969106, 2130969107};
        public static final int feedbackLoadingView_feedbackLoadingViewHeight = 0;
        public static final int feedbackLoadingView_feedbackLoadingViewType = 1;
        public static final int feedbackLoadingView_feedbackLoadingViewWidth = 2;

        private styleable() {
        }
    }

    private R() {
    }
}
