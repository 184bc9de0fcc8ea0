package com.platform.usercenter.account;

public final class R {

    /**
     * Holds one int identifier per color resource in this package. The class is final and its
     * constructor is private, so it is only a namespace for constants. Each value follows the Android
     * resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Every
     * constant here shares the same package and type bytes and differs only in the entry index.
     */
    public static final class color {
        // login: references to the generated app R (resources in src/main/res)
        public static final int button_disable_bg_color = com.oppo.usercenter.R.color.button_disable_bg_color;
        public static final int account_color_15_F5F5F5 = com.oppo.usercenter.R.color.account_color_15_F5F5F5;
        public static final int account_color_170_4D_000000 = com.oppo.usercenter.R.color.account_color_170_4D_000000;
        public static final int color_preference_jump_status_color = com.oppo.usercenter.R.color.color_preference_jump_status_color;
        public static final int nx_color_primary_color = com.oppo.usercenter.R.color.nx_color_primary_color;
        // register: references to the generated app R (resources in src/main/res)
        public static final int account_address_press = com.oppo.usercenter.R.color.account_address_press;
        /**
         * Worked example: 2131099648 is 0x7F060000, which is package 0x7F, type 0x06, entry 0. Because
         * every field is a static final int with a constant initializer, it is a compile-time
         * constant. Java copies the number into each class that reads it, so changing a value here has
         * no effect on code that was compiled earlier until that code is compiled again.
         */
        public static final int C01 = 2131099648;
        /**
         * Entry 1 (0x7F060001). Within this class, the entries rise in the same order as the names are
         * listed.
         */
        public static final int C02 = 2131099649;
        public static final int C03 = 2131099650;
        public static final int C04 = 2131099651;
        public static final int C05 = 2131099652;
        public static final int C06 = 2131099653;
        public static final int C07 = 2131099654;
        public static final int C08 = 2131099655;
        public static final int C09 = 2131099656;
        public static final int C10 = 2131099657;
        public static final int C11 = 2131099658;
        public static final int C12 = 2131099659;
        public static final int C13 = 2131099660;
        public static final int C14 = 2131099661;
        public static final int C15 = 2131099662;
        public static final int C16 = 2131099663;
        public static final int C17 = 2131099664;
        public static final int C18 = 2131099665;
        public static final int C19 = 2131099666;
        public static final int C20 = 2131099667;
        public static final int C21 = 2131099668;
        public static final int C22 = 2131099669;
        public static final int C23 = 2131099670;
        public static final int C24 = 2131099671;
        public static final int C25 = 2131099672;
        public static final int C26 = 2131099673;
        public static final int C27 = 2131099674;
        public static final int C28 = 2131099675;
        /**
         * Worked example: 2131099676 - 2131099648 = 28, so this is entry 0x1C. It follows directly
         * after C28, which is entry 27.
         */
        public static final int StatusBar_BG = 2131099676;
        public static final int TextColorBlack = 2131099677;
        /**
         * The value is only an identifier. It must be resolved through the platform's Resources or
         * Context APIs to get an actual color or color state list. Passing it straight to a method
         * that expects an ARGB color int would paint with the ID itself.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 2131099678;
        public static final int abc_background_cache_hint_selector_material_light = 2131099679;
        public static final int abc_btn_colored_borderless_text_material = 2131099680;
        public static final int abc_btn_colored_text_material = 2131099681;
        public static final int abc_color_highlight_material = 2131099682;
        public static final int abc_hint_foreground_material_dark = 2131099683;
        public static final int abc_hint_foreground_material_light = 2131099684;
        public static final int abc_input_method_navigation_guard = 2131099685;
        public static final int abc_primary_text_disable_only_material_dark = 2131099686;
        public static final int abc_primary_text_disable_only_material_light = 2131099687;
        public static final int abc_primary_text_material_dark = 2131099688;
        public static final int abc_primary_text_material_light = 2131099689;
        public static final int abc_search_url_text = 2131099690;
        public static final int abc_search_url_text_normal = 2131099691;
        public static final int abc_search_url_text_pressed = 2131099692;
        public static final int abc_search_url_text_selected = 2131099693;
        public static final int abc_secondary_text_material_dark = 2131099694;
        public static final int abc_secondary_text_material_light = 2131099695;
        public static final int abc_tint_btn_checkable = 2131099696;
        public static final int abc_tint_default = 2131099697;
        public static final int abc_tint_edittext = 2131099698;
        public static final int abc_tint_seek_thumb = 2131099699;
        public static final int abc_tint_spinner = 2131099700;
        public static final int abc_tint_switch_track = 2131099701;
        public static final int accent_material_dark = 2131099702;
        public static final int accent_material_light = 2131099703;
        public static final int activity_bg = 2131099704;
        public static final int activity_bg_white = 2131099705;
        public static final int activity_first_status_bar_background = 2131099706;
        public static final int activity_login_anim_text_color = 2131099707;
        public static final int background_floating_material_dark = 2131099708;
        public static final int background_floating_material_light = 2131099709;
        public static final int background_material_dark = 2131099710;
        public static final int background_material_light = 2131099711;
        public static final int bar_unchecked_color_theme2 = 2131099712;
        public static final int bar_unchecked_disabled_color_theme2 = 2131099713;
        public static final int base_sign_color_orange = 2131099714;
        public static final int base_sign_text_before = 2131099715;
        public static final int base_sign_text_date = 2131099716;
        public static final int base_sign_text_tomorrow = 2131099717;
        public static final int bg_color_light_green_normal = 2131099718;
        public static final int bg_color_light_green_selected = 2131099719;
        public static final int bg_sign_card_calender = 2131099720;
        public static final int bg_sign_card_calender_item = 2131099721;
        public static final int bg_sign_dialog = 2131099722;
        public static final int bg_sign_dialog_gray = 2131099723;
        public static final int bg_sign_dialog_recommend = 2131099724;
        public static final int black = 2131099725;
        public static final int blue = 2131099726;
        public static final int blueBarCheckedDisabledColor = 2131099727;
        public static final int blueInnerCircleCheckedDisabledColor = 2131099728;
        public static final int blur_cover_color = 2131099729;
        public static final int bottom_space_color = 2131099730;
        public static final int bright_foreground_disabled_material_dark = 2131099731;
        public static final int bright_foreground_disabled_material_light = 2131099732;
        public static final int bright_foreground_inverse_material_dark = 2131099733;
        public static final int bright_foreground_inverse_material_light = 2131099734;
        public static final int bright_foreground_material_dark = 2131099735;
        public static final int bright_foreground_material_light = 2131099736;
        public static final int btn2_theme2_gray_color = 2131099737;
        public static final int btn_bg_text_sign_card_sign_unable = 2131099738;
        public static final int btn_colorControlHighlight_default = 2131099739;
        public static final int btn_colorControlHighlight_light = 2131099740;
        public static final int btn_colored_raised_text_material_default_theme2 = 2131099741;
        public static final int btn_default_color_theme2 = 2131099742;
        public static final int btn_gray_color_theme2 = 2131099743;
        public static final int btn_text_color = 2131099744;
        public static final int btn_text_sign_card_sign_unable = 2131099745;
        public static final int btn_theme2_delete_row_color = 2131099746;
        public static final int button_material_dark = 2131099747;
        public static final int button_material_light = 2131099748;
        /**
         * Worked example: 2131099750 - 2131099648 = 102, so this is entry 0x66. The value just before
         * it is 2131099748, entry 100. Consecutive fields here are therefore not guaranteed to differ
         * by one, and no value should be computed from a neighbour.
         */
        public static final int cardview_dark_background = 2131099750;
        public static final int cardview_light_background = 2131099751;
        public static final int cardview_shadow_end_color = 2131099752;
        public static final int cardview_shadow_start_color = 2131099753;
        public static final int colorAccent = 2131099754;
        public static final int colorBlueSecondaryButtonBackground = 2131099755;
        public static final int colorBlueTintControlDisabled = 2131099756;
        public static final int colorBlueTintControlNormal = 2131099757;
        public static final int colorBlueTintControlNormalPreferenceBg = 2131099758;
        public static final int colorBlueTintControlPressed = 2131099759;
        public static final int colorBlueTintLightNormal = 2131099760;
        public static final int colorBlueTintLightPressed = 2131099761;
        public static final int colorControlHighlight = 2131099762;
        public static final int colorDeleteTextColor = 2131099763;
        public static final int colorGreenSecondaryButtonBackground = 2131099764;
        public static final int colorGreenTintControlDisabled = 2131099765;
        public static final int colorGreenTintControlNormal = 2131099766;
        public static final int colorGreenTintControlNormalPreferenceBg = 2131099767;
        public static final int colorGreenTintControlPressed = 2131099768;
        public static final int colorGreenTintLightNormal = 2131099769;
        public static final int colorGreenTintLightPressed = 2131099770;
        public static final int colorHintTextColor = 2131099771;
        public static final int colorLoadingViewMediumColor = 2131099772;
        public static final int colorMessageTextColor = 2131099773;
        public static final int colorPrimary = 2131099774;
        public static final int colorPrimaryColor = 2131099775;
        public static final int colorPrimaryDark = 2131099776;
        public static final int colorPurpleSecondaryButtonBackground = 2131099777;
        public static final int colorPurpleTintControlDisabled = 2131099778;
        public static final int colorPurpleTintControlNormal = 2131099779;
        public static final int colorPurpleTintControlNormalPreferenceBg = 2131099780;
        public static final int colorPurpleTintControlPressed = 2131099781;
        public static final int colorPurpleTintLightNormal = 2131099782;
        public static final int colorPurpleTintLightPressed = 2131099783;
        public static final int colorRedSecondaryButtonBackground = 2131099784;
        public static final int colorRedTintControlDisabled = 2131099785;
        public static final int colorRedTintControlNormal = 2131099786;
        public static final int colorRedTintControlNormalPreferenceBg = 2131099787;
        public static final int colorRedTintControlPressed = 2131099788;
        public static final int colorRedTintLightNormal = 2131099789;
        public static final int colorRedTintLightPressed = 2131099790;
        public static final int colorSkyBlueTintControlNormalPreferenceBg = 2131099791;
        public static final int colorSkyblueSecondaryButtonBackground = 2131099792;
        public static final int colorSkyblueTintControlDisabled = 2131099793;
        public static final int colorSkyblueTintControlNormal = 2131099794;
        public static final int colorSkyblueTintControlPressed = 2131099795;
        public static final int colorSkyblueTintLightNormal = 2131099796;
        public static final int colorSkyblueTintLightPressed = 2131099797;
        public static final int colorTabIndicatorDisableColor = 2131099798;
        public static final int colorTintControlNormal = 2131099799;
        public static final int colorTintGreenOnly = 2131099800;
        public static final int colorTintLightNormal = 2131099801;
        public static final int colorTintLightSelected = 2131099802;
        public static final int colorTintLightUnable = 2131099803;
        public static final int colorWhite = 2131099804;
        public static final int colorYellowSecondaryButtonBackground = 2131099805;
        public static final int colorYellowTintControlDisabled = 2131099806;
        public static final int colorYellowTintControlNormal = 2131099807;
        public static final int colorYellowTintControlNormalFg = 2131099808;
        public static final int colorYellowTintControlNormalPreferenceBg = 2131099809;
        public static final int colorYellowTintControlPressed = 2131099810;
        public static final int colorYellowTintLightNormal = 2131099811;
        public static final int colorYellowTintLightPressed = 2131099812;
        /**
         * The hex digits in names like this one are part of the identifier only. The code in this
         * class holds the resource ID, not that color. The displayed color comes from the resource the
         * ID resolves to.
         */
        public static final int color_007AFF = 2131099813;
        public static final int color_00D579 = 2131099814;
        public static final int color_0b984c = 2131099815;
        public static final int color_10_000000 = 2131099816;
        public static final int color_2AD181 = 2131099817;
        public static final int color_2EE48D = 2131099818;
        public static final int color_30_000000 = 2131099819;
        public static final int color_3fcab8 = 2131099820;
        public static final int color_494949 = 2131099821;
        public static final int color_535a5a = 2131099822;
        public static final int color_56D085 = 2131099823;
        /**
         * Worked example: 2131099825 - 2131099648 = 177, entry 0xB1. Entry 176 does not appear in this
         * class, so the step from the previous value is 2.
         */
        public static final int color_80000000 = 2131099825;
        public static final int color_828282 = 2131099826;
        public static final int color_979797 = 2131099827;
        public static final int color_979797_opacity_30 = 2131099828;
        /**
         * A name with eight hex digits is still an ordinary ID here. Nothing in this class encodes
         * alpha or channels.
         */
        public static final int color_B2FFFFFF = 2131099829;
        public static final int color_D3EBDF = 2131099830;
        public static final int color_D92AD181 = 2131099831;
        public static final int color_DFF8EC = 2131099832;
        public static final int color_EAFFF6 = 2131099833;
        public static final int color_F8F8F8 = 2131099834;
        public static final int color_a1a5a4 = 2131099835;
        public static final int color_aaaaaa = 2131099836;
        public static final int color_actionbar_back_title_text_selector = 2131099837;
        public static final int color_actionbar_hint_text_color = 2131099838;
        public static final int color_alert_dialog_button_pressed_color = 2131099839;
        public static final int color_alert_dialog_content_text_color = 2131099840;
        public static final int color_appbar_default_bg = 2131099841;
        public static final int color_appbarlayout_default_bg = 2131099842;
        public static final int color_black_opacity_4 = 2131099843;
        public static final int color_border = 2131099844;
        public static final int color_bottom_tool_navigation_item_selector = 2131099845;
        public static final int color_btn_add_row_color = 2131099846;
        public static final int color_btn_background_color = 2131099847;
        public static final int color_btn_background_color_light = 2131099848;
        public static final int color_btn_default_text_color = 2131099849;
        public static final int color_btn_default_text_disabled_color = 2131099850;
        public static final int color_btn_default_text_normal_color = 2131099851;
        public static final int color_btn_default_text_pressed_color = 2131099852;
        public static final int color_btn_delete_row_color = 2131099853;
        public static final int color_btn_drawable_color_disabled = 2131099854;
        public static final int color_btn_gray = 2131099855;
        public static final int color_btn_gray_color = 2131099856;
        public static final int color_btn_large_text_color = 2131099857;
        public static final int color_btn_large_text_color_light = 2131099858;
        public static final int color_btn_stress_text_color = 2131099859;
        public static final int color_btn_stress_text_disabled_color = 2131099860;
        public static final int color_btn_stress_text_normal_color = 2131099861;
        public static final int color_btn_stress_text_pressed_color = 2131099862;
        public static final int color_clickable_text_color = 2131099863;
        public static final int color_dbdbdb = 2131099864;
        public static final int color_dcdcdc = 2131099865;
        public static final int color_delete_alert_dialog_button_focused_color = 2131099866;
        public static final int color_delete_alert_dialog_button_warning_color = 2131099867;
        public static final int color_delete_alert_dialog_text_color = 2131099868;
        public static final int color_dfdfdf = 2131099869;
        public static final int color_dialog_button_text_color = 2131099870;
        public static final int color_dialog_button_text_color_fouse = 2131099871;
        public static final int color_divider_line_bg_color = 2131099872;
        public static final int color_e5e5e5 = 2131099873;
        public static final int color_edf2f5 = 2131099874;
        public static final int color_edit_text_color_hint = 2131099875;
        public static final int color_empty_text_color = 2131099876;
        public static final int color_f5f5f5 = 2131099877;
        public static final int color_fafafa = 2131099878;
        public static final int color_fdfefe = 2131099879;
        public static final int color_focus_text_color = 2131099880;
        public static final int color_hint_red_dot_bg_color = 2131099881;
        public static final int color_hint_red_dot_text_color = 2131099882;
        public static final int color_keyboard_number_text_color = 2131099883;
        public static final int color_list_overscroll_background_color = 2131099884;
        public static final int color_loading_view_backgroud_circle__default_color = 2131099885;
        public static final int color_loading_view_default_color = 2131099886;
        public static final int color_logout = 2131099887;
        public static final int color_navigation_default_bg = 2131099888;
        public static final int color_navigation_default_tool_color = 2131099889;
        public static final int color_navigation_divider = 2131099890;
        public static final int color_navigation_tab_click_color = 2131099891;
        public static final int color_navigation_tool_disabled_color = 2131099892;
        public static final int color_navigation_tool_normal_color = 2131099893;
        public static final int color_navigation_tool_pressed_color = 2131099894;
        public static final int color_numeric_keyboard_default_letter_color = 2131099895;
        public static final int color_numeric_keyboard_default_line_color = 2131099896;
        public static final int color_numeric_keyboard_letter_color = 2131099897;
        public static final int color_numeric_keyboard_line_color = 2131099898;
        public static final int color_numeric_keyboard_number_color = 2131099899;
        public static final int color_numeric_keyboard_word_text_color = 2131099900;
        public static final int color_numeric_keyboard_word_text_press_color = 2131099901;
        public static final int color_numeric_word_text_normal_color = 2131099902;
        public static final int color_numeric_word_text_press_color = 2131099903;
        public static final int color_popup_list_window_text_color_selector = 2131099904;
        public static final int color_popup_list_window_text_disable_color = 2131099905;
        public static final int color_popup_list_window_text_normal_color = 2131099906;
        public static final int color_popup_list_window_text_pressed_color = 2131099907;
        public static final int color_preference_bg_normal = 2131099908;
        public static final int color_preference_bg_press = 2131099909;
        public static final int color_preference_category_divider = 2131099910;
        public static final int color_preference_category_focus = 2131099911;
        public static final int color_preference_category_title = 2131099912;
        public static final int color_preference_red = 2131099914;
        public static final int color_preference_secondary_text_color = 2131099915;
        public static final int color_preference_title_color = 2131099916;
        public static final int color_progress_background = 2131099917;
        public static final int color_roundimageview_outcircle_color = 2131099918;
        public static final int color_sau_dialog_appinfo_color = 2131099919;
        public static final int color_search_cursor_v19_low_color = 2131099920;
        public static final int color_search_cursor_v21_high_color = 2131099921;
        public static final int color_search_icon_color = 2131099922;
        public static final int color_search_view_bg = 2131099923;
        public static final int color_search_view_bg_color = 2131099924;
        public static final int color_search_view_hint_color = 2131099925;
        public static final int color_search_view_hint_color_selector = 2131099926;
        public static final int color_search_view_input_text_color = 2131099927;
        public static final int color_search_view_linear_divider = 2131099928;
        public static final int color_search_view_normal_hint_color = 2131099929;
        public static final int color_search_view_normal_hint_color_disable = 2131099930;
        public static final int color_search_view_search_background = 2131099931;
        public static final int color_search_view_text_color = 2131099932;
        public static final int color_searchview_hint_background = 2131099933;
        public static final int color_seekbar_background_disable_color = 2131099934;
        public static final int color_seekbar_background_normal_color = 2131099935;
        public static final int color_seekbar_background_selector = 2131099936;
        public static final int color_seekbar_progress_disable_color = 2131099937;
        public static final int color_seekbar_progress_selector = 2131099938;
        public static final int color_seekbar_thumb_color = 2131099939;
        public static final int color_select_prefernce_default_tv_color = 2131099940;
        public static final int color_select_prefernce_focus_tv_color = 2131099941;
        public static final int color_slide_secletor_item_bg = 2131099942;
        public static final int color_slide_selector_color_listview_bg = 2131099943;
        public static final int color_slide_view_item_background_color = 2131099944;
        public static final int color_slideview_backcolor = 2131099945;
        public static final int color_slideview_copy_background = 2131099946;
        public static final int color_slideview_delete_background = 2131099947;
        public static final int color_slideview_delete_divider_color = 2131099948;
        public static final int color_slideview_rename_background = 2131099949;
        public static final int color_slideview_textcolor = 2131099950;
        public static final int color_spiner_background_color = 2131099951;
        public static final int color_status_bar_color = 2131099952;
        public static final int color_support_menu_textcolor_normal = 2131099953;
        public static final int color_support_menu_textcolor_select = 2131099954;
        public static final int color_tab_large_default_color = 2131099955;
        public static final int color_tab_large_resize_default_color = 2131099956;
        public static final int color_tab_small_default_color = 2131099957;
        public static final int color_tab_text_normal_color = 2131099958;
        public static final int color_text_hint = 2131099959;
        public static final int color_textinput_stroke_color_default = 2131099960;
        public static final int color_textinput_stroke_color_disabled = 2131099961;
        public static final int color_tint_list = 2131099962;
        public static final int color_tint_selector = 2131099963;
        public static final int color_tool_navigation_item_bg = 2131099964;
        public static final int color_tool_navigation_item_bg_color = 2131099965;
        public static final int color_toolbar_large_title_text_color = 2131099966;
        public static final int color_toolbar_subtitle_text_color = 2131099967;
        public static final int color_toolbar_title_text_color = 2131099968;
        public static final int color_upload_or_download_paintcolor = 2131099969;
        public static final int color_white_30 = 2131099970;
        public static final int common_google_signin_btn_text_dark = 2131099971;
        public static final int common_google_signin_btn_text_dark_default = 2131099972;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099973;
        public static final int common_google_signin_btn_text_dark_focused = 2131099974;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099975;
        public static final int common_google_signin_btn_text_light = 2131099976;
        public static final int common_google_signin_btn_text_light_default = 2131099977;
        public static final int common_google_signin_btn_text_light_disabled = 2131099978;
        public static final int common_google_signin_btn_text_light_focused = 2131099979;
        public static final int common_google_signin_btn_text_light_pressed = 2131099980;
        public static final int common_google_signin_btn_tint = 2131099981;
        public static final int control_highlight_material = 2131099982;
        public static final int cyan = 2131099983;
        public static final int dialog_title_text_color = 2131099984;
        public static final int dialog_verify_title = 2131099985;
        public static final int dim_foreground_disabled_material_dark = 2131099986;
        public static final int dim_foreground_disabled_material_light = 2131099987;
        public static final int dim_foreground_material_dark = 2131099988;
        public static final int dim_foreground_material_light = 2131099989;
        public static final int ds_list_bg = 2131099990;
        public static final int edit_view_background = 2131099991;
        public static final int edittext_hintcolor = 2131099992;
        public static final int edittext_hintcolor_press = 2131099993;
        public static final int edittext_text_color = 2131099994;
        public static final int error_color_material_dark = 2131099996;
        public static final int error_color_material_light = 2131099997;
        public static final int feedbackLoadingViewLargeColor = 2131099998;
        public static final int feedbackLoadingViewMediumColor = 2131099999;
        public static final int feedbackWhite = 2131100000;
        public static final int feedback_circle_loading_paintcolor = 2131100001;
        public static final int feedback_circle_loading_paintcolor_inlist = 2131100002;
        public static final int foreground_material_dark = 2131100004;
        public static final int foreground_material_light = 2131100005;
        public static final int green = 2131100006;
        public static final int greenBarCheckedDisabledColor = 2131100007;
        public static final int greenInnerCircleCheckedDisabledColor = 2131100008;
        public static final int grey = 2131100009;
        public static final int half_white = 2131100010;
        public static final int happy_color = 2131100011;
        public static final int heytap_action_bar_title_text_color = 2131100012;
        public static final int highlighted_text_material_dark = 2131100013;
        public static final int highlighted_text_material_light = 2131100014;
        public static final int ht_list_seletor_color_pressed = 2131100015;
        public static final int ht_transparence = 2131100016;
        public static final int ht_window_background_color = 2131100017;
        public static final int inner_circle_color_theme2 = 2131100018;
        public static final int inner_circle_unchecked_disabled_color_theme2 = 2131100019;
        public static final int light_blue = 2131100020;
        public static final int list_item_background_no_select = 2131100021;
        public static final int list_item_background_select = 2131100022;
        public static final int magenta = 2131100023;
        public static final int material_blue_grey_800 = 2131100024;
        public static final int material_blue_grey_900 = 2131100025;
        public static final int material_blue_grey_950 = 2131100026;
        public static final int material_deep_teal_200 = 2131100027;
        public static final int material_deep_teal_500 = 2131100028;
        public static final int material_grey_100 = 2131100029;
        public static final int material_grey_300 = 2131100030;
        public static final int material_grey_50 = 2131100031;
        public static final int material_grey_600 = 2131100032;
        public static final int material_grey_800 = 2131100033;
        public static final int material_grey_850 = 2131100034;
        public static final int material_grey_900 = 2131100035;
        public static final int navigation_bar_color = 2131100036;
        public static final int near_tab_large_dark_color = 2131100037;
        public static final int near_tab_large_light_color = 2131100038;
        public static final int nearmepay_button_color = 2131100039;
        public static final int nearmepay_dialog_text_color = 2131100040;
        public static final int nearmepay_dialog_text_shadow_color = 2131100041;
        public static final int nearmepay_dialog_toast_text_color = 2131100042;
        public static final int nearmepay_elegant_title_black = 2131100043;
        public static final int nearmepay_text_black = 2131100044;
        public static final int nearmepay_title_shadowlight_color = 2131100045;
        public static final int nearmepay_title_text_color = 2131100046;
        public static final int notification_action_color_filter = 2131100047;
        public static final int notification_icon_bg_color = 2131100048;
        public static final int notification_material_background_media_default_color = 2131100049;
        public static final int one_key_reg_success_tips_bg = 2131100050;
        public static final int op_btn_colored_raised_text_material_light = 2131100051;
        public static final int op_btn_colored_text_material_dark = 2131100052;
        public static final int op_btn_ripple_material_light = 2131100053;
        public static final int outer_circle_checked_disabled_color_theme2 = 2131100054;
        public static final int outer_circle_unchecked_color_theme2 = 2131100055;
        public static final int outer_circle_unchecked_disabled_color_theme2 = 2131100056;
        public static final int picker = 2131100057;
        public static final int preference_fallback_accent_color = 2131100058;
        public static final int primary_dark_material_dark = 2131100059;
        public static final int primary_dark_material_light = 2131100060;
        public static final int primary_material_dark = 2131100061;
        public static final int primary_material_light = 2131100062;
        public static final int primary_text_default_material_dark = 2131100063;
        public static final int primary_text_default_material_light = 2131100064;
        public static final int primary_text_disabled_material_dark = 2131100065;
        public static final int primary_text_disabled_material_light = 2131100066;
        public static final int purpleBarCheckedDisabledColor = 2131100068;
        public static final int purpleInnerCircleCheckedDisabledColor = 2131100069;
        public static final int red = 2131100070;
        public static final int redBarCheckedDisabledColor = 2131100071;
        public static final int redInnerCircleCheckedDisabledColor = 2131100072;
        public static final int ripple_material_dark = 2131100076;
        public static final int ripple_material_light = 2131100077;
        public static final int sad_color = 2131100078;
        public static final int search_view_window_mask = 2131100079;
        public static final int secondary_text_default_material_dark = 2131100080;
        public static final int secondary_text_default_material_light = 2131100081;
        public static final int secondary_text_disabled_material_dark = 2131100082;
        public static final int secondary_text_disabled_material_light = 2131100083;
        public static final int selector_logout_text_color = 2131100084;
        public static final int sign_card_calender_item_text_credit = 2131100085;
        public static final int skyblueBarCheckedDisabledColor = 2131100086;
        public static final int skyblueInnerCircleCheckedDisabledColor = 2131100087;
        public static final int status_bar_background = 2131100088;
        public static final int support_abc_background_cache_hint_selector_material_light = 2131100090;
        public static final int support_abc_primary_text_disable_only_material_dark = 2131100091;
        public static final int support_abc_primary_text_disable_only_material_light = 2131100092;
        public static final int support_abc_primary_text_material_dark = 2131100093;
        public static final int support_abc_primary_text_material_light = 2131100094;
        public static final int support_abc_search_url_text = 2131100095;
        public static final int support_abc_search_url_text_normal = 2131100096;
        public static final int support_abc_search_url_text_pressed = 2131100097;
        public static final int support_abc_search_url_text_selected = 2131100098;
        public static final int support_abc_secondary_text_material_dark = 2131100099;
        public static final int support_abc_secondary_text_material_light = 2131100100;
        public static final int support_background_material_light = 2131100101;
        public static final int support_bright_foreground_disabled_material_dark = 2131100102;
        public static final int support_bright_foreground_disabled_material_light = 2131100103;
        public static final int support_bright_foreground_material_dark = 2131100104;
        public static final int support_bright_foreground_material_light = 2131100105;
        public static final int support_button_material_dark = 2131100106;
        public static final int support_button_material_light = 2131100107;
        public static final int support_highlighted_text_material_light = 2131100108;
        public static final int support_hint_foreground_material_dark = 2131100109;
        public static final int support_hint_foreground_material_light = 2131100110;
        public static final int support_link_text_material_light = 2131100111;
        public static final int support_material_deep_teal_500 = 2131100112;
        public static final int support_primary_dark_material_dark = 2131100113;
        public static final int support_primary_dark_material_light = 2131100114;
        public static final int support_primary_text_default_material_dark = 2131100115;
        public static final int support_primary_text_default_material_light = 2131100116;
        public static final int support_primary_text_disabled_material_dark = 2131100117;
        public static final int support_primary_text_disabled_material_light = 2131100118;
        public static final int support_ripple_material_dark = 2131100119;
        public static final int support_ripple_material_light = 2131100120;
        public static final int support_secondary_text_default_material_dark = 2131100121;
        public static final int support_secondary_text_default_material_light = 2131100122;
        public static final int support_secondary_text_disabled_material_dark = 2131100123;
        public static final int support_secondary_text_disabled_material_light = 2131100124;
        public static final int support_switch_thumb_disabled_material_dark = 2131100125;
        public static final int support_switch_thumb_disabled_material_light = 2131100126;
        public static final int support_switch_thumb_material_dark = 2131100127;
        public static final int support_switch_thumb_material_light = 2131100128;
        public static final int support_switch_thumb_normal_material_dark = 2131100129;
        public static final int support_switch_thumb_normal_material_light = 2131100130;
        public static final int switch_outer_circle_color = 2131100131;
        public static final int switch_outer_circle_disable_color = 2131100132;
        public static final int switch_thumb_disabled_material_dark = 2131100133;
        public static final int switch_thumb_disabled_material_light = 2131100134;
        public static final int switch_thumb_material_dark = 2131100135;
        public static final int switch_thumb_material_light = 2131100136;
        public static final int switch_thumb_normal_material_dark = 2131100137;
        public static final int switch_thumb_normal_material_light = 2131100138;
        public static final int switch_unchecked_bar_color = 2131100139;
        public static final int switch_unchecked_bar_disabled_color = 2131100140;
        public static final int tablayout_background = 2131100141;
        public static final int tablayout_indicator_background = 2131100142;
        public static final int tablayout_small_tabtext_color = 2131100143;
        public static final int tabtext_hintcolor = 2131100144;
        public static final int text_color = 2131100145;
        public static final int text_sign_card_sign = 2131100146;
        public static final int theme1_SpinnerItem_text_color = 2131100147;
        public static final int theme1_alert_dialog_content_text_color = 2131100148;
        public static final int theme1_alert_dialog_title_text_color = 2131100149;
        public static final int theme1_autocomplete_text_color = 2131100150;
        public static final int theme1_compoundbutton_text_color = 2131100151;
        public static final int theme1_compoundbutton_textcolor_disable = 2131100152;
        public static final int theme1_compoundbutton_textcolor_nomal = 2131100153;
        public static final int theme1_dialog_button_divider_color = 2131100154;
        public static final int theme1_dialog_button_text_color_bottom = 2131100155;
        public static final int theme1_dialog_button_text_color_center = 2131100156;
        public static final int theme1_dialog_content_text_color_large = 2131100157;
        public static final int theme1_dialog_content_text_color_small = 2131100158;
        public static final int theme1_dialog_title_text_color = 2131100159;
        public static final int theme1_edit_text_color = 2131100160;
        public static final int theme1_list_seletor_color_pressed = 2131100161;
        public static final int theme1_list_separator_text_color = 2131100162;
        public static final int theme1_list_text_color_large = 2131100163;
        public static final int theme1_list_text_color_small = 2131100164;
        public static final int theme1_menu_text_color_selector = 2131100165;
        public static final int theme1_number_normal_text_color = 2131100166;
        public static final int theme1_preference_category_text_color = 2131100167;
        public static final int theme1_primary_text_dark = 2131100168;
        public static final int theme1_primary_text_disable_only = 2131100169;
        public static final int theme1_textview_content_text_color = 2131100170;
        public static final int theme1_textview_default_disable = 2131100171;
        public static final int theme1_textview_default_normal = 2131100172;
        public static final int theme1_textview_default_selected = 2131100173;
        public static final int theme1_textview_title_text_color = 2131100174;
        public static final int theme1_title_text_color_large = 2131100175;
        public static final int theme1_touchsearch_popupwin_main_textcolor = 2131100176;
        public static final int theme1_touchsearch_popupwin_sub_textcolor = 2131100177;
        public static final int theme1_touchsearchview_key_text_unpressed_color = 2131100178;
        public static final int theme1_touchsearchview_text_color = 2131100179;
        public static final int theme1_transparence = 2131100180;
        public static final int theme1_window_background_color = 2131100181;
        public static final int theme2CheckTextColor = 2131100182;
        public static final int theme2HintTextColor = 2131100183;
        public static final int theme2_btn_gray_color = 2131100184;
        public static final int theme2_contorl_icon_color_active_dark = 2131100185;
        public static final int theme2_contorl_icon_color_active_default = 2131100186;
        public static final int theme2_contorl_icon_color_active_light = 2131100187;
        public static final int theme2_contorl_icon_color_inactive_dark = 2131100188;
        public static final int theme2_contorl_icon_color_inactive_default = 2131100189;
        public static final int theme2_contorl_icon_color_inactive_light = 2131100190;
        public static final int theme2_loading_dialog_button = 2131100191;
        public static final int theme2_progress_background = 2131100192;
        public static final int theme2_seekbar_background_color = 2131100193;
        public static final int theme2_seekbar_progress_selector = 2131100194;
        public static final int titleColor = 2131100195;
        public static final int title_new_black = 2131100196;
        public static final int title_text_color_black_alpha_100 = 2131100197;
        public static final int tool_tips_dismiss_background_color = 2131100198;
        public static final int toolbar_background = 2131100199;
        public static final int toolbar_dividercolor = 2131100200;
        public static final int toolbar_popupwindowbrckground = 2131100201;
        public static final int toolbar_popupwindowcolor = 2131100202;
        public static final int toolbar_subtitletextcolor = 2131100203;
        public static final int toolbar_titletextcolor = 2131100204;
        public static final int tooltip_background_dark = 2131100205;
        public static final int tooltip_background_light = 2131100206;
        public static final int transparent = 2131100207;
        public static final int transparent_60 = 2131100208;
        /**
         * This field and the next one differ only in letter case. Java treats them as separate fields
         * with separate IDs, 2131100209 and 2131100210. Referring to one instead of the other picks a
         * different resource.
         */
        public static final int uc_color_26FF931B = 2131100209;
        /**
         * Case-sensitive twin of the field above, with its own entry index, 0x231.
         */
        public static final int uc_color_26ff931b = 2131100210;
        public static final int uc_color_30_000000 = 2131100211;
        public static final int uc_color_80_000000 = 2131100212;
        public static final int uc_color_BBC0CB = 2131100213;
        public static final int uc_color_CCCCCC = 2131100214;
        public static final int uc_color_F9F9F9 = 2131100215;
        public static final int uc_color_FF931B = 2131100216;
        public static final int uc_delete_alert_dialog_button_warning_color = 2131100217;
        public static final int uc_delete_alert_dialog_button_warning_color_disable = 2131100218;
        public static final int uc_green_bkg = 2131100219;
        /**
         * Worked example: 2131100223 - 2131099648 = 575, so this is entry 0x23F. It follows
         * uc_green_bkg at entry 571, which is also a gap. Do not assume the values are dense.
         */
        public static final int usercenter_activity_orange = 2131100223;
        public static final int usercenter_activity_red = 2131100224;
        public static final int usercenter_blue_text_color = 2131100225;
        public static final int usercenter_dark_text_color = 2131100226;
        public static final int usercenter_heytap_green_button_color = 2131100227;
        public static final int usercenter_htos_3_green_color = 2131100228;
        public static final int usercenter_light_text_color = 2131100229;
        public static final int usercenter_little_light_text_color = 2131100230;
        public static final int usercenter_middle_text_color = 2131100231;
        public static final int usercenter_orange = 2131100232;
        public static final int usercenter_oringe_text_color = 2131100233;
        public static final int usercenter_week_red = 2131100234;
        public static final int usercenter_white_color_translucency = 2131100235;
        public static final int usercenter_white_text_color = 2131100236;
        /**
         * Worked example: 2131100239 - 2131099648 = 591, entry 0x24F.
         */
        public static final int white = 2131100239;
        public static final int yellow = 2131100242;
        public static final int yellowBarCheckedDisabledColor = 2131100243;
        /**
         * Highest value in this class: 2131100244 - 2131099648 = 596, entry 0x254. That is still far
         * below the 16-bit entry limit of 65535.
         */
        public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

        /**
         * Private, so this class cannot be instantiated from outside. Callers use only the static
         * fields.
         */
        private color() {
        }
    }

    /**
     * Holds one int constant per drawable resource name in this package. The class is final and has
     * only a private constructor, so it is a namespace for constants and never has instances or
     * subclasses. Fields are listed in alphabetical order of name, and every value here is distinct.
     */
    public static final class drawable {
        // family: references to the generated app R (resources in src/main/res)
        public static final int login_record_bg = com.oppo.usercenter.R.drawable.login_record_bg;
        public static final int nx_listitem_backgroud_full = com.oppo.usercenter.R.drawable.nx_listitem_backgroud_full;
        /**
         * These are static final int fields with constant initializers, so Java copies each value into
         * every class that reads it at compile time. If a value here changes, every class that uses it
         * must be recompiled, or it will keep the old number. Values rise together with the
         * alphabetical order: this field is 2131230842, and the next name in sort order is 2131230843.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230842;
        public static final int abc_action_bar_item_background_material = 2131230843;
        public static final int abc_btn_borderless_material = 2131230844;
        public static final int abc_btn_check_material = 2131230845;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230846;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230847;
        public static final int abc_btn_colored_material = 2131230848;
        public static final int abc_btn_default_mtrl_shape = 2131230849;
        public static final int abc_btn_radio_material = 2131230850;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230851;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230852;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230853;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230854;
        public static final int abc_cab_background_internal_bg = 2131230855;
        public static final int abc_cab_background_top_material = 2131230856;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230857;
        public static final int abc_control_background_material = 2131230858;
        public static final int abc_dialog_material_background = 2131230859;
        public static final int abc_edit_text_material = 2131230860;
        public static final int abc_ic_ab_back_material = 2131230861;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230862;
        public static final int abc_ic_clear_material = 2131230863;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230864;
        public static final int abc_ic_go_search_api_material = 2131230865;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230866;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230867;
        public static final int abc_ic_menu_overflow_material = 2131230868;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230869;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230870;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230871;
        public static final int abc_ic_search_api_material = 2131230872;
        public static final int abc_ic_star_black_16dp = 2131230873;
        public static final int abc_ic_star_black_36dp = 2131230874;
        public static final int abc_ic_star_black_48dp = 2131230875;
        public static final int abc_ic_star_half_black_16dp = 2131230876;
        public static final int abc_ic_star_half_black_36dp = 2131230877;
        public static final int abc_ic_star_half_black_48dp = 2131230878;
        public static final int abc_ic_voice_search_api_material = 2131230879;
        public static final int abc_item_background_holo_dark = 2131230880;
        public static final int abc_item_background_holo_light = 2131230881;
        public static final int abc_list_divider_material = 2131230882;
        public static final int abc_list_divider_mtrl_alpha = 2131230883;
        public static final int abc_list_focused_holo = 2131230884;
        public static final int abc_list_longpressed_holo = 2131230885;
        public static final int abc_list_pressed_holo_dark = 2131230886;
        public static final int abc_list_pressed_holo_light = 2131230887;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230888;
        public static final int abc_list_selector_background_transition_holo_light = 2131230889;
        public static final int abc_list_selector_disabled_holo_dark = 2131230890;
        public static final int abc_list_selector_disabled_holo_light = 2131230891;
        public static final int abc_list_selector_holo_dark = 2131230892;
        public static final int abc_list_selector_holo_light = 2131230893;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230894;
        public static final int abc_popup_background_mtrl_mult = 2131230895;
        public static final int abc_ratingbar_indicator_material = 2131230896;
        public static final int abc_ratingbar_material = 2131230897;
        public static final int abc_ratingbar_small_material = 2131230898;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230899;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230900;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230901;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230902;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230903;
        public static final int abc_seekbar_thumb_material = 2131230904;
        public static final int abc_seekbar_tick_mark_material = 2131230905;
        public static final int abc_seekbar_track_material = 2131230906;
        public static final int abc_spinner_mtrl_am_alpha = 2131230907;
        public static final int abc_spinner_textfield_background_material = 2131230908;
        public static final int abc_switch_thumb_material = 2131230909;
        public static final int abc_switch_track_mtrl_alpha = 2131230910;
        public static final int abc_tab_indicator_material = 2131230911;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230912;
        public static final int abc_text_cursor_material = 2131230913;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230914;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230915;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230916;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230917;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230918;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230919;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230920;
        public static final int abc_textfield_default_mtrl_alpha = 2131230921;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230922;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230923;
        public static final int abc_textfield_search_material = 2131230924;
        public static final int abc_vector_test = 2131230925;
        public static final int activity_bg = 2131230926;
        public static final int activity_bg_white = 2131230927;
        /**
         * The numbering is not gapless. activity_bg_white is 2131230927 and this field is 2131230929,
         * so 2131230928 has no name in this class. A neighbouring resource's id therefore cannot be
         * found by adding or subtracting 1 from a known field. Always refer to the field by name.
         */
        public static final int activity_manage_pwd_middle = 2131230929;
        public static final int activity_rename_guide_back = 2131230932;
        public static final int anim = 2131230933;
        public static final int bg_ripple = 2131230964;
        public static final int bg_user_avatar = 2131230972;
        public static final int bg_user_avatar_edit = 2131230973;
        public static final int bg_user_avatar_edit_2 = 2131230974;
        public static final int bg_user_setting_press = 2131230975;
        public static final int bottom_dialog_btn_shape_normal = 2131230978;
        public static final int bottom_dialog_btn_shape_pressed = 2131230979;
        public static final int btn_add_row_theme2 = 2131230981;
        public static final int btn_app_expander_open_theme2 = 2131230982;
        /**
         * _000 to _005 here map to 2131230984 to 2131230989, six consecutive ids. The "special"
         * sequence that follows starts at 2131230990, directly after _005. The id after a sequence's
         * last frame therefore belongs to a different resource, not to a further frame.
         */
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 2131230984;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 2131230985;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 2131230986;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 2131230987;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 2131230988;
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 2131230989;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 2131230990;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 2131230991;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 2131230992;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 2131230993;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 2131230994;
        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 2131230995;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 2131230996;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 2131230997;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 2131230998;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 2131230999;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 2131231000;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 2131231001;
        /**
         * Suffixed variants such as _disable and _theme2_disable sort after the frame they extend.
         * They take the ids straight after it, here 2131231002 and 2131231003, so a variant's id does
         * not follow a fixed pattern relative to the plain frames.
         */
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 2131231002;
        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 2131231003;
        public static final int btn_checkbox_to_on_mtrl_000 = 2131231004;
        public static final int btn_checkbox_to_on_mtrl_001 = 2131231005;
        public static final int btn_checkbox_to_on_mtrl_002 = 2131231006;
        public static final int btn_checkbox_to_on_mtrl_003 = 2131231007;
        public static final int btn_checkbox_to_on_mtrl_004 = 2131231008;
        public static final int btn_checkbox_to_on_mtrl_005 = 2131231009;
        public static final int btn_checkbox_to_on_mtrl_005_disable = 2131231010;
        public static final int btn_checkbox_to_on_mtrl_disable = 2131231011;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 2131231012;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 2131231013;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 2131231014;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 2131231015;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 2131231016;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 2131231017;
        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 2131231018;
        public static final int btn_circle_checkbox_to_on_mtrl_000 = 2131231019;
        public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 2131231020;
        public static final int btn_circle_checkbox_to_on_mtrl_001 = 2131231021;
        public static final int btn_circle_checkbox_to_on_mtrl_002 = 2131231022;
        public static final int btn_circle_checkbox_to_on_mtrl_003 = 2131231023;
        public static final int btn_circle_checkbox_to_on_mtrl_004 = 2131231024;
        public static final int btn_circle_checkbox_to_on_mtrl_005 = 2131231025;
        public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 2131231026;
        public static final int btn_default_material_theme2 = 2131231027;
        public static final int btn_delete_row_theme2 = 2131231028;
        public static final int btn_detail_theme2 = 2131231029;
        public static final int btn_list_theme2 = 2131231030;
        public static final int btn_low_shape_normal = 2131231034;
        public static final int btn_low_shape_pressed = 2131231035;
        public static final int btn_more_theme2 = 2131231036;
        /**
         * The frames of one sequence get consecutive values in suffix order: _000 is 2131231039 and
         * _010 is 2131231049, eleven ids in total. The three-digit zero padding keeps _010 after _009
         * in alphabetical order. An unpadded _10 would sort between _1 and _2 and break that pairing.
         */
        public static final int btn_radio_to_on_mtrl_000 = 2131231039;
        public static final int btn_radio_to_on_mtrl_001 = 2131231040;
        public static final int btn_radio_to_on_mtrl_002 = 2131231041;
        public static final int btn_radio_to_on_mtrl_003 = 2131231042;
        public static final int btn_radio_to_on_mtrl_004 = 2131231043;
        public static final int btn_radio_to_on_mtrl_005 = 2131231044;
        public static final int btn_radio_to_on_mtrl_006 = 2131231045;
        public static final int btn_radio_to_on_mtrl_007 = 2131231046;
        public static final int btn_radio_to_on_mtrl_008 = 2131231047;
        public static final int btn_radio_to_on_mtrl_009 = 2131231048;
        public static final int btn_radio_to_on_mtrl_010 = 2131231049;
        public static final int btn_radio_to_on_mtrl_checked_disable = 2131231050;
        public static final int btn_radio_to_on_mtrl_disable = 2131231051;
        /**
         * This sequence runs from _000 to _009 in consecutive values, 2131231052 to 2131231063. The
         * _disable and _theme2 variants sort next to the frame whose suffix they extend. Because of
         * that, _000_disable and _000_theme2 take 2131231053 and 2131231054, which pushes _001 to
         * 2131231055. A plain frame number cannot be turned into an id by adding it to the id of _000.
         */
        public static final int btn_special_checkbox_to_on_mtrl_000 = 2131231052;
        public static final int btn_special_checkbox_to_on_mtrl_000_disable = 2131231053;
        public static final int btn_special_checkbox_to_on_mtrl_000_theme2 = 2131231054;
        public static final int btn_special_checkbox_to_on_mtrl_001 = 2131231055;
        public static final int btn_special_checkbox_to_on_mtrl_002 = 2131231056;
        public static final int btn_special_checkbox_to_on_mtrl_003 = 2131231057;
        public static final int btn_special_checkbox_to_on_mtrl_004 = 2131231058;
        public static final int btn_special_checkbox_to_on_mtrl_005 = 2131231059;
        public static final int btn_special_checkbox_to_on_mtrl_006 = 2131231060;
        public static final int btn_special_checkbox_to_on_mtrl_007 = 2131231061;
        public static final int btn_special_checkbox_to_on_mtrl_008 = 2131231062;
        public static final int btn_special_checkbox_to_on_mtrl_009 = 2131231063;
        public static final int btn_special_checkbox_to_on_mtrl_009_disable = 2131231064;
        public static final int btn_special_checkbox_to_on_mtrl_009_theme2 = 2131231065;
        public static final int btn_theme2_add_row = 2131231066;
        public static final int btn_theme2_delete_ripple = 2131231067;
        public static final int btn_theme2_delete_row = 2131231068;
        public static final int button_state_anim_material = 2131231072;
        public static final int button_state_list_anim_material = 2131231073;
        public static final int captcha_dialog_close_selector = 2131231074;
        public static final int captcha_pop_close_normal = 2131231075;
        public static final int captcha_pop_close_pressed = 2131231076;
        public static final int check_rigs_stoken = 2131231077;
        public static final int color_actionbar_back_normal = 2131231084;
        public static final int color_actionbar_back_white = 2131231085;
        public static final int color_alert_btn_colorful_white_middle_disable = 2131231086;
        public static final int color_alert_btn_colorful_white_middle_normal = 2131231087;
        public static final int color_alert_btn_colorful_white_middle_pressed = 2131231088;
        public static final int color_alert_button_bottom_background = 2131231089;
        public static final int color_alert_button_left = 2131231090;
        public static final int color_alert_button_right = 2131231091;
        public static final int color_alert_dialog_bg_with_shadow = 2131231092;
        public static final int color_alert_dialog_bg_with_shadow_54 = 2131231093;
        public static final int color_alert_dialog_bg_with_shadow_66 = 2131231094;
        public static final int color_alert_dialog_button = 2131231095;
        public static final int color_alertdialog_button_background = 2131231096;
        public static final int color_alertdialog_content_background = 2131231097;
        public static final int color_alertdialog_content_full_background = 2131231098;
        public static final int color_alertdialog_full_background = 2131231099;
        public static final int color_alertdialog_list_area = 2131231100;
        public static final int color_alertdialog_title_bar = 2131231101;
        public static final int color_back_arrow = 2131231102;
        public static final int color_back_arrow_disabled = 2131231103;
        public static final int color_back_arrow_inverse_normal = 2131231104;
        public static final int color_back_arrow_inverse_pressed = 2131231105;
        public static final int color_back_arrow_inverse_selector = 2131231106;
        public static final int color_back_arrow_normal = 2131231107;
        public static final int color_back_arrow_pressed = 2131231108;
        public static final int color_bottom_tool_navigation_item_bg = 2131231109;
        public static final int color_btn_check_mark = 2131231110;
        public static final int color_btn_colorful_white_disabled = 2131231111;
        public static final int color_btn_colorful_white_middle = 2131231112;
        public static final int color_btn_colorful_white_normal = 2131231113;
        public static final int color_btn_colorful_white_pressed = 2131231114;
        public static final int color_btn_delete = 2131231115;
        public static final int color_btn_delete_disabled = 2131231116;
        public static final int color_btn_delete_normal = 2131231117;
        public static final int color_btn_delete_pressed = 2131231118;
        public static final int color_btn_detail = 2131231119;
        public static final int color_btn_eye_off = 2131231120;
        public static final int color_btn_eye_off_anim = 2131231121;
        public static final int color_btn_eye_on = 2131231122;
        public static final int color_btn_eye_on_anim = 2131231123;
        public static final int color_btn_large = 2131231124;
        public static final int color_btn_large_light = 2131231125;
        public static final int color_btn_next = 2131231126;
        public static final int color_btn_next_disabled = 2131231127;
        public static final int color_btn_next_focus = 2131231128;
        public static final int color_btn_next_normal = 2131231129;
        public static final int color_btn_next_pressed = 2131231130;
        public static final int color_btn_radio_off = 2131231131;
        public static final int color_btn_radio_off_disable = 2131231132;
        public static final int color_btn_radio_off_to_on_animation = 2131231133;
        public static final int color_btn_radio_on = 2131231134;
        public static final int color_btn_radio_on_disable = 2131231135;
        public static final int color_btn_radio_on_to_off_animation = 2131231136;
        public static final int color_btn_select = 2131231137;
        public static final int color_btn_select_disable = 2131231138;
        public static final int color_btn_select_normal = 2131231139;
        public static final int color_btn_select_pressed = 2131231140;
        public static final int color_btn_small = 2131231141;
        public static final int color_btn_small_light = 2131231142;
        public static final int color_btn_stress = 2131231143;
        public static final int color_btn_stress_disabled = 2131231144;
        public static final int color_btn_stress_normal = 2131231145;
        public static final int color_btn_stress_pressed = 2131231146;
        public static final int color_checkbox_part_to_selected = 2131231147;
        public static final int color_checkbox_part_to_unselected = 2131231148;
        public static final int color_checkbox_selected_to_part = 2131231149;
        public static final int color_checkbox_selected_to_unselected = 2131231150;
        public static final int color_checkbox_unselected_to_part = 2131231151;
        public static final int color_checkbox_unselected_to_selected = 2131231152;
        public static final int color_delete_alert_dialog_bottom = 2131231153;
        public static final int color_delete_alert_dialog_bottom_pressed = 2131231154;
        public static final int color_delete_alert_dialog_default = 2131231155;
        public static final int color_delete_alert_dialog_list_bottom = 2131231156;
        public static final int color_delete_alert_dialog_list_middle = 2131231157;
        public static final int color_delete_alert_dialog_list_top = 2131231158;
        public static final int color_delete_alert_dialog_middle = 2131231159;
        public static final int color_delete_alert_dialog_middle_pressed = 2131231160;
        public static final int color_delete_alert_dialog_top = 2131231161;
        public static final int color_delete_alert_dialog_top_no_divider = 2131231162;
        public static final int color_delete_alert_dialog_top_no_divider_pressed = 2131231163;
        public static final int color_delete_alert_dialog_top_pressed = 2131231164;
        public static final int color_delete_alert_middle_shape_pressed = 2131231165;
        public static final int color_delete_alert_shape_normal = 2131231166;
        public static final int color_delete_alert_shape_pressed = 2131231167;
        public static final int color_divider_horizontal_default = 2131231168;
        public static final int color_divider_horizontal_without_padding = 2131231169;
        public static final int color_divider_preference_default = 2131231170;
        public static final int color_divider_preference_group = 2131231171;
        public static final int color_edit_text_delete_icon_normal = 2131231173;
        public static final int color_edit_text_delete_icon_pressed = 2131231174;
        public static final int color_edittext_default_background = 2131231175;
        public static final int color_edittext_default_background_focus = 2131231176;
        public static final int color_edittext_default_background_normal = 2131231177;
        public static final int color_edittext_password_icon = 2131231178;
        public static final int color_edittext_warning_background = 2131231179;
        public static final int color_edittext_warning_background_normal = 2131231180;
        public static final int color_font_size_cut = 2131231181;
        public static final int color_font_size_progress = 2131231182;
        public static final int color_group_list_selector_item = 2131231183;
        public static final int color_ic_contact_picture = 2131231184;
        public static final int color_install_load_progress_circle_load = 2131231185;
        public static final int color_install_load_progress_circle_pause = 2131231186;
        public static final int color_install_load_progress_circle_reload = 2131231187;
        public static final int color_internet_label_white_button = 2131231188;
        public static final int color_internet_label_white_button_normal = 2131231189;
        public static final int color_internet_label_white_button_pressed = 2131231190;
        public static final int color_like_icon = 2131231191;
        public static final int color_like_icon_normal = 2131231192;
        public static final int color_like_icon_pressed = 2131231193;
        public static final int color_listitem_backgroud_full = 2131231194;
        public static final int color_listitem_backgroud_full_normal = 2131231195;
        public static final int color_listitem_backgroud_full_pressed = 2131231196;
        public static final int color_listitem_backgroud_head = 2131231197;
        public static final int color_listitem_backgroud_head_normal = 2131231198;
        public static final int color_listitem_backgroud_head_pressed = 2131231199;
        public static final int color_listitem_backgroud_middle = 2131231200;
        public static final int color_listitem_backgroud_middle_normal = 2131231201;
        public static final int color_listitem_backgroud_middle_pressed = 2131231202;
        public static final int color_listitem_backgroud_tail = 2131231203;
        public static final int color_listitem_backgroud_tail_normal = 2131231204;
        public static final int color_listitem_backgroud_tail_pressed = 2131231205;
        public static final int color_lock_pattern_inner_circle = 2131231206;
        public static final int color_lock_pattern_outer_circle = 2131231207;
        public static final int color_menu_ic_expand_normal = 2131231208;
        public static final int color_menu_ic_more = 2131231209;
        public static final int color_menu_ic_more_normal = 2131231210;
        public static final int color_navigation_popup_bg = 2131231211;
        public static final int color_number_keyboard_blur_circle = 2131231212;
        public static final int color_number_keyboard_delete = 2131231213;
        public static final int color_number_keyboard_normal_circle = 2131231214;
        public static final int color_page_indicator_dot = 2131231215;
        public static final int color_page_indicator_dot_stroke = 2131231216;
        public static final int color_popup_bg = 2131231217;
        public static final int color_popup_list_bottom_normal = 2131231218;
        public static final int color_popup_list_bottom_pressed = 2131231219;
        public static final int color_popup_list_bottom_selector = 2131231220;
        public static final int color_popup_list_center_normal = 2131231221;
        public static final int color_popup_list_center_pressed = 2131231222;
        public static final int color_popup_list_center_selector = 2131231223;
        public static final int color_popup_list_top_normal = 2131231224;
        public static final int color_popup_list_top_pressed = 2131231225;
        public static final int color_popup_list_top_selector = 2131231226;
        public static final int color_popup_list_window_bg = 2131231227;
        public static final int color_preference_bg = 2131231228;
        public static final int color_rate_star_big_half = 2131231229;
        public static final int color_rate_star_big_off = 2131231230;
        public static final int color_rate_star_big_on = 2131231231;
        public static final int color_rate_star_small_half = 2131231232;
        public static final int color_rate_star_small_off = 2131231233;
        public static final int color_rate_star_small_on = 2131231234;
        public static final int color_ratingbar_drawable_big = 2131231235;
        public static final int color_ratingbar_drawable_small = 2131231236;
        public static final int color_rotate_expander = 2131231237;
        public static final int color_round_image_view_shadow = 2131231238;
        public static final int color_scrolling_tabview_bg = 2131231239;
        public static final int color_search_view_cursor = 2131231240;
        public static final int color_search_view_icon = 2131231241;
        public static final int color_searchview_ex_background = 2131231242;
        public static final int color_simple_lock_filled_rectangle_icon = 2131231243;
        public static final int color_simple_lock_outlined_rectangle_icon = 2131231244;
        public static final int color_simple_lock_transparent_filled_rectangle_icon = 2131231245;
        public static final int color_simple_lock_transparent_outlined_rectangle_icon = 2131231246;
        public static final int color_slide_copy_background = 2131231247;
        public static final int color_slide_delete_background = 2131231248;
        public static final int color_slide_rename_background = 2131231249;
        public static final int color_slide_view_delete = 2131231250;
        public static final int color_spinner_rotate_icon = 2131231251;
        public static final int color_stepless_progress_cut = 2131231252;
        public static final int color_stepless_progress_default = 2131231253;
        public static final int color_stepless_progress_thumb = 2131231254;
        public static final int color_stepless_progress_thumb_disabled = 2131231255;
        public static final int color_stepless_progress_thumb_normal = 2131231256;
        public static final int color_support_menu_item_cover = 2131231258;
        public static final int color_tablayout_bg = 2131231262;
        public static final int color_text_cursor_default = 2131231263;
        public static final int color_tool_navigation_view_bg = 2131231264;
        public static final int color_tool_tips_arrow_down = 2131231265;
        public static final int color_tool_tips_arrow_up = 2131231266;
        public static final int color_tool_tips_background = 2131231267;
        public static final int color_tool_tips_dismiss_background = 2131231268;
        public static final int color_tool_tips_dismiss_src = 2131231269;
        public static final int color_upload_or_dowload_default = 2131231270;
        public static final int color_vertical_alert_dialog_bottom = 2131231271;
        public static final int color_vertical_alert_dialog_middle = 2131231272;
        public static final int common_full_open_on_phone = 2131231273;
        public static final int common_google_signin_btn_icon_dark = 2131231274;
        public static final int common_google_signin_btn_icon_dark_focused = 2131231275;
        public static final int common_google_signin_btn_icon_dark_normal = 2131231276;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131231277;
        public static final int common_google_signin_btn_icon_disabled = 2131231278;
        public static final int common_google_signin_btn_icon_light = 2131231279;
        public static final int common_google_signin_btn_icon_light_focused = 2131231280;
        public static final int common_google_signin_btn_icon_light_normal = 2131231281;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131231282;
        public static final int common_google_signin_btn_text_dark = 2131231283;
        public static final int common_google_signin_btn_text_dark_focused = 2131231284;
        public static final int common_google_signin_btn_text_dark_normal = 2131231285;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131231286;
        public static final int common_google_signin_btn_text_disabled = 2131231287;
        public static final int common_google_signin_btn_text_light = 2131231288;
        public static final int common_google_signin_btn_text_light_focused = 2131231289;
        public static final int common_google_signin_btn_text_light_normal = 2131231290;
        public static final int common_google_signin_btn_text_light_normal_background = 2131231291;
        public static final int control_background_30dp_material = 2131231295;
        public static final int control_background_40dp_material = 2131231296;
        public static final int cursor_default = 2131231297;
        public static final int cursor_default_4_4 = 2131231298;
        public static final int custom_alert_dialog_bg = 2131231299;
        public static final int design_bottom_navigation_item_background = 2131231301;
        public static final int dialog_btn_left_shape_normal = 2131231302;
        public static final int dialog_btn_left_shape_pressed = 2131231303;
        public static final int dialog_btn_right_shape_normal = 2131231304;
        public static final int dialog_btn_right_shape_pressed = 2131231305;
        public static final int dialog_img_cancel = 2131231308;
        public static final int dialog_img_close = 2131231309;
        public static final int dialog_img_confirm = 2131231310;
        public static final int discrete_seekbar_tick_mark_material_theme2 = 2131231311;
        public static final int divider_horizontal_menu = 2131231313;
        public static final int expand_rotate_icon_theme2 = 2131231316;
        public static final int feedback_notify_icon = 2131231319;
        public static final int feedback_progress_horizontal = 2131231320;
        public static final int feedback_progress_indeterminate = 2131231321;
        public static final int feedback_progress_indeterminate_horizontal = 2131231322;
        public static final int google_logo = 2131231325;
        public static final int googleg_disabled_color_18 = 2131231326;
        public static final int googleg_standard_color_18 = 2131231327;
        public static final int guide_heytap = 2131231328;
        public static final int ht_app_expander_close_default = 2131231338;
        public static final int ht_app_expander_open_default = 2131231339;
        public static final int ic_add_theme2 = 2131231340;
        public static final int ic_arrow_down_24dp = 2131231342;
        public static final int ic_arrow_light = 2131231343;
        public static final int ic_back_arrow_green = 2131231345;
        public static final int ic_back_close = 2131231346;
        public static final int ic_color_btn_next_focus_title_normal = 2131231348;
        public static final int ic_more_vert = 2131231373;
        public static final int ic_right_arrow = 2131231377;
        public static final int icon = 2131231389;
        public static final int icon_action_bar_detail_credit = 2131231390;
        public static final int icon_actionbar_right_menu_detail_green = 2131231391;
        public static final int icon_actionbar_right_menu_detail_orange = 2131231392;
        public static final int icon_actionbar_right_menu_detail_record = 2131231393;
        public static final int icon_actionbar_right_menu_detail_red = 2131231394;
        public static final int icon_actionbar_right_menu_detail_white = 2131231395;
        public static final int icon_avatar_default = 2131231398;
        public static final int icon_avatar_green = 2131231399;
        public static final int icon_check = 2131231408;
        public static final int icon_empty = 2131231417;
        public static final int icon_fast_scroll = 2131231424;
        public static final int icon_login_bottom_info = 2131231443;
        public static final int icon_login_close = 2131231444;
        public static final int icon_net_error = 2131231447;
        public static final int icon_question_gray = 2131231455;
        public static final int icon_register_successed = 2131231457;
        public static final int icon_uncheck = 2131231470;
        public static final int line_h = 2131231483;
        public static final int list_big_item_normal = 2131231486;
        public static final int list_middle_selector = 2131231488;
        public static final int loading = 2131231511;
        public static final int navigation_default_ripple = 2131231515;
        public static final int navigation_linear_divider = 2131231516;
        public static final int near_alert_button_progress_background = 2131231517;
        public static final int notification_action_background = 2131231521;
        public static final int notification_bg = 2131231522;
        public static final int notification_bg_low = 2131231523;
        public static final int notification_bg_low_normal = 2131231524;
        public static final int notification_bg_low_pressed = 2131231525;
        public static final int notification_bg_normal = 2131231526;
        public static final int notification_bg_normal_pressed = 2131231527;
        public static final int notification_icon_background = 2131231528;
        public static final int notification_template_icon_bg = 2131231529;
        public static final int notification_template_icon_low_bg = 2131231530;
        public static final int notification_tile_bg = 2131231531;
        public static final int notify_panel_notification_icon_bg = 2131231532;
        public static final int onekey_close = 2131231533;
        public static final int op_btn_checkbox_material_anim = 2131231535;
        public static final int op_btn_checkbox_special_material_anim = 2131231536;
        public static final int op_btn_default_mtrl_shape = 2131231537;
        public static final int op_btn_radio_material_anim = 2131231538;
        public static final int preference_list_divider_material = 2131231540;
        public static final int presee_state = 2131231541;
        public static final int q_and_a = 2131231542;
        public static final int red = 2131231543;
        public static final int regs_text_selector = 2131231544;
        public static final int right_arraw_google = 2131231549;
        public static final int right_arraw_s1 = 2131231550;
        public static final int right_arraw_small = 2131231551;
        public static final int right_zu_arraw = 2131231553;
        public static final int scrollbar_handle_vertical = 2131231559;
        public static final int search_linear_divider = 2131231560;
        public static final int seekbar_thumb_meterial_anim_theme2 = 2131231561;
        public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2 = 2131231562;
        public static final int seekbar_thumb_pressed_to_unpressed_theme2 = 2131231563;
        public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2 = 2131231564;
        public static final int seekbar_thumb_unpressed_to_pressed_theme2 = 2131231565;
        public static final int seekbar_tick_mark = 2131231566;
        public static final int seekbar_track_material_theme2 = 2131231567;
        public static final int shape_big = 2131231578;
        public static final int shape_unbind_account = 2131231584;
        public static final int shape_unbind_account_primary = 2131231585;
        /**
         * The support_ prefixed names sort under "s", apart from the abc_ names with the same
         * remainder. For example, support_abc_btn_switch_to_on_mtrl_00001 is 2131231588, while
         * abc_btn_switch_to_on_mtrl_00001 is 2131230853. Matching names in the two groups do not share
         * values.
         */
        public static final int support_abc_btn_switch_to_on_mtrl_00001 = 2131231588;
        public static final int support_abc_btn_switch_to_on_mtrl_00012 = 2131231589;
        public static final int support_abc_cab_background_internal_bg = 2131231590;
        public static final int support_abc_cab_background_top_material = 2131231591;
        public static final int support_abc_cab_background_top_mtrl_alpha = 2131231592;
        public static final int support_abc_edit_text_material = 2131231593;
        public static final int support_abc_ic_ab_back_mtrl_am_alpha = 2131231594;
        public static final int support_abc_ic_commit_search_api_mtrl_alpha = 2131231595;
        public static final int support_abc_ic_go_search_api_mtrl_alpha = 2131231596;
        public static final int support_abc_ic_search_api_mtrl_alpha = 2131231597;
        public static final int support_abc_item_background_holo_light = 2131231598;
        public static final int support_abc_list_divider_mtrl_alpha = 2131231599;
        public static final int support_abc_list_focused_holo = 2131231600;
        public static final int support_abc_list_longpressed_holo = 2131231601;
        public static final int support_abc_list_pressed_holo_light = 2131231602;
        public static final int support_abc_list_selector_background_transition_holo_light = 2131231603;
        public static final int support_abc_list_selector_disabled_holo_light = 2131231604;
        public static final int support_abc_list_selector_holo_light = 2131231605;
        public static final int support_abc_menu_hardkey_panel_mtrl_mult = 2131231606;
        public static final int support_abc_switch_thumb_material = 2131231607;
        public static final int support_abc_textfield_activated_mtrl_alpha = 2131231608;
        public static final int support_abc_textfield_default_mtrl_alpha = 2131231609;
        public static final int switch_loading = 2131231610;
        public static final int switch_themed_checked_drawable = 2131231611;
        public static final int switch_themed_loading_checked_background = 2131231612;
        public static final int switch_themed_loading_drawable = 2131231613;
        public static final int switch_themed_loading_unchecked_background = 2131231614;
        public static final int switch_themed_unchecked_drawable = 2131231615;
        public static final int theme1_activity_content_foreground = 2131231616;
        public static final int theme1_activity_title_bar = 2131231617;
        public static final int theme1_alert_dialog_button = 2131231618;
        public static final int theme1_alertdialog_button_disable = 2131231619;
        public static final int theme1_alertdialog_button_normal = 2131231620;
        public static final int theme1_alertdialog_button_pressed = 2131231621;
        public static final int theme1_app_expander_close = 2131231622;
        public static final int theme1_app_expander_close_default = 2131231623;
        public static final int theme1_app_expander_open = 2131231624;
        public static final int theme1_app_expander_open_default = 2131231625;
        public static final int theme1_btn_check = 2131231626;
        public static final int theme1_btn_check_off_disabled = 2131231627;
        public static final int theme1_btn_check_off_normal = 2131231628;
        public static final int theme1_btn_check_on_disabled = 2131231629;
        public static final int theme1_btn_check_on_normal = 2131231630;
        public static final int theme1_btn_check_on_normal_tint = 2131231631;
        public static final int theme1_btn_default = 2131231632;
        public static final int theme1_btn_default_disabled = 2131231633;
        public static final int theme1_btn_default_normal = 2131231634;
        public static final int theme1_btn_default_pressed = 2131231635;
        public static final int theme1_btn_dropdown = 2131231636;
        public static final int theme1_btn_dropdown_disabled = 2131231637;
        public static final int theme1_btn_dropdown_normal = 2131231638;
        public static final int theme1_btn_dropdown_pressed = 2131231639;
        public static final int theme1_btn_part_check_on_disabled = 2131231640;
        public static final int theme1_btn_part_check_on_normal = 2131231641;
        public static final int theme1_btn_radio = 2131231642;
        public static final int theme1_check_box_disable_indeterminate = 2131231643;
        public static final int theme1_check_box_disable_off = 2131231644;
        public static final int theme1_check_box_disable_on = 2131231645;
        public static final int theme1_check_box_indeterminate = 2131231646;
        public static final int theme1_check_box_off = 2131231647;
        public static final int theme1_check_box_on = 2131231648;
        public static final int theme1_checkbox_state = 2131231649;
        public static final int theme1_dialog_close = 2131231650;
        public static final int theme1_dialog_item_selected = 2131231651;
        public static final int theme1_divider_horizontal_default = 2131231652;
        public static final int theme1_edit_text_display = 2131231653;
        public static final int theme1_edit_text_hide = 2131231654;
        public static final int theme1_edittext_background = 2131231655;
        public static final int theme1_expander_group = 2131231656;
        public static final int theme1_grid_selector_background = 2131231657;
        public static final int theme1_grid_selector_background_focus = 2131231658;
        public static final int theme1_grid_selector_background_pressed = 2131231659;
        public static final int theme1_ic_search = 2131231660;
        public static final int theme1_list_selector_background = 2131231661;
        public static final int theme1_list_selector_background_disabled = 2131231662;
        public static final int theme1_list_selector_background_transition = 2131231663;
        public static final int theme1_menu_background = 2131231664;
        public static final int theme1_menu_dropdown_panel = 2131231665;
        public static final int theme1_picker_full_bg = 2131231666;
        public static final int theme1_progress_horizontal = 2131231667;
        public static final int theme1_progress_indeterminate_horizontal = 2131231668;
        public static final int theme1_progressbar_bg_full = 2131231669;
        public static final int theme1_progressbar_indeterminate1 = 2131231670;
        public static final int theme1_progressbar_indeterminate2 = 2131231671;
        public static final int theme1_progressbar_indeterminate3 = 2131231672;
        public static final int theme1_progressbar_progress_full = 2131231673;
        public static final int theme1_radio_button_disable_off = 2131231674;
        public static final int theme1_radio_button_disable_on = 2131231675;
        public static final int theme1_radio_button_off = 2131231676;
        public static final int theme1_radio_button_on = 2131231677;
        public static final int theme1_scrollbar_handle_horizontal = 2131231678;
        public static final int theme1_scrollbar_handle_vertical = 2131231679;
        public static final int theme1_search_clear_selector = 2131231680;
        public static final int theme1_searchview_edit_background = 2131231681;
        public static final int theme1_searchview_textfield_default = 2131231682;
        public static final int theme1_searchview_textfield_disable = 2131231683;
        public static final int theme1_searchview_voice = 2131231684;
        public static final int theme1_searchview_voice_normal = 2131231685;
        public static final int theme1_searchview_voice_pressed = 2131231686;
        public static final int theme1_seek_thumb = 2131231687;
        public static final int theme1_seek_thumb_disable = 2131231688;
        public static final int theme1_seek_thumb_normal = 2131231689;
        public static final int theme1_spinner_dropdown_background = 2131231690;
        public static final int theme1_spinner_dropdown_background_down = 2131231691;
        public static final int theme1_spinner_dropdown_background_up = 2131231692;
        public static final int theme1_tab_selected = 2131231693;
        public static final int theme1_text_select_left_default = 2131231694;
        public static final int theme1_text_select_left_tint = 2131231695;
        public static final int theme1_text_select_middle_default = 2131231696;
        public static final int theme1_text_select_middle_tint = 2131231697;
        public static final int theme1_text_select_right_default = 2131231698;
        public static final int theme1_text_select_right_tint = 2131231699;
        public static final int theme1_touchsearch_collect_normal = 2131231700;
        public static final int theme1_touchsearch_point = 2131231701;
        public static final int theme1_touchsearch_popup_bottom_bg = 2131231702;
        public static final int theme1_touchsearch_popup_top_bg_single = 2131231703;
        public static final int theme2_btn_check_off_disabled = 2131231704;
        public static final int theme2_btn_check_off_normal = 2131231705;
        public static final int theme2_btn_check_on_disabled = 2131231706;
        public static final int theme2_btn_check_on_normal = 2131231707;
        public static final int theme2_btn_next = 2131231708;
        public static final int theme2_btn_next_disabled = 2131231709;
        public static final int theme2_btn_next_normal = 2131231710;
        public static final int theme2_btn_next_pressed = 2131231711;
        public static final int theme2_btn_part_check_on_disabled = 2131231712;
        public static final int theme2_btn_part_check_on_normal = 2131231713;
        public static final int theme2_loading_dialog_button_bg = 2131231714;
        public static final int titlebar_back = 2131231716;
        public static final int tooltip_frame_dark = 2131231718;
        public static final int tooltip_frame_light = 2131231719;
        public static final int transparent = 2131231720;
        public static final int uc_icon_cloud = 2131231724;
        public static final int uc_icon_findphone = 2131231725;
        public static final int uc_icon_game = 2131231726;
        public static final int uc_icon_go = 2131231727;
        public static final int uc_icon_home = 2131231728;
        public static final int uc_icon_market = 2131231729;
        public static final int uc_icon_theme = 2131231732;
        public static final int uncheck_rigs_stoken = 2131231736;
        public static final int upgrade_notify_icon = 2131231738;

        /**
         * Private so the constant holder cannot be instantiated. It has no body because the class
         * keeps no instance state.
         */
        private drawable() {

        }
    }

    /**
     * Each constant is a view identifier used to look up views and tag entries by number. Every field
     * is static final and set from an int literal, so it is a compile-time constant. Java copies such
     * values into each class that reads them, and those classes keep the old number until they are
     * compiled again. Renumbering here while leaving callers built against the old numbers makes
     * lookups miss or hit the wrong view.
     */
    public static final class id {
        // register: ui/register RegisterWithSmsFragmentDirections$ActionRegisterNewUserToNavUnbindAccount
        public static final int action_register_new_user_to_nav_unbind_account = com.oppo.usercenter.R.id.action_register_new_user_to_nav_unbind_account;
        public static final int v_head_parent = com.oppo.usercenter.R.id.v_head_parent;
        public static final int tv_email = com.oppo.usercenter.R.id.tv_email;
        public static final int ll_phone = com.oppo.usercenter.R.id.ll_phone;
        public static final int tv_country_code = com.oppo.usercenter.R.id.tv_country_code;
        public static final int tv_phone_number = com.oppo.usercenter.R.id.tv_phone_number;
        public static final int image_button_clear_phone = com.oppo.usercenter.R.id.image_button_clear_phone;
        public static final int ll_email = com.oppo.usercenter.R.id.ll_email;
        public static final int image_button_clear_email = com.oppo.usercenter.R.id.image_button_clear_email;
        public static final int wait_time_input_view = com.oppo.usercenter.R.id.wait_time_input_view;
        public static final int tv_no_receive_code = com.oppo.usercenter.R.id.tv_no_receive_code;
        public static final int tv_login_password = com.oppo.usercenter.R.id.tv_login_password;
        public static final int tvAgreePolicy = com.oppo.usercenter.R.id.tvAgreePolicy;
        public static final int iBtnClose = com.oppo.usercenter.R.id.iBtnClose;
        public static final int fragmentAgreePolicy = com.oppo.usercenter.R.id.fragmentAgreePolicy;
        public static final int action_register_new_user_to_register_new_user_verify_code = com.oppo.usercenter.R.id.action_register_new_user_to_register_new_user_verify_code;
        public static final int nav_one_key_register = com.oppo.usercenter.R.id.nav_one_key_register;
        // login: references to the generated app R (resources in src/main/res)
        public static final int cboxOne = com.oppo.usercenter.R.id.cboxOne;
        public static final int cboxTwo = com.oppo.usercenter.R.id.cboxTwo;
        public static final int layoutOne = com.oppo.usercenter.R.id.layoutOne;
        public static final int layoutTwo = com.oppo.usercenter.R.id.layoutTwo;
        public static final int iv_back = com.oppo.usercenter.R.id.iv_back;
        public static final int tv_phone_msg = com.oppo.usercenter.R.id.tv_phone_msg;
        public static final int fragment_mul_onekey_register_tip = com.oppo.usercenter.R.id.fragment_mul_onekey_register_tip;
        public static final int action_fragment_onekey_register_to_fragment_show_goto_register = com.oppo.usercenter.R.id.action_fragment_onekey_register_to_fragment_show_goto_register;
        public static final int action__fragment_show_goto_login = com.oppo.usercenter.R.id.action__fragment_show_goto_login;
        public static final int action_fragment_onekey_register_to_fragment_unbind_account = com.oppo.usercenter.R.id.action_fragment_onekey_register_to_fragment_unbind_account;
        public static final int action_fragment_onekey_register_main_to_fragment_onekey_register = com.oppo.usercenter.R.id.action_fragment_onekey_register_main_to_fragment_onekey_register;
        public static final int action_fragment_mul_onekey_register_tip = com.oppo.usercenter.R.id.action_fragment_mul_onekey_register_tip;
        public static final int action_fragment_fragment_mul_onekey_select_sim_info = com.oppo.usercenter.R.id.action_fragment_fragment_mul_onekey_select_sim_info;
        public static final int action_fragment_onekey_register = com.oppo.usercenter.R.id.action_fragment_onekey_register;
        public static final int register_new_user_verify_code = com.oppo.usercenter.R.id.register_new_user_verify_code;
        public static final int action_global_new_user_register = com.oppo.usercenter.R.id.action_global_new_user_register;
        public static final int third_one_key = com.oppo.usercenter.R.id.third_one_key;
        public static final int action_global_set_pass = com.oppo.usercenter.R.id.action_global_set_pass;
        public static final int btnAccountLogin = com.oppo.usercenter.R.id.btnAccountLogin;
        public static final int btnOneClickLogin = com.oppo.usercenter.R.id.btnOneClickLogin;
        public static final int fragmentThirdLogin = com.oppo.usercenter.R.id.fragmentThirdLogin;
        public static final int iBtnSwitchCard = com.oppo.usercenter.R.id.iBtnSwitchCard;
        public static final int imgSwitch = com.oppo.usercenter.R.id.imgSwitch;
        public static final int ivBack = com.oppo.usercenter.R.id.ivBack;
        public static final int layoutPhoneNumber = com.oppo.usercenter.R.id.layoutPhoneNumber;
        public static final int layout_oneclick_space = com.oppo.usercenter.R.id.layout_oneclick_space;
        public static final int oneclick_other_space = com.oppo.usercenter.R.id.oneclick_other_space;
        public static final int phone_traffic_space = com.oppo.usercenter.R.id.phone_traffic_space;
        public static final int space2 = com.oppo.usercenter.R.id.space2;
        public static final int spaceLoginMessage = com.oppo.usercenter.R.id.spaceLoginMessage;
        public static final int spce1 = com.oppo.usercenter.R.id.spce1;
        public static final int tvNoReceiveCode = com.oppo.usercenter.R.id.tvNoReceiveCode;
        public static final int tvPhoneNumber = com.oppo.usercenter.R.id.tvPhoneNumber;
        public static final int tvTraffic = com.oppo.usercenter.R.id.tvTraffic;
        public static final int tvVoiceCode = com.oppo.usercenter.R.id.tvVoiceCode;
        public static final int waitTimeView = com.oppo.usercenter.R.id.waitTimeView;
        public static final int out_view = com.oppo.usercenter.R.id.out_view;
        public static final int account_login_oversea = com.oppo.usercenter.R.id.account_login_oversea;
        public static final int action_global_to_accountSetPasswordFragment = com.oppo.usercenter.R.id.action_global_to_accountSetPasswordFragment;
        public static final int action_fragment_choose_login = com.oppo.usercenter.R.id.action_fragment_choose_login;
        public static final int action_fragment_onekey_half_login = com.oppo.usercenter.R.id.action_fragment_onekey_half_login;
        public static final int fragment_mul_login_main = com.oppo.usercenter.R.id.fragment_mul_login_main;
        public static final int action_fragment_mul_login_main_to_fragment_onekey_login = com.oppo.usercenter.R.id.action_fragment_mul_login_main_to_fragment_onekey_login;
        public static final int action_fragment_mul_choose_login_to_fragment_onekey_login = com.oppo.usercenter.R.id.action_fragment_mul_choose_login_to_fragment_onekey_login;
        public static final int action_fragment_mul_choose_login_to_fragment_mul_onekey_select_sim_info = com.oppo.usercenter.R.id.action_fragment_mul_choose_login_to_fragment_mul_onekey_select_sim_info;
        public static final int action_fragment_onekey_login_to_fragment_show_login_goto_register = com.oppo.usercenter.R.id.action_fragment_onekey_login_to_fragment_show_login_goto_register;
        public static final int action_fragment_onekey_half_login_input_code = com.oppo.usercenter.R.id.action_fragment_onekey_half_login_input_code;
        public static final int action_fragment_onekey_half_login_sims = com.oppo.usercenter.R.id.action_fragment_onekey_half_login_sims;
        public static final int action_global_onekey_half_login_set_pwd = com.oppo.usercenter.R.id.action_global_onekey_half_login_set_pwd;
        public static final int account_login_verify_code_clear_iv = com.oppo.usercenter.R.id.account_login_verify_code_clear_iv;
        public static final int account_login_verify_code_input_edit = com.oppo.usercenter.R.id.account_login_verify_code_input_edit;
        public static final int account_login_verify_code_wait_time_btn = com.oppo.usercenter.R.id.account_login_verify_code_wait_time_btn;
        public static final int action_global_full_login_set_pwd = com.oppo.usercenter.R.id.action_global_full_login_set_pwd;
        public static final int action_global_register_age_area_pass_fragment = com.oppo.usercenter.R.id.action_global_register_age_area_pass_fragment;
        public static final int account_login_verify_code_edit = com.oppo.usercenter.R.id.account_login_verify_code_edit;
        public static final int account_login_verify_code_fix_username = com.oppo.usercenter.R.id.account_login_verify_code_fix_username;
        public static final int account_no_receive_code = com.oppo.usercenter.R.id.account_no_receive_code;
        public static final int action_fragment_verify_code_login_to_register_set_password_fragment = com.oppo.usercenter.R.id.action_fragment_verify_code_login_to_register_set_password_fragment;
        public static final int tv_get_voice_verification_code = com.oppo.usercenter.R.id.tv_get_voice_verification_code;
        public static final int ac_account_upgrade_container = com.oppo.usercenter.R.id.ac_account_upgrade_container;
        public static final int account_login__fix_username_region_fix_tv = com.oppo.usercenter.R.id.account_login__fix_username_region_fix_tv;
        public static final int account_login_business_btn = com.oppo.usercenter.R.id.account_login_business_btn;
        public static final int account_login_container = com.oppo.usercenter.R.id.account_login_container;
        public static final int account_login_fix_username = com.oppo.usercenter.R.id.account_login_fix_username;
        public static final int account_login_fix_username_region_fix_layout = com.oppo.usercenter.R.id.account_login_fix_username_region_fix_layout;
        public static final int account_login_hint_password_cbox = com.oppo.usercenter.R.id.account_login_hint_password_cbox;
        public static final int account_login_password_clear_iv = com.oppo.usercenter.R.id.account_login_password_clear_iv;
        public static final int account_login_password_edit = com.oppo.usercenter.R.id.account_login_password_edit;
        public static final int account_login_password_input_edit = com.oppo.usercenter.R.id.account_login_password_input_edit;
        public static final int account_login_password_tv = com.oppo.usercenter.R.id.account_login_password_tv;
        public static final int account_login_third_party = com.oppo.usercenter.R.id.account_login_third_party;
        public static final int account_login_username = com.oppo.usercenter.R.id.account_login_username;
        public static final int account_login_username_clear_fix_iv = com.oppo.usercenter.R.id.account_login_username_clear_fix_iv;
        public static final int account_login_username_edit = com.oppo.usercenter.R.id.account_login_username_edit;
        public static final int account_login_username_fix_tv = com.oppo.usercenter.R.id.account_login_username_fix_tv;
        public static final int account_login_verify_tv = com.oppo.usercenter.R.id.account_login_verify_tv;
        public static final int account_register = com.oppo.usercenter.R.id.account_register;
        public static final int action_fragment_login_to_fragment_password_login = com.oppo.usercenter.R.id.action_fragment_login_to_fragment_password_login;
        public static final int action_fragment_login_to_fragment_verify_code_login = com.oppo.usercenter.R.id.action_fragment_login_to_fragment_verify_code_login;
        public static final int action_fragment_login_to_register_sms_fragment = com.oppo.usercenter.R.id.action_fragment_login_to_register_sms_fragment;
        public static final int close_img = com.oppo.usercenter.R.id.close_img;
        public static final int forget_pass = com.oppo.usercenter.R.id.forget_pass;
        public static final int fragment_login = com.oppo.usercenter.R.id.fragment_login;
        public static final int fragment_onekey_register_main = com.oppo.usercenter.R.id.fragment_onekey_register_main;
        public static final int fragment_verify_code_login = com.oppo.usercenter.R.id.fragment_verify_code_login;
        public static final int fragment_password_login = com.oppo.usercenter.R.id.fragment_password_login;
        public static final int help_img = com.oppo.usercenter.R.id.help_img;
        public static final int ll_help = com.oppo.usercenter.R.id.ll_help;
        public static final int register_new_user = com.oppo.usercenter.R.id.register_new_user;
        public static final int register_sms_fragment = com.oppo.usercenter.R.id.register_sms_fragment;
        public static final int tvOnplues = com.oppo.usercenter.R.id.tvOnplues;
        public static final int tv_account_privacy_statement = com.oppo.usercenter.R.id.tv_account_privacy_statement;
        // family: references to the generated app R (resources in src/main/res)
        public static final int account_login_username_input_edit = com.oppo.usercenter.R.id.account_login_username_input_edit;
        public static final int account_login_region_layout = com.oppo.usercenter.R.id.account_login_region_layout;
        public static final int account_login_region_tv = com.oppo.usercenter.R.id.account_login_region_tv;
        public static final int account_login_region_unfold_iv = com.oppo.usercenter.R.id.account_login_region_unfold_iv;
        public static final int account_login_username_clear_iv = com.oppo.usercenter.R.id.account_login_username_clear_iv;
        public static final int account_login_record_iv = com.oppo.usercenter.R.id.account_login_record_iv;
        public static final int account_login_record_tv = com.oppo.usercenter.R.id.account_login_record_tv;
        public static final int account_login_record_clear_iv = com.oppo.usercenter.R.id.account_login_record_clear_iv;
        public static final int account_auto_complete_tv = com.oppo.usercenter.R.id.account_auto_complete_tv;
        // register: references to the generated app R (resources in src/main/res)
        public static final int account_set_done = com.oppo.usercenter.R.id.account_set_done;
        public static final int account_set_gender = com.oppo.usercenter.R.id.account_set_gender;
        public static final int account_set_nickname = com.oppo.usercenter.R.id.account_set_nickname;
        public static final int account_set_avatar = com.oppo.usercenter.R.id.account_set_avatar;
        /**
         * The numbers only need to be distinct and stable across everything built together. They climb
         * with the alphabetical order of the names, and the gaps between them, such as 2131296263 to
         * 2131296267, carry no meaning. No code should do arithmetic on them or treat them as a range.
         */
        public static final int G1 = 2131296259;
        public static final int G2 = 2131296260;
        public static final int G3 = 2131296261;
        public static final int G4 = 2131296262;
        public static final int G5 = 2131296263;
        public static final int abl = 2131296267;
        /**
         * The accessibility entries below sort by text, not number. So accessibility_custom_action_10
         * through _19 come before accessibility_custom_action_2, and their values follow that order.
         * Code that steps from _0 to _31 by adding to the value would land on the wrong id, so each
         * one has to be named on its own.
         */
        public static final int accessibility_action_clickable_span = 2131296268;
        public static final int accessibility_custom_action_0 = 2131296269;
        public static final int accessibility_custom_action_1 = 2131296270;
        public static final int accessibility_custom_action_10 = 2131296271;
        public static final int accessibility_custom_action_11 = 2131296272;
        public static final int accessibility_custom_action_12 = 2131296273;
        public static final int accessibility_custom_action_13 = 2131296274;
        public static final int accessibility_custom_action_14 = 2131296275;
        public static final int accessibility_custom_action_15 = 2131296276;
        public static final int accessibility_custom_action_16 = 2131296277;
        public static final int accessibility_custom_action_17 = 2131296278;
        public static final int accessibility_custom_action_18 = 2131296279;
        public static final int accessibility_custom_action_19 = 2131296280;
        public static final int accessibility_custom_action_2 = 2131296281;
        public static final int accessibility_custom_action_20 = 2131296282;
        public static final int accessibility_custom_action_21 = 2131296283;
        public static final int accessibility_custom_action_22 = 2131296284;
        public static final int accessibility_custom_action_23 = 2131296285;
        public static final int accessibility_custom_action_24 = 2131296286;
        public static final int accessibility_custom_action_25 = 2131296287;
        public static final int accessibility_custom_action_26 = 2131296288;
        public static final int accessibility_custom_action_27 = 2131296289;
        public static final int accessibility_custom_action_28 = 2131296290;
        public static final int accessibility_custom_action_29 = 2131296291;
        public static final int accessibility_custom_action_3 = 2131296292;
        public static final int accessibility_custom_action_30 = 2131296293;
        public static final int accessibility_custom_action_31 = 2131296294;
        public static final int accessibility_custom_action_4 = 2131296295;
        public static final int accessibility_custom_action_5 = 2131296296;
        public static final int accessibility_custom_action_6 = 2131296297;
        public static final int accessibility_custom_action_7 = 2131296298;
        public static final int accessibility_custom_action_8 = 2131296299;
        public static final int accessibility_custom_action_9 = 2131296300;
        public static final int account_del_img = 2131296301;
        public static final int account_name = 2131296302;
        public static final int action0 = 2131296303;
        public static final int action_bar = 2131296304;
        public static final int action_bar_activity_content = 2131296305;
        public static final int action_bar_container = 2131296306;
        public static final int action_bar_root = 2131296307;
        public static final int action_bar_spinner = 2131296308;
        public static final int action_bar_subtitle = 2131296309;
        public static final int action_bar_title = 2131296310;
        /**
         * The jump from 2131296310 to 2131296312 shows that values are not packed. A later or earlier
         * entry's number cannot be inferred from its neighbour.
         */
        public static final int action_cancel = 2131296312;
        public static final int action_container = 2131296313;
        public static final int action_context_bar = 2131296314;
        public static final int action_divider = 2131296315;
        public static final int action_image = 2131296316;
        public static final int action_menu_divider = 2131296317;
        public static final int action_menu_presenter = 2131296318;
        public static final int action_mode_bar = 2131296319;
        public static final int action_mode_bar_stub = 2131296320;
        public static final int action_mode_close_button = 2131296321;
        public static final int action_next = 2131296322;
        public static final int action_text = 2131296323;
        public static final int actions = 2131296324;
        public static final int activity_chooser_view_content = 2131296326;
        public static final int activity_fragment_frame_layout = 2131296328;
        public static final int activity_reg_birthday_setting_next = 2131296346;
        public static final int activity_reg_check_mobile_btn_send = 2131296347;
        public static final int activity_reg_check_mobile_et_mobile = 2131296348;
        public static final int activity_reg_check_mobile_tv_terms = 2131296349;
        public static final int activity_register_label_password_tip = 2131296350;
        public static final int activity_set_loginpwd_bt_save = 2131296352;
        public static final int activity_set_loginpwd_ll_new_pwd = 2131296353;
        public static final int activity_set_loginpwd_ll_old_pwd = 2131296354;
        public static final int activity_set_loginpwd_ll_repeat_pwd = 2131296355;
        public static final int add = 2131296359;
        public static final int adjust_height = 2131296379;
        public static final int adjust_width = 2131296380;
        public static final int alertTitle = 2131296385;
        public static final int alert_dialog_bottom_space = 2131296386;
        public static final int allSelected = 2131296388;
        public static final int amPm = 2131296390;
        public static final int animated_cancel_button = 2131296391;
        public static final int animated_hint = 2131296392;
        public static final int animated_search_icon = 2131296393;
        public static final int animated_search_view = 2131296394;
        public static final int anyRtl = 2131296395;
        public static final int app_bar_layout = 2131296396;
        public static final int async = 2131296398;
        public static final int auto = 2131296399;
        public static final int avatar_layout = 2131296400;
        public static final int big = 2131296411;
        public static final int bigRoundButton = 2131296412;
        public static final int blocking = 2131296413;
        public static final int body = 2131296414;
        public static final int bottom = 2131296422;
        public static final int bottom_line = 2131296423;
        /**
         * btn_register and btn_regitser are separate fields with separate values, 2131296432 and
         * 2131296433. A layout that declares one is not found by a lookup on the other, so neither can
         * stand in for the other.
         */
        public static final int btn_login = 2131296431;
        public static final int btn_register = 2131296432;
        public static final int btn_regitser = 2131296433;
        public static final int buttonPanel = 2131296436;
        public static final int c_container = 2131296437;
        public static final int calendar = 2131296438;
        public static final int cancel = 2131296442;
        public static final int cancel_action = 2131296443;
        public static final int cb_agreed = 2131296445;
        public static final int center = 2131296447;
        public static final int center_vertical = 2131296451;
        public static final int check_mobile_tv_terms = 2131296453;
        public static final int checkbox = 2131296454;
        public static final int checkedtextview = 2131296455;
        public static final int chronometer = 2131296457;
        public static final int circle = 2131296458;
        public static final int click = 2131296461;
        public static final int colorProgressbarWidget = 2131296469;
        public static final int color_delete_alert_dialog_divider = 2131296470;
        public static final int color_head_mark = 2131296471;
        public static final int color_page_indicator_dot = 2131296472;
        public static final int color_popup_list_view = 2131296473;
        public static final int color_preference_divider = 2131296474;
        public static final int color_preference_listview = 2131296475;
        public static final int color_preference_widget_jump = 2131296476;
        public static final int color_sau_dialog_description_head = 2131296477;
        public static final int color_sau_dialog_descrpition = 2131296478;
        public static final int color_sau_dialog_network_prompt = 2131296479;
        public static final int color_sau_dialog_size = 2131296480;
        public static final int color_sau_dialog_vername = 2131296481;
        public static final int color_security_alertdailog_checkbox = 2131296482;
        public static final int color_security_alertdailog_message = 2131296483;
        public static final int color_security_alertdialog_statement = 2131296484;
        public static final int color_statusText1 = 2131296486;
        public static final int color_statusText2 = 2131296487;
        public static final int color_statusText3 = 2131296488;
        public static final int color_statusText_select = 2131296489;
        public static final int color_tail_mark = 2131296490;
        public static final int color_time_picker_ampm = 2131296491;
        public static final int color_time_picker_date = 2131296492;
        public static final int color_time_picker_hour = 2131296493;
        public static final int color_time_picker_minute = 2131296494;
        public static final int coloritemdiver = 2131296495;
        public static final int colorswitchWidget = 2131296496;
        public static final int container = 2131296499;
        public static final int content = 2131296500;
        public static final int contentPanel = 2131296501;
        public static final int contentTv = 2131296502;
        public static final int content_img = 2131296503;
        public static final int coordinator = 2131296505;
        public static final int country = 2131296507;
        public static final int country_content = 2131296508;
        public static final int country_header = 2131296509;
        public static final int custom = 2131296518;
        public static final int customPanel = 2131296519;
        public static final int dark = 2131296520;
        public static final int date_picker = 2131296521;
        public static final int day = 2131296529;
        public static final int decor_content_parent = 2131296537;
        public static final int decrement = 2131296538;
        public static final int defaultSmallRoundButton = 2131296539;
        public static final int default_activity_button = 2131296540;
        public static final int defualtUpOrDown = 2131296541;
        public static final int description = 2131296544;
        public static final int dialog = 2131296551;
        public static final int dialog_button = 2131296555;
        public static final int dialog_close = 2131296556;
        public static final int dialog_content = 2131296557;
        public static final int dialog_resignin_et_pwd = 2131296567;
        public static final int dialog_title = 2131296568;
        public static final int dismissIv = 2131296572;
        public static final int dropdown = 2131296573;
        public static final int edit_input_content = 2131296574;
        public static final int edit_query = 2131296576;
        public static final int edittext_container = 2131296578;
        public static final int empty_layout = 2131296579;
        public static final int empty_setting_btn = 2131296580;
        public static final int end = 2131296581;
        public static final int end_padder = 2131296583;
        public static final int error_loading_progress = 2131296587;
        public static final int error_loading_tip = 2131296588;
        public static final int error_loading_view = 2131296589;
        public static final int error_operate = 2131296590;
        /**
         * etInviteAccount and etInviteAccount1 are two distinct ids. The trailing digit makes a new
         * identifier and does not index into a group. The same holds for other pairs that differ by a
         * final 1 or 0, such as tv_country and tv_country1, and iv_phone0 and iv_phone1.
         */
        public static final int etInviteAccount = 2131296592;
        public static final int etInviteAccount1 = 2131296593;
        public static final int et_password = 2131296594;
        public static final int expand_activities_button = 2131296598;
        public static final int expanded_menu = 2131296599;
        public static final int fa_tv_auth_tips = 2131296601;
        public static final int failUpOrDown = 2131296602;
        public static final int feedback_view = 2131296609;
        public static final int fill = 2131296611;
        public static final int fill_parent = 2131296613;
        public static final int firstStrong = 2131296615;
        public static final int firstStrongLtr = 2131296616;
        public static final int firstStrongRtl = 2131296617;
        public static final int fixed = 2131296622;
        public static final int fl_container_title = 2131296624;
        public static final int foreground = 2131296630;
        public static final int forever = 2131296631;
        public static final int fragment_quick_reg_setpwd_tip = 2131296634;
        public static final int fragment_register_nextstep_btn = 2131296637;
        public static final int fragment_resend_verifycode_btn = 2131296638;
        public static final int fu_btn_bind = 2131296651;
        public static final int full = 2131296655;
        public static final int gender_arrow = 2131296665;
        public static final int gender_layout = 2131296666;
        public static final int gender_mark = 2131296667;
        public static final int gender_tv = 2131296668;
        public static final int gone = 2131296680;
        public static final int google_bindtel_menu = 2131296690;
        public static final int group_divider = 2131296691;
        public static final int guide_content = 2131296693;
        public static final int guide_iv_go = 2131296695;
        public static final int guide_iv_icon_01 = 2131296696;
        public static final int guide_iv_icon_05 = 2131296697;
        public static final int guide_layout_about_more = 2131296698;
        public static final int guide_layout_icon = 2131296699;
        public static final int guide_title = 2131296700;
        public static final int head = 2131296702;
        public static final int home = 2131296704;
        public static final int hour = 2131296707;
        public static final int ht_spell_bar = 2131296708;
        public static final int icon = 2131296709;
        public static final int icon_frame = 2131296710;
        public static final int icon_group = 2131296711;
        public static final int icon_only = 2131296712;
        public static final int image = 2131296714;
        public static final int image_template = 2131296717;
        public static final int img_more_tag = 2131296721;
        public static final int increment = 2131296722;
        public static final int indeterminate = 2131296723;
        public static final int info = 2131296726;
        public static final int info_nowifi = 2131296727;
        public static final int inherit = 2131296728;
        public static final int input_edit_content = 2131296729;
        public static final int input_password_layout = 2131296730;
        public static final int input_password_layout_1 = 2131296731;
        public static final int input_username_layout_new = 2131296733;
        public static final int installGift = 2131296734;
        public static final int invisible = 2131296735;
        public static final int italic = 2131296737;
        /**
         * This value, like the tag_ entries further down, can serve as a key for View tags as well as
         * for views. Because the constant is unique in this table, a tag stored under it does not
         * collide with a tag stored under any other constant here.
         */
        public static final int item_touch_helper_previous_elevation = 2131296745;
        public static final int ivArraw0 = 2131296746;
        public static final int ivClose = 2131296747;
        public static final int ivGoogleLogin = 2131296748;
        public static final int iv_button_content_divider = 2131296754;
        public static final int iv_button_divider_1 = 2131296755;
        public static final int iv_button_divider_2 = 2131296756;
        public static final int iv_close = 2131296758;
        public static final int iv_country_check = 2131296759;
        public static final int iv_icon = 2131296763;
        public static final int iv_phone0 = 2131296767;
        public static final int iv_phone1 = 2131296768;
        public static final int iv_security_button_content_divider = 2131296770;
        public static final int key_account = 2131296773;
        public static final int key_nick_name = 2131296774;
        public static final int key_reg_time = 2131296775;
        public static final int large = 2131296776;
        public static final int largeCircle = 2131296777;
        public static final int largeOval = 2131296778;
        public static final int largerCircle = 2131296779;
        public static final int layout_footer = 2131296781;
        public static final int layout_login_param = 2131296782;
        public static final int layout_parent_bind_phone = 2131296785;
        public static final int layout_select_country = 2131296786;
        public static final int layout_select_country1 = 2131296787;
        public static final int left = 2131296790;
        public static final int light = 2131296793;
        public static final int lin_input_code_tips = 2131296794;
        public static final int line = 2131296795;
        public static final int line1 = 2131296796;
        public static final int line3 = 2131296798;
        public static final int list = 2131296800;
        public static final int listMode = 2131296801;
        public static final int listPanel = 2131296802;
        public static final int list_item = 2131296803;
        public static final int list_view = 2131296804;
        public static final int llGoogleContainer = 2131296814;
        public static final int ll_refs = 2131296820;
        public static final int ll_term = 2131296823;
        public static final int ll_vertical_divider = 2131296824;
        public static final int loading_text = 2131296837;
        public static final int loading_view = 2131296838;
        public static final int locale = 2131296841;
        public static final int login_view = 2131296853;
        public static final int logout_tip_service_list_1 = 2131296856;
        public static final int ltr = 2131296858;
        public static final int match_parent = 2131296863;
        public static final int media_actions = 2131296865;
        public static final int medium = 2131296866;
        public static final int menu_left = 2131296867;
        public static final int menu_right = 2131296868;
        public static final int message = 2131296869;
        public static final int middle = 2131296870;
        public static final int middleCircle = 2131296871;
        public static final int minute = 2131296872;
        public static final int minute_layout = 2131296873;
        public static final int mobile_prefix = 2131296875;
        public static final int month = 2131296877;
        public static final int multi_autocomple_text = 2131296880;
        public static final int multi_filter_list = 2131296881;
        public static final int multi_more_layout = 2131296882;
        public static final int multiply = 2131296883;
        public static final int near_preference_widget_jump = 2131296886;
        public static final int near_statusText = 2131296887;
        public static final int nick_name_cet = 2131296890;
        public static final int nick_name_layout = 2131296891;
        public static final int nick_name_mark = 2131296892;
        public static final int noPoint = 2131296894;
        public static final int no_heard_close = 2131296895;
        /**
         * nomal and normal are different identifiers with the values 2131296897 and 2131296899.
         * Looking up one never returns what was registered under the other.
         */
        public static final int nomal = 2131296897;
        public static final int none = 2131296898;
        public static final int normal = 2131296899;
        public static final int normalLable = 2131296900;
        public static final int notification_background = 2131296903;
        public static final int notification_main_column = 2131296904;
        public static final int notification_main_column_container = 2131296905;
        public static final int numberpicker_input = 2131296910;
        public static final int off = 2131296911;
        public static final int on = 2131296912;
        public static final int operate = 2131296913;
        public static final int option_dialog_divider = 2131296914;
        public static final int oval = 2131296916;
        public static final int packed = 2131296917;
        public static final int parent = 2131296918;
        public static final int parentPanel = 2131296919;
        public static final int partSelected = 2131296920;
        public static final int part_normal = 2131296921;
        public static final int pb = 2131296922;
        public static final int percent = 2131296923;
        public static final int phoneInputView = 2131296924;
        public static final int pickers = 2131296925;
        public static final int pointWithNum = 2131296926;
        /**
         * pointWithNum and ponitOnly sit next to each other only because of how their names sort. Each
         * keeps its own value, and references must use the exact spelling shown.
         */
        public static final int ponitOnly = 2131296928;
        public static final int popup_item_imageView = 2131296929;
        public static final int popup_item_textView = 2131296930;
        public static final int popup_list_window_item_icon = 2131296931;
        public static final int popup_list_window_item_title = 2131296932;
        public static final int pressed = 2131296936;
        public static final int problem_no_receive_code = 2131296940;
        public static final int progress = 2131296941;
        public static final int progress_circular = 2131296943;
        public static final int progress_horizontal = 2131296944;
        public static final int progress_loading = 2131296945;
        public static final int psw_show_checkbox = 2131296948;
        public static final int radio = 2131296949;
        public static final int radio_off = 2131296950;
        public static final int radio_on = 2131296951;
        public static final int rectangle = 2131296952;
        public static final int recycler_view = 2131296954;
        public static final int register = 2131296960;
        public static final int register_code = 2131296961;
        public static final int register_code_tips = 2131296962;
        /**
         * right jumps from 2131296962 to 2131297008. A gap this wide still means nothing, and right's
         * value must not be taken as a sign of position or grouping.
         */
        public static final int right = 2131297008;
        public static final int right_icon = 2131297009;
        public static final int right_side = 2131297011;
        public static final int rl_content = 2131297015;
        public static final int rl_unbind_info = 2131297021;
        public static final int round = 2131297022;
        public static final int roundRect = 2131297023;
        public static final int rtl = 2131297037;
        public static final int sau_dialog_description = 2131297039;
        public static final int sau_dialog_network_prompt = 2131297040;
        public static final int sau_dialog_size = 2131297041;
        public static final int sau_dialog_vername = 2131297042;
        public static final int scale = 2131297043;
        public static final int screen = 2131297045;
        public static final int scrollIndicatorDown = 2131297047;
        public static final int scrollIndicatorUp = 2131297048;
        public static final int scrollView = 2131297049;
        public static final int scrollable = 2131297052;
        public static final int search_badge = 2131297054;
        public static final int search_bar = 2131297055;
        public static final int search_button = 2131297056;
        public static final int search_close_btn = 2131297057;
        public static final int search_edit_frame = 2131297058;
        public static final int search_go_btn = 2131297059;
        public static final int search_header = 2131297060;
        public static final int search_icon = 2131297061;
        public static final int search_mag_icon = 2131297062;
        public static final int search_plate = 2131297063;
        public static final int search_src = 2131297064;
        public static final int search_src_icon = 2131297065;
        public static final int search_src_text = 2131297066;
        public static final int search_voice_btn = 2131297067;
        public static final int secondary = 2131297069;
        public static final int seekbar = 2131297071;
        public static final int seekbar_value = 2131297072;
        public static final int select_dialog_listview = 2131297073;
        public static final int select_icon = 2131297074;
        public static final int selected = 2131297075;
        public static final int selected_normal = 2131297076;
        public static final int selection_item = 2131297077;
        /**
         * The values again skip ahead from selection_item at 2131297077 to set_info_done_view at
         * 2131297116. Only uniqueness holds across this table, not adjacency.
         */
        public static final int set_info_done_view = 2131297116;
        public static final int set_info_tips_tv = 2131297117;
        public static final int shadow = 2131297122;
        public static final int shortcut = 2131297123;
        public static final int slash = 2131297138;
        public static final int small = 2131297139;
        public static final int smallCircle = 2131297140;
        public static final int smallCircleButton = 2131297141;
        public static final int smallOval = 2131297142;
        public static final int smart_help = 2131297143;
        public static final int space = 2131297146;
        public static final int spacer = 2131297149;
        public static final int spinner = 2131297150;
        public static final int split_action_bar = 2131297151;
        public static final int spread = 2131297152;
        public static final int spread_inside = 2131297153;
        public static final int src_atop = 2131297154;
        public static final int src_in = 2131297155;
        public static final int src_over = 2131297156;
        public static final int standard = 2131297157;
        public static final int start = 2131297158;
        public static final int statusTexts = 2131297161;
        public static final int status_bar_latest_event_content = 2131297162;
        public static final int status_img = 2131297163;
        public static final int stepLess = 2131297165;
        public static final int submenuarrow = 2131297167;
        public static final int submit_area = 2131297168;
        public static final int summary_text2 = 2131297170;
        public static final int support_action_bar_activity_content = 2131297171;
        public static final int support_action_bar_spinner = 2131297172;
        public static final int support_action_menu_divider = 2131297173;
        public static final int support_action_menu_presenter = 2131297174;
        public static final int support_home = 2131297175;
        public static final int support_progress_circular = 2131297176;
        public static final int support_progress_horizontal = 2131297177;
        public static final int support_split_action_bar = 2131297178;
        public static final int support_up = 2131297179;
        public static final int switchWidget = 2131297180;
        public static final int tab = 2131297182;
        public static final int tabMode = 2131297183;
        /**
         * These tag_ constants serve as keys for per-view tag storage. A view can only hold one tag
         * under each key. Writing a second object under the same constant replaces the first, so
         * separate uses need separate constants.
         */
        public static final int tag_accessibility_actions = 2131297184;
        public static final int tag_accessibility_clickable_spans = 2131297185;
        public static final int tag_accessibility_heading = 2131297186;
        public static final int tag_accessibility_pane_title = 2131297187;
        public static final int tag_screen_reader_focusable = 2131297188;
        public static final int tag_transition_group = 2131297189;
        public static final int tag_unhandled_key_event_manager = 2131297190;
        public static final int tag_unhandled_key_listeners = 2131297191;
        public static final int tail = 2131297192;
        public static final int tb = 2131297193;
        public static final int text = 2131297194;
        public static final int text2 = 2131297195;
        public static final int textSpacerNoButtons = 2131297196;
        public static final int textSpacerNoTitle = 2131297197;
        public static final int textView_child = 2131297199;
        public static final int theme1_category_root = 2131297202;
        public static final int theme1_category_top_divider = 2131297203;
        public static final int theme1_preference = 2131297204;
        public static final int theme1_timepicker_hour_text = 2131297205;
        public static final int theme1_timepicker_minute_text = 2131297206;
        public static final int time = 2131297207;
        public static final int time_pickers = 2131297209;
        public static final int tips = 2131297210;
        public static final int title = 2131297211;
        public static final int titleDividerNoCustom = 2131297212;
        public static final int title_template = 2131297216;
        public static final int tool = 2131297217;
        public static final int toolbar = 2131297218;
        public static final int top = 2131297220;
        public static final int topPanel = 2131297221;
        public static final int top_img = 2131297223;
        public static final int touchsearch_popup_content_textview = 2131297224;
        public static final int tvAccountLogin = 2131297225;
        public static final int tvBottomText = 2131297226;
        public static final int tvGoogleLogin = 2131297227;
        public static final int tvGreenLogin = 2131297228;
        public static final int tvLoginMessage = 2131297232;
        public static final int tvLoginTitle = 2131297233;
        public static final int tvNoSms = 2131297234;
        public static final int tvOnekeyLogin = 2131297235;
        public static final int tvSmsLogin = 2131297236;
        public static final int tvTips = 2131297237;
        public static final int tvTips1 = 2131297238;
        public static final int tvTitle = 2131297239;
        public static final int tvTitle1 = 2131297240;
        public static final int tv_account = 2131297242;
        public static final int tv_app_name = 2131297248;
        public static final int tv_birtday = 2131297249;
        public static final int tv_birthday_result = 2131297250;
        public static final int tv_byte = 2131297251;
        public static final int tv_cannot_receive_verifycode = 2131297255;
        public static final int tv_change_verify_type = 2131297256;
        public static final int tv_country = 2131297259;
        public static final int tv_country1 = 2131297260;
        public static final int tv_country_result = 2131297261;
        public static final int tv_country_tips = 2131297262;
        public static final int tv_divide = 2131297269;
        public static final int tv_feedback_info = 2131297270;
        public static final int tv_google_email = 2131297273;
        public static final int tv_guide = 2131297274;
        public static final int tv_input_code_content = 2131297276;
        public static final int tv_input_code_tips = 2131297277;
        public static final int tv_login_server_info = 2131297282;
        public static final int tv_login_sms = 2131297283;
        public static final int tv_login_tv_forget_pwd = 2131297284;
        public static final int tv_login_tv_forget_pwd1 = 2131297285;
        public static final int tv_name = 2131297296;
        public static final int tv_nick_name = 2131297297;
        public static final int tv_onekey_login = 2131297300;
        public static final int tv_onekey_regs = 2131297301;
        public static final int tv_percentage = 2131297302;
        public static final int tv_phone0 = 2131297303;
        public static final int tv_phone1 = 2131297304;
        public static final int tv_phone_title0 = 2131297305;
        public static final int tv_phone_title1 = 2131297306;
        public static final int tv_pwd_tips = 2131297307;
        public static final int tv_reg_time = 2131297308;
        public static final int tv_show_region = 2131297315;
        public static final int tv_telphone = 2131297324;
        public static final int tv_title = 2131297327;
        public static final int tv_unbind_account_title = 2131297329;
        public static final int tv_use_other = 2131297330;
        /**
         * unSelected and unselected differ only in letter case. Java treats them as two fields with
         * two values, 2131297336 and 2131297340, so a lookup with the wrong case gets the other entry
         * or nothing.
         */
        public static final int unSelected = 2131297336;
        public static final int unclick = 2131297337;
        public static final int uniform = 2131297338;
        public static final int unpressed = 2131297339;
        /**
         * unselected and unselected_normal, like selected and selected_normal above, are unrelated
         * numbers. Neither is derived from the other.
         */
        public static final int unselected = 2131297340;
        public static final int unselected_normal = 2131297341;
        public static final int up = 2131297342;
        public static final int upingOrDowning = 2131297346;
        public static final int user_avatar_edit_iv = 2131297351;
        public static final int user_avatar_edit_tv = 2131297352;
        public static final int user_avatar_img = 2131297353;
        public static final int v_constraint_containt0 = 2131297364;
        public static final int v_constraint_containt1 = 2131297365;
        public static final int v_parent_birthday = 2131297369;
        public static final int v_parent_country = 2131297370;
        public static final int waitUpOrDown = 2131297376;
        public static final int wait_time_btn = 2131297377;
        public static final int web_container = 2131297378;
        public static final int web_error_view = 2131297379;
        public static final int wide = 2131297389;
        public static final int wrap = 2131297395;
        public static final int wrap_content = 2131297396;
        public static final int wrongView = 2131297398;
        public static final int wv_bottom_menu = 2131297399;
        public static final int wv_container = 2131297400;
        public static final int wv_parent = 2131297402;
        public static final int wv_web = 2131297403;
        public static final int year = 2131297404;

        /**
         * The private constructor keeps anyone from creating an instance. The class holds only static
         * constants and is final, so it can neither be instantiated nor subclassed, and every use goes
         * through R$id.name.
         */
        private id() {
        }
    }

    /**
     * Holds the integer ids of string resources for this package. Every field is a compile-time
     * constant, so code that reads one gets the number inlined into it. Changing a value here
     * therefore has no effect on code already compiled against the old one. The ids and the resource
     * table they index must be rebuilt together.
     */
    public static final class string {
        public static final int third_set_pwd_head_read_agree = com.oppo.usercenter.R.string.third_set_pwd_head_read_agree;
        public static final int half_screen_whth = com.oppo.usercenter.R.string.half_screen_whth;
        public static final int account_traffic_privacy3 = com.oppo.usercenter.R.string.account_traffic_privacy3;
        public static final int register_set_password_tips_content_new = com.oppo.usercenter.R.string.register_set_password_tips_content_new;
        public static final int uc_new_user_register_tip = com.oppo.usercenter.R.string.uc_new_user_register_tip;
        public static final int uc_voice_code_voice_verification_code_remind_message = com.oppo.usercenter.R.string.uc_voice_code_voice_verification_code_remind_message;
        // login: references to the generated app R (resources in src/main/res)
        public static final int ac_account_resign = com.oppo.usercenter.R.string.ac_account_resign;
        public static final int account_traffic_privacy1 = com.oppo.usercenter.R.string.account_traffic_privacy1;
        public static final int account_traffic_privacy4 = com.oppo.usercenter.R.string.account_traffic_privacy4;
        public static final int activity_login_fail = com.oppo.usercenter.R.string.activity_login_fail;
        public static final int activity_user_profile_bind = com.oppo.usercenter.R.string.activity_user_profile_bind;
        public static final int half_screen_bind_phone_for_security = com.oppo.usercenter.R.string.half_screen_bind_phone_for_security;
        public static final int half_screen_binding_in = com.oppo.usercenter.R.string.half_screen_binding_in;
        public static final int half_screen_logining_in = com.oppo.usercenter.R.string.half_screen_logining_in;
        public static final int half_screen_onekey_binding_of_local_number = com.oppo.usercenter.R.string.half_screen_onekey_binding_of_local_number;
        public static final int half_screen_other_number_of_binding = com.oppo.usercenter.R.string.half_screen_other_number_of_binding;
        public static final int half_screen_other_number_of_login = com.oppo.usercenter.R.string.half_screen_other_number_of_login;
        public static final int half_screen_receive_sms_auto_login = com.oppo.usercenter.R.string.half_screen_receive_sms_auto_login;
        public static final int half_screen_sms_charge_reminder = com.oppo.usercenter.R.string.half_screen_sms_charge_reminder;
        public static final int half_screen_sms_send_to = com.oppo.usercenter.R.string.half_screen_sms_send_to;
        public static final int third_login_account_binding = com.oppo.usercenter.R.string.third_login_account_binding;
        public static final int load_more_footer_doing_update = com.oppo.usercenter.R.string.load_more_footer_doing_update;
        public static final int common_str_sms_code_sent_please_check = com.oppo.usercenter.R.string.common_str_sms_code_sent_please_check;
        public static final int login_str_automatically_logining = com.oppo.usercenter.R.string.login_str_automatically_logining;
        public static final int account_use_protocal = com.oppo.usercenter.R.string.account_use_protocal;
        public static final int common_str_get_phone_number_auto = com.oppo.usercenter.R.string.common_str_get_phone_number_auto;
        public static final int facebook_private_term = com.oppo.usercenter.R.string.facebook_private_term;
        public static final int op_register_agreement = com.oppo.usercenter.R.string.op_register_agreement;
        // register: references to the generated app R (resources in src/main/res)
        public static final int account_register__read_agree = com.oppo.usercenter.R.string.account_register__read_agree;
        public static final int account_register__read_agree_title = com.oppo.usercenter.R.string.account_register__read_agree_title;
        public static final int refuse = com.oppo.usercenter.R.string.refuse;
        public static final int register_str_automatically_registering = com.oppo.usercenter.R.string.register_str_automatically_registering;
        /**
         * Each value follows the Android resource id layout. The top byte is the package, the next
         * byte is the resource type, and the low 16 bits are the entry index. For example, 2131623936
         * is 0x7F0E0000: package 0x7F, type 0x0E, entry 0. Every id in this class shares the 0x7F0E
         * prefix, so they all lie in the same type block.
         */
        public static final int abc_action_bar_home_description = 2131623936;
        public static final int abc_action_bar_up_description = 2131623937;
        public static final int abc_action_menu_overflow_description = 2131623938;
        public static final int abc_action_mode_done = 2131623939;
        public static final int abc_activity_chooser_view_see_all = 2131623940;
        public static final int abc_activitychooserview_choose_application = 2131623941;
        public static final int abc_capital_off = 2131623942;
        public static final int abc_capital_on = 2131623943;
        public static final int abc_font_family_body_1_material = 2131623944;
        public static final int abc_font_family_body_2_material = 2131623945;
        public static final int abc_font_family_button_material = 2131623946;
        public static final int abc_font_family_caption_material = 2131623947;
        public static final int abc_font_family_display_1_material = 2131623948;
        public static final int abc_font_family_display_2_material = 2131623949;
        public static final int abc_font_family_display_3_material = 2131623950;
        public static final int abc_font_family_display_4_material = 2131623951;
        public static final int abc_font_family_headline_material = 2131623952;
        public static final int abc_font_family_menu_material = 2131623953;
        public static final int abc_font_family_subhead_material = 2131623954;
        public static final int abc_font_family_title_material = 2131623955;
        public static final int abc_menu_alt_shortcut_label = 2131623956;
        public static final int abc_menu_ctrl_shortcut_label = 2131623957;
        public static final int abc_menu_delete_shortcut_label = 2131623958;
        public static final int abc_menu_enter_shortcut_label = 2131623959;
        public static final int abc_menu_function_shortcut_label = 2131623960;
        public static final int abc_menu_meta_shortcut_label = 2131623961;
        public static final int abc_menu_shift_shortcut_label = 2131623962;
        public static final int abc_menu_space_shortcut_label = 2131623963;
        public static final int abc_menu_sym_shortcut_label = 2131623964;
        public static final int abc_prepend_shortcut_label = 2131623965;
        public static final int abc_search_hint = 2131623966;
        public static final int abc_searchview_description_clear = 2131623967;
        public static final int abc_searchview_description_query = 2131623968;
        public static final int abc_searchview_description_search = 2131623969;
        public static final int abc_searchview_description_submit = 2131623970;
        public static final int abc_searchview_description_voice = 2131623971;
        public static final int abc_shareactionprovider_share_with = 2131623972;
        public static final int abc_shareactionprovider_share_with_application = 2131623973;
        /**
         * The values are not contiguous. This one is 2131623974 and the next is 2131623988, a step of
         * 14. Never derive an id by adding an offset to a neighbour. Always refer to the named field.
         */
        public static final int abc_toolbar_collapse_description = 2131623974;
        /**
         * From here the fields stay in name order, and the ids still only rise. Two fields that sit
         * side by side here can be far apart in the table. For example, 2131624472 is followed by
         * 2131624531.
         */
        public static final int activity_bind_label_mobile = 2131623988;
        public static final int activity_boot_guide_skip_next = 2131623998;
        public static final int activity_function_navigation_menu_signout = 2131624019;
        public static final int activity_get_bind_code_title = 2131624021;
        public static final int activity_jump_app_error_apk_low_version = 2131624022;
        public static final int activity_jump_app_error_apk_unexist = 2131624023;
        public static final int activity_jump_app_error_jump_main_page = 2131624024;
        public static final int activity_local_pwd_format_error = 2131624025;
        public static final int activity_local_pwd_new_empty = 2131624026;
        public static final int activity_local_pwd_old_empty = 2131624027;
        public static final int activity_local_pwd_repeat_empty = 2131624028;
        public static final int activity_local_pwd_same_error = 2131624029;
        public static final int activity_login_account_not_exist = 2131624032;
        public static final int activity_login_account_pwd_error = 2131624033;
        public static final int activity_login_accountname_empty = 2131624034;
        public static final int activity_login_accountpwd_format_error = 2131624037;
        public static final int activity_login_all_empty = 2131624038;
        public static final int activity_login_button_login = 2131624040;
        public static final int activity_login_button_register = 2131624041;
        public static final int activity_login_more_error_sure = 2131624042;
        public static final int activity_login_more_error_tips = 2131624043;
        public static final int activity_login_more_error_title = 2131624044;
        public static final int activity_logout_password_fgt_pwd = 2131624049;
        public static final int activity_other_error_tips = 2131624063;
        public static final int activity_quick_register_title = 2131624064;
        public static final int activity_reg_user_success_show_user_name = 2131624065;
        public static final int activity_register_button_nextstep = 2131624068;
        public static final int activity_register_button_resend = 2131624069;
        public static final int activity_register_button_send = 2131624070;
        public static final int activity_register_button_timer = 2131624071;
        public static final int activity_register_code_tips_new = 2131624072;
        public static final int activity_register_code_tips_ori = 2131624073;
        public static final int activity_register_hint_mobile = 2131624074;
        public static final int activity_register_info_miss = 2131624075;
        public static final int activity_register_label_code = 2131624076;
        public static final int activity_register_label_mobile = 2131624077;
        public static final int activity_register_label_pic_code = 2131624078;
        public static final int activity_register_label_terms_first2 = 2131624081;
        public static final int activity_register_mobile_empty = 2131624082;
        public static final int activity_register_mobile_exist = 2131624083;
        public static final int activity_register_mobile_not_read = 2131624084;
        public static final int activity_register_mobile_tips = 2131624086;
        public static final int activity_register_password_empty = 2131624087;
        public static final int activity_register_password_format_error = 2131624088;
        public static final int activity_register_reg_dialog_cancel_title = 2131624089;
        public static final int activity_register_reg_success_modify_username = 2131624090;
        public static final int activity_register_reg_success_signin = 2131624091;
        public static final int activity_register_reg_success_signin_failed = 2131624092;
        public static final int activity_register_reg_success_tips = 2131624093;
        public static final int activity_register_reg_success_username_modified_tips = 2131624094;
        public static final int activity_register_reg_success_username_tips = 2131624095;
        public static final int activity_register_smscode_empty = 2131624096;
        public static final int activity_register_smscode_error = 2131624097;
        public static final int activity_register_smscode_timeout = 2131624098;
        public static final int activity_register_smscode_tips = 2131624099;
        public static final int activity_register_submit_code = 2131624100;
        public static final int activity_register_title = 2131624101;
        public static final int activity_register_username_empty = 2131624103;
        public static final int activity_register_username_format_error = 2131624104;
        public static final int activity_register_username_pure_no_error = 2131624105;
        public static final int activity_registration_title = 2131624106;
        public static final int activity_service_error_btn_refresh = 2131624114;
        public static final int activity_set_loginpwd_bt_save = 2131624121;
        public static final int activity_set_loginpwd_title = 2131624124;
        public static final int activity_set_loginpwd_tv_new_pwd = 2131624125;
        public static final int activity_set_loginpwd_tv_old_pwd = 2131624126;
        public static final int activity_set_loginpwd_tv_repeat_pwd = 2131624127;
        public static final int activity_show_user_profile_usertab_nick_name = 2131624154;
        public static final int activity_show_user_profile_usertab_sex = 2131624159;
        public static final int activity_user_profile_usertab_female = 2131624173;
        public static final int activity_user_profile_usertab_male = 2131624174;
        public static final int agree = 2131624213;
        public static final int airplane_mode_on_str = 2131624214;
        public static final int always_allowed = 2131624215;
        public static final int appeal_retrieve = 2131624219;
        public static final int asset_changed_reminder = 2131624220;
        public static final int asset_changed_reminder_msg = 2131624221;
        public static final int back_to_first_page = 2131624253;
        public static final int backbar = 2131624254;
        public static final int brand_about_more = 2131624256;
        public static final int brand_rename_name = 2131624257;
        public static final int caesura_sign = 2131624263;
        public static final int cancel = 2131624264;
        public static final int cannot_receive_vercode_reason = 2131624265;
        public static final int card = 2131624266;
        public static final int certify = 2131624268;
        public static final int change_other_verify_way = 2131624269;
        public static final int click_reload = 2131624275;
        public static final int color_actionbar_back_title_default_text = 2131624278;
        public static final int color_allow_text = 2131624279;
        public static final int color_day = 2131624280;
        public static final int color_hour = 2131624281;
        public static final int color_install_download_progress_textview = 2131624282;
        public static final int color_internet_label_apostrophe = 2131624283;
        public static final int color_loading_view_access_string = 2131624284;
        public static final int color_minute = 2131624285;
        public static final int color_month = 2131624286;
        public static final int color_number_keyboard_delete = 2131624287;
        public static final int color_numeric_keyboard_sure = 2131624288;
        public static final int color_reject_text = 2131624289;
        public static final int color_resolver_more = 2131624290;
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
        /**
         * These color_sau_dialog_ names share their suffixes with the sau_dialog_ group further down,
         * but they are distinct ids. Passing one where the other is expected shows a different
         * resource. The sau_dialog_ group also has upgrade_running, which this group does not.
         */
        public static final int color_sau_dialog_description_head = 2131624324;
        public static final int color_sau_dialog_downloaded_prompt = 2131624325;
        public static final int color_sau_dialog_install_later = 2131624326;
        public static final int color_sau_dialog_install_now = 2131624327;
        public static final int color_sau_dialog_mobile_propmt = 2131624328;
        public static final int color_sau_dialog_new_version = 2131624329;
        public static final int color_sau_dialog_size = 2131624330;
        public static final int color_sau_dialog_upgrade_exit = 2131624331;
        public static final int color_sau_dialog_upgrade_later = 2131624332;
        public static final int color_sau_dialog_upgrade_now = 2131624333;
        public static final int color_sau_dialog_vername = 2131624334;
        public static final int color_search_view_cancel = 2131624335;
        public static final int color_search_view_text = 2131624336;
        public static final int color_security_alertdailog_privacy = 2131624337;
        public static final int color_security_alertdailog_statement = 2131624338;
        public static final int color_security_alertdialog_checkbox_msg = 2131624339;
        public static final int color_simple_lock_access_description = 2131624340;
        public static final int color_slide_delete = 2131624341;
        public static final int color_time_picker_day = 2131624343;
        public static final int color_time_picker_today = 2131624344;
        public static final int color_year = 2131624345;
        public static final int common_google_play_services_enable_button = 2131624346;
        public static final int common_google_play_services_enable_text = 2131624347;
        public static final int common_google_play_services_enable_title = 2131624348;
        public static final int common_google_play_services_install_button = 2131624349;
        public static final int common_google_play_services_install_text = 2131624350;
        public static final int common_google_play_services_install_title = 2131624351;
        public static final int common_google_play_services_notification_channel_name = 2131624352;
        public static final int common_google_play_services_notification_ticker = 2131624353;
        public static final int common_google_play_services_unknown_issue = 2131624354;
        public static final int common_google_play_services_unsupported_text = 2131624355;
        public static final int common_google_play_services_update_button = 2131624356;
        public static final int common_google_play_services_update_text = 2131624357;
        public static final int common_google_play_services_update_title = 2131624358;
        public static final int common_google_play_services_updating_text = 2131624359;
        public static final int common_google_play_services_wear_update_text = 2131624360;
        public static final int common_open_on_phone = 2131624361;
        public static final int common_signin_button_text = 2131624362;
        public static final int common_signin_button_text_long = 2131624363;
        public static final int complete = 2131624364;
        public static final int contact_merge_guide_start_sync = 2131624366;
        public static final int country_or_area = 2131624379;
        public static final int create_accoutn = 2131624380;
        public static final int credit_market_agreement_link = 2131624383;
        public static final int credit_market_agreement_link2 = 2131624384;
        public static final int credit_market_agreement_statement = 2131624385;
        public static final int credit_market_agreement_statement2 = 2131624386;
        public static final int credit_market_agreement_title = 2131624387;
        public static final int cta_tips_thirdpart_guide = 2131624389;
        public static final int date_set_cancel = 2131624390;
        public static final int date_set_label_year = 2131624393;
        public static final int date_set_sure = 2131624394;
        public static final int days_ago = 2131624396;
        public static final int dialog_bind_email_success_bt_sure = 2131624400;
        public static final int dialog_bind_email_tip = 2131624404;
        public static final int dialog_check_password_account_abnormal = 2131624406;
        public static final int dialog_check_password_hint_modify = 2131624407;
        public static final int dialog_check_password_hint_validate = 2131624408;
        public static final int dialog_check_password_pwd_error = 2131624409;
        public static final int dialog_check_password_pwd_format_error = 2131624410;
        public static final int dialog_check_pwd_empty_error = 2131624411;
        public static final int dialog_check_pwd_format_error = 2131624412;
        public static final int dialog_check_validate_failed = 2131624413;
        public static final int dialog_check_validate_success = 2131624414;
        public static final int dialog_default_tip = 2131624415;
        public static final int dialog_login_tab_title = 2131624416;
        public static final int dialog_login_tip = 2131624417;
        public static final int dialog_logout_fail_of_findphone_error = 2131624418;
        public static final int dialog_logout_message = 2131624419;
        public static final int dialog_logout_message_with_findphone = 2131624420;
        public static final int dialog_logout_success = 2131624421;
        public static final int dialog_logout_title = 2131624423;
        public static final int dialog_message_regitser_term = 2131624424;
        public static final int dialog_modify_user_name_input_tips = 2131624425;
        public static final int dialog_modify_user_name_title = 2131624426;
        public static final int dialog_net_error = 2131624430;
        public static final int dialog_net_error_content = 2131624431;
        public static final int dialog_net_error_set = 2131624432;
        public static final int dialog_net_error_title = 2131624433;
        public static final int dialog_register_tip = 2131624434;
        public static final int dialog_regitser_term_btn_continue = 2131624435;
        public static final int dialog_resignin_tips = 2131624437;
        public static final int dialog_server_error = 2131624440;
        public static final int dialog_tips_cancel = 2131624442;
        public static final int dialog_tips_retry = 2131624443;
        public static final int dialog_tips_sure = 2131624444;
        public static final int dialog_tips_title = 2131624445;
        public static final int dialog_title_regitser_term = 2131624446;
        public static final int dialog_xml_error = 2131624448;
        public static final int eamil_code_check = 2131624449;
        public static final int edit = 2131624451;
        public static final int email_has_bean_regs_long_tips = 2131624452;
        public static final int error_current_email_had_registered = 2131624456;
        public static final int error_current_mobile_had_registered = 2131624457;
        public static final int error_input_mobile_had_registered = 2131624459;
        public static final int error_login_guide_email_no_exist = 2131624460;
        public static final int error_login_guide_mobile_no_exist = 2131624461;
        public static final int error_login_guide_need_set_password = 2131624462;
        public static final int error_login_guide_password_error = 2131624463;
        public static final int error_login_guide_set_password = 2131624464;
        public static final int error_tips_from_server = 2131624472;
        public static final int error_tips_status_error = 2131624531;
        public static final int error_tips_status_ok = 2131624532;
        public static final int error_tips_unknow = 2131624533;
        public static final int error_tips_usual = 2131624534;
        public static final int exit_query_about_account = 2131624541;
        public static final int expand_button_title = 2131624543;
        public static final int feedback_app_name = 2131624557;
        public static final int feedback_check = 2131624558;
        public static final int feedback_new_reply = 2131624559;
        public static final int get_it = 2131624580;
        public static final int google_bind_telephone = 2131624585;
        public static final int google_bind_telephone_repeat = 2131624586;
        public static final int google_login = 2131624587;
        public static final int google_login_bind_other_telephone = 2131624588;
        public static final int google_login_bind_telephone = 2131624589;
        public static final int google_login_continue_bind = 2131624590;
        public static final int google_set_password_tips = 2131624591;
        public static final int goto_signin_soon = 2131624592;
        public static final int heytap_id_space = 2131624593;
        public static final int hours_ago = 2131624597;
        public static final int i_have_know = 2131624598;
        public static final int i_know = 2131624599;
        public static final int init_bg_net_dialog_cancel = 2131624603;
        public static final int init_bg_net_msg1 = 2131624604;
        public static final int input_verification_code = 2131624606;
        public static final int is_me_account_goto_login = 2131624617;
        public static final int is_nome_account_regs_new = 2131624618;
        public static final int just_now = 2131624622;
        public static final int loading = 2131624643;
        public static final int lockscreen_access_pattern_area = 2131624647;
        public static final int lockscreen_access_pattern_cell_added_verbose = 2131624648;
        public static final int lockscreen_access_pattern_cleared = 2131624649;
        public static final int lockscreen_access_pattern_detected = 2131624650;
        public static final int lockscreen_access_pattern_start = 2131624651;
        public static final int login_account_enjoy_more = 2131624652;
        public static final int login_by_sms = 2131624653;
        public static final int login_email_type_hint = 2131624655;
        public static final int login_fail = 2131624657;
        public static final int login_forget_password = 2131624658;
        public static final int login_input_verifycode_hint = 2131624659;
        public static final int login_mobile_type_hint = 2131624660;
        public static final int login_onekey_need_send_a_message = 2131624661;
        public static final int login_password_hint = 2131624662;
        public static final int login_send_to_email_ex = 2131624666;
        public static final int login_send_to_tel = 2131624667;
        public static final int login_server_info = 2131624668;
        public static final int login_switch_type_2email = 2131624669;
        public static final int login_switch_type_2mobile = 2131624670;
        public static final int login_telphone = 2131624671;
        public static final int market_location_statement_msg = 2131624678;
        /**
         * A field named by one or two letters is only an index into the table like any other. Nothing
         * in this class shows its text or its format.
         */
        public static final int md = 2131624679;
        public static final int mdw = 2131624680;
        public static final int me_forget_password_detail = 2131624682;
        public static final int me_forget_password_detail_other = 2131624683;
        public static final int me_forget_password_title = 2131624684;
        public static final int minutes_ago = 2131624707;
        public static final int mobile_and_wlan_network_not_connect_str = 2131624708;
        public static final int mobile_sms_code_check = 2131624710;
        public static final int months_ago = 2131624711;
        public static final int mul_choose_account_login = 2131624722;
        public static final int mul_choose_google_login = 2131624723;
        public static final int mul_choose_onekey_login = 2131624724;
        public static final int near_progress_init_value = 2131624729;
        public static final int need_perssion_dialog_allow = 2131624730;
        public static final int net_dialog_title = 2131624732;
        public static final int network_status_ssl_date_invalid = 2131624737;
        public static final int network_status_tips_air_plane = 2131624738;
        public static final int network_status_tips_authenticate = 2131624739;
        public static final int network_status_tips_need_login = 2131624740;
        public static final int network_status_tips_need_login_no_op = 2131624741;
        public static final int network_status_tips_no_connect = 2131624742;
        public static final int network_status_tips_open_connect = 2131624743;
        public static final int network_status_tips_server_error = 2131624744;
        public static final int no_network_connect_str = 2131624750;
        public static final int no_take_photo_tool = 2131624753;
        public static final int oa_dialog_google_play_error = 2131624762;
        public static final int one_key_reg_cancle_dialog_msg = 2131624765;
        public static final int one_key_reg_countdown_tips = 2131624766;
        public static final int one_key_reg_error_choose_other_reg_type = 2131624767;
        public static final int one_key_reg_error_fail_register = 2131624768;
        public static final int one_key_reg_error_sendsms_fail = 2131624769;
        public static final int one_key_reg_error_sendsms_timeout = 2131624770;
        public static final int one_key_reg_error_timeout_content = 2131624771;
        public static final int one_key_reg_error_timeout_title = 2131624772;
        public static final int one_key_reg_error_tips = 2131624773;
        public static final int one_key_reg_input_psw_hint = 2131624774;
        public static final int one_key_reg_input_psw_submit = 2131624775;
        public static final int one_key_reg_setpsw_cancle_dialog_msg = 2131624776;
        public static final int one_key_reg_speed = 2131624777;
        public static final int one_key_reg_success_tips = 2131624778;
        public static final int onekey_goto_regs = 2131624781;
        public static final int onekey_login_dialog_ing = 2131624782;
        public static final int onekey_login_location_telphone = 2131624783;
        public static final int package_media = 2131624787;
        public static final int permission_statement_dialog_title = 2131624790;
        public static final int please_check_protocal = 2131624815;
        public static final int please_input_tel_or_email = 2131624816;
        public static final int please_input_telphone_or_email_tips = 2131624817;
        public static final int please_input_you_tel = 2131624818;
        public static final int please_insert_sim_card = 2131624819;
        public static final int please_select_login_phone = 2131624820;
        public static final int please_select_regs_phone = 2131624821;
        public static final int priavcy_hint = 2131624842;
        public static final int priavcy_hint2 = 2131624843;
        public static final int privacy_agreement_agreen = 2131624844;
        public static final int privacy_agreement_dicagreen = 2131624845;
        public static final int privacy_agreement_link = 2131624846;
        public static final int privacy_agreement_message1 = 2131624847;
        public static final int privacy_agreement_message2 = 2131624848;
        public static final int privacy_agreement_statement1 = 2131624850;
        public static final int privacy_agreement_statement2 = 2131624851;
        public static final int privacy_agreement_title = 2131624852;
        public static final int privacy_agreement_title2 = 2131624853;
        public static final int progress_title_login = 2131624854;
        public static final int progress_title_logout = 2131624855;
        public static final int progress_title_save = 2131624856;
        public static final int progress_title_validate = 2131624857;
        public static final int quick_birthday_unavailable_new = 2131624860;
        public static final int quick_goto_signin = 2131624861;
        public static final int quick_register_age_setting_tip = 2131624863;
        public static final int quick_register_age_setting_tip_1 = 2131624864;
        public static final int quick_register_button = 2131624865;
        public static final int quick_register_dialog_loading = 2131624866;
        public static final int quick_register_dialog_loading1 = 2131624867;
        public static final int quick_register_dialog_title_cancle = 2131624868;
        public static final int quick_register_login_succeed = 2131624871;
        public static final int quick_register_msg_birthday_available = 2131624872;
        public static final int quick_register_msg_birthday_unavailable = 2131624873;
        public static final int quick_register_msg_birthday_unavailable_1 = 2131624874;
        public static final int quick_register_set_psw = 2131624875;
        public static final int quick_register_set_psw_cancel = 2131624876;
        public static final int quick_register_set_psw_empty = 2131624877;
        public static final int quick_register_set_psw_empty_again = 2131624878;
        public static final int quick_register_set_psw_error = 2131624879;
        public static final int quick_register_set_psw_format = 2131624880;
        public static final int quick_register_set_psw_length_error = 2131624881;
        public static final int quick_register_set_psw_tip = 2131624882;
        public static final int quick_register_smscode_check_tips_email = 2131624883;
        public static final int quick_register_smscode_check_tips_mobile = 2131624884;
        public static final int quick_register_smscode_hint_email = 2131624885;
        public static final int quick_register_smscode_hint_mobile = 2131624886;
        public static final int quick_register_switch_type_to_email = 2131624887;
        public static final int quick_register_switch_type_to_mobile = 2131624888;
        public static final int quick_register_tips_register_success = 2131624889;
        public static final int quick_register_tips_register_success_email = 2131624890;
        public static final int quick_register_tips_register_success_mobile = 2131624891;
        public static final int quick_register_title_birthday_available = 2131624892;
        public static final int quick_register_title_birthday_setting = 2131624893;
        public static final int quick_register_title_birthday_unavailable = 2131624894;
        public static final int quick_register_title_email = 2131624895;
        public static final int quick_register_title_mobile = 2131624896;
        public static final int quick_register_title_register_hint = 2131624897;
        public static final int quick_register_title_register_hint_repeat = 2131624898;
        public static final int quick_register_title_register_setpassword = 2131624899;
        public static final int quick_register_title_register_success = 2131624900;
        public static final int quick_register_title_signup = 2131624901;
        public static final int quick_set_info_tips = 2131624902;
        public static final int refresh_tips_keep_drop_down = 2131624912;
        public static final int refresh_tips_loose_and_refresh = 2131624913;
        public static final int refresh_tips_refresh_success = 2131624914;
        public static final int refresh_tips_refreshing = 2131624915;
        public static final int register_nick_name_hint = 2131624918;
        public static final int register_set_password_tips = 2131624919;
        public static final int register_set_password_tips_content = 2131624920;
        public static final int register_set_password_tips_content_email = 2131624921;
        public static final int regs_account_input = 2131624923;
        public static final int regs_account_tel = 2131624924;
        public static final int regs_birthday = 2131624925;
        public static final int regs_change_verify_type = 2131624926;
        public static final int regs_dialog_ing = 2131624927;
        public static final int regs_dialog_long_tips = 2131624928;
        public static final int regs_email_input = 2131624929;
        public static final int regs_ensure_sms_verify_tips = 2131624930;
        public static final int regs_ensure_verify_tips = 2131624931;
        public static final int regs_fail = 2131624932;
        public static final int regs_forget_pw = 2131624933;
        public static final int regs_not_set = 2131624934;
        public static final int regs_password_verify = 2131624935;
        public static final int regs_please_input_password = 2131624936;
        public static final int regs_resume = 2131624937;
        public static final int regs_set_brithday = 2131624938;
        public static final int regs_set_password = 2131624939;
        public static final int regs_success_cannot_edit = 2131624940;
        public static final int regs_tel_input = 2131624941;
        public static final int regs_twice = 2131624942;
        public static final int regs_verify_device_input = 2131624943;
        public static final int regs_write_user_info = 2131624944;
        public static final int request_camera_failed = 2131624949;
        public static final int safe_verification_add_info_guide_activity_title_addmergency = 2131624974;
        public static final int safe_verification_add_info_guide_activity_title_bindemail = 2131624975;
        public static final int safe_verification_add_info_guide_activity_title_bindmobile = 2131624976;
        public static final int safe_verification_add_info_guide_activity_title_setpassword = 2131624977;
        public static final int safe_verification_add_info_guide_add_emergency = 2131624978;
        public static final int safe_verification_add_info_guide_add_emergency_tip = 2131624979;
        public static final int safe_verification_add_info_guide_add_emergency_tip_2 = 2131624980;
        public static final int safe_verification_add_info_guide_bind_email = 2131624982;
        public static final int safe_verification_add_info_guide_bind_email_skip = 2131624983;
        public static final int safe_verification_add_info_guide_bind_emergency_skip = 2131624985;
        public static final int safe_verification_add_info_guide_bind_mobile = 2131624986;
        public static final int safe_verification_add_info_guide_bind_mobile_skip = 2131624987;
        public static final int safe_verification_add_info_guide_next_add = 2131624989;
        public static final int safe_verification_add_info_guide_next_bind = 2131624990;
        public static final int safe_verification_add_info_guide_next_set = 2131624991;
        public static final int safe_verification_add_info_guide_next_title_addmergency = 2131624992;
        public static final int safe_verification_add_info_guide_next_title_bindemail = 2131624993;
        public static final int safe_verification_add_info_guide_next_title_bindmobile = 2131624994;
        public static final int safe_verification_add_info_guide_next_title_setpassword = 2131624995;
        public static final int safe_verification_add_info_guide_tip = 2131624997;
        public static final int safe_verification_add_info_guide_title = 2131624998;
        public static final int safe_verification_back = 2131624999;
        public static final int safe_verification_cancel = 2131625000;
        public static final int safe_verification_complete = 2131625001;
        public static final int safe_verification_select_verification_type_title = 2131625002;
        public static final int safe_verification_select_verify_type = 2131625003;
        public static final int safe_verification_send_verification_code_error = 2131625004;
        public static final int safe_verification_send_verification_code_tip = 2131625005;
        public static final int safe_verification_send_verification_code_tips = 2131625006;
        public static final int safe_verification_send_verification_email_code_empty = 2131625007;
        public static final int safe_verification_send_verification_email_code_error_title = 2131625008;
        public static final int safe_verification_send_verification_mobile_code_error_title = 2131625009;
        public static final int safe_verification_tile = 2131625010;
        public static final int safe_verification_validate = 2131625011;
        public static final int safe_verification_validate_complement_email_hint = 2131625012;
        public static final int safe_verification_validate_complement_phone_hint = 2131625013;
        public static final int safe_verification_validate_psw_captcha_empty = 2131625014;
        public static final int safe_verification_validate_psw_empty = 2131625015;
        public static final int safe_verification_validate_psw_tip = 2131625016;
        public static final int safe_verification_validate_verification_code_title = 2131625017;
        public static final int sau_dialog_description_head = 2131625018;
        public static final int sau_dialog_downloaded_prompt = 2131625019;
        public static final int sau_dialog_install_later = 2131625020;
        public static final int sau_dialog_install_now = 2131625021;
        public static final int sau_dialog_mobile_propmt = 2131625022;
        public static final int sau_dialog_new_version = 2131625023;
        public static final int sau_dialog_size = 2131625024;
        public static final int sau_dialog_upgrade_exit = 2131625025;
        public static final int sau_dialog_upgrade_later = 2131625026;
        public static final int sau_dialog_upgrade_now = 2131625027;
        public static final int sau_dialog_upgrade_running = 2131625028;
        public static final int sau_dialog_vername = 2131625029;
        public static final int search_menu_title = 2131625038;
        public static final int select_country_code_empty_tip = 2131625039;
        public static final int select_country_code_group_favor = 2131625040;
        public static final int select_country_code_search_tips = 2131625041;
        public static final int select_country_code_title = 2131625042;
        public static final int send_mes_fail_please_input_telphone = 2131625044;
        /**
         * This is an id like its neighbours. Reading the text it points to needs a resource lookup at
         * run time. The field itself holds only the number.
         */
        public static final int server_client_id = 2131625046;
        public static final int set_password_protocol = 2131625126;
        public static final int share_invite_guild_et_input_members_account_hint = 2131625142;
        public static final int status_bar_notification_info_overflow = 2131625168;
        public static final int string_eamil = 2131625177;
        public static final int string_mobile = 2131625181;
        public static final int string_not_choose = 2131625186;
        public static final int summary_collapsed_preference_list = 2131625194;
        public static final int support_abc_searchview_description_clear = 2131625195;
        public static final int support_abc_searchview_description_search = 2131625196;
        public static final int support_abc_searchview_description_submit = 2131625197;
        public static final int support_abc_searchview_description_voice = 2131625198;
        public static final int support_abc_toolbar_collapse_description = 2131625199;
        public static final int tel_one_click_registration = 2131625203;
        public static final int tel_or_email = 2131625204;
        public static final int telphone_has_bean_regs_long_tips = 2131625205;
        public static final int telphone_has_bean_regs_tips = 2131625206;
        public static final int telphone_not_regs_and_goto_regs = 2131625207;
        /**
         * Despite the word color in the name, this field sits in the string type block like every
         * other field here. Resolving it as a color resource will not find it.
         */
        public static final int text_black_color = 2131625208;
        public static final int text_green_color = 2131625209;
        public static final int text_hint_new_password = 2131625210;
        public static final int text_hint_old_password = 2131625211;
        public static final int the_account_question = 2131625212;
        public static final int the_phone_onekey_regs = 2131625213;
        public static final int theme1_loading_dialog_text_view = 2131625214;
        public static final int theme1_lunar_leap_string = 2131625215;
        public static final int theme1_touchsearch_dot = 2131625216;
        public static final int tips_reset_loginpwd_success = 2131625224;
        public static final int title_account_set_new = 2131625229;
        public static final int title_account_settings = 2131625230;
        public static final int title_modify_pwd = 2131625233;
        public static final int uc_affirm = 2131625242;
        public static final int uc_appbar_scale_behavior = 2131625243;
        public static final int uc_back = 2131625244;
        public static final int uc_captcha_title = 2131625245;
        public static final int uc_clear_up = 2131625246;
        public static final int uc_confirm = 2131625247;
        public static final int uc_done = 2131625249;
        public static final int uc_email = 2131625250;
        public static final int uc_error_of_unlogin = 2131625251;
        public static final int uc_go_to_bind = 2131625253;
        public static final int uc_guide_privacy_policy_title = 2131625255;
        /**
         * The step from 2131625256 to 2131625275 is 19. Fields that look related by name can still be
         * separated by many unlisted entries.
         */
        public static final int uc_know = 2131625256;
        public static final int uc_mobile = 2131625275;
        public static final int uc_new_user_registration = 2131625276;
        public static final int uc_next = 2131625277;
        public static final int uc_privacy_term = 2131625278;
        public static final int uc_privacy_term1 = 2131625279;
        public static final int uc_quick_reg_unbind_account_title = 2131625280;
        public static final int uc_quick_reg_unbind_account_title1 = 2131625281;
        public static final int uc_quick_reg_unbind_title = 2131625282;
        public static final int uc_reg_unbind_login = 2131625283;
        public static final int uc_reg_unbind_register = 2131625284;
        public static final int uc_register_had_login_record = 2131625285;
        public static final int uc_register_had_login_record1 = 2131625286;
        public static final int uc_register_setpwd_tips = 2131625287;
        public static final int uc_register_time = 2131625288;
        public static final int uc_register_use_other = 2131625289;
        public static final int uc_register_use_other1 = 2131625290;
        public static final int uc_safe_verification_validate_result_cancel = 2131625291;
        public static final int uc_safe_verification_validate_result_token_invalid = 2131625292;
        public static final int uc_verify_screen_pass_binded_tips = 2131625311;
        public static final int uc_verify_screen_pass_tips1 = 2131625313;
        public static final int uc_verify_screen_pass_tips2 = 2131625314;
        public static final int uc_verify_screen_pass_tips3 = 2131625315;
        public static final int uc_verify_screen_pass_tips4 = 2131625316;
        public static final int uc_verify_screen_pass_tips5 = 2131625317;
        public static final int uc_vip_login_guide = 2131625321;
        public static final int unagree = 2131625327;
        public static final int uncheck_sim_card = 2131625328;
        public static final int user_network_remind_info = 2131625392;
        public static final int user_network_title = 2131625393;
        public static final int user_profile_modify_error_empty_formatargs_account = 2131625399;
        public static final int user_profile_modify_sex_title = 2131625403;
        public static final int user_setting_bind_email_title = 2131625410;
        public static final int user_setting_bind_mobile_title = 2131625411;
        public static final int user_settings_info_lable = 2131625436;
        public static final int user_settings_title = 2131625440;
        public static final int user_settings_user_logout_lable = 2131625443;
        public static final int user_settings_user_problem_callback = 2131625445;
        public static final int v7_preference_off = 2131625449;
        public static final int v7_preference_on = 2131625450;
        public static final int version_property = 2131625464;
        public static final int vip_main_service_item_title_custom_service = 2131625475;
        public static final int web_page_open = 2131625484;
        public static final int why_i_have_old_account = 2131625486;
        public static final int why_i_have_old_account_reason = 2131625487;
        public static final int will_send_one_message = 2131625489;
        public static final int wlan_need_login_str = 2131625490;
        public static final int years_ago = 2131625492;
        public static final int ymd = 2131625494;
        public static final int ymdw = 2131625495;
        /**
         * This is the highest id in the class, 2131625496. That is 0x7F0E0618, so the entry indices
         * here run from 0 to 0x618 (1560). They stay within the 16-bit entry field.
         */
        public static final int you_signin_before_can_goto = 2131625496;

        /**
         * The private constructor means the class is never instantiated. Its fields are only read
         * statically, for example as R$string.cancel.
         */
        private string() {
        }
    }

    private R() {
    }

    public static final class dimen {
        public static final int uc_12_sp = com.oppo.usercenter.R.dimen.uc_12_sp;
        // login: references to the generated app R (resources in src/main/res)
        public static final int uc_320_dp = com.oppo.usercenter.R.dimen.uc_320_dp;
        // family: references to the generated app R (resources in src/main/res)
        public static final int _6dp = com.oppo.usercenter.R.dimen._6dp;
        public static final int _8dp = com.oppo.usercenter.R.dimen._8dp;
        public static final int _16dp = com.oppo.usercenter.R.dimen._16dp;
    }

    public static final class layout {
        public static final int fragment_half_login_set_pwd = com.oppo.usercenter.R.layout.fragment_half_login_set_pwd;
        public static final int fragment_account_agree_policy = com.oppo.usercenter.R.layout.fragment_account_agree_policy;
        public static final int fragment_register_with_phone = com.oppo.usercenter.R.layout.fragment_register_with_phone;
        public static final int fragment_register_with_sms = com.oppo.usercenter.R.layout.fragment_register_with_sms;
        public static final int fragment_register_sms = com.oppo.usercenter.R.layout.fragment_register_sms;
        public static final int fragment_register_set_password = com.oppo.usercenter.R.layout.fragment_register_set_password;
        public static final int widget_psw_input_view_all_in_one = com.oppo.usercenter.R.layout.widget_psw_input_view_all_in_one;
        // login: references to the generated app R (resources in src/main/res)
        public static final int dialog_half_login_sim_list = com.oppo.usercenter.R.layout.dialog_half_login_sim_list;
        public static final int dialog_half_login_sim_list_bottom = com.oppo.usercenter.R.layout.dialog_half_login_sim_list_bottom;
        public static final int dialog_phone_sim_list = com.oppo.usercenter.R.layout.dialog_phone_sim_list;
        public static final int fragment_start_onekey_loading = com.oppo.usercenter.R.layout.fragment_start_onekey_loading;
        public static final int fragment_onekey_half_login = com.oppo.usercenter.R.layout.fragment_onekey_half_login;
        public static final int fragment_onekey_bottom_half_login = com.oppo.usercenter.R.layout.fragment_onekey_bottom_half_login;
        public static final int fragment_half_login_input_code = com.oppo.usercenter.R.layout.fragment_half_login_input_code;
        public static final int fragment_bottom_half_login_input_code = com.oppo.usercenter.R.layout.fragment_bottom_half_login_input_code;
        public static final int dialog_resignin = com.oppo.usercenter.R.layout.dialog_resignin;
        public static final int activity_mul_choose_login = com.oppo.usercenter.R.layout.activity_mul_choose_login;
        public static final int layout_account_login_verify_code_edit = com.oppo.usercenter.R.layout.layout_account_login_verify_code_edit;
        public static final int fragment_account_verify_code_login = com.oppo.usercenter.R.layout.fragment_account_verify_code_login;
        public static final int activity_account_login = com.oppo.usercenter.R.layout.activity_account_login;
        public static final int fragment_account_login_privacy_help = com.oppo.usercenter.R.layout.fragment_account_login_privacy_help;
        public static final int fragment_account_main_login = com.oppo.usercenter.R.layout.fragment_account_main_login;
        public static final int fragment_account_password_login = com.oppo.usercenter.R.layout.fragment_account_password_login;
        public static final int layout_account_login_password_edit = com.oppo.usercenter.R.layout.layout_account_login_password_edit;
        public static final int layout_account_login_username_text = com.oppo.usercenter.R.layout.layout_account_login_username_text;
        // family: references to the generated app R (resources in src/main/res)
        public static final int layout_account_login_username_edit = com.oppo.usercenter.R.layout.layout_account_login_username_edit;
        public static final int layout_login_regcord_listview = com.oppo.usercenter.R.layout.layout_login_regcord_listview;
        public static final int layout_account_login_record_list_item = com.oppo.usercenter.R.layout.layout_account_login_record_list_item;
        public static final int layout_account_login_auto_complete_item = com.oppo.usercenter.R.layout.layout_account_login_auto_complete_item;
        // register: references to the generated app R (resources in src/main/res)
        public static final int activity_user_center_operate = com.oppo.usercenter.R.layout.activity_user_center_operate;
        public static final int fragment_quick_reg_check_code = com.oppo.usercenter.R.layout.fragment_quick_reg_check_code;
        public static final int fragment_quick_reg_check_userinfo = com.oppo.usercenter.R.layout.fragment_quick_reg_check_userinfo;
        public static final int fragment_quick_reg_unbind_account = com.oppo.usercenter.R.layout.fragment_quick_reg_unbind_account;
        public static final int fragment_reg_set_password = com.oppo.usercenter.R.layout.fragment_reg_set_password;
        public static final int view_phone_sel_dialog = com.oppo.usercenter.R.layout.view_phone_sel_dialog;
        public static final int fragment_regs_write_info = com.oppo.usercenter.R.layout.fragment_regs_write_info;
        public static final int fragment_reg_set_userinfo = com.oppo.usercenter.R.layout.fragment_reg_set_userinfo;
        public static final int fragment_sms_account_set = com.oppo.usercenter.R.layout.fragment_sms_account_set;
        public static final int fragment_onekey_reg_unbind_account = com.oppo.usercenter.R.layout.fragment_onekey_reg_unbind_account;
        public static final int fragment_onekey_unbind_account = com.oppo.usercenter.R.layout.fragment_onekey_unbind_account;
        public static final int fragment_no_receive_sms = com.oppo.usercenter.R.layout.fragment_no_receive_sms;
        public static final int fragment_forget_password2 = com.oppo.usercenter.R.layout.fragment_forget_password2;
        public static final int fragment_forget_password = com.oppo.usercenter.R.layout.fragment_forget_password;
        public static final int fragment_password_set = com.oppo.usercenter.R.layout.fragment_password_set;
        public static final int fragment_tel_vevify = com.oppo.usercenter.R.layout.fragment_tel_vevify;
        public static final int fragment_create_code = com.oppo.usercenter.R.layout.fragment_create_code;
        public static final int fragment_sms_input_verifycode_foreign_login = com.oppo.usercenter.R.layout.fragment_sms_input_verifycode_foreign_login;
        public static final int fragment_sms_input_verifycode_login = com.oppo.usercenter.R.layout.fragment_sms_input_verifycode_login;
        public static final int fragment_sms_foreign_login = com.oppo.usercenter.R.layout.fragment_sms_foreign_login;
        public static final int fragment_sms_verifycode_login = com.oppo.usercenter.R.layout.fragment_sms_verifycode_login;
        public static final int fragment_sms_login = com.oppo.usercenter.R.layout.fragment_sms_login;
        // security: references to the generated app R (resources in src/main/res)
        public static final int activity_set_loginpwd = com.oppo.usercenter.R.layout.activity_set_loginpwd;
        public static final int activity_set_loginpwd_v5_6 = com.oppo.usercenter.R.layout.activity_set_loginpwd_v5_6;
        public static final int fragment_setloginpwd_success = com.oppo.usercenter.R.layout.fragment_setloginpwd_success;
        // register
        public static final int dialog_validate = com.oppo.usercenter.R.layout.dialog_validate;
        public static final int widget_dialog_view_privacy_info = com.oppo.usercenter.R.layout.widget_dialog_view_privacy_info;
        // login
        public static final int fragment_quick_register_birthday_setting = com.oppo.usercenter.R.layout.fragment_quick_register_birthday_setting;
        public static final int activity_google_set_password = com.oppo.usercenter.R.layout.activity_google_set_password;
        public static final int fragment_start_loading = com.oppo.usercenter.R.layout.fragment_start_loading;
    }

    public static final class style {
        // login: references to the generated app R (resources in src/main/res)
        public static final int DialogFullScreen = com.oppo.usercenter.R.style.DialogFullScreen;
        public static final int ColorAlertDailogStyle = com.oppo.usercenter.R.style.ColorAlertDailogStyle;
        // register: references to the generated app R (resources in src/main/res)
        public static final int style_text_normal = com.oppo.usercenter.R.style.style_text_normal;
    }

    public static final class anim {
        // login: references to the generated app R (resources in src/main/res)
        public static final int act_right_in = com.oppo.usercenter.R.anim.act_right_in;
        public static final int act_right_out = com.oppo.usercenter.R.anim.act_right_out;
        public static final int nx_push_up_enter_activitydialog = com.oppo.usercenter.R.anim.nx_push_up_enter_activitydialog;
        public static final int nx_zoom_fade_exit = com.oppo.usercenter.R.anim.nx_zoom_fade_exit;
        // register: references to the generated app R (resources in src/main/res)
        public static final int heytap_zoom_fade_exit = com.oppo.usercenter.R.anim.heytap_zoom_fade_exit;
        public static final int theme1_zoom_fade_exit = com.oppo.usercenter.R.anim.theme1_zoom_fade_exit;
        public static final int theme1_push_up_enter_activitydialog = com.oppo.usercenter.R.anim.theme1_push_up_enter_activitydialog;
        public static final int nx_fade_in_fast = com.oppo.usercenter.R.anim.nx_fade_in_fast;
        public static final int nx_fade_out_fast = com.oppo.usercenter.R.anim.nx_fade_out_fast;
        // login
        public static final int theme1_zoom_fade_enter = com.oppo.usercenter.R.anim.theme1_zoom_fade_enter;
        public static final int theme1_push_down_exit_activitydialog = com.oppo.usercenter.R.anim.theme1_push_down_exit_activitydialog;
    }

    public static final class menu {
        // login: references to the generated app R (resources in src/main/res)
        public static final int menu_google_bindtelephone = com.oppo.usercenter.R.menu.menu_google_bindtelephone;
        // register: references to the generated app R (resources in src/main/res)
        public static final int menu_operation_cancel = com.oppo.usercenter.R.menu.menu_operation_cancel;
    }

    // login: references to the generated app R (resources in src/main/res)
    public static final class mipmap {
        public static final int icon_onekey_card_one = com.oppo.usercenter.R.mipmap.icon_onekey_card_one;
        public static final int icon_onekey_card_two = com.oppo.usercenter.R.mipmap.icon_onekey_card_two;
    }

    // login: references to the generated app R (resources in src/main/res)
    public static final class navigation {
        public static final int nav_account_login = com.oppo.usercenter.R.navigation.nav_account_login;
    }

    public static final class styleable {
        public static final int[] InputView = com.oppo.usercenter.R.styleable.InputView;
        public static final int InputView_input_hint = com.oppo.usercenter.R.styleable.InputView_input_hint;
        public static final int InputView_input_enable = com.oppo.usercenter.R.styleable.InputView_input_enable;
        public static final int[] WaitTimeButton = com.oppo.usercenter.R.styleable.WaitTimeButton;
        public static final int WaitTimeButton_wait_text = com.oppo.usercenter.R.styleable.WaitTimeButton_wait_text;
        public static final int WaitTimeButton_reget_text = com.oppo.usercenter.R.styleable.WaitTimeButton_reget_text;
        public static final int WaitTimeButton_wait_time = com.oppo.usercenter.R.styleable.WaitTimeButton_wait_time;
    }
}
