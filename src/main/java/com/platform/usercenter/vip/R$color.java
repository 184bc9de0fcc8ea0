package com.platform.usercenter.vip;

/**
 * Holds one int id per named color for this package. The class is final and has only static
 * members, so it is never subclassed or given state. The values rise by one in declaration order,
 * with a few numbers skipped: 2131099824 between color_56D085 and color_80000000, and
 * 2131099971–2131099981 between color_white_30 and control_highlight_material. Code should use the
 * names, never the raw numbers or their order.
 */
public final class R$color {
    /**
     * Fields initialised here with a literal are compile-time constants. javac copies their values
     * into every class that reads them, so if a value changes, those classes must be recompiled or
     * they keep the old number.
     */
    public static final int StatusBar_BG = 2131099676;
    public static final int TextColorBlack = 2131099677;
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
    /**
     * Two entries can look like the same color, such as black here and colorWhite against white
     * below. Each still has its own id, and swapping one for the other changes which resource is
     * resolved.
     */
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
    public static final int card_border_color = 2131099749;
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
     * C01 through C28 take the consecutive ids 2131099648 to 2131099675, the lowest in the class.
     * StatusBar_BG follows at 2131099676, so they sit first in numeric order even though they are
     * declared after the colorYellow entries.
     */
    public static final int C01 = 2131099648;
    public static final int C02 = 2131099649;
    public static final int C03 = 2131099650;
    public static final int C04 = 2131099651;
    /**
     * A blank final with its value set in the static block below. It is not a constant expression,
     * so it cannot appear as a switch case label or an annotation value. Readers in other classes
     * load it at run time instead of having it inlined.
     */
    public static final int C05;
    public static final int C06 = 2131099653;
    public static final int C07 = 2131099654;
    public static final int C08 = 2131099655;
    public static final int C09 = 2131099656;
    public static final int C10 = 2131099657;
    public static final int C11 = 2131099658;
    public static final int C12 = 2131099659;
    /**
     * Set in the static block like C05. It has the same limits: no switch case labels, no
     * annotation values.
     */
    public static final int C13;
    public static final int C14 = 2131099661;
    /**
     * Set in the static block. Its value, 2131099662, fills the gap between C14 and C16.
     */
    public static final int C15;
    public static final int C16 = 2131099663;
    public static final int C17 = 2131099664;
    /**
     * Set in the static block to 2131099665, between C17 and C19.
     */
    public static final int C18;
    public static final int C19 = 2131099666;
    /**
     * Set in the static block to 2131099667, between C19 and C21.
     */
    public static final int C20;
    public static final int C21 = 2131099668;
    public static final int C22 = 2131099669;
    public static final int C23 = 2131099670;
    /**
     * Set in the static block to 2131099671, between C23 and C25.
     */
    public static final int C24;
    public static final int C25 = 2131099672;
    public static final int C26 = 2131099673;
    public static final int C27 = 2131099674;
    public static final int C28 = 2131099675;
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
     * The number after color_56D085's 2131099823 is skipped, so this entry takes 2131099825.
     */
    public static final int color_80000000 = 2131099825;
    public static final int color_828282 = 2131099826;
    public static final int color_979797 = 2131099827;
    /**
     * Distinct from color_979797 at 2131099827; this entry takes the next id, 2131099828.
     */
    public static final int color_979797_opacity_30 = 2131099828;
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
    public static final int color_preference_jump_status_color = 2131099913;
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
    /**
     * Numbering resumes at 2131099982 after color_white_30's 2131099970, leaving eleven unused
     * numbers between them.
     */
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
    /**
     * A blank final assigned 2131099995 in the static block, between edittext_text_color at
     * 2131099994 and error_color_material_dark at 2131099996. It is not usable where Java requires
     * a constant expression.
     */
    public static final int edittext_text_hint_color;
    public static final int error_color_material_dark = 2131099996;
    public static final int error_color_material_light = 2131099997;
    public static final int feedbackLoadingViewLargeColor = 2131099998;
    public static final int feedbackLoadingViewMediumColor = 2131099999;
    public static final int feedbackWhite = 2131100000;
    public static final int feedback_circle_loading_paintcolor = 2131100001;
    public static final int feedback_circle_loading_paintcolor_inlist = 2131100002;
    /**
     * Numbering skips 2131100003 after feedback_circle_loading_paintcolor_inlist at 2131100002.
     */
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
    public static final int progress_color = 2131100067;
    public static final int purpleBarCheckedDisabledColor = 2131100068;
    public static final int purpleInnerCircleCheckedDisabledColor = 2131100069;
    public static final int red = 2131100070;
    public static final int redBarCheckedDisabledColor = 2131100071;
    public static final int redInnerCircleCheckedDisabledColor = 2131100072;
    /**
     * Numbering jumps from red's neighbours at 2131100072 to 2131100076 here, leaving three
     * numbers unused.
     */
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
    /**
     * Ids 2131100089 and 2131100222 are also skipped, so code must not derive one entry's id from
     * another by adding an offset.
     */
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
     * uc_color_26FF931B and uc_color_26ff931b differ only in letter case. Java treats them as two
     * separate fields with separate ids, 2131100209 and 2131100210.
     */
    public static final int uc_color_26FF931B = 2131100209;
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
    public static final int uc_vip_color_btn_background_color = 2131100220;
    public static final int uc_vip_color_btn_background_color_light = 2131100221;
    public static final int usercenter_activity_orange = 2131100223;
    public static final int usercenter_activity_red = 2131100224;
    public static final int usercenter_blue_text_color = 2131100225;
    /**
     * A blank final assigned 2131100226 in the static block, right after
     * usercenter_blue_text_color at 2131100225.
     */
    public static final int usercenter_dark_text_color;
    /**
     * A blank final assigned 2131100227 in the static block. The constant
     * usercenter_htos_3_green_color then continues at 2131100228.
     */
    public static final int usercenter_heytap_green_button_color;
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
     * A blank final assigned 2131100239 in the static block. yellow follows at 2131100242, so
     * 2131100237, 2131100238, 2131100240 and 2131100241 are unused here.
     */
    public static final int white;
    public static final int yellow = 2131100242;
    public static final int yellowBarCheckedDisabledColor = 2131100243;
    public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

    static {
        // This block runs once, when the class is first initialised. It gives every blank final
        // its value. Each blank final must be assigned exactly once here: leaving one out, or
        // assigning it twice, fails to compile. Until this block has finished, for example during
        // a circular class initialisation, these fields read as 0. The literal-initialised fields
        // are not affected.
        C05 = 2131099652;
        C13 = 2131099660;
        C15 = 2131099662;
        C18 = 2131099665;
        C20 = 2131099667;
        C24 = 2131099671;
        // Keeps edittext_text_hint_color in sequence between its neighbours at 2131099994 and
        // 2131099996.
        edittext_text_hint_color = 2131099995;
        usercenter_dark_text_color = 2131100226;
        usercenter_heytap_green_button_color = 2131100227;
        // Assigned last in the block. The order of these assignments has no effect on the results,
        // because none of them reads another field.
        white = 2131100239;
    }

    /**
     * The private constructor stops instances from being created. Everything here is reached
     * through static access.
     */
    private R$color() {
    }
}
