package com.google.zxing;

public final class R {

    /**
     * Holds integer IDs for color resources, one static final field per name. Each value must match
     * the entry with the same name in the packaged resource table. Changing a number by hand makes
     * lookups such as getColor return a different color or fail with a not-found error. Every value
     * falls between 2131099678 and 2131100244, which is 0x7F06001E to 0x7F060234 in hex. In the
     * standard Android ID layout, the top byte 0x7F is the application package, the next byte 0x06 is
     * the resource type, and the low 16 bits are the entry index. For example, 2131099678 - 0x7F060000
     * (2131099648) = 30, so it is entry 0x001E.
     */
    public static final class color {
        /**
         * The IDs follow the alphabetical order of names but are not contiguous. This field is
         * 2131099678, while accent_material_light below is 2131099703 and the next field is
         * 2131099708. Code must never derive one ID from another by adding or subtracting an offset.
         * Always refer to the named field.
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
        /**
         * This jumps from 2131099703 to 2131099708. The skipped indices have no field here, so no name
         * in this class resolves to them.
         */
        public static final int background_floating_material_dark = 2131099708;
        public static final int background_floating_material_light = 2131099709;
        public static final int background_material_dark = 2131099710;
        public static final int background_material_light = 2131099711;
        public static final int bar_unchecked_color_theme2 = 2131099712;
        public static final int bar_unchecked_disabled_color_theme2 = 2131099713;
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
        public static final int btn_colorControlHighlight_default = 2131099739;
        public static final int btn_colorControlHighlight_light = 2131099740;
        public static final int btn_colored_raised_text_material_default_theme2 = 2131099741;
        public static final int btn_default_color_theme2 = 2131099742;
        public static final int btn_gray_color_theme2 = 2131099743;
        public static final int btn_theme2_delete_row_color = 2131099746;
        public static final int button_material_dark = 2131099747;
        public static final int button_material_light = 2131099748;
        public static final int cardview_dark_background = 2131099750;
        public static final int cardview_light_background = 2131099751;
        public static final int cardview_shadow_end_color = 2131099752;
        public static final int cardview_shadow_start_color = 2131099753;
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
        public static final int colorPrimaryColor = 2131099775;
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
         * The hex digits in this name and in color_662AD181 are part of the identifier as written. The
         * field holds a resource ID, not an ARGB value. Passing it straight to a method that expects a
         * packed color int would draw an unrelated color. Resolve it through the resource lookup
         * first.
         */
        public static final int color_2AD181 = 2131099817;
        public static final int color_662AD181 = 2131099824;
        public static final int color_actionbar_hint_text_color = 2131099838;
        public static final int color_alert_dialog_button_pressed_color = 2131099839;
        public static final int color_alert_dialog_content_text_color = 2131099840;
        public static final int color_appbar_default_bg = 2131099841;
        public static final int color_appbarlayout_default_bg = 2131099842;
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
        public static final int color_delete_alert_dialog_button_focused_color = 2131099866;
        public static final int color_delete_alert_dialog_button_warning_color = 2131099867;
        public static final int color_delete_alert_dialog_text_color = 2131099868;
        public static final int color_dialog_button_text_color = 2131099870;
        public static final int color_dialog_button_text_color_fouse = 2131099871;
        public static final int color_divider_line_bg_color = 2131099872;
        public static final int color_edit_text_color_hint = 2131099875;
        public static final int color_focus_text_color = 2131099880;
        public static final int color_hint_red_dot_bg_color = 2131099881;
        public static final int color_hint_red_dot_text_color = 2131099882;
        public static final int color_keyboard_number_text_color = 2131099883;
        public static final int color_list_overscroll_background_color = 2131099884;
        public static final int color_loading_view_backgroud_circle__default_color = 2131099885;
        public static final int color_loading_view_default_color = 2131099886;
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
        public static final int control_highlight_material = 2131099982;
        public static final int dim_foreground_disabled_material_dark = 2131099986;
        public static final int dim_foreground_disabled_material_light = 2131099987;
        public static final int dim_foreground_material_dark = 2131099988;
        public static final int dim_foreground_material_light = 2131099989;
        public static final int ds_list_bg = 2131099990;
        public static final int edittext_hintcolor = 2131099992;
        public static final int edittext_hintcolor_press = 2131099993;
        public static final int error_color_material_dark = 2131099996;
        public static final int error_color_material_light = 2131099997;
        /**
         * This field has no initializer on its declaration. It is assigned in the static block below,
         * so it is not a compile-time constant. Other classes read its value when this class
         * initializes, instead of having the number copied into their own code. As a result, it cannot
         * be used as a switch case label or an annotation argument, unlike the fields that have a
         * literal initializer. A blank static final must be assigned exactly once before
         * initialization ends, or the class does not compile.
         */
        public static final int flash_text;
        /**
         * This jumps from 2131099997 to 2131100004, and flash_text fills 2131100003 inside that gap.
         * The declaration order here differs from the order of assignment in the static block. The
         * value alone decides which resource the field names.
         */
        public static final int foreground_material_dark = 2131100004;
        public static final int foreground_material_light = 2131100005;
        public static final int greenBarCheckedDisabledColor = 2131100007;
        public static final int greenInnerCircleCheckedDisabledColor = 2131100008;
        public static final int highlighted_text_material_dark = 2131100013;
        public static final int highlighted_text_material_light = 2131100014;
        public static final int inner_circle_color_theme2 = 2131100018;
        public static final int inner_circle_unchecked_disabled_color_theme2 = 2131100019;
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
        public static final int near_tab_large_dark_color = 2131100037;
        public static final int near_tab_large_light_color = 2131100038;
        public static final int notification_action_color_filter = 2131100047;
        public static final int notification_icon_bg_color = 2131100048;
        public static final int op_btn_colored_raised_text_material_light = 2131100051;
        public static final int op_btn_colored_text_material_dark = 2131100052;
        public static final int op_btn_ripple_material_light = 2131100053;
        public static final int outer_circle_checked_disabled_color_theme2 = 2131100054;
        public static final int outer_circle_unchecked_color_theme2 = 2131100055;
        public static final int outer_circle_unchecked_disabled_color_theme2 = 2131100056;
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
        public static final int redBarCheckedDisabledColor = 2131100071;
        public static final int redInnerCircleCheckedDisabledColor = 2131100072;
        /**
         * Here the entry index continues past 0x100. For example, 2131100073 - 2131099648 = 425, which
         * is 0x1A9. All 16 low bits belong to the entry, so an index above 255 still keeps the same
         * package and type bytes.
         */
        public static final int result_points = 2131100073;
        public static final int result_text = 2131100074;
        public static final int result_view = 2131100075;
        public static final int ripple_material_dark = 2131100076;
        public static final int ripple_material_light = 2131100077;
        public static final int search_view_window_mask = 2131100079;
        public static final int secondary_text_default_material_dark = 2131100080;
        public static final int secondary_text_default_material_light = 2131100081;
        public static final int secondary_text_disabled_material_dark = 2131100082;
        public static final int secondary_text_disabled_material_light = 2131100083;
        public static final int skyblueBarCheckedDisabledColor = 2131100086;
        public static final int skyblueInnerCircleCheckedDisabledColor = 2131100087;
        public static final int status_text = 2131100089;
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
        /**
         * This literal, 2131100237, sits directly before viewfinder_mask's value of 2131100238. The
         * neighbouring fields are assigned in the static block, while this one is a constant inlined
         * at compile time. Moving it into the static block would change how dependent classes bind to
         * it.
         */
        public static final int viewfinder_laser = 2131100237;
        /**
         * This is a blank final, and its value comes from the static block. Code that reads it during
         * this class's own static initialization, before that block runs, would see the int default 0,
         * which is never a valid resource ID here.
         */
        public static final int viewfinder_mask;
        /**
         * This field is assigned 2131100240 in the static block, which skips 2131100239. There is no
         * field for the skipped index.
         */
        public static final int white_border;
        public static final int white_capture;
        /**
         * This jumps from white_capture's 2131100241 to 2131100243. The indices between them have no
         * name in this class.
         */
        public static final int yellowBarCheckedDisabledColor = 2131100243;
        public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

        static {
            // Java runs static initializers in textual order, so these assignments happen after every
            // field declared with a literal initializer. Each of the four blank finals must be
            // assigned exactly once on every path through this block. Removing a line fails
            // compilation, and assigning a field twice also fails.
            viewfinder_mask = 2131100238;
            white_border = 2131100240;
            white_capture = 2131100241;
            // This field is declared among the f names above but assigned last here. Its value,
            // 2131100003, lies between foreground_material_dark's neighbours in the numbering, not
            // near the viewfinder entries.
            flash_text = 2131100003;
        }

        /**
         * The private constructor stops any instance from being created, and the final class stops
         * subclassing. All access goes through the static fields.
         */
        private color() {
        }
    }

    /**
     * Resource IDs for dimension values, read through the Android Resources API (for example
     * getDimensionPixelSize) rather than used as numbers themselves. Each value follows the platform's
     * 0xPPTTEEEE layout: PP is the package (0x7f is the app's own package), TT is the resource type
     * (0x07 for every entry here), and EEEE is the entry index within that type. For example,
     * 0x7f070043 is package 0x7f, type 0x07, entry 0x0043, which is entry 67. The values must match
     * the compiled resource table packaged with the app. Editing a number by hand makes lookups return
     * a different dimension or throw Resources.NotFoundException.
     */
    public static final class dimen
    {

        /**
         * Entries are sorted by name as plain strings, so M10 through M13 come before M2. Entry
         * indices rise in that same order. Renaming or reordering a constant does not change the
         * resource it points to; only its value does.
         */
        public static final int M1 = 0x7f070000;
        public static final int M10 = 0x7f070001;
        public static final int M11 = 0x7f070002;
        public static final int M12 = 0x7f070003;
        public static final int M13 = 0x7f070004;
        public static final int M2 = 0x7f070005;
        public static final int M3 = 0x7f070006;
        public static final int M4 = 0x7f070007;
        public static final int M5 = 0x7f070008;
        public static final int M6 = 0x7f070009;
        public static final int M7 = 0x7f07000a;
        public static final int M8 = 0x7f07000b;
        public static final int M9 = 0x7f07000c;
        /**
         * The indices need not be contiguous: TD01 is entry 0x0d and TD03 is 0x0f. Code looks a
         * dimension up by its value, never by its position in this list, so spacing between constants
         * carries no meaning.
         */
        public static final int TD01 = 0x7f07000d;
        public static final int TD03 = 0x7f07000f;
        public static final int TD05 = 0x7f070011;
        public static final int TD06 = 0x7f070012;
        public static final int TD07 = 0x7f070013;
        public static final int TD08 = 0x7f070014;
        public static final int TD09 = 0x7f070015;
        public static final int TD10 = 0x7f070016;
        public static final int TD11 = 0x7f070017;
        public static final int TD13 = 0x7f070019;
        public static final int TD19 = 0x7f07001f;
        public static final int TF02 = 0x7f070030;
        public static final int TF03 = 0x7f070031;
        public static final int TF07 = 0x7f070035;
        public static final int TF09 = 0x7f070037;
        public static final int TF13 = 0x7f07003b;
        /**
         * Every constant is static final with a constant initializer, so javac copies the value into
         * each class that reads it. Changing a value here has no effect on those classes until they
         * are recompiled too.
         */
        public static final int abc_action_bar_content_inset_material = 0x7f070043;
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070044;
        public static final int abc_action_bar_default_height_material = 0x7f070045;
        public static final int abc_action_bar_default_padding_end_material = 0x7f070046;
        public static final int abc_action_bar_default_padding_start_material = 0x7f070047;
        public static final int abc_action_bar_elevation_material = 0x7f070048;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070049;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f07004a;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f07004b;
        public static final int abc_action_bar_stacked_max_height = 0x7f07004c;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07004d;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07004e;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07004f;
        public static final int abc_action_button_min_height_material = 0x7f070050;
        public static final int abc_action_button_min_width_material = 0x7f070051;
        public static final int abc_action_button_min_width_overflow_material = 0x7f070052;
        public static final int abc_alert_dialog_button_bar_height = 0x7f070053;
        public static final int abc_alert_dialog_button_dimen = 0x7f070054;
        public static final int abc_button_inset_horizontal_material = 0x7f070055;
        public static final int abc_button_inset_vertical_material = 0x7f070056;
        public static final int abc_button_padding_horizontal_material = 0x7f070057;
        public static final int abc_button_padding_vertical_material = 0x7f070058;
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070059;
        public static final int abc_config_prefDialogWidth = 0x7f07005a;
        public static final int abc_control_corner_material = 0x7f07005b;
        public static final int abc_control_inset_material = 0x7f07005c;
        public static final int abc_control_padding_material = 0x7f07005d;
        public static final int abc_dialog_corner_radius_material = 0x7f07005e;
        public static final int abc_dialog_fixed_height_major = 0x7f07005f;
        public static final int abc_dialog_fixed_height_minor = 0x7f070060;
        public static final int abc_dialog_fixed_width_major = 0x7f070061;
        public static final int abc_dialog_fixed_width_minor = 0x7f070062;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070063;
        public static final int abc_dialog_list_padding_top_no_title = 0x7f070064;
        public static final int abc_dialog_min_width_major = 0x7f070065;
        public static final int abc_dialog_min_width_minor = 0x7f070066;
        public static final int abc_dialog_padding_material = 0x7f070067;
        public static final int abc_dialog_padding_top_material = 0x7f070068;
        public static final int abc_dialog_title_divider_material = 0x7f070069;
        public static final int abc_disabled_alpha_material_dark = 0x7f07006a;
        public static final int abc_disabled_alpha_material_light = 0x7f07006b;
        public static final int abc_dropdownitem_icon_width = 0x7f07006c;
        public static final int abc_dropdownitem_text_padding_left = 0x7f07006d;
        public static final int abc_dropdownitem_text_padding_right = 0x7f07006e;
        public static final int abc_edit_text_inset_bottom_material = 0x7f07006f;
        public static final int abc_edit_text_inset_horizontal_material = 0x7f070070;
        public static final int abc_edit_text_inset_top_material = 0x7f070071;
        public static final int abc_floating_window_z = 0x7f070072;
        public static final int abc_list_item_padding_horizontal_material = 0x7f070073;
        public static final int abc_panel_menu_list_width = 0x7f070074;
        public static final int abc_progress_bar_height_material = 0x7f070075;
        public static final int abc_search_view_preferred_height = 0x7f070076;
        public static final int abc_search_view_preferred_width = 0x7f070077;
        public static final int abc_seekbar_track_background_height_material = 0x7f070078;
        public static final int abc_seekbar_track_progress_height_material = 0x7f070079;
        public static final int abc_select_dialog_padding_start_material = 0x7f07007a;
        public static final int abc_switch_padding = 0x7f07007b;
        public static final int abc_text_size_body_1_material = 0x7f07007c;
        public static final int abc_text_size_body_2_material = 0x7f07007d;
        public static final int abc_text_size_button_material = 0x7f07007e;
        public static final int abc_text_size_caption_material = 0x7f07007f;
        public static final int abc_text_size_display_1_material = 0x7f070080;
        public static final int abc_text_size_display_2_material = 0x7f070081;
        public static final int abc_text_size_display_3_material = 0x7f070082;
        public static final int abc_text_size_display_4_material = 0x7f070083;
        public static final int abc_text_size_headline_material = 0x7f070084;
        public static final int abc_text_size_large_material = 0x7f070085;
        public static final int abc_text_size_medium_material = 0x7f070086;
        public static final int abc_text_size_menu_header_material = 0x7f070087;
        public static final int abc_text_size_menu_material = 0x7f070088;
        public static final int abc_text_size_small_material = 0x7f070089;
        public static final int abc_text_size_subhead_material = 0x7f07008a;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f07008b;
        public static final int abc_text_size_title_material = 0x7f07008c;
        public static final int abc_text_size_title_material_toolbar = 0x7f07008d;
        public static final int alert_dialog_center_corner_radius = 0x7f070091;
        public static final int alert_dialog_center_corner_theme2_radius = 0x7f070092;
        public static final int alert_dialog_central_max_height = 0x7f070093;
        public static final int alert_dialog_item_padding_top = 0x7f070095;
        public static final int alert_dialog_item_width_with_summary = 0x7f070096;
        public static final int alert_dialog_message_extremly_long_padding_bottom = 0x7f070097;
        public static final int alert_dialog_padding_bottom = 0x7f070098;
        public static final int android_preference_switch_loading_margin_start = 0x7f07009a;
        public static final int android_preference_switch_margin_left = 0x7f07009b;
        public static final int android_preference_switch_margin_right = 0x7f07009c;
        public static final int bar_height = 0x7f07009d;
        public static final int bar_height_theme2 = 0x7f07009e;
        public static final int bar_width = 0x7f07009f;
        public static final int bar_width_theme2 = 0x7f0700a0;
        public static final int btn_highlight_alpha_material = 0x7f0700a6;
        public static final int btn_highlight_alpha_material_light = 0x7f0700a7;
        public static final int cardview_compat_inset_shadow = 0x7f0700ad;
        public static final int circle_padding = 0x7f0700ae;
        public static final int circle_padding_theme2 = 0x7f0700af;
        public static final int color_action_bar_navigation_padding_end_material = 0x7f0700b7;
        public static final int color_action_bar_navigation_padding_start_material = 0x7f0700b8;
        public static final int color_actionbar_menuitemview_item_spacing = 0x7f0700b9;
        public static final int color_actionbar_menuview_padding = 0x7f0700ba;
        public static final int color_actionbar_stacked_tab_bar_height = 0x7f0700bb;
        public static final int color_actionbar_tab_view_margin = 0x7f0700bc;
        public static final int color_actionbar_tab_view_max_width = 0x7f0700bd;
        public static final int color_alert_dialog_bg_padding_left = 0x7f0700be;
        public static final int color_alert_dialog_bg_radius = 0x7f0700bf;
        public static final int color_alert_dialog_button_height = 0x7f0700c0;
        public static final int color_alert_dialog_button_horizontal_padding = 0x7f0700c1;
        public static final int color_alert_dialog_button_padding = 0x7f0700c2;
        public static final int color_alert_dialog_button_padding_top = 0x7f0700c3;
        public static final int color_alert_dialog_checkbox_margin_left = 0x7f0700c4;
        public static final int color_alert_dialog_content_panel_padding_bottom = 0x7f0700c5;
        public static final int color_alert_dialog_content_panel_padding_top = 0x7f0700c6;
        public static final int color_alert_dialog_divider_margin_top = 0x7f0700c7;
        public static final int color_alert_dialog_editext_padding_bottom = 0x7f0700c8;
        public static final int color_alert_dialog_message_padding_left = 0x7f0700c9;
        public static final int color_alert_dialog_message_theme2_margin_left = 0x7f0700ca;
        public static final int color_alert_dialog_msg_theme2_margin_top = 0x7f0700cb;
        public static final int color_alert_dialog_single_button_padding = 0x7f0700cc;
        public static final int color_alert_dialog_title_margin_bottom = 0x7f0700cd;
        public static final int color_alert_dialog_title_margin_top = 0x7f0700ce;
        public static final int color_alert_dialog_title_theme2_margin_bottom = 0x7f0700cf;
        public static final int color_btn_drawable_expand_offset = 0x7f0700d1;
        public static final int color_btn_drawable_radius_large = 0x7f0700d2;
        public static final int color_btn_drawable_radius_small = 0x7f0700d3;
        public static final int color_circle_loading_large_strokewidth = 0x7f0700d6;
        public static final int color_circle_loading_medium_strokewidth = 0x7f0700d7;
        public static final int color_circle_loading_strokewidth = 0x7f0700d8;
        public static final int color_corner_radius = 0x7f0700d9;
        public static final int color_corner_radius_small = 0x7f0700da;
        public static final int color_delete_alert_dialog_bottom_button_height = 0x7f0700db;
        public static final int color_delete_alert_dialog_button_height = 0x7f0700dc;
        public static final int color_delete_alert_dialog_button_text_size = 0x7f0700dd;
        public static final int color_delete_alert_dialog_divider_height = 0x7f0700de;
        public static final int color_dialog_max_height = 0x7f0700e0;
        public static final int color_dialog_max_height_landscape = 0x7f0700e1;
        public static final int color_dialog_scrollview_height = 0x7f0700e2;
        public static final int color_dialog_title_min_height = 0x7f0700e3;
        public static final int color_dialog_width = 0x7f0700e4;
        public static final int color_dot_diameter = 0x7f0700e5;
        public static final int color_dot_diameter_small = 0x7f0700e6;
        public static final int color_dot_horizontal_offset = 0x7f0700e7;
        public static final int color_ellipsis_diameter = 0x7f0700e8;
        public static final int color_ellipsis_diameter_small = 0x7f0700e9;
        public static final int color_font_cut_drawable_height = 0x7f0700ea;
        public static final int color_font_progress_default_width = 0x7f0700eb;
        public static final int color_font_size_12 = 0x7f0700ec;
        public static final int color_font_size_15 = 0x7f0700ee;
        public static final int color_font_size_24 = 0x7f0700ef;
        public static final int color_font_size_6 = 0x7f0700f0;
        public static final int color_font_size_progress_height = 0x7f0700f1;
        public static final int color_height = 0x7f0700f2;
        public static final int color_height_small = 0x7f0700f3;
        public static final int color_hint_red_dot_ellipsis_spacing = 0x7f0700f4;
        public static final int color_hint_red_dot_large_text_size = 0x7f0700f5;
        public static final int color_hint_red_dot_navi_small_width = 0x7f0700f6;
        public static final int color_hint_red_dot_rect_radius = 0x7f0700f7;
        public static final int color_hint_red_dot_small_text_size = 0x7f0700f8;
        public static final int color_hint_text_size = 0x7f0700f9;
        public static final int color_hint_text_size_small = 0x7f0700fa;
        public static final int color_install_download_progress_circle_height = 0x7f0700fb;
        public static final int color_install_download_progress_circle_round_border_radius = 0x7f0700fc;
        public static final int color_install_download_progress_circle_width = 0x7f0700fd;
        public static final int color_install_download_progress_default_circle_radius = 0x7f0700fe;
        public static final int color_install_download_progress_height = 0x7f0700ff;
        public static final int color_install_download_progress_height_large = 0x7f070100;
        public static final int color_install_download_progress_round_border_radius = 0x7f070101;
        public static final int color_install_download_progress_round_border_radius_small = 0x7f070102;
        public static final int color_install_download_progress_textsize = 0x7f070103;
        public static final int color_install_download_progress_textsize_large = 0x7f070104;
        public static final int color_install_download_progress_width = 0x7f070105;
        public static final int color_install_download_progress_width_in_foreign_language = 0x7f070106;
        public static final int color_install_download_progress_width_large = 0x7f070107;
        public static final int color_internet_label_button_gap = 0x7f070108;
        public static final int color_internet_label_button_height = 0x7f070109;
        public static final int color_internet_label_button_paddingleft = 0x7f07010a;
        public static final int color_internet_label_paddingleft = 0x7f07010b;
        public static final int color_internet_lable_textsize = 0x7f07010c;
        public static final int color_itemtouchhelper_swipe_escape_max_velocity = 0x7f07010d;
        public static final int color_itemtouchhelper_swipe_escape_velocity = 0x7f07010e;
        public static final int color_large_width = 0x7f07010f;
        public static final int color_large_width_small = 0x7f070110;
        public static final int color_loading_cancelable_dialog_padding_bottom = 0x7f070111;
        public static final int color_loading_dialog_min_width = 0x7f070112;
        public static final int color_loading_dialog_padding_bottom = 0x7f070113;
        public static final int color_loading_dialog_padding_top = 0x7f070114;
        public static final int color_loading_view_default_height = 0x7f070115;
        public static final int color_loading_view_default_length = 0x7f070116;
        public static final int color_loading_view_default_width = 0x7f070117;
        public static final int color_loading_view_large_height = 0x7f070118;
        public static final int color_loading_view_large_width = 0x7f070119;
        public static final int color_loading_view_medium_height = 0x7f07011a;
        public static final int color_loading_view_medium_width = 0x7f07011b;
        public static final int color_loading_view_refresh_height = 0x7f07011c;
        public static final int color_loading_view_refresh_width = 0x7f07011d;
        public static final int color_medium_width = 0x7f07011e;
        public static final int color_medium_width_small = 0x7f07011f;
        public static final int color_navigation_icon_margin_top = 0x7f070120;
        public static final int color_navigation_icon_size = 0x7f070121;
        public static final int color_navigation_item_height = 0x7f070122;
        public static final int color_navigation_item_normalLable_margin_start = 0x7f070123;
        public static final int color_navigation_item_padding = 0x7f070124;
        public static final int color_navigation_item_text_size = 0x7f070125;
        public static final int color_navigation_popup_horizontal_margin = 0x7f070126;
        public static final int color_navigation_popup_item_min_width = 0x7f070127;
        public static final int color_navigation_popup_item_used_space = 0x7f070128;
        public static final int color_navigation_popup_max_height = 0x7f070129;
        public static final int color_navigation_popup_text_size = 0x7f07012a;
        public static final int color_navigation_popup_vertical_margin = 0x7f07012b;
        public static final int color_navigation_shadow_height = 0x7f07012c;
        public static final int color_navigation_tip_text_size = 0x7f07012d;
        public static final int color_no_content_large_text_size = 0x7f07012e;
        public static final int color_numberpicker_changeindex_distance = 0x7f07012f;
        public static final int color_option_dialog_listview_padding = 0x7f070130;
        public static final int color_option_dialog_listview_text2_padding_top = 0x7f070131;
        public static final int color_page_indicator_dot_size = 0x7f070132;
        public static final int color_page_indicator_dot_spacing = 0x7f070133;
        public static final int color_page_indicator_dot_stroke_width = 0x7f070134;
        public static final int color_plain_text_content_margin_top = 0x7f070135;
        public static final int color_plain_text_padding_side = 0x7f070136;
        public static final int color_plain_text_padding_top = 0x7f070137;
        public static final int color_plain_text_title_margin_top = 0x7f070138;
        public static final int color_popup_list_fading_edge_length = 0x7f070139;
        public static final int color_popup_list_padding_vertical = 0x7f07013a;
        public static final int color_popup_list_window_content_radius = 0x7f07013b;
        public static final int color_popup_list_window_item_icon_margin_left = 0x7f07013c;
        public static final int color_popup_list_window_item_icon_margin_right = 0x7f07013d;
        public static final int color_popup_list_window_item_min_height = 0x7f07013e;
        public static final int color_popup_list_window_item_padding_top_and_bottom = 0x7f07013f;
        public static final int color_popup_list_window_item_title_margin_left = 0x7f070140;
        public static final int color_popup_list_window_item_title_margin_right = 0x7f070141;
        public static final int color_popup_list_window_item_title_margin_with_no_icon = 0x7f070142;
        public static final int color_popup_list_window_item_title_text_size = 0x7f070143;
        public static final int color_popup_list_window_max_width = 0x7f070144;
        public static final int color_popup_list_window_min_width = 0x7f070145;
        public static final int color_preference_mark_margin_left = 0x7f070146;
        public static final int color_preference_status_text_max_width = 0x7f070147;
        public static final int color_roundimageView_src_width = 0x7f070148;
        public static final int color_roundimageview_default_radius = 0x7f070149;
        public static final int color_search_view_anim_margin_normal = 0x7f07014a;
        public static final int color_search_view_cancel_btn_margin = 0x7f07014b;
        public static final int color_search_view_cancel_margin = 0x7f07014c;
        public static final int color_search_view_cancel_text_size = 0x7f07014d;
        public static final int color_search_view_corner = 0x7f07014e;
        public static final int color_search_view_cursor_width = 0x7f07014f;
        public static final int color_search_view_hint_padding_end = 0x7f070150;
        public static final int color_search_view_hint_padding_start = 0x7f070151;
        public static final int color_search_view_hint_text_paddding_right = 0x7f070152;
        public static final int color_search_view_input_text_size = 0x7f070153;
        public static final int color_search_view_limit_padding_right = 0x7f070154;
        public static final int color_search_view_margin_left = 0x7f070155;
        public static final int color_search_view_margin_right = 0x7f070156;
        public static final int color_search_view_min_height = 0x7f070157;
        public static final int color_search_view_search_icon_margin = 0x7f070158;
        public static final int color_search_view_text_hint_size = 0x7f070159;
        public static final int color_search_view_text_size = 0x7f07015a;
        public static final int color_security_alert_dialog_content_panel_padding_bottom = 0x7f07015b;
        public static final int color_slide_selector_item_height = 0x7f07015c;
        public static final int color_slide_view_item_padding = 0x7f07015d;
        public static final int color_slideview_group_round_radius = 0x7f07015e;
        public static final int color_slideview_menuitem_width = 0x7f07015f;
        public static final int color_slideview_text_padding = 0x7f070160;
        public static final int color_slideview_textsize = 0x7f070161;
        public static final int color_slideview_touch_slop = 0x7f070162;
        public static final int color_small_width = 0x7f070163;
        public static final int color_small_width_small = 0x7f070164;
        public static final int color_spinner_popupwindow_max_height = 0x7f070165;
        public static final int color_support_menu_item_height = 0x7f070166;
        public static final int color_support_menu_item_textsize = 0x7f070167;
        public static final int color_support_menu_item_width = 0x7f070168;
        public static final int color_support_menu_padding_bottom = 0x7f070169;
        public static final int color_support_menu_padding_top = 0x7f07016a;
        public static final int color_support_menu_text_max_length = 0x7f07016b;
        public static final int color_support_menu_text_padding_side = 0x7f07016c;
        public static final int color_support_menu_text_padding_top = 0x7f07016d;
        public static final int color_support_menu_view_padding_bottom = 0x7f07016e;
        public static final int color_support_menu_width = 0x7f07016f;
        public static final int color_switch_padding = 0x7f070170;
        public static final int color_switch_padding_theme2 = 0x7f070171;
        public static final int color_tablayout_default_resize_height = 0x7f070172;
        public static final int color_tablayout_indicator_padding = 0x7f070173;
        public static final int color_tabwidget_maxwidth_first_level = 0x7f070174;
        public static final int color_tabwidget_maxwidth_second_level = 0x7f070175;
        public static final int color_tabwidget_min_width = 0x7f070176;
        public static final int color_text_cursor_width = 0x7f070177;
        public static final int color_textinput_corner_radius = 0x7f070178;
        public static final int color_textinput_hint_text_size = 0x7f070179;
        public static final int color_textinput_label_cutout_padding = 0x7f07017a;
        public static final int color_textinput_line_padding_middle = 0x7f07017b;
        public static final int color_textinput_line_padding_top = 0x7f07017c;
        public static final int color_textinput_rect_padding_middle = 0x7f07017d;
        public static final int color_textinput_stroke_width = 0x7f07017e;
        public static final int color_time_picker_date_width = 0x7f07017f;
        public static final int color_time_picker_focus_text_height = 0x7f070180;
        public static final int color_time_picker_height = 0x7f070181;
        public static final int color_time_picker_normal_text_height = 0x7f070182;
        public static final int color_tool_navigation_edge_item_padding = 0x7f070183;
        public static final int color_tool_navigation_icon_margin_top = 0x7f070184;
        public static final int color_tool_navigation_item_height = 0x7f070185;
        public static final int color_tool_navigation_item_icon_margin_horizontal = 0x7f070186;
        public static final int color_tool_navigation_item_min_width = 0x7f070187;
        public static final int color_toolbar_subtitle_text_size = 0x7f070188;
        public static final int color_toolbar_title_text_size = 0x7f070189;
        public static final int color_update_alert_dialog_padding_left = 0x7f07018a;
        public static final int color_upload_or_download_strokewidth = 0x7f07018b;
        public static final int compat_button_inset_horizontal_material = 0x7f07018c;
        public static final int compat_button_inset_vertical_material = 0x7f07018d;
        public static final int compat_button_padding_horizontal_material = 0x7f07018e;
        public static final int compat_button_padding_vertical_material = 0x7f07018f;
        public static final int compat_control_corner_material = 0x7f070190;
        public static final int compat_notification_large_icon_max_height = 0x7f070191;
        public static final int compat_notification_large_icon_max_width = 0x7f070192;
        public static final int design_tab_text_size = 0x7f070197;
        public static final int disabled_alpha_material_dark = 0x7f070198;
        public static final int disabled_alpha_material_light = 0x7f070199;
        public static final int fastscroll_default_thickness = 0x7f0701a1;
        public static final int fastscroll_margin = 0x7f0701a2;
        public static final int fastscroll_minimum_range = 0x7f0701a3;
        public static final int half_padding = 0x7f0701b5;
        public static final int highlight_alpha_material_colored = 0x7f0701b7;
        public static final int highlight_alpha_material_dark = 0x7f0701b8;
        public static final int highlight_alpha_material_light = 0x7f0701b9;
        public static final int hint_alpha_material_dark = 0x7f0701ba;
        public static final int hint_alpha_material_light = 0x7f0701bb;
        public static final int hint_pressed_alpha_material_dark = 0x7f0701bc;
        public static final int hint_pressed_alpha_material_light = 0x7f0701bd;
        public static final int inner_circle_width = 0x7f0701c6;
        public static final int inner_circle_width_theme2 = 0x7f0701c7;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0701c8;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0701c9;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0701ca;
        public static final int list_item_left_padding = 0x7f0701cf;
        public static final int list_item_right_padding = 0x7f0701d0;
        public static final int list_view_item_height = 0x7f0701d5;
        public static final int loading_large_height = 0x7f0701d6;
        public static final int loading_large_width = 0x7f0701d7;
        public static final int loading_medium_height = 0x7f0701d8;
        public static final int loading_medium_width = 0x7f0701d9;
        public static final int loading_small_height = 0x7f0701da;
        public static final int loading_small_width = 0x7f0701db;
        public static final int near_alert_dialog_button_min_height = 0x7f0701df;
        public static final int near_alert_dialog_button_min_width = 0x7f0701e0;
        public static final int near_alert_dialog_message_padding = 0x7f0701e1;
        public static final int notification_action_icon_size = 0x7f0701e2;
        public static final int notification_action_text_size = 0x7f0701e3;
        public static final int notification_big_circle_margin = 0x7f0701e4;
        public static final int notification_content_margin_start = 0x7f0701e5;
        public static final int notification_large_icon_height = 0x7f0701e6;
        public static final int notification_large_icon_width = 0x7f0701e7;
        public static final int notification_main_column_padding_top = 0x7f0701e8;
        public static final int notification_media_narrow_margin = 0x7f0701e9;
        public static final int notification_right_icon_size = 0x7f0701ea;
        public static final int notification_right_side_padding_top = 0x7f0701eb;
        public static final int notification_small_icon_background_padding = 0x7f0701ec;
        public static final int notification_small_icon_size_as_large = 0x7f0701ed;
        public static final int notification_subtext_size = 0x7f0701ee;
        public static final int notification_top_pad = 0x7f0701ef;
        public static final int notification_top_pad_large_text = 0x7f0701f0;
        public static final int outer_circle_stroke_width = 0x7f0701f1;
        public static final int outer_circle_stroke_width_theme2 = 0x7f0701f2;
        public static final int outer_circle_width = 0x7f0701f3;
        public static final int outer_circle_width_theme2 = 0x7f0701f4;
        public static final int preference_category_padding_start = 0x7f0701f5;
        public static final int preference_category_padding_top_theme2 = 0x7f0701f6;
        public static final int preference_icon_minWidth = 0x7f0701f7;
        public static final int preference_no_icon_padding_start = 0x7f0701f8;
        public static final int preference_seekbar_padding_end = 0x7f0701f9;
        public static final int preference_seekbar_padding_start = 0x7f0701fa;
        public static final int preference_seekbar_value_width = 0x7f0701fb;
        public static final int ripple_radius = 0x7f0701fd;
        public static final int standard_padding = 0x7f070205;
        public static final int support_abc_action_bar_navigation_padding_start_material = 0x7f07020a;
        public static final int support_abc_dialog_padding_material = 0x7f07020b;
        public static final int support_abc_disabled_alpha_material_light = 0x7f07020c;
        public static final int support_abc_dropdownitem_icon_width = 0x7f07020d;
        public static final int support_abc_dropdownitem_text_padding_left = 0x7f07020e;
        public static final int support_abc_dropdownitem_text_padding_right = 0x7f07020f;
        public static final int support_abc_edit_text_inset_bottom_material = 0x7f070210;
        public static final int support_abc_edit_text_inset_horizontal_material = 0x7f070211;
        public static final int support_abc_edit_text_inset_top_material = 0x7f070212;
        public static final int support_abc_panel_menu_list_width = 0x7f070213;
        public static final int support_abc_search_view_preferred_width = 0x7f070214;
        public static final int support_abc_text_size_body_1_material = 0x7f070215;
        public static final int support_abc_text_size_button_material = 0x7f070216;
        public static final int support_abc_text_size_headline_material = 0x7f070217;
        public static final int support_abc_text_size_large_material = 0x7f070218;
        public static final int support_abc_text_size_medium_material = 0x7f070219;
        public static final int support_abc_text_size_small_material = 0x7f07021a;
        public static final int support_abc_text_size_subhead_material = 0x7f07021b;
        public static final int support_preference_categery_title_size = 0x7f07021e;
        public static final int support_preference_category_layout_content_padding_bottom = 0x7f07021f;
        public static final int support_preference_category_layout_content_padding_end = 0x7f070220;
        public static final int support_preference_category_layout_content_padding_top = 0x7f070221;
        public static final int support_preference_category_layout_divider_height = 0x7f070222;
        public static final int support_preference_category_layout_divider_margin_end = 0x7f070223;
        public static final int support_preference_category_layout_divider_margin_start = 0x7f070224;
        public static final int support_preference_category_layout_divider_parent_height = 0x7f070225;
        public static final int support_preference_category_layout_img_margin_start = 0x7f070226;
        public static final int support_preference_category_layout_title_margin_end = 0x7f070227;
        public static final int support_preference_category_layout_title_margin_start = 0x7f070228;
        public static final int support_preference_category_layout_tv_edit = 0x7f070229;
        public static final int support_preference_category_layout_tv_title = 0x7f07022a;
        public static final int support_preference_category_padding_top = 0x7f07022b;
        public static final int support_preference_detail_preference_padding_left = 0x7f07022c;
        public static final int support_preference_detail_preference_padding_right = 0x7f07022d;
        public static final int support_preference_detail_preference_padding_top = 0x7f07022e;
        public static final int support_preference_dialog_edittext_margin_left = 0x7f07022f;
        public static final int support_preference_dialog_edittext_margin_right = 0x7f070230;
        public static final int support_preference_dialog_edittext_tv_margin_bottom = 0x7f070231;
        public static final int support_preference_foot_preference_padding_botttom = 0x7f070232;
        public static final int support_preference_foot_preference_padding_top = 0x7f070233;
        public static final int support_preference_image_padding_start = 0x7f070234;
        public static final int support_preference_listview_item_checkTextView_padding_bottom = 0x7f070235;
        public static final int support_preference_listview_item_checkTextView_padding_left = 0x7f070236;
        public static final int support_preference_listview_item_checkTextView_padding_right = 0x7f070237;
        public static final int support_preference_listview_item_checkTextView_padding_top = 0x7f070238;
        public static final int support_preference_listview_margin_top = 0x7f070239;
        public static final int support_preference_margin_between_line = 0x7f07023a;
        public static final int support_preference_mark_checkbox_margin_end = 0x7f07023b;
        public static final int support_preference_min_height = 0x7f07023c;
        public static final int support_preference_summary_size = 0x7f07023d;
        public static final int support_preference_text_content_padding_bottom = 0x7f07023e;
        public static final int support_preference_text_content_padding_top = 0x7f07023f;
        public static final int support_preference_titel_padding_end = 0x7f070240;
        public static final int support_preference_titel_padding_start = 0x7f070241;
        public static final int support_preference_title_size = 0x7f070242;
        public static final int support_preference_widget_focus_jump_margin_start = 0x7f070243;
        public static final int support_preference_widget_focus_jump_padding_bottom = 0x7f070244;
        public static final int support_preference_widget_focus_jump_padding_top = 0x7f070245;
        public static final int support_preference_widget_focus_jump_tv = 0x7f070246;
        public static final int tablayout_background_padding = 0x7f070247;
        public static final int tablayout_fade_edge_length = 0x7f070248;
        public static final int tablayout_large_layout_height = 0x7f070249;
        public static final int tablayout_large_min_divider = 0x7f07024a;
        public static final int tablayout_large_tab_max_width = 0x7f07024b;
        public static final int tablayout_large_text_size = 0x7f07024c;
        public static final int tablayout_long_text_view_height = 0x7f07024d;
        public static final int tablayout_middle_indicator_background_height = 0x7f07024e;
        public static final int tablayout_middle_text_size = 0x7f07024f;
        public static final int tablayout_min_margin = 0x7f070250;
        public static final int tablayout_normal_text_view_height = 0x7f070251;
        public static final int tablayout_selected_indicator_height = 0x7f070252;
        public static final int tablayout_small_layout_height = 0x7f070253;
        public static final int tablayout_small_min_divider = 0x7f070254;
        public static final int tablayout_small_tab_max_width = 0x7f070255;
        public static final int tablayout_small_text_size = 0x7f070256;
        public static final int theme1_action_bar_menu_max_width = 0x7f070258;
        public static final int theme1_actionbar_animatetab_offset = 0x7f070259;
        public static final int theme1_actionbar_animatetab_out_length = 0x7f07025a;
        public static final int theme1_actionbar_tab_textsize_selected = 0x7f07025b;
        public static final int theme1_autocomplete_text_size = 0x7f07025c;
        public static final int theme1_btn_checkbox_paddingleft = 0x7f07025d;
        public static final int theme1_btn_large_height_min = 0x7f07025e;
        public static final int theme1_btn_large_width_min = 0x7f07025f;
        public static final int theme1_btn_small_height_min = 0x7f070260;
        public static final int theme1_btn_small_width_min = 0x7f070261;
        public static final int theme1_btn_text_size = 0x7f070262;
        public static final int theme1_common_category_text_padding_bottom = 0x7f070263;
        public static final int theme1_common_category_text_padding_top = 0x7f070264;
        public static final int theme1_compoundbutton_text_size = 0x7f070265;
        public static final int theme1_datepicker_height = 0x7f070266;
        public static final int theme1_datepicker_width_day = 0x7f070267;
        public static final int theme1_datepicker_width_month = 0x7f070268;
        public static final int theme1_datepicker_width_year = 0x7f070269;
        public static final int theme1_dialog_button_height = 0x7f07026a;
        public static final int theme1_dialog_button_text_size = 0x7f07026b;
        public static final int theme1_dialog_content_text_size_large = 0x7f07026c;
        public static final int theme1_dialog_content_text_size_small = 0x7f07026d;
        public static final int theme1_dialog_title_min_height = 0x7f07026e;
        public static final int theme1_dialog_title_text_size = 0x7f07026f;
        public static final int theme1_edit_text_drawable_padding = 0x7f070270;
        public static final int theme1_edit_text_height_min = 0x7f070271;
        public static final int theme1_edittext_text_size = 0x7f070272;
        public static final int theme1_list_item_divider_left_margin = 0x7f070273;
        public static final int theme1_list_item_divider_right_margin = 0x7f070274;
        public static final int theme1_list_item_normal_height = 0x7f070275;
        public static final int theme1_list_popupwindow_horizontal_off = 0x7f070276;
        public static final int theme1_list_popupwindow_vertical_off = 0x7f070277;
        public static final int theme1_list_text_size_large = 0x7f070278;
        public static final int theme1_list_text_size_small = 0x7f070279;
        public static final int theme1_listview_scrollchoice_left_offset = 0x7f07027a;
        public static final int theme1_listview_scrollchoice_right_offset = 0x7f07027b;
        public static final int theme1_numberPicker_width_bigger = 0x7f07027c;
        public static final int theme1_numberPicker_width_biggest = 0x7f07027d;
        public static final int theme1_numberpicer_y_off_set = 0x7f07027e;
        public static final int theme1_numberpicker_button_height = 0x7f07027f;
        public static final int theme1_numberpicker_button_width = 0x7f070280;
        public static final int theme1_numberpicker_height = 0x7f070281;
        public static final int theme1_numberpicker_internalmaxheight = 0x7f070282;
        public static final int theme1_numberpicker_padding = 0x7f070283;
        public static final int theme1_numberpicker_textSize_big = 0x7f070284;
        public static final int theme1_numberpicker_textSize_middle = 0x7f070285;
        public static final int theme1_numberpicker_textSize_small = 0x7f070286;
        public static final int theme1_numberpicker_width_big = 0x7f070287;
        public static final int theme1_numberpicker_width_middle = 0x7f070288;
        public static final int theme1_preference_category_text_height = 0x7f070289;
        public static final int theme1_preference_category_text_padding_left = 0x7f07028a;
        public static final int theme1_preference_category_text_size = 0x7f07028b;
        public static final int theme1_preference_checkbox_margin_left = 0x7f07028c;
        public static final int theme1_preference_checkbox_margin_right = 0x7f07028d;
        public static final int theme1_preference_fragment_item_padding_side = 0x7f07028e;
        public static final int theme1_preference_group_padding = 0x7f07028f;
        public static final int theme1_preference_icon_margin_bottom = 0x7f070290;
        public static final int theme1_preference_icon_margin_right = 0x7f070291;
        public static final int theme1_preference_icon_margin_top = 0x7f070292;
        public static final int theme1_preference_text_margin_left = 0x7f070293;
        public static final int theme1_searchview_text_hint_size = 0x7f070294;
        public static final int theme1_searchview_text_size = 0x7f070295;
        public static final int theme1_textview_content_text_size = 0x7f070296;
        public static final int theme1_textview_text_size = 0x7f070297;
        public static final int theme1_timepicker_height = 0x7f070298;
        public static final int theme1_timepicker_text_size = 0x7f070299;
        public static final int theme1_title_bar_height = 0x7f07029a;
        public static final int theme1_title_text_size = 0x7f07029b;
        public static final int theme1_touchsearch_background_width = 0x7f07029c;
        public static final int theme1_touchsearch_char_offset = 0x7f07029d;
        public static final int theme1_touchsearch_key_textsize = 0x7f07029e;
        public static final int theme1_touchsearch_popupwin_default_height = 0x7f07029f;
        public static final int theme1_touchsearch_popupwin_default_textsize = 0x7f0702a0;
        public static final int theme1_touchsearch_popupwin_default_width = 0x7f0702a1;
        public static final int theme1_touchsearch_popupwin_margin = 0x7f0702a2;
        public static final int theme1_touchsearch_popupwin_right_margin = 0x7f0702a3;
        public static final int theme1_touchsearch_popupwin_sub_height = 0x7f0702a4;
        public static final int theme1_touchsearch_popupwin_top_margin = 0x7f0702a5;
        public static final int theme1_touchsearch_right_margin = 0x7f0702a6;
        public static final int theme2_alert_dialog_button_panel_bottom = 0x7f0702a7;
        public static final int theme2_alert_dialog_checkbox_margin_left = 0x7f0702a8;
        public static final int theme2_alert_dialog_width = 0x7f0702a9;
        public static final int theme2_contorl_icon_size_list = 0x7f0702aa;
        public static final int theme2_contorl_text_primary_alpha = 0x7f0702ab;
        public static final int theme2_loading_dialog_margin_top = 0x7f0702ac;
        public static final int theme2_near_alert_dialog_button_margin = 0x7f0702ad;
        public static final int theme2_near_alert_dialog_button_min_height = 0x7f0702ae;
        public static final int theme2_near_alert_dialog_button_min_width = 0x7f0702af;
        public static final int theme2_security_alert_dialog_checkbox_height = 0x7f0702b0;
        public static final int title_text_size = 0x7f0702b2;
        public static final int toolBarHeight = 0x7f0702b3;
        public static final int toolBarHeightLarge = 0x7f0702b4;
        public static final int tool_tips_content_text_size = 0x7f0702b5;
        public static final int tool_tips_dismiss_background_corner = 0x7f0702b6;
        public static final int tool_tips_dismiss_background_height = 0x7f0702b7;
        public static final int tool_tips_dismiss_background_width = 0x7f0702b8;
        public static final int tool_tips_max_width = 0x7f0702b9;
        public static final int toolbar_normal_menu_padding = 0x7f0702ba;
        public static final int toolbar_overflow_menu_padding = 0x7f0702bb;
        public static final int tooltip_corner_radius = 0x7f0702bc;
        public static final int tooltip_horizontal_padding = 0x7f0702bd;
        public static final int tooltip_margin = 0x7f0702be;
        public static final int tooltip_precise_anchor_extra_offset = 0x7f0702bf;
        public static final int tooltip_precise_anchor_threshold = 0x7f0702c0;
        public static final int tooltip_vertical_padding = 0x7f0702c1;
        public static final int tooltip_y_offset_non_touch = 0x7f0702c2;
        public static final int tooltip_y_offset_touch = 0x7f0702c3;
        public static final int uc_14_sp = 0x7f0702d6;

        /**
         * The private constructor blocks instantiation. The class only holds static constants, and
         * being final it cannot be subclassed either.
         */
        private dimen()
        {
        }
    }

    private R() {
    }
}
