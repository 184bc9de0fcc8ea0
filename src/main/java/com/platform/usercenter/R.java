package com.platform.usercenter;

public final class R {

    /**
     * Holds one int id per color resource. Every value shares the high 16 bits 0x7f06, and the low 16
     * bits count up by one from 0x0000 with no gaps, ordered by name. Because the fields are static
     * final int constants, the Java compiler copies their values into any class that reads them. A
     * class compiled against an older copy keeps the old numbers until it is rebuilt.
     */
    public static final class color {

        /**
         * This is the first entry, index 0x0000. Each later field is this value plus its position in
         * the list, so C02 is 0x7f060001 and C28 is 0x7f06001b.
         */
        public static final int C01=0x7f060000;

        public static final int C02=0x7f060001;

        public static final int C03=0x7f060002;

        public static final int C04=0x7f060003;

        public static final int C05=0x7f060004;

        public static final int C06=0x7f060005;

        public static final int C07=0x7f060006;

        public static final int C08=0x7f060007;

        public static final int C09=0x7f060008;

        public static final int C10=0x7f060009;

        public static final int C11=0x7f06000a;

        public static final int C12=0x7f06000b;

        public static final int C13=0x7f06000c;

        public static final int C14=0x7f06000d;

        public static final int C15=0x7f06000e;

        public static final int C16=0x7f06000f;

        public static final int C17=0x7f060010;

        public static final int C18=0x7f060011;

        public static final int C19=0x7f060012;

        public static final int C20=0x7f060013;

        public static final int C21=0x7f060014;

        public static final int C22=0x7f060015;

        public static final int C23=0x7f060016;

        public static final int C24=0x7f060017;

        public static final int C25=0x7f060018;

        public static final int C26=0x7f060019;

        public static final int C27=0x7f06001a;

        public static final int C28=0x7f06001b;

        /**
         * The ordering is by character code, so the capitalised names C01 to C28 and StatusBar_BG and
         * TextColorBlack come before every lowercase name. Adding a name that sorts earlier would
         * shift every value after it by one.
         */
        public static final int StatusBar_BG=0x7f06001c;

        public static final int TextColorBlack=0x7f06001d;

        /**
         * Lowercase names begin here at index 0x001e, which is 30, right after the 30 entries that
         * start with capitals.
         */
        public static final int abc_background_cache_hint_selector_material_dark=0x7f06001e;

        public static final int abc_background_cache_hint_selector_material_light=0x7f06001f;

        public static final int abc_btn_colored_borderless_text_material=0x7f060020;

        public static final int abc_btn_colored_text_material=0x7f060021;

        public static final int abc_color_highlight_material=0x7f060022;

        public static final int abc_hint_foreground_material_dark=0x7f060023;

        public static final int abc_hint_foreground_material_light=0x7f060024;

        public static final int abc_input_method_navigation_guard=0x7f060025;

        public static final int abc_primary_text_disable_only_material_dark=0x7f060026;

        public static final int abc_primary_text_disable_only_material_light=0x7f060027;

        public static final int abc_primary_text_material_dark=0x7f060028;

        public static final int abc_primary_text_material_light=0x7f060029;

        public static final int abc_search_url_text=0x7f06002a;

        public static final int abc_search_url_text_normal=0x7f06002b;

        public static final int abc_search_url_text_pressed=0x7f06002c;

        public static final int abc_search_url_text_selected=0x7f06002d;

        public static final int abc_secondary_text_material_dark=0x7f06002e;

        public static final int abc_secondary_text_material_light=0x7f06002f;

        public static final int abc_tint_btn_checkable=0x7f060030;

        public static final int abc_tint_default=0x7f060031;

        public static final int abc_tint_edittext=0x7f060032;

        public static final int abc_tint_seek_thumb=0x7f060033;

        public static final int abc_tint_spinner=0x7f060034;

        public static final int abc_tint_switch_track=0x7f060035;

        public static final int accent_material_dark=0x7f060036;

        public static final int accent_material_light=0x7f060037;

        public static final int activity_bg=0x7f060038;

        public static final int activity_bg_white=0x7f060039;

        public static final int activity_first_status_bar_background=0x7f06003a;

        public static final int activity_login_anim_text_color=0x7f06003b;

        public static final int background_floating_material_dark=0x7f06003c;

        public static final int background_floating_material_light=0x7f06003d;

        public static final int background_material_dark=0x7f06003e;

        public static final int background_material_light=0x7f06003f;

        public static final int bar_unchecked_color_theme2=0x7f060040;

        public static final int bar_unchecked_disabled_color_theme2=0x7f060041;

        public static final int base_sign_color_orange=0x7f060042;

        public static final int base_sign_text_before=0x7f060043;

        public static final int base_sign_text_date=0x7f060044;

        public static final int base_sign_text_tomorrow=0x7f060045;

        public static final int bg_color_light_green_normal=0x7f060046;

        public static final int bg_color_light_green_selected=0x7f060047;

        public static final int bg_sign_card_calender=0x7f060048;

        public static final int bg_sign_card_calender_item=0x7f060049;

        public static final int bg_sign_dialog=0x7f06004a;

        public static final int bg_sign_dialog_gray=0x7f06004b;

        public static final int bg_sign_dialog_recommend=0x7f06004c;

        public static final int black=0x7f06004d;

        public static final int blue=0x7f06004e;

        public static final int blueBarCheckedDisabledColor=0x7f06004f;

        public static final int blueInnerCircleCheckedDisabledColor=0x7f060050;

        public static final int blur_cover_color=0x7f060051;

        public static final int bottom_space_color=0x7f060052;

        public static final int bright_foreground_disabled_material_dark=0x7f060053;

        public static final int bright_foreground_disabled_material_light=0x7f060054;

        public static final int bright_foreground_inverse_material_dark=0x7f060055;

        public static final int bright_foreground_inverse_material_light=0x7f060056;

        public static final int bright_foreground_material_dark=0x7f060057;

        public static final int bright_foreground_material_light=0x7f060058;

        public static final int btn2_theme2_gray_color=0x7f060059;

        public static final int btn_bg_text_sign_card_sign_unable=0x7f06005a;

        public static final int btn_colorControlHighlight_default=0x7f06005b;

        public static final int btn_colorControlHighlight_light=0x7f06005c;

        public static final int btn_colored_raised_text_material_default_theme2=0x7f06005d;

        public static final int btn_default_color_theme2=0x7f06005e;

        public static final int btn_gray_color_theme2=0x7f06005f;

        public static final int btn_text_color=0x7f060060;

        public static final int btn_text_sign_card_sign_unable=0x7f060061;

        public static final int btn_theme2_delete_row_color=0x7f060062;

        public static final int button_material_dark=0x7f060063;

        public static final int button_material_light=0x7f060064;

        public static final int card_border_color=0x7f060065;

        public static final int cardview_dark_background=0x7f060066;

        public static final int cardview_light_background=0x7f060067;

        public static final int cardview_shadow_end_color=0x7f060068;

        public static final int cardview_shadow_start_color=0x7f060069;

        public static final int colorAccent=0x7f06006a;

        public static final int colorBlueSecondaryButtonBackground=0x7f06006b;

        public static final int colorBlueTintControlDisabled=0x7f06006c;

        public static final int colorBlueTintControlNormal=0x7f06006d;

        public static final int colorBlueTintControlNormalPreferenceBg=0x7f06006e;

        public static final int colorBlueTintControlPressed=0x7f06006f;

        public static final int colorBlueTintLightNormal=0x7f060070;

        public static final int colorBlueTintLightPressed=0x7f060071;

        public static final int colorControlHighlight=0x7f060072;

        public static final int colorDeleteTextColor=0x7f060073;

        public static final int colorGreenSecondaryButtonBackground=0x7f060074;

        public static final int colorGreenTintControlDisabled=0x7f060075;

        public static final int colorGreenTintControlNormal=0x7f060076;

        public static final int colorGreenTintControlNormalPreferenceBg=0x7f060077;

        public static final int colorGreenTintControlPressed=0x7f060078;

        public static final int colorGreenTintLightNormal=0x7f060079;

        public static final int colorGreenTintLightPressed=0x7f06007a;

        public static final int colorHintTextColor=0x7f06007b;

        public static final int colorLoadingViewMediumColor=0x7f06007c;

        public static final int colorMessageTextColor=0x7f06007d;

        public static final int colorPrimary=0x7f06007e;

        public static final int colorPrimaryColor=0x7f06007f;

        public static final int colorPrimaryDark=0x7f060080;

        public static final int colorPurpleSecondaryButtonBackground=0x7f060081;

        public static final int colorPurpleTintControlDisabled=0x7f060082;

        public static final int colorPurpleTintControlNormal=0x7f060083;

        public static final int colorPurpleTintControlNormalPreferenceBg=0x7f060084;

        public static final int colorPurpleTintControlPressed=0x7f060085;

        public static final int colorPurpleTintLightNormal=0x7f060086;

        public static final int colorPurpleTintLightPressed=0x7f060087;

        public static final int colorRedSecondaryButtonBackground=0x7f060088;

        public static final int colorRedTintControlDisabled=0x7f060089;

        public static final int colorRedTintControlNormal=0x7f06008a;

        public static final int colorRedTintControlNormalPreferenceBg=0x7f06008b;

        public static final int colorRedTintControlPressed=0x7f06008c;

        public static final int colorRedTintLightNormal=0x7f06008d;

        public static final int colorRedTintLightPressed=0x7f06008e;

        public static final int colorSkyBlueTintControlNormalPreferenceBg=0x7f06008f;

        public static final int colorSkyblueSecondaryButtonBackground=0x7f060090;

        public static final int colorSkyblueTintControlDisabled=0x7f060091;

        public static final int colorSkyblueTintControlNormal=0x7f060092;

        public static final int colorSkyblueTintControlPressed=0x7f060093;

        public static final int colorSkyblueTintLightNormal=0x7f060094;

        public static final int colorSkyblueTintLightPressed=0x7f060095;

        public static final int colorTabIndicatorDisableColor=0x7f060096;

        public static final int colorTintControlNormal=0x7f060097;

        public static final int colorTintGreenOnly=0x7f060098;

        public static final int colorTintLightNormal=0x7f060099;

        public static final int colorTintLightSelected=0x7f06009a;

        public static final int colorTintLightUnable=0x7f06009b;

        public static final int colorWhite=0x7f06009c;

        public static final int colorYellowSecondaryButtonBackground=0x7f06009d;

        public static final int colorYellowTintControlDisabled=0x7f06009e;

        public static final int colorYellowTintControlNormal=0x7f06009f;

        public static final int colorYellowTintControlNormalFg=0x7f0600a0;

        public static final int colorYellowTintControlNormalPreferenceBg=0x7f0600a1;

        public static final int colorYellowTintControlPressed=0x7f0600a2;

        public static final int colorYellowTintLightNormal=0x7f0600a3;

        public static final int colorYellowTintLightPressed=0x7f0600a4;

        /**
         * Names that differ only in a hex-like suffix still sort as plain text. Digits sort before
         * letters, and uppercase before lowercase. So color_007AFF comes first and color_aaaaaa last
         * in this run.
         */
        public static final int color_007AFF=0x7f0600a5;

        public static final int color_00D579=0x7f0600a6;

        public static final int color_0b984c=0x7f0600a7;

        public static final int color_10_000000=0x7f0600a8;

        public static final int color_2AD181=0x7f0600a9;

        public static final int color_2EE48D=0x7f0600aa;

        public static final int color_30_000000=0x7f0600ab;

        public static final int color_3fcab8=0x7f0600ac;

        public static final int color_494949=0x7f0600ad;

        public static final int color_535a5a=0x7f0600ae;

        public static final int color_56D085=0x7f0600af;

        /**
         * color_662AD181 sits between color_56D085 and color_80000000 because it is ordered as text,
         * not as a number.
         */
        public static final int color_662AD181=0x7f0600b0;

        public static final int color_80000000=0x7f0600b1;

        public static final int color_828282=0x7f0600b2;

        public static final int color_979797=0x7f0600b3;

        public static final int color_979797_opacity_30=0x7f0600b4;

        public static final int color_B2FFFFFF=0x7f0600b5;

        public static final int color_D3EBDF=0x7f0600b6;

        public static final int color_D92AD181=0x7f0600b7;

        public static final int color_DFF8EC=0x7f0600b8;

        public static final int color_EAFFF6=0x7f0600b9;

        public static final int color_F8F8F8=0x7f0600ba;

        public static final int color_a1a5a4=0x7f0600bb;

        public static final int color_aaaaaa=0x7f0600bc;

        public static final int color_actionbar_back_title_text_selector=0x7f0600bd;

        public static final int color_actionbar_hint_text_color=0x7f0600be;

        public static final int color_alert_dialog_button_pressed_color=0x7f0600bf;

        public static final int color_alert_dialog_content_text_color=0x7f0600c0;

        public static final int color_appbar_default_bg=0x7f0600c1;

        public static final int color_appbarlayout_default_bg=0x7f0600c2;

        public static final int color_black_opacity_4=0x7f0600c3;

        public static final int color_border=0x7f0600c4;

        public static final int color_bottom_tool_navigation_item_selector=0x7f0600c5;

        public static final int color_btn_add_row_color=0x7f0600c6;

        public static final int color_btn_background_color=0x7f0600c7;

        public static final int color_btn_background_color_light=0x7f0600c8;

        public static final int color_btn_default_text_color=0x7f0600c9;

        public static final int color_btn_default_text_disabled_color=0x7f0600ca;

        public static final int color_btn_default_text_normal_color=0x7f0600cb;

        public static final int color_btn_default_text_pressed_color=0x7f0600cc;

        public static final int color_btn_delete_row_color=0x7f0600cd;

        public static final int color_btn_drawable_color_disabled=0x7f0600ce;

        public static final int color_btn_gray=0x7f0600cf;

        public static final int color_btn_gray_color=0x7f0600d0;

        public static final int color_btn_large_text_color=0x7f0600d1;

        public static final int color_btn_large_text_color_light=0x7f0600d2;

        public static final int color_btn_stress_text_color=0x7f0600d3;

        public static final int color_btn_stress_text_disabled_color=0x7f0600d4;

        public static final int color_btn_stress_text_normal_color=0x7f0600d5;

        public static final int color_btn_stress_text_pressed_color=0x7f0600d6;

        public static final int color_clickable_text_color=0x7f0600d7;

        public static final int color_dbdbdb=0x7f0600d8;

        public static final int color_dcdcdc=0x7f0600d9;

        public static final int color_delete_alert_dialog_button_focused_color=0x7f0600da;

        public static final int color_delete_alert_dialog_button_warning_color=0x7f0600db;

        public static final int color_delete_alert_dialog_text_color=0x7f0600dc;

        public static final int color_dfdfdf=0x7f0600dd;

        public static final int color_dialog_button_text_color=0x7f0600de;

        public static final int color_dialog_button_text_color_fouse=0x7f0600df;

        public static final int color_divider_line_bg_color=0x7f0600e0;

        public static final int color_e5e5e5=0x7f0600e1;

        public static final int color_edf2f5=0x7f0600e2;

        public static final int color_edit_text_color_hint=0x7f0600e3;

        public static final int color_empty_text_color=0x7f0600e4;

        public static final int color_f5f5f5=0x7f0600e5;

        public static final int color_fafafa=0x7f0600e6;

        public static final int color_fdfefe=0x7f0600e7;

        public static final int color_focus_text_color=0x7f0600e8;

        public static final int color_hint_red_dot_bg_color=0x7f0600e9;

        public static final int color_hint_red_dot_text_color=0x7f0600ea;

        public static final int color_keyboard_number_text_color=0x7f0600eb;

        public static final int color_list_overscroll_background_color=0x7f0600ec;

        public static final int color_loading_view_backgroud_circle__default_color=0x7f0600ed;

        public static final int color_loading_view_default_color=0x7f0600ee;

        public static final int color_logout=0x7f0600ef;

        public static final int color_navigation_default_bg=0x7f0600f0;

        public static final int color_navigation_default_tool_color=0x7f0600f1;

        public static final int color_navigation_divider=0x7f0600f2;

        public static final int color_navigation_tab_click_color=0x7f0600f3;

        public static final int color_navigation_tool_disabled_color=0x7f0600f4;

        public static final int color_navigation_tool_normal_color=0x7f0600f5;

        public static final int color_navigation_tool_pressed_color=0x7f0600f6;

        public static final int color_numeric_keyboard_default_letter_color=0x7f0600f7;

        public static final int color_numeric_keyboard_default_line_color=0x7f0600f8;

        public static final int color_numeric_keyboard_letter_color=0x7f0600f9;

        public static final int color_numeric_keyboard_line_color=0x7f0600fa;

        public static final int color_numeric_keyboard_number_color=0x7f0600fb;

        public static final int color_numeric_keyboard_word_text_color=0x7f0600fc;

        public static final int color_numeric_keyboard_word_text_press_color=0x7f0600fd;

        public static final int color_numeric_word_text_normal_color=0x7f0600fe;

        public static final int color_numeric_word_text_press_color=0x7f0600ff;

        public static final int color_popup_list_window_text_color_selector=0x7f060100;

        public static final int color_popup_list_window_text_disable_color=0x7f060101;

        public static final int color_popup_list_window_text_normal_color=0x7f060102;

        public static final int color_popup_list_window_text_pressed_color=0x7f060103;

        public static final int color_preference_bg_normal=0x7f060104;

        public static final int color_preference_bg_press=0x7f060105;

        public static final int color_preference_category_divider=0x7f060106;

        public static final int color_preference_category_focus=0x7f060107;

        public static final int color_preference_category_title=0x7f060108;

        public static final int color_preference_jump_status_color=0x7f060109;

        public static final int color_preference_red=0x7f06010a;

        public static final int color_preference_secondary_text_color=0x7f06010b;

        public static final int color_preference_title_color=0x7f06010c;

        public static final int color_progress_background=0x7f06010d;

        public static final int color_roundimageview_outcircle_color=0x7f06010e;

        public static final int color_sau_dialog_appinfo_color=0x7f06010f;

        public static final int color_search_cursor_v19_low_color=0x7f060110;

        public static final int color_search_cursor_v21_high_color=0x7f060111;

        public static final int color_search_icon_color=0x7f060112;

        public static final int color_search_view_bg=0x7f060113;

        public static final int color_search_view_bg_color=0x7f060114;

        public static final int color_search_view_hint_color=0x7f060115;

        public static final int color_search_view_hint_color_selector=0x7f060116;

        public static final int color_search_view_input_text_color=0x7f060117;

        public static final int color_search_view_linear_divider=0x7f060118;

        public static final int color_search_view_normal_hint_color=0x7f060119;

        public static final int color_search_view_normal_hint_color_disable=0x7f06011a;

        public static final int color_search_view_search_background=0x7f06011b;

        public static final int color_search_view_text_color=0x7f06011c;

        public static final int color_searchview_hint_background=0x7f06011d;

        public static final int color_seekbar_background_disable_color=0x7f06011e;

        public static final int color_seekbar_background_normal_color=0x7f06011f;

        public static final int color_seekbar_background_selector=0x7f060120;

        public static final int color_seekbar_progress_disable_color=0x7f060121;

        public static final int color_seekbar_progress_selector=0x7f060122;

        public static final int color_seekbar_thumb_color=0x7f060123;

        public static final int color_select_prefernce_default_tv_color=0x7f060124;

        public static final int color_select_prefernce_focus_tv_color=0x7f060125;

        public static final int color_slide_secletor_item_bg=0x7f060126;

        public static final int color_slide_selector_color_listview_bg=0x7f060127;

        public static final int color_slide_view_item_background_color=0x7f060128;

        public static final int color_slideview_backcolor=0x7f060129;

        public static final int color_slideview_copy_background=0x7f06012a;

        public static final int color_slideview_delete_background=0x7f06012b;

        public static final int color_slideview_delete_divider_color=0x7f06012c;

        public static final int color_slideview_rename_background=0x7f06012d;

        public static final int color_slideview_textcolor=0x7f06012e;

        public static final int color_spiner_background_color=0x7f06012f;

        public static final int color_status_bar_color=0x7f060130;

        public static final int color_support_menu_textcolor_normal=0x7f060131;

        public static final int color_support_menu_textcolor_select=0x7f060132;

        public static final int color_tab_large_default_color=0x7f060133;

        public static final int color_tab_large_resize_default_color=0x7f060134;

        public static final int color_tab_small_default_color=0x7f060135;

        public static final int color_tab_text_normal_color=0x7f060136;

        public static final int color_text_hint=0x7f060137;

        public static final int color_textinput_stroke_color_default=0x7f060138;

        public static final int color_textinput_stroke_color_disabled=0x7f060139;

        public static final int color_tint_list=0x7f06013a;

        public static final int color_tint_selector=0x7f06013b;

        public static final int color_tool_navigation_item_bg=0x7f06013c;

        public static final int color_tool_navigation_item_bg_color=0x7f06013d;

        public static final int color_toolbar_large_title_text_color=0x7f06013e;

        public static final int color_toolbar_subtitle_text_color=0x7f06013f;

        public static final int color_toolbar_title_text_color=0x7f060140;

        public static final int color_upload_or_download_paintcolor=0x7f060141;

        public static final int color_white_30=0x7f060142;

        public static final int common_google_signin_btn_text_dark=0x7f060143;

        public static final int common_google_signin_btn_text_dark_default=0x7f060144;

        public static final int common_google_signin_btn_text_dark_disabled=0x7f060145;

        public static final int common_google_signin_btn_text_dark_focused=0x7f060146;

        public static final int common_google_signin_btn_text_dark_pressed=0x7f060147;

        public static final int common_google_signin_btn_text_light=0x7f060148;

        public static final int common_google_signin_btn_text_light_default=0x7f060149;

        public static final int common_google_signin_btn_text_light_disabled=0x7f06014a;

        public static final int common_google_signin_btn_text_light_focused=0x7f06014b;

        public static final int common_google_signin_btn_text_light_pressed=0x7f06014c;

        public static final int common_google_signin_btn_tint=0x7f06014d;

        public static final int control_highlight_material=0x7f06014e;

        public static final int cyan=0x7f06014f;

        public static final int dialog_title_text_color=0x7f060150;

        public static final int dialog_verify_title=0x7f060151;

        public static final int dim_foreground_disabled_material_dark=0x7f060152;

        public static final int dim_foreground_disabled_material_light=0x7f060153;

        public static final int dim_foreground_material_dark=0x7f060154;

        public static final int dim_foreground_material_light=0x7f060155;

        public static final int ds_list_bg=0x7f060156;

        public static final int edit_view_background=0x7f060157;

        public static final int edittext_hintcolor=0x7f060158;

        public static final int edittext_hintcolor_press=0x7f060159;

        public static final int edittext_text_color=0x7f06015a;

        public static final int edittext_text_hint_color=0x7f06015b;

        public static final int error_color_material_dark=0x7f06015c;

        public static final int error_color_material_light=0x7f06015d;

        public static final int feedbackLoadingViewLargeColor=0x7f06015e;

        public static final int feedbackLoadingViewMediumColor=0x7f06015f;

        public static final int feedbackWhite=0x7f060160;

        public static final int feedback_circle_loading_paintcolor=0x7f060161;

        public static final int feedback_circle_loading_paintcolor_inlist=0x7f060162;

        public static final int flash_text=0x7f060163;

        public static final int foreground_material_dark=0x7f060164;

        public static final int foreground_material_light=0x7f060165;

        public static final int green=0x7f060166;

        public static final int greenBarCheckedDisabledColor=0x7f060167;

        public static final int greenInnerCircleCheckedDisabledColor=0x7f060168;

        public static final int grey=0x7f060169;

        public static final int half_white=0x7f06016a;

        public static final int happy_color=0x7f06016b;

        public static final int heytap_action_bar_title_text_color=0x7f06016c;

        public static final int highlighted_text_material_dark=0x7f06016d;

        public static final int highlighted_text_material_light=0x7f06016e;

        public static final int ht_list_seletor_color_pressed=0x7f06016f;

        public static final int ht_transparence=0x7f060170;

        public static final int ht_window_background_color=0x7f060171;

        public static final int inner_circle_color_theme2=0x7f060172;

        public static final int inner_circle_unchecked_disabled_color_theme2=0x7f060173;

        public static final int light_blue=0x7f060174;

        public static final int list_item_background_no_select=0x7f060175;

        public static final int list_item_background_select=0x7f060176;

        public static final int magenta=0x7f060177;

        public static final int material_blue_grey_800=0x7f060178;

        public static final int material_blue_grey_900=0x7f060179;

        public static final int material_blue_grey_950=0x7f06017a;

        public static final int material_deep_teal_200=0x7f06017b;

        public static final int material_deep_teal_500=0x7f06017c;

        public static final int material_grey_100=0x7f06017d;

        public static final int material_grey_300=0x7f06017e;

        public static final int material_grey_50=0x7f06017f;

        public static final int material_grey_600=0x7f060180;

        public static final int material_grey_800=0x7f060181;

        public static final int material_grey_850=0x7f060182;

        public static final int material_grey_900=0x7f060183;

        public static final int navigation_bar_color=0x7f060184;

        public static final int near_tab_large_dark_color=0x7f060185;

        public static final int near_tab_large_light_color=0x7f060186;

        public static final int nearmepay_button_color=0x7f060187;

        public static final int nearmepay_dialog_text_color=0x7f060188;

        public static final int nearmepay_dialog_text_shadow_color=0x7f060189;

        public static final int nearmepay_dialog_toast_text_color=0x7f06018a;

        public static final int nearmepay_elegant_title_black=0x7f06018b;

        public static final int nearmepay_text_black=0x7f06018c;

        public static final int nearmepay_title_shadowlight_color=0x7f06018d;

        public static final int nearmepay_title_text_color=0x7f06018e;

        public static final int notification_action_color_filter=0x7f06018f;

        public static final int notification_icon_bg_color=0x7f060190;

        public static final int notification_material_background_media_default_color=0x7f060191;

        public static final int one_key_reg_success_tips_bg=0x7f060192;

        public static final int op_btn_colored_raised_text_material_light=0x7f060193;

        public static final int op_btn_colored_text_material_dark=0x7f060194;

        public static final int op_btn_ripple_material_light=0x7f060195;

        public static final int outer_circle_checked_disabled_color_theme2=0x7f060196;

        public static final int outer_circle_unchecked_color_theme2=0x7f060197;

        public static final int outer_circle_unchecked_disabled_color_theme2=0x7f060198;

        public static final int picker=0x7f060199;

        public static final int preference_fallback_accent_color=0x7f06019a;

        public static final int primary_dark_material_dark=0x7f06019b;

        public static final int primary_dark_material_light=0x7f06019c;

        public static final int primary_material_dark=0x7f06019d;

        public static final int primary_material_light=0x7f06019e;

        public static final int primary_text_default_material_dark=0x7f06019f;

        public static final int primary_text_default_material_light=0x7f0601a0;

        public static final int primary_text_disabled_material_dark=0x7f0601a1;

        public static final int primary_text_disabled_material_light=0x7f0601a2;

        public static final int progress_color=0x7f0601a3;

        public static final int purpleBarCheckedDisabledColor=0x7f0601a4;

        public static final int purpleInnerCircleCheckedDisabledColor=0x7f0601a5;

        public static final int red=0x7f0601a6;

        public static final int redBarCheckedDisabledColor=0x7f0601a7;

        public static final int redInnerCircleCheckedDisabledColor=0x7f0601a8;

        public static final int result_points=0x7f0601a9;

        public static final int result_text=0x7f0601aa;

        public static final int result_view=0x7f0601ab;

        public static final int ripple_material_dark=0x7f0601ac;

        public static final int ripple_material_light=0x7f0601ad;

        public static final int sad_color=0x7f0601ae;

        public static final int search_view_window_mask=0x7f0601af;

        public static final int secondary_text_default_material_dark=0x7f0601b0;

        public static final int secondary_text_default_material_light=0x7f0601b1;

        public static final int secondary_text_disabled_material_dark=0x7f0601b2;

        public static final int secondary_text_disabled_material_light=0x7f0601b3;

        public static final int selector_logout_text_color=0x7f0601b4;

        public static final int sign_card_calender_item_text_credit=0x7f0601b5;

        public static final int skyblueBarCheckedDisabledColor=0x7f0601b6;

        public static final int skyblueInnerCircleCheckedDisabledColor=0x7f0601b7;

        public static final int status_bar_background=0x7f0601b8;

        public static final int status_text=0x7f0601b9;

        public static final int support_abc_background_cache_hint_selector_material_light=0x7f0601ba;

        public static final int support_abc_primary_text_disable_only_material_dark=0x7f0601bb;

        public static final int support_abc_primary_text_disable_only_material_light=0x7f0601bc;

        public static final int support_abc_primary_text_material_dark=0x7f0601bd;

        public static final int support_abc_primary_text_material_light=0x7f0601be;

        public static final int support_abc_search_url_text=0x7f0601bf;

        public static final int support_abc_search_url_text_normal=0x7f0601c0;

        public static final int support_abc_search_url_text_pressed=0x7f0601c1;

        public static final int support_abc_search_url_text_selected=0x7f0601c2;

        public static final int support_abc_secondary_text_material_dark=0x7f0601c3;

        public static final int support_abc_secondary_text_material_light=0x7f0601c4;

        public static final int support_background_material_light=0x7f0601c5;

        public static final int support_bright_foreground_disabled_material_dark=0x7f0601c6;

        public static final int support_bright_foreground_disabled_material_light=0x7f0601c7;

        public static final int support_bright_foreground_material_dark=0x7f0601c8;

        public static final int support_bright_foreground_material_light=0x7f0601c9;

        public static final int support_button_material_dark=0x7f0601ca;

        public static final int support_button_material_light=0x7f0601cb;

        public static final int support_highlighted_text_material_light=0x7f0601cc;

        public static final int support_hint_foreground_material_dark=0x7f0601cd;

        public static final int support_hint_foreground_material_light=0x7f0601ce;

        public static final int support_link_text_material_light=0x7f0601cf;

        public static final int support_material_deep_teal_500=0x7f0601d0;

        public static final int support_primary_dark_material_dark=0x7f0601d1;

        public static final int support_primary_dark_material_light=0x7f0601d2;

        public static final int support_primary_text_default_material_dark=0x7f0601d3;

        public static final int support_primary_text_default_material_light=0x7f0601d4;

        public static final int support_primary_text_disabled_material_dark=0x7f0601d5;

        public static final int support_primary_text_disabled_material_light=0x7f0601d6;

        public static final int support_ripple_material_dark=0x7f0601d7;

        public static final int support_ripple_material_light=0x7f0601d8;

        public static final int support_secondary_text_default_material_dark=0x7f0601d9;

        public static final int support_secondary_text_default_material_light=0x7f0601da;

        public static final int support_secondary_text_disabled_material_dark=0x7f0601db;

        public static final int support_secondary_text_disabled_material_light=0x7f0601dc;

        public static final int support_switch_thumb_disabled_material_dark=0x7f0601dd;

        public static final int support_switch_thumb_disabled_material_light=0x7f0601de;

        public static final int support_switch_thumb_material_dark=0x7f0601df;

        public static final int support_switch_thumb_material_light=0x7f0601e0;

        public static final int support_switch_thumb_normal_material_dark=0x7f0601e1;

        public static final int support_switch_thumb_normal_material_light=0x7f0601e2;

        public static final int switch_outer_circle_color=0x7f0601e3;

        public static final int switch_outer_circle_disable_color=0x7f0601e4;

        public static final int switch_thumb_disabled_material_dark=0x7f0601e5;

        public static final int switch_thumb_disabled_material_light=0x7f0601e6;

        public static final int switch_thumb_material_dark=0x7f0601e7;

        public static final int switch_thumb_material_light=0x7f0601e8;

        public static final int switch_thumb_normal_material_dark=0x7f0601e9;

        public static final int switch_thumb_normal_material_light=0x7f0601ea;

        public static final int switch_unchecked_bar_color=0x7f0601eb;

        public static final int switch_unchecked_bar_disabled_color=0x7f0601ec;

        public static final int tablayout_background=0x7f0601ed;

        public static final int tablayout_indicator_background=0x7f0601ee;

        public static final int tablayout_small_tabtext_color=0x7f0601ef;

        public static final int tabtext_hintcolor=0x7f0601f0;

        public static final int text_color=0x7f0601f1;

        public static final int text_sign_card_sign=0x7f0601f2;

        public static final int theme1_SpinnerItem_text_color=0x7f0601f3;

        public static final int theme1_alert_dialog_content_text_color=0x7f0601f4;

        public static final int theme1_alert_dialog_title_text_color=0x7f0601f5;

        public static final int theme1_autocomplete_text_color=0x7f0601f6;

        public static final int theme1_compoundbutton_text_color=0x7f0601f7;

        public static final int theme1_compoundbutton_textcolor_disable=0x7f0601f8;

        public static final int theme1_compoundbutton_textcolor_nomal=0x7f0601f9;

        public static final int theme1_dialog_button_divider_color=0x7f0601fa;

        public static final int theme1_dialog_button_text_color_bottom=0x7f0601fb;

        public static final int theme1_dialog_button_text_color_center=0x7f0601fc;

        public static final int theme1_dialog_content_text_color_large=0x7f0601fd;

        public static final int theme1_dialog_content_text_color_small=0x7f0601fe;

        public static final int theme1_dialog_title_text_color=0x7f0601ff;

        public static final int theme1_edit_text_color=0x7f060200;

        public static final int theme1_list_seletor_color_pressed=0x7f060201;

        public static final int theme1_list_separator_text_color=0x7f060202;

        public static final int theme1_list_text_color_large=0x7f060203;

        public static final int theme1_list_text_color_small=0x7f060204;

        public static final int theme1_menu_text_color_selector=0x7f060205;

        public static final int theme1_number_normal_text_color=0x7f060206;

        public static final int theme1_preference_category_text_color=0x7f060207;

        public static final int theme1_primary_text_dark=0x7f060208;

        public static final int theme1_primary_text_disable_only=0x7f060209;

        public static final int theme1_textview_content_text_color=0x7f06020a;

        public static final int theme1_textview_default_disable=0x7f06020b;

        public static final int theme1_textview_default_normal=0x7f06020c;

        public static final int theme1_textview_default_selected=0x7f06020d;

        public static final int theme1_textview_title_text_color=0x7f06020e;

        public static final int theme1_title_text_color_large=0x7f06020f;

        public static final int theme1_touchsearch_popupwin_main_textcolor=0x7f060210;

        public static final int theme1_touchsearch_popupwin_sub_textcolor=0x7f060211;

        public static final int theme1_touchsearchview_key_text_unpressed_color=0x7f060212;

        public static final int theme1_touchsearchview_text_color=0x7f060213;

        public static final int theme1_transparence=0x7f060214;

        public static final int theme1_window_background_color=0x7f060215;

        public static final int theme2CheckTextColor=0x7f060216;

        public static final int theme2HintTextColor=0x7f060217;

        public static final int theme2_btn_gray_color=0x7f060218;

        public static final int theme2_contorl_icon_color_active_dark=0x7f060219;

        public static final int theme2_contorl_icon_color_active_default=0x7f06021a;

        public static final int theme2_contorl_icon_color_active_light=0x7f06021b;

        public static final int theme2_contorl_icon_color_inactive_dark=0x7f06021c;

        public static final int theme2_contorl_icon_color_inactive_default=0x7f06021d;

        public static final int theme2_contorl_icon_color_inactive_light=0x7f06021e;

        public static final int theme2_loading_dialog_button=0x7f06021f;

        public static final int theme2_progress_background=0x7f060220;

        public static final int theme2_seekbar_background_color=0x7f060221;

        public static final int theme2_seekbar_progress_selector=0x7f060222;

        public static final int titleColor=0x7f060223;

        public static final int title_new_black=0x7f060224;

        public static final int title_text_color_black_alpha_100=0x7f060225;

        public static final int tool_tips_dismiss_background_color=0x7f060226;

        public static final int toolbar_background=0x7f060227;

        public static final int toolbar_dividercolor=0x7f060228;

        public static final int toolbar_popupwindowbrckground=0x7f060229;

        public static final int toolbar_popupwindowcolor=0x7f06022a;

        public static final int toolbar_subtitletextcolor=0x7f06022b;

        public static final int toolbar_titletextcolor=0x7f06022c;

        public static final int tooltip_background_dark=0x7f06022d;

        public static final int tooltip_background_light=0x7f06022e;

        public static final int transparent=0x7f06022f;

        public static final int transparent_60=0x7f060230;

        /**
         * uc_color_26FF931B and the next field differ only in letter case. Java names are
         * case-sensitive, so these are two separate entries with two ids, 0x7f060231 and 0x7f060232.
         * Referring to the wrong one compiles without error.
         */
        public static final int uc_color_26FF931B=0x7f060231;

        /**
         * This lowercase twin sorts directly after its uppercase form, because '2' and '6' match and
         * 'F' (0x46) comes before 'f' (0x66).
         */
        public static final int uc_color_26ff931b=0x7f060232;

        public static final int uc_color_30_000000=0x7f060233;

        public static final int uc_color_80_000000=0x7f060234;

        public static final int uc_color_BBC0CB=0x7f060235;

        public static final int uc_color_CCCCCC=0x7f060236;

        public static final int uc_color_F9F9F9=0x7f060237;

        public static final int uc_color_FF931B=0x7f060238;

        public static final int uc_delete_alert_dialog_button_warning_color=0x7f060239;

        public static final int uc_delete_alert_dialog_button_warning_color_disable=0x7f06023a;

        public static final int uc_green_bkg=0x7f06023b;

        public static final int uc_vip_color_btn_background_color=0x7f06023c;

        public static final int uc_vip_color_btn_background_color_light=0x7f06023d;

        public static final int upgrade_dialg_bg_color=0x7f06023e;

        public static final int usercenter_activity_orange=0x7f06023f;

        public static final int usercenter_activity_red=0x7f060240;

        public static final int usercenter_blue_text_color=0x7f060241;

        public static final int usercenter_dark_text_color=0x7f060242;

        public static final int usercenter_heytap_green_button_color=0x7f060243;

        public static final int usercenter_htos_3_green_color=0x7f060244;

        public static final int usercenter_light_text_color=0x7f060245;

        public static final int usercenter_little_light_text_color=0x7f060246;

        public static final int usercenter_middle_text_color=0x7f060247;

        public static final int usercenter_orange=0x7f060248;

        public static final int usercenter_oringe_text_color=0x7f060249;

        public static final int usercenter_week_red=0x7f06024a;

        public static final int usercenter_white_color_translucency=0x7f06024b;

        public static final int usercenter_white_text_color=0x7f06024c;

        public static final int viewfinder_laser=0x7f06024d;

        public static final int viewfinder_mask=0x7f06024e;

        public static final int white=0x7f06024f;

        public static final int white_border=0x7f060250;

        public static final int white_capture=0x7f060251;

        public static final int yellow=0x7f060252;

        public static final int yellowBarCheckedDisabledColor=0x7f060253;

        /**
         * This is the last entry, index 0x0254, which is 596. So the class holds 597 color ids, from
         * 0x7f060000 to 0x7f060254. A new id that sorts after this name would take 0x7f060255.
         */
        public static final int yellowInnerCircleCheckedDisabledColor=0x7f060254;
    }

    /**
     * Holds the integer IDs of drawable resources as Java compile-time constants. Each value must
     * match the entry the app's resource table holds for the same name. Code hands these IDs to the
     * Android resource lookup, so a wrong value loads a different drawable or makes the lookup throw
     * Resources.NotFoundException.
     */
    public static final class drawable {

        /**
         * IDs follow the Android layout 0xPPTTEEEE. The top byte is the package (0x7f), the next byte
         * is the resource type (0x08, shared by every constant in this class), and the low 16 bits are
         * the entry index. Here 0x7f08007a splits into 0x7f, 0x08 and entry 0x007a = 122.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08007a;

        /**
         * Values rise by exactly one in name order: 0x7f08007b is one past 0x7f08007a. Adding or
         * removing a name shifts the value of every name that sorts after it. An ID saved in one build
         * can therefore name a different drawable in another, so persist or transmit the name rather
         * than the number.
         */
        public static final int abc_action_bar_item_background_material = 0x7f08007b;

        public static final int abc_btn_borderless_material = 0x7f08007c;

        public static final int abc_btn_check_material = 0x7f08007d;

        /**
         * The numeric suffixes are not offsets. abc_btn_check_to_on_mtrl_000 is 0x7f08007e and _015 is
         * 0x7f08007f, adjacent although the suffixes differ by 15.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007e;

        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007f;

        public static final int abc_btn_colored_material = 0x7f080080;

        public static final int abc_btn_default_mtrl_shape = 0x7f080081;

        public static final int abc_btn_radio_material = 0x7f080082;

        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080083;

        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080084;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080085;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080086;

        public static final int abc_cab_background_internal_bg = 0x7f080087;

        public static final int abc_cab_background_top_material = 0x7f080088;

        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080089;

        public static final int abc_control_background_material = 0x7f08008a;

        public static final int abc_dialog_material_background = 0x7f08008b;

        public static final int abc_edit_text_material = 0x7f08008c;

        public static final int abc_ic_ab_back_material = 0x7f08008d;

        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008e;

        public static final int abc_ic_clear_material = 0x7f08008f;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080090;

        public static final int abc_ic_go_search_api_material = 0x7f080091;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080092;

        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080093;

        public static final int abc_ic_menu_overflow_material = 0x7f080094;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080095;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080096;

        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080097;

        public static final int abc_ic_search_api_material = 0x7f080098;

        public static final int abc_ic_star_black_16dp = 0x7f080099;

        public static final int abc_ic_star_black_36dp = 0x7f08009a;

        public static final int abc_ic_star_black_48dp = 0x7f08009b;

        public static final int abc_ic_star_half_black_16dp = 0x7f08009c;

        public static final int abc_ic_star_half_black_36dp = 0x7f08009d;

        public static final int abc_ic_star_half_black_48dp = 0x7f08009e;

        public static final int abc_ic_voice_search_api_material = 0x7f08009f;

        public static final int abc_item_background_holo_dark = 0x7f0800a0;

        public static final int abc_item_background_holo_light = 0x7f0800a1;

        public static final int abc_list_divider_material = 0x7f0800a2;

        public static final int abc_list_divider_mtrl_alpha = 0x7f0800a3;

        public static final int abc_list_focused_holo = 0x7f0800a4;

        public static final int abc_list_longpressed_holo = 0x7f0800a5;

        public static final int abc_list_pressed_holo_dark = 0x7f0800a6;

        public static final int abc_list_pressed_holo_light = 0x7f0800a7;

        public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a8;

        public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a9;

        public static final int abc_list_selector_disabled_holo_dark = 0x7f0800aa;

        public static final int abc_list_selector_disabled_holo_light = 0x7f0800ab;

        public static final int abc_list_selector_holo_dark = 0x7f0800ac;

        public static final int abc_list_selector_holo_light = 0x7f0800ad;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ae;

        public static final int abc_popup_background_mtrl_mult = 0x7f0800af;

        public static final int abc_ratingbar_indicator_material = 0x7f0800b0;

        public static final int abc_ratingbar_material = 0x7f0800b1;

        public static final int abc_ratingbar_small_material = 0x7f0800b2;

        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b3;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b4;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b5;

        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b6;

        public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800b7;

        public static final int abc_seekbar_thumb_material = 0x7f0800b8;

        public static final int abc_seekbar_tick_mark_material = 0x7f0800b9;

        public static final int abc_seekbar_track_material = 0x7f0800ba;

        public static final int abc_spinner_mtrl_am_alpha = 0x7f0800bb;

        public static final int abc_spinner_textfield_background_material = 0x7f0800bc;

        public static final int abc_switch_thumb_material = 0x7f0800bd;

        public static final int abc_switch_track_mtrl_alpha = 0x7f0800be;

        public static final int abc_tab_indicator_material = 0x7f0800bf;

        public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800c0;

        public static final int abc_text_cursor_material = 0x7f0800c1;

        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800c2;

        public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800c3;

        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800c4;

        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800c5;

        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800c6;

        public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800c7;

        public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800c8;

        public static final int abc_textfield_default_mtrl_alpha = 0x7f0800c9;

        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ca;

        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800cb;

        public static final int abc_textfield_search_material = 0x7f0800cc;

        public static final int abc_vector_test = 0x7f0800cd;

        public static final int activity_bg = 0x7f0800ce;

        public static final int activity_bg_white = 0x7f0800cf;

        public static final int activity_manage_pwd_bottom = 0x7f0800d0;

        public static final int activity_manage_pwd_middle = 0x7f0800d1;

        public static final int activity_manage_pwd_single = 0x7f0800d2;

        public static final int activity_manage_pwd_top = 0x7f0800d3;

        public static final int activity_rename_guide_back = 0x7f0800d4;

        public static final int anim = 0x7f0800d5;

        public static final int arrow_right = 0x7f0800d6;

        public static final int auth_icon_failed = 0x7f0800d7;

        public static final int auth_icon_succeed = 0x7f0800d8;

        public static final int auth_icon_tag = 0x7f0800d9;

        public static final int banner_black_background = 0x7f0800da;

        public static final int banner_gray_radius = 0x7f0800db;

        public static final int banner_white_radius = 0x7f0800dc;

        public static final int bar_shadow = 0x7f0800dd;

        public static final int bg_activity_expire = 0x7f0800de;

        public static final int bg_address_tag_extra_add = 0x7f0800df;

        public static final int bg_address_tag_extra_edit = 0x7f0800e0;

        public static final int bg_address_tag_nomal = 0x7f0800e1;

        public static final int bg_address_tag_nomal_green = 0x7f0800e2;

        public static final int bg_address_tag_press = 0x7f0800e3;

        public static final int bg_address_tag_press_extra = 0x7f0800e4;

        public static final int bg_address_tag_press_green = 0x7f0800e5;

        public static final int bg_avatar = 0x7f0800e6;

        public static final int bg_cornes_rect_dadada = 0x7f0800e7;

        public static final int bg_cornes_rect_ededed = 0x7f0800e8;

        public static final int bg_day_sign_enable = 0x7f0800e9;

        public static final int bg_day_sign_selected = 0x7f0800ea;

        public static final int bg_day_sign_unenable = 0x7f0800eb;

        public static final int bg_earn_credit_btn = 0x7f0800ec;

        public static final int bg_expire = 0x7f0800ed;

        public static final int bg_modify_username = 0x7f0800ee;

        public static final int bg_nothing = 0x7f0800ef;

        public static final int bg_onekey_reg_downdown_press = 0x7f0800f0;

        public static final int bg_reserve_detail_header_normal = 0x7f0800f1;

        public static final int bg_reserve_detail_header_timeout = 0x7f0800f2;

        public static final int bg_reserve_problems_item = 0x7f0800f3;

        public static final int bg_ripple = 0x7f0800f4;

        public static final int bg_select_net_btn_right = 0x7f0800f5;

        public static final int bg_select_server_net = 0x7f0800f6;

        public static final int bg_service_item = 0x7f0800f7;

        public static final int bg_sign_btn_enable = 0x7f0800f8;

        public static final int bg_sign_btn_unenable = 0x7f0800f9;

        public static final int bg_sign_gift_dialog = 0x7f0800fa;

        public static final int bg_sign_gift_grey_dialog = 0x7f0800fb;

        public static final int bg_user_avatar = 0x7f0800fc;

        public static final int bg_user_avatar_edit = 0x7f0800fd;

        public static final int bg_user_avatar_edit_2 = 0x7f0800fe;

        public static final int bg_user_setting_press = 0x7f0800ff;

        public static final int bg_vip_homepage_header = 0x7f080100;

        public static final int bg_vip_main_header = 0x7f080101;

        public static final int bottom_dialog_btn_shape_normal = 0x7f080102;

        public static final int bottom_dialog_btn_shape_pressed = 0x7f080103;

        public static final int bottom_white_bg = 0x7f080104;

        public static final int btn_add_row_theme2 = 0x7f080105;

        public static final int btn_app_expander_open_theme2 = 0x7f080106;

        public static final int btn_backselect = 0x7f080107;

        /**
         * The six frames _000 to _005 hold consecutive IDs 0x7f080108 to 0x7f08010d. Computing frame k
         * as the _000 value plus k works only while no other name sorts between them. Reading the
         * named field for each frame does not depend on that.
         */
        public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 0x7f080108;

        public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 0x7f080109;

        public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 0x7f08010a;

        public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 0x7f08010b;

        public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 0x7f08010c;

        public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 0x7f08010d;

        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 0x7f08010e;

        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 0x7f08010f;

        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 0x7f080110;

        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 0x7f080111;

        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 0x7f080112;

        public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 0x7f080113;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 0x7f080114;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 0x7f080115;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 0x7f080116;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 0x7f080117;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 0x7f080118;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 0x7f080119;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 0x7f08011a;

        public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 0x7f08011b;

        public static final int btn_checkbox_to_on_mtrl_000 = 0x7f08011c;

        public static final int btn_checkbox_to_on_mtrl_001 = 0x7f08011d;

        public static final int btn_checkbox_to_on_mtrl_002 = 0x7f08011e;

        public static final int btn_checkbox_to_on_mtrl_003 = 0x7f08011f;

        public static final int btn_checkbox_to_on_mtrl_004 = 0x7f080120;

        public static final int btn_checkbox_to_on_mtrl_005 = 0x7f080121;

        public static final int btn_checkbox_to_on_mtrl_005_disable = 0x7f080122;

        public static final int btn_checkbox_to_on_mtrl_disable = 0x7f080123;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 0x7f080124;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 0x7f080125;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 0x7f080126;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 0x7f080127;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 0x7f080128;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 0x7f080129;

        public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 0x7f08012a;

        public static final int btn_circle_checkbox_to_on_mtrl_000 = 0x7f08012b;

        public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 0x7f08012c;

        public static final int btn_circle_checkbox_to_on_mtrl_001 = 0x7f08012d;

        public static final int btn_circle_checkbox_to_on_mtrl_002 = 0x7f08012e;

        public static final int btn_circle_checkbox_to_on_mtrl_003 = 0x7f08012f;

        public static final int btn_circle_checkbox_to_on_mtrl_004 = 0x7f080130;

        public static final int btn_circle_checkbox_to_on_mtrl_005 = 0x7f080131;

        public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 0x7f080132;

        public static final int btn_default_material_theme2 = 0x7f080133;

        public static final int btn_delete_row_theme2 = 0x7f080134;

        public static final int btn_detail_theme2 = 0x7f080135;

        public static final int btn_list_theme2 = 0x7f080136;

        public static final int btn_login_disabled = 0x7f080137;

        public static final int btn_login_normal = 0x7f080138;

        public static final int btn_login_pressed = 0x7f080139;

        public static final int btn_low_shape_normal = 0x7f08013a;

        public static final int btn_low_shape_pressed = 0x7f08013b;

        public static final int btn_more_theme2 = 0x7f08013c;

        public static final int btn_n = 0x7f08013d;

        public static final int btn_p = 0x7f08013e;

        /**
         * The frames _000 to _010 hold the eleven consecutive IDs 0x7f08013f to 0x7f080149. The zero
         * padding keeps _010 after _009 in name order. Without it, "10" would sort between "1" and "2"
         * and the IDs would no longer follow frame order.
         */
        public static final int btn_radio_to_on_mtrl_000 = 0x7f08013f;

        public static final int btn_radio_to_on_mtrl_001 = 0x7f080140;

        public static final int btn_radio_to_on_mtrl_002 = 0x7f080141;

        public static final int btn_radio_to_on_mtrl_003 = 0x7f080142;

        public static final int btn_radio_to_on_mtrl_004 = 0x7f080143;

        public static final int btn_radio_to_on_mtrl_005 = 0x7f080144;

        public static final int btn_radio_to_on_mtrl_006 = 0x7f080145;

        public static final int btn_radio_to_on_mtrl_007 = 0x7f080146;

        public static final int btn_radio_to_on_mtrl_008 = 0x7f080147;

        public static final int btn_radio_to_on_mtrl_009 = 0x7f080148;

        public static final int btn_radio_to_on_mtrl_010 = 0x7f080149;

        /**
         * This entry comes right after the last frame, so 0x7f08013f + 11 = 0x7f08014a is this
         * disabled drawable and not a twelfth frame. Loops over the frames must stop at _010.
         */
        public static final int btn_radio_to_on_mtrl_checked_disable = 0x7f08014a;

        public static final int btn_radio_to_on_mtrl_disable = 0x7f08014b;

        /**
         * The _disable and _theme2 variants sort next to their base frame: _000 is 0x7f08014c,
         * _000_disable is 0x7f08014d, _000_theme2 is 0x7f08014e, and _001 is 0x7f08014f. Frame IDs in
         * this group are therefore not evenly spaced.
         */
        public static final int btn_special_checkbox_to_on_mtrl_000 = 0x7f08014c;

        public static final int btn_special_checkbox_to_on_mtrl_000_disable = 0x7f08014d;

        public static final int btn_special_checkbox_to_on_mtrl_000_theme2 = 0x7f08014e;

        public static final int btn_special_checkbox_to_on_mtrl_001 = 0x7f08014f;

        public static final int btn_special_checkbox_to_on_mtrl_002 = 0x7f080150;

        public static final int btn_special_checkbox_to_on_mtrl_003 = 0x7f080151;

        public static final int btn_special_checkbox_to_on_mtrl_004 = 0x7f080152;

        public static final int btn_special_checkbox_to_on_mtrl_005 = 0x7f080153;

        public static final int btn_special_checkbox_to_on_mtrl_006 = 0x7f080154;

        public static final int btn_special_checkbox_to_on_mtrl_007 = 0x7f080155;

        public static final int btn_special_checkbox_to_on_mtrl_008 = 0x7f080156;

        public static final int btn_special_checkbox_to_on_mtrl_009 = 0x7f080157;

        public static final int btn_special_checkbox_to_on_mtrl_009_disable = 0x7f080158;

        public static final int btn_special_checkbox_to_on_mtrl_009_theme2 = 0x7f080159;

        public static final int btn_theme2_add_row = 0x7f08015a;

        public static final int btn_theme2_delete_ripple = 0x7f08015b;

        public static final int btn_theme2_delete_row = 0x7f08015c;

        public static final int btn_writecornes_disabled = 0x7f08015d;

        public static final int btn_writecornes_normal = 0x7f08015e;

        public static final int btn_writecornes_pressed = 0x7f08015f;

        public static final int button_state_anim_material = 0x7f080160;

        public static final int button_state_list_anim_material = 0x7f080161;

        public static final int captcha_dialog_close_selector = 0x7f080162;

        public static final int captcha_pop_close_normal = 0x7f080163;

        public static final int captcha_pop_close_pressed = 0x7f080164;

        public static final int check_rigs_stoken = 0x7f080165;

        public static final int circle = 0x7f080166;

        public static final int circle_progress_bar = 0x7f080167;

        public static final int circle_progress_bar_bg = 0x7f080168;

        public static final int close = 0x7f080169;

        public static final int close_hint = 0x7f08016a;

        public static final int cloud_guide = 0x7f08016b;

        public static final int color_actionbar_back_normal = 0x7f08016c;

        public static final int color_actionbar_back_white = 0x7f08016d;

        public static final int color_alert_btn_colorful_white_middle_disable = 0x7f08016e;

        public static final int color_alert_btn_colorful_white_middle_normal = 0x7f08016f;

        public static final int color_alert_btn_colorful_white_middle_pressed = 0x7f080170;

        public static final int color_alert_button_bottom_background = 0x7f080171;

        public static final int color_alert_button_left = 0x7f080172;

        public static final int color_alert_button_right = 0x7f080173;

        public static final int color_alert_dialog_bg_with_shadow = 0x7f080174;

        public static final int color_alert_dialog_bg_with_shadow_54 = 0x7f080175;

        public static final int color_alert_dialog_bg_with_shadow_66 = 0x7f080176;

        public static final int color_alert_dialog_button = 0x7f080177;

        public static final int color_alertdialog_button_background = 0x7f080178;

        public static final int color_alertdialog_content_background = 0x7f080179;

        public static final int color_alertdialog_content_full_background = 0x7f08017a;

        public static final int color_alertdialog_full_background = 0x7f08017b;

        public static final int color_alertdialog_list_area = 0x7f08017c;

        public static final int color_alertdialog_title_bar = 0x7f08017d;

        public static final int color_back_arrow = 0x7f08017e;

        public static final int color_back_arrow_disabled = 0x7f08017f;

        public static final int color_back_arrow_inverse_normal = 0x7f080180;

        public static final int color_back_arrow_inverse_pressed = 0x7f080181;

        public static final int color_back_arrow_inverse_selector = 0x7f080182;

        public static final int color_back_arrow_normal = 0x7f080183;

        public static final int color_back_arrow_pressed = 0x7f080184;

        public static final int color_bottom_tool_navigation_item_bg = 0x7f080185;

        public static final int color_btn_check_mark = 0x7f080186;

        public static final int color_btn_colorful_white_disabled = 0x7f080187;

        public static final int color_btn_colorful_white_middle = 0x7f080188;

        public static final int color_btn_colorful_white_normal = 0x7f080189;

        public static final int color_btn_colorful_white_pressed = 0x7f08018a;

        public static final int color_btn_delete = 0x7f08018b;

        public static final int color_btn_delete_disabled = 0x7f08018c;

        public static final int color_btn_delete_normal = 0x7f08018d;

        public static final int color_btn_delete_pressed = 0x7f08018e;

        public static final int color_btn_detail = 0x7f08018f;

        public static final int color_btn_eye_off = 0x7f080190;

        public static final int color_btn_eye_off_anim = 0x7f080191;

        public static final int color_btn_eye_on = 0x7f080192;

        public static final int color_btn_eye_on_anim = 0x7f080193;

        public static final int color_btn_large = 0x7f080194;

        public static final int color_btn_large_light = 0x7f080195;

        public static final int color_btn_next = 0x7f080196;

        public static final int color_btn_next_disabled = 0x7f080197;

        public static final int color_btn_next_focus = 0x7f080198;

        public static final int color_btn_next_normal = 0x7f080199;

        public static final int color_btn_next_pressed = 0x7f08019a;

        public static final int color_btn_radio_off = 0x7f08019b;

        public static final int color_btn_radio_off_disable = 0x7f08019c;

        public static final int color_btn_radio_off_to_on_animation = 0x7f08019d;

        public static final int color_btn_radio_on = 0x7f08019e;

        public static final int color_btn_radio_on_disable = 0x7f08019f;

        public static final int color_btn_radio_on_to_off_animation = 0x7f0801a0;

        public static final int color_btn_select = 0x7f0801a1;

        public static final int color_btn_select_disable = 0x7f0801a2;

        public static final int color_btn_select_normal = 0x7f0801a3;

        public static final int color_btn_select_pressed = 0x7f0801a4;

        public static final int color_btn_small = 0x7f0801a5;

        public static final int color_btn_small_light = 0x7f0801a6;

        public static final int color_btn_stress = 0x7f0801a7;

        public static final int color_btn_stress_disabled = 0x7f0801a8;

        public static final int color_btn_stress_normal = 0x7f0801a9;

        public static final int color_btn_stress_pressed = 0x7f0801aa;

        public static final int color_checkbox_part_to_selected = 0x7f0801ab;

        public static final int color_checkbox_part_to_unselected = 0x7f0801ac;

        public static final int color_checkbox_selected_to_part = 0x7f0801ad;

        public static final int color_checkbox_selected_to_unselected = 0x7f0801ae;

        public static final int color_checkbox_unselected_to_part = 0x7f0801af;

        public static final int color_checkbox_unselected_to_selected = 0x7f0801b0;

        public static final int color_delete_alert_dialog_bottom = 0x7f0801b1;

        public static final int color_delete_alert_dialog_bottom_pressed = 0x7f0801b2;

        public static final int color_delete_alert_dialog_default = 0x7f0801b3;

        public static final int color_delete_alert_dialog_list_bottom = 0x7f0801b4;

        public static final int color_delete_alert_dialog_list_middle = 0x7f0801b5;

        public static final int color_delete_alert_dialog_list_top = 0x7f0801b6;

        public static final int color_delete_alert_dialog_middle = 0x7f0801b7;

        public static final int color_delete_alert_dialog_middle_pressed = 0x7f0801b8;

        public static final int color_delete_alert_dialog_top = 0x7f0801b9;

        public static final int color_delete_alert_dialog_top_no_divider = 0x7f0801ba;

        public static final int color_delete_alert_dialog_top_no_divider_pressed = 0x7f0801bb;

        public static final int color_delete_alert_dialog_top_pressed = 0x7f0801bc;

        public static final int color_delete_alert_middle_shape_pressed = 0x7f0801bd;

        public static final int color_delete_alert_shape_normal = 0x7f0801be;

        public static final int color_delete_alert_shape_pressed = 0x7f0801bf;

        public static final int color_divider_horizontal_default = 0x7f0801c0;

        public static final int color_divider_horizontal_without_padding = 0x7f0801c1;

        public static final int color_divider_preference_default = 0x7f0801c2;

        public static final int color_divider_preference_group = 0x7f0801c3;

        public static final int color_divider_preference_icon_group = 0x7f0801c4;

        public static final int color_edit_text_delete_icon_normal = 0x7f0801c5;

        public static final int color_edit_text_delete_icon_pressed = 0x7f0801c6;

        public static final int color_edittext_default_background = 0x7f0801c7;

        public static final int color_edittext_default_background_focus = 0x7f0801c8;

        public static final int color_edittext_default_background_normal = 0x7f0801c9;

        public static final int color_edittext_password_icon = 0x7f0801ca;

        public static final int color_edittext_warning_background = 0x7f0801cb;

        public static final int color_edittext_warning_background_normal = 0x7f0801cc;

        public static final int color_font_size_cut = 0x7f0801cd;

        public static final int color_font_size_progress = 0x7f0801ce;

        public static final int color_group_list_selector_item = 0x7f0801cf;

        public static final int color_ic_contact_picture = 0x7f0801d0;

        public static final int color_install_load_progress_circle_load = 0x7f0801d1;

        public static final int color_install_load_progress_circle_pause = 0x7f0801d2;

        public static final int color_install_load_progress_circle_reload = 0x7f0801d3;

        public static final int color_internet_label_white_button = 0x7f0801d4;

        public static final int color_internet_label_white_button_normal = 0x7f0801d5;

        public static final int color_internet_label_white_button_pressed = 0x7f0801d6;

        public static final int color_like_icon = 0x7f0801d7;

        public static final int color_like_icon_normal = 0x7f0801d8;

        public static final int color_like_icon_pressed = 0x7f0801d9;

        public static final int color_listitem_backgroud_full = 0x7f0801da;

        public static final int color_listitem_backgroud_full_normal = 0x7f0801db;

        public static final int color_listitem_backgroud_full_pressed = 0x7f0801dc;

        public static final int color_listitem_backgroud_head = 0x7f0801dd;

        public static final int color_listitem_backgroud_head_normal = 0x7f0801de;

        public static final int color_listitem_backgroud_head_pressed = 0x7f0801df;

        public static final int color_listitem_backgroud_middle = 0x7f0801e0;

        public static final int color_listitem_backgroud_middle_normal = 0x7f0801e1;

        public static final int color_listitem_backgroud_middle_pressed = 0x7f0801e2;

        public static final int color_listitem_backgroud_tail = 0x7f0801e3;

        public static final int color_listitem_backgroud_tail_normal = 0x7f0801e4;

        public static final int color_listitem_backgroud_tail_pressed = 0x7f0801e5;

        public static final int color_lock_pattern_inner_circle = 0x7f0801e6;

        public static final int color_lock_pattern_outer_circle = 0x7f0801e7;

        public static final int color_menu_ic_expand_normal = 0x7f0801e8;

        public static final int color_menu_ic_more = 0x7f0801e9;

        public static final int color_menu_ic_more_normal = 0x7f0801ea;

        public static final int color_navigation_popup_bg = 0x7f0801eb;

        public static final int color_number_keyboard_blur_circle = 0x7f0801ec;

        public static final int color_number_keyboard_delete = 0x7f0801ed;

        public static final int color_number_keyboard_normal_circle = 0x7f0801ee;

        public static final int color_page_indicator_dot = 0x7f0801ef;

        public static final int color_page_indicator_dot_stroke = 0x7f0801f0;

        public static final int color_popup_bg = 0x7f0801f1;

        public static final int color_popup_list_bottom_normal = 0x7f0801f2;

        public static final int color_popup_list_bottom_pressed = 0x7f0801f3;

        public static final int color_popup_list_bottom_selector = 0x7f0801f4;

        public static final int color_popup_list_center_normal = 0x7f0801f5;

        public static final int color_popup_list_center_pressed = 0x7f0801f6;

        public static final int color_popup_list_center_selector = 0x7f0801f7;

        public static final int color_popup_list_top_normal = 0x7f0801f8;

        public static final int color_popup_list_top_pressed = 0x7f0801f9;

        public static final int color_popup_list_top_selector = 0x7f0801fa;

        public static final int color_popup_list_window_bg = 0x7f0801fb;

        public static final int color_preference_bg = 0x7f0801fc;

        public static final int color_rate_star_big_half = 0x7f0801fd;

        public static final int color_rate_star_big_off = 0x7f0801fe;

        public static final int color_rate_star_big_on = 0x7f0801ff;

        public static final int color_rate_star_small_half = 0x7f080200;

        public static final int color_rate_star_small_off = 0x7f080201;

        public static final int color_rate_star_small_on = 0x7f080202;

        public static final int color_ratingbar_drawable_big = 0x7f080203;

        public static final int color_ratingbar_drawable_small = 0x7f080204;

        public static final int color_rotate_expander = 0x7f080205;

        public static final int color_round_image_view_shadow = 0x7f080206;

        public static final int color_scrolling_tabview_bg = 0x7f080207;

        public static final int color_search_view_cursor = 0x7f080208;

        public static final int color_search_view_icon = 0x7f080209;

        public static final int color_searchview_ex_background = 0x7f08020a;

        public static final int color_simple_lock_filled_rectangle_icon = 0x7f08020b;

        public static final int color_simple_lock_outlined_rectangle_icon = 0x7f08020c;

        public static final int color_simple_lock_transparent_filled_rectangle_icon = 0x7f08020d;

        public static final int color_simple_lock_transparent_outlined_rectangle_icon = 0x7f08020e;

        public static final int color_slide_copy_background = 0x7f08020f;

        public static final int color_slide_delete_background = 0x7f080210;

        public static final int color_slide_rename_background = 0x7f080211;

        public static final int color_slide_view_delete = 0x7f080212;

        public static final int color_spinner_rotate_icon = 0x7f080213;

        public static final int color_stepless_progress_cut = 0x7f080214;

        public static final int color_stepless_progress_default = 0x7f080215;

        public static final int color_stepless_progress_thumb = 0x7f080216;

        public static final int color_stepless_progress_thumb_disabled = 0x7f080217;

        public static final int color_stepless_progress_thumb_normal = 0x7f080218;

        public static final int color_support_btn_colorful_white = 0x7f080219;

        public static final int color_support_menu_item_cover = 0x7f08021a;

        public static final int color_support_write_button_bg_normal = 0x7f08021b;

        public static final int color_support_write_button_bg_normal_press = 0x7f08021c;

        public static final int color_support_write_button_bg_press = 0x7f08021d;

        public static final int color_tablayout_bg = 0x7f08021e;

        public static final int color_text_cursor_default = 0x7f08021f;

        public static final int color_tool_navigation_view_bg = 0x7f080220;

        public static final int color_tool_tips_arrow_down = 0x7f080221;

        public static final int color_tool_tips_arrow_up = 0x7f080222;

        public static final int color_tool_tips_background = 0x7f080223;

        public static final int color_tool_tips_dismiss_background = 0x7f080224;

        public static final int color_tool_tips_dismiss_src = 0x7f080225;

        public static final int color_upload_or_dowload_default = 0x7f080226;

        public static final int color_vertical_alert_dialog_bottom = 0x7f080227;

        public static final int color_vertical_alert_dialog_middle = 0x7f080228;

        public static final int common_full_open_on_phone = 0x7f080229;

        public static final int common_google_signin_btn_icon_dark = 0x7f08022a;

        public static final int common_google_signin_btn_icon_dark_focused = 0x7f08022b;

        public static final int common_google_signin_btn_icon_dark_normal = 0x7f08022c;

        public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08022d;

        public static final int common_google_signin_btn_icon_disabled = 0x7f08022e;

        public static final int common_google_signin_btn_icon_light = 0x7f08022f;

        public static final int common_google_signin_btn_icon_light_focused = 0x7f080230;

        public static final int common_google_signin_btn_icon_light_normal = 0x7f080231;

        public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080232;

        public static final int common_google_signin_btn_text_dark = 0x7f080233;

        public static final int common_google_signin_btn_text_dark_focused = 0x7f080234;

        public static final int common_google_signin_btn_text_dark_normal = 0x7f080235;

        public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080236;

        public static final int common_google_signin_btn_text_disabled = 0x7f080237;

        public static final int common_google_signin_btn_text_light = 0x7f080238;

        public static final int common_google_signin_btn_text_light_focused = 0x7f080239;

        public static final int common_google_signin_btn_text_light_normal = 0x7f08023a;

        public static final int common_google_signin_btn_text_light_normal_background = 0x7f08023b;

        public static final int contact_local = 0x7f08023c;

        public static final int contact_merge = 0x7f08023d;

        public static final int contact_remote = 0x7f08023e;

        public static final int control_background_30dp_material = 0x7f08023f;

        public static final int control_background_40dp_material = 0x7f080240;

        public static final int cursor_default = 0x7f080241;

        /**
         * A name that extends another sorts right after it: cursor_default is 0x7f080241 and
         * cursor_default_4_4 is 0x7f080242. A new cursor_default_* name would land between them and
         * shift everything after.
         */
        public static final int cursor_default_4_4 = 0x7f080242;

        public static final int custom_alert_dialog_bg = 0x7f080243;

        public static final int custom_ratingbar_full = 0x7f080244;

        public static final int design_bottom_navigation_item_background = 0x7f080245;

        public static final int dialog_btn_left_shape_normal = 0x7f080246;

        public static final int dialog_btn_left_shape_pressed = 0x7f080247;

        public static final int dialog_btn_right_shape_normal = 0x7f080248;

        public static final int dialog_btn_right_shape_pressed = 0x7f080249;

        public static final int dialog_btn_selector_colosos_v2 = 0x7f08024a;

        public static final int dialog_button_press = 0x7f08024b;

        public static final int dialog_img_cancel = 0x7f08024c;

        public static final int dialog_img_close = 0x7f08024d;

        public static final int dialog_img_confirm = 0x7f08024e;

        public static final int discrete_seekbar_tick_mark_material_theme2 = 0x7f08024f;

        public static final int divider_home_services = 0x7f080250;

        public static final int divider_horizontal_menu = 0x7f080251;

        public static final int end_hint_left = 0x7f080252;

        public static final int end_hint_right = 0x7f080253;

        public static final int expand_rotate_icon_theme2 = 0x7f080254;

        public static final int faceid = 0x7f080255;

        public static final int facepp = 0x7f080256;

        public static final int feedback_notify_icon = 0x7f080257;

        public static final int feedback_progress_horizontal = 0x7f080258;

        public static final int feedback_progress_indeterminate = 0x7f080259;

        public static final int feedback_progress_indeterminate_horizontal = 0x7f08025a;

        public static final int game_guider_close_icon = 0x7f08025b;

        public static final int game_icon = 0x7f08025c;

        public static final int google_logo = 0x7f08025d;

        public static final int googleg_disabled_color_18 = 0x7f08025e;

        public static final int googleg_standard_color_18 = 0x7f08025f;

        public static final int guide_heytap = 0x7f080260;

        public static final int heytap_app_expander_close_default = 0x7f080261;

        public static final int heytap_app_expander_open_default = 0x7f080262;

        public static final int heytap_background_null = 0x7f080263;

        public static final int heytap_picker_full_bg = 0x7f080264;

        public static final int heytap_stat_sys_download_anim0 = 0x7f080265;

        public static final int heytap_stat_sys_download_anim1 = 0x7f080266;

        public static final int heytap_stat_sys_download_anim2 = 0x7f080267;

        public static final int heytap_stat_sys_download_anim3 = 0x7f080268;

        public static final int heytap_stat_sys_download_anim4 = 0x7f080269;

        public static final int ht_app_expander_close_default = 0x7f08026a;

        public static final int ht_app_expander_open_default = 0x7f08026b;

        public static final int ic_add_theme2 = 0x7f08026c;

        public static final int ic_arrow_down = 0x7f08026d;

        public static final int ic_arrow_down_24dp = 0x7f08026e;

        public static final int ic_arrow_light = 0x7f08026f;

        public static final int ic_arrow_up = 0x7f080270;

        public static final int ic_back_arrow_green = 0x7f080271;

        public static final int ic_back_close = 0x7f080272;

        public static final int ic_calendar_sign_gift = 0x7f080273;

        public static final int ic_color_btn_next_focus_title_normal = 0x7f080274;

        public static final int ic_credit_coin = 0x7f080275;

        public static final int ic_credit_rule = 0x7f080276;

        public static final int ic_floating_button = 0x7f080277;

        public static final int ic_heytap_cloud_service = 0x7f080278;

        public static final int ic_heytap_findmyphone = 0x7f080279;

        public static final int ic_index_sign_gift = 0x7f08027a;

        public static final int ic_launcher = 0x7f08027b;

        public static final int ic_launcher_browser = 0x7f08027c;

        public static final int ic_launcher_calender = 0x7f08027d;

        public static final int ic_launcher_dialer = 0x7f08027e;

        public static final int ic_launcher_gallery3d = 0x7f08027f;

        public static final int ic_launcher_heytap_contacts = 0x7f080280;

        public static final int ic_launcher_nearme_note = 0x7f080281;

        public static final int ic_launcher_nearme_usercenter = 0x7f080282;

        public static final int ic_launcher_round = 0x7f080283;

        public static final int ic_launcher_smsmms = 0x7f080284;

        public static final int ic_menu_scan = 0x7f080285;

        public static final int ic_menu_scan_disabled = 0x7f080286;

        public static final int ic_menu_scan_normal = 0x7f080287;

        public static final int ic_menu_scan_pressed = 0x7f080288;

        public static final int ic_menu_setting = 0x7f080289;

        public static final int ic_menu_setting_disabled = 0x7f08028a;

        public static final int ic_menu_setting_normal = 0x7f08028b;

        public static final int ic_menu_setting_pressed = 0x7f08028c;

        public static final int ic_more_vert = 0x7f08028d;

        public static final int ic_my_credit = 0x7f08028e;

        public static final int ic_page_indicator = 0x7f08028f;

        public static final int ic_page_indicator_focused = 0x7f080290;

        public static final int ic_right_arrow = 0x7f080291;

        public static final int ic_sign_success_close = 0x7f080292;

        public static final int ic_sign_success_gift_header = 0x7f080293;

        public static final int ic_sign_success_header = 0x7f080294;

        public static final int ic_title_more = 0x7f080295;

        public static final int ic_vip_head_default = 0x7f080296;

        public static final int ic_vip_head_default_guide = 0x7f080297;

        public static final int ic_vip_help = 0x7f080298;

        public static final int ic_vip_heytap = 0x7f080299;

        public static final int ic_vip_hupo = 0x7f08029a;

        public static final int ic_vip_message = 0x7f08029b;

        public static final int ic_vip_service_default = 0x7f08029c;

        public static final int icon = 0x7f08029d;

        public static final int icon_action_bar_detail_credit = 0x7f08029e;

        public static final int icon_actionbar_right_menu_detail_green = 0x7f08029f;

        public static final int icon_actionbar_right_menu_detail_orange = 0x7f0802a0;

        public static final int icon_actionbar_right_menu_detail_record = 0x7f0802a1;

        public static final int icon_actionbar_right_menu_detail_red = 0x7f0802a2;

        public static final int icon_actionbar_right_menu_detail_white = 0x7f0802a3;

        public static final int icon_app_default_detail = 0x7f0802a4;

        public static final int icon_app_default_list = 0x7f0802a5;

        public static final int icon_avatar_default = 0x7f0802a6;

        public static final int icon_avatar_green = 0x7f0802a7;

        public static final int icon_back = 0x7f0802a8;

        public static final int icon_back_default = 0x7f0802a9;

        public static final int icon_boot_guide_cloud = 0x7f0802aa;

        public static final int icon_boot_guide_findmyphone = 0x7f0802ab;

        public static final int icon_boot_guide_fix = 0x7f0802ac;

        public static final int icon_browser = 0x7f0802ad;

        public static final int icon_busline_checked = 0x7f0802ae;

        public static final int icon_busline_normal = 0x7f0802af;

        public static final int icon_check = 0x7f0802b0;

        public static final int icon_circle_image_shade = 0x7f0802b1;

        public static final int icon_cloud_service = 0x7f0802b2;

        public static final int icon_community = 0x7f0802b3;

        public static final int icon_contacts = 0x7f0802b4;

        public static final int icon_custom_location = 0x7f0802b5;

        public static final int icon_detail_web = 0x7f0802b6;

        public static final int icon_drive_checked = 0x7f0802b7;

        public static final int icon_drive_normal = 0x7f0802b8;

        public static final int icon_empty = 0x7f0802b9;

        public static final int icon_family_share = 0x7f0802ba;

        public static final int icon_family_share_invite = 0x7f0802bb;

        public static final int icon_family_share_join_suc = 0x7f0802bc;

        public static final int icon_family_share_joinin = 0x7f0802bd;

        public static final int icon_family_share_send_suc = 0x7f0802be;

        public static final int icon_family_share_small = 0x7f0802bf;

        public static final int icon_fast_scroll = 0x7f0802c0;

        public static final int icon_findmyphone = 0x7f0802c1;

        public static final int icon_gamecenter = 0x7f0802c2;

        public static final int icon_guide_login_and_security = 0x7f0802c3;

        public static final int icon_heytap_notice = 0x7f0802c4;

        public static final int icon_list_phone = 0x7f0802c5;

        public static final int icon_list_unknown = 0x7f0802c6;

        public static final int icon_list_web = 0x7f0802c7;

        public static final int icon_location = 0x7f0802c8;

        /**
         * icon_location_1 to _9 hold 0x7f0802c9 to 0x7f0802d1, so index n maps to 0x7f0802c8 + n for n
         * from 1 to 9. Index 0 would give 0x7f0802c8, which is icon_location itself, and 10 would give
         * icon_location_id.
         */
        public static final int icon_location_1 = 0x7f0802c9;

        public static final int icon_location_2 = 0x7f0802ca;

        public static final int icon_location_3 = 0x7f0802cb;

        public static final int icon_location_4 = 0x7f0802cc;

        public static final int icon_location_5 = 0x7f0802cd;

        public static final int icon_location_6 = 0x7f0802ce;

        public static final int icon_location_7 = 0x7f0802cf;

        public static final int icon_location_8 = 0x7f0802d0;

        public static final int icon_location_9 = 0x7f0802d1;

        public static final int icon_location_id = 0x7f0802d2;

        public static final int icon_login_bottom_info = 0x7f0802d3;

        public static final int icon_login_close = 0x7f0802d4;

        public static final int icon_logou = 0x7f0802d5;

        public static final int icon_market = 0x7f0802d6;

        public static final int icon_net_error = 0x7f0802d7;

        public static final int icon_phone_login = 0x7f0802d8;

        public static final int icon_placeholder_contact = 0x7f0802d9;

        public static final int icon_placeholder_mail = 0x7f0802da;

        public static final int icon_placeholder_password = 0x7f0802db;

        public static final int icon_placeholder_phone = 0x7f0802dc;

        public static final int icon_psw_hide = 0x7f0802dd;

        public static final int icon_psw_show = 0x7f0802de;

        public static final int icon_question_gray = 0x7f0802df;

        public static final int icon_reader = 0x7f0802e0;

        public static final int icon_register_successed = 0x7f0802e1;

        public static final int icon_reserve_percent_step_done_1 = 0x7f0802e2;

        public static final int icon_reserve_percent_step_done_2 = 0x7f0802e3;

        public static final int icon_reserve_percent_step_done_3 = 0x7f0802e4;

        public static final int icon_route_plan = 0x7f0802e5;

        public static final int icon_select_contact = 0x7f0802e6;

        public static final int icon_service_phone = 0x7f0802e7;

        public static final int icon_service_record = 0x7f0802e8;

        public static final int icon_service_reserve = 0x7f0802e9;

        public static final int icon_setting_guide_info = 0x7f0802ea;

        public static final int icon_subway_normal = 0x7f0802eb;

        public static final int icon_themespace = 0x7f0802ec;

        public static final int icon_ubeauty = 0x7f0802ed;

        public static final int icon_uncheck = 0x7f0802ee;

        public static final int icon_vip_homepage_setting = 0x7f0802ef;

        public static final int icon_walk_checked = 0x7f0802f0;

        public static final int icon_walk_normal = 0x7f0802f1;

        public static final int icon_wallet = 0x7f0802f2;

        public static final int icon_white_next = 0x7f0802f3;

        public static final int img_boot_guide_head = 0x7f0802f4;

        public static final int img_empty = 0x7f0802f5;

        public static final int instant_game_bg = 0x7f0802f6;

        public static final int instant_game_guider_bg = 0x7f0802f7;

        public static final int launcher_icon = 0x7f0802f8;

        public static final int layout_shape = 0x7f0802f9;

        public static final int left_hint = 0x7f0802fa;

        public static final int line_h = 0x7f0802fb;

        public static final int line_shadow_v = 0x7f0802fc;

        public static final int line_v = 0x7f0802fd;

        public static final int list_big_item_normal = 0x7f0802fe;

        public static final int list_credit_selector = 0x7f0802ff;

        public static final int list_middle_selector = 0x7f080300;

        public static final int list_selector = 0x7f080301;

        public static final int list_single_selector = 0x7f080302;

        public static final int list_top_selector = 0x7f080303;

        public static final int liveness_eye = 0x7f080304;

        public static final int liveness_eye_open_closed = 0x7f080305;

        public static final int liveness_faceppinside = 0x7f080306;

        public static final int liveness_head = 0x7f080307;

        public static final int liveness_head_down = 0x7f080308;

        public static final int liveness_head_left = 0x7f080309;

        public static final int liveness_head_pitch = 0x7f08030a;

        public static final int liveness_head_right = 0x7f08030b;

        public static final int liveness_head_up = 0x7f08030c;

        public static final int liveness_head_yaw = 0x7f08030d;

        public static final int liveness_layout_bottom_tips = 0x7f08030e;

        public static final int liveness_layout_camera_mask = 0x7f08030f;

        public static final int liveness_layout_head_mask = 0x7f080310;

        public static final int liveness_left = 0x7f080311;

        public static final int liveness_mouth = 0x7f080312;

        public static final int liveness_mouth_open_closed = 0x7f080313;

        public static final int liveness_phoneimage = 0x7f080314;

        public static final int liveness_right = 0x7f080315;

        public static final int liveness_surfacemask = 0x7f080316;

        public static final int loading = 0x7f080317;

        public static final int loading_background = 0x7f080318;

        public static final int message_center_delete_message_bg = 0x7f080319;

        public static final int my_credit_arrow = 0x7f08031a;

        public static final int navigation_default_ripple = 0x7f08031b;

        public static final int navigation_linear_divider = 0x7f08031c;

        public static final int near_alert_button_progress_background = 0x7f08031d;

        public static final int nearmepay_activity_bold_devide_line = 0x7f08031e;

        public static final int new_remind_point = 0x7f08031f;

        public static final int no_more_to_exchange = 0x7f080320;

        public static final int notification_action_background = 0x7f080321;

        public static final int notification_bg = 0x7f080322;

        public static final int notification_bg_low = 0x7f080323;

        public static final int notification_bg_low_normal = 0x7f080324;

        public static final int notification_bg_low_pressed = 0x7f080325;

        public static final int notification_bg_normal = 0x7f080326;

        public static final int notification_bg_normal_pressed = 0x7f080327;

        public static final int notification_icon_background = 0x7f080328;

        public static final int notification_template_icon_bg = 0x7f080329;

        public static final int notification_template_icon_low_bg = 0x7f08032a;

        public static final int notification_tile_bg = 0x7f08032b;

        public static final int notify_panel_notification_icon_bg = 0x7f08032c;

        public static final int onekey_close = 0x7f08032d;

        public static final int onekey_reg_countdown_seletor = 0x7f08032e;

        public static final int op_btn_checkbox_material_anim = 0x7f08032f;

        public static final int op_btn_checkbox_special_material_anim = 0x7f080330;

        public static final int op_btn_default_mtrl_shape = 0x7f080331;

        public static final int op_btn_radio_material_anim = 0x7f080332;

        public static final int password_show_checkbox_selector = 0x7f080333;

        public static final int preference_list_divider_material = 0x7f080334;

        public static final int presee_state = 0x7f080335;

        public static final int q_and_a = 0x7f080336;

        public static final int red = 0x7f080337;

        public static final int regs_text_selector = 0x7f080338;

        public static final int reserve_change_time_selector = 0x7f080339;

        public static final int result_failded = 0x7f08033a;

        public static final int result_img_background = 0x7f08033b;

        public static final int result_success = 0x7f08033c;

        public static final int right_arraw_google = 0x7f08033d;

        public static final int right_arraw_s1 = 0x7f08033e;

        public static final int right_arraw_small = 0x7f08033f;

        public static final int right_hint = 0x7f080340;

        public static final int right_zu_arraw = 0x7f080341;

        public static final int scan_code_invaild = 0x7f080342;

        public static final int scan_confirm_login = 0x7f080343;

        public static final int scan_flashlight_off = 0x7f080344;

        public static final int scan_flashlight_on = 0x7f080345;

        public static final int scaning = 0x7f080346;

        public static final int scrollbar_handle_vertical = 0x7f080347;

        public static final int search_linear_divider = 0x7f080348;

        public static final int seekbar_thumb_meterial_anim_theme2 = 0x7f080349;

        public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2 = 0x7f08034a;

        public static final int seekbar_thumb_pressed_to_unpressed_theme2 = 0x7f08034b;

        public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2 = 0x7f08034c;

        public static final int seekbar_thumb_unpressed_to_pressed_theme2 = 0x7f08034d;

        public static final int seekbar_tick_mark = 0x7f08034e;

        public static final int seekbar_track_material_theme2 = 0x7f08034f;

        public static final int selector_busline_bg = 0x7f080350;

        public static final int selector_drive_bg = 0x7f080351;

        public static final int selector_select_net_btn_left = 0x7f080352;

        public static final int selector_select_net_btn_right = 0x7f080353;

        public static final int selector_sign_btn_bg = 0x7f080354;

        public static final int selector_walk_bg = 0x7f080355;

        public static final int service_net_call = 0x7f080356;

        public static final int service_net_location_bg = 0x7f080357;

        public static final int service_net_navigation = 0x7f080358;

        public static final int service_reverve_succeed = 0x7f080359;

        public static final int shape_big = 0x7f08035a;

        public static final int shape_calendar_bg = 0x7f08035b;

        public static final int shape_calendar_day_bg_center = 0x7f08035c;

        public static final int shape_calendar_day_bg_full = 0x7f08035d;

        public static final int shape_calendar_day_bg_left = 0x7f08035e;

        public static final int shape_calendar_day_bg_right = 0x7f08035f;

        public static final int shape_unbind_account = 0x7f080360;

        public static final int shape_unbind_account_primary = 0x7f080361;

        public static final int sign_card_bg = 0x7f080362;

        public static final int sign_page_title_bg = 0x7f080363;

        public static final int support_abc_btn_switch_to_on_mtrl_00001 = 0x7f080364;

        public static final int support_abc_btn_switch_to_on_mtrl_00012 = 0x7f080365;

        public static final int support_abc_cab_background_internal_bg = 0x7f080366;

        public static final int support_abc_cab_background_top_material = 0x7f080367;

        public static final int support_abc_cab_background_top_mtrl_alpha = 0x7f080368;

        public static final int support_abc_edit_text_material = 0x7f080369;

        public static final int support_abc_ic_ab_back_mtrl_am_alpha = 0x7f08036a;

        public static final int support_abc_ic_commit_search_api_mtrl_alpha = 0x7f08036b;

        public static final int support_abc_ic_go_search_api_mtrl_alpha = 0x7f08036c;

        public static final int support_abc_ic_search_api_mtrl_alpha = 0x7f08036d;

        public static final int support_abc_item_background_holo_light = 0x7f08036e;

        public static final int support_abc_list_divider_mtrl_alpha = 0x7f08036f;

        public static final int support_abc_list_focused_holo = 0x7f080370;

        public static final int support_abc_list_longpressed_holo = 0x7f080371;

        public static final int support_abc_list_pressed_holo_light = 0x7f080372;

        public static final int support_abc_list_selector_background_transition_holo_light = 0x7f080373;

        public static final int support_abc_list_selector_disabled_holo_light = 0x7f080374;

        public static final int support_abc_list_selector_holo_light = 0x7f080375;

        public static final int support_abc_menu_hardkey_panel_mtrl_mult = 0x7f080376;

        public static final int support_abc_switch_thumb_material = 0x7f080377;

        public static final int support_abc_textfield_activated_mtrl_alpha = 0x7f080378;

        public static final int support_abc_textfield_default_mtrl_alpha = 0x7f080379;

        public static final int switch_loading = 0x7f08037a;

        public static final int switch_themed_checked_drawable = 0x7f08037b;

        public static final int switch_themed_loading_checked_background = 0x7f08037c;

        public static final int switch_themed_loading_drawable = 0x7f08037d;

        public static final int switch_themed_loading_unchecked_background = 0x7f08037e;

        public static final int switch_themed_unchecked_drawable = 0x7f08037f;

        public static final int theme1_activity_content_foreground = 0x7f080380;

        public static final int theme1_activity_title_bar = 0x7f080381;

        public static final int theme1_alert_dialog_button = 0x7f080382;

        public static final int theme1_alertdialog_button_disable = 0x7f080383;

        public static final int theme1_alertdialog_button_normal = 0x7f080384;

        public static final int theme1_alertdialog_button_pressed = 0x7f080385;

        public static final int theme1_app_expander_close = 0x7f080386;

        public static final int theme1_app_expander_close_default = 0x7f080387;

        public static final int theme1_app_expander_open = 0x7f080388;

        public static final int theme1_app_expander_open_default = 0x7f080389;

        public static final int theme1_btn_check = 0x7f08038a;

        public static final int theme1_btn_check_off_disabled = 0x7f08038b;

        public static final int theme1_btn_check_off_normal = 0x7f08038c;

        public static final int theme1_btn_check_on_disabled = 0x7f08038d;

        public static final int theme1_btn_check_on_normal = 0x7f08038e;

        public static final int theme1_btn_check_on_normal_tint = 0x7f08038f;

        public static final int theme1_btn_default = 0x7f080390;

        public static final int theme1_btn_default_disabled = 0x7f080391;

        public static final int theme1_btn_default_normal = 0x7f080392;

        public static final int theme1_btn_default_pressed = 0x7f080393;

        public static final int theme1_btn_dropdown = 0x7f080394;

        public static final int theme1_btn_dropdown_disabled = 0x7f080395;

        public static final int theme1_btn_dropdown_normal = 0x7f080396;

        public static final int theme1_btn_dropdown_pressed = 0x7f080397;

        public static final int theme1_btn_part_check_on_disabled = 0x7f080398;

        public static final int theme1_btn_part_check_on_normal = 0x7f080399;

        public static final int theme1_btn_radio = 0x7f08039a;

        public static final int theme1_check_box_disable_indeterminate = 0x7f08039b;

        public static final int theme1_check_box_disable_off = 0x7f08039c;

        public static final int theme1_check_box_disable_on = 0x7f08039d;

        public static final int theme1_check_box_indeterminate = 0x7f08039e;

        public static final int theme1_check_box_off = 0x7f08039f;

        public static final int theme1_check_box_on = 0x7f0803a0;

        public static final int theme1_checkbox_state = 0x7f0803a1;

        public static final int theme1_dialog_close = 0x7f0803a2;

        public static final int theme1_dialog_item_selected = 0x7f0803a3;

        public static final int theme1_divider_horizontal_default = 0x7f0803a4;

        public static final int theme1_edit_text_display = 0x7f0803a5;

        public static final int theme1_edit_text_hide = 0x7f0803a6;

        public static final int theme1_edittext_background = 0x7f0803a7;

        public static final int theme1_expander_group = 0x7f0803a8;

        public static final int theme1_grid_selector_background = 0x7f0803a9;

        public static final int theme1_grid_selector_background_focus = 0x7f0803aa;

        public static final int theme1_grid_selector_background_pressed = 0x7f0803ab;

        public static final int theme1_ic_search = 0x7f0803ac;

        public static final int theme1_list_selector_background = 0x7f0803ad;

        public static final int theme1_list_selector_background_disabled = 0x7f0803ae;

        public static final int theme1_list_selector_background_transition = 0x7f0803af;

        public static final int theme1_menu_background = 0x7f0803b0;

        public static final int theme1_menu_dropdown_panel = 0x7f0803b1;

        public static final int theme1_picker_full_bg = 0x7f0803b2;

        public static final int theme1_progress_horizontal = 0x7f0803b3;

        public static final int theme1_progress_indeterminate_horizontal = 0x7f0803b4;

        public static final int theme1_progressbar_bg_full = 0x7f0803b5;

        public static final int theme1_progressbar_indeterminate1 = 0x7f0803b6;

        public static final int theme1_progressbar_indeterminate2 = 0x7f0803b7;

        public static final int theme1_progressbar_indeterminate3 = 0x7f0803b8;

        public static final int theme1_progressbar_progress_full = 0x7f0803b9;

        public static final int theme1_radio_button_disable_off = 0x7f0803ba;

        public static final int theme1_radio_button_disable_on = 0x7f0803bb;

        public static final int theme1_radio_button_off = 0x7f0803bc;

        public static final int theme1_radio_button_on = 0x7f0803bd;

        public static final int theme1_scrollbar_handle_horizontal = 0x7f0803be;

        public static final int theme1_scrollbar_handle_vertical = 0x7f0803bf;

        public static final int theme1_search_clear_selector = 0x7f0803c0;

        public static final int theme1_searchview_edit_background = 0x7f0803c1;

        public static final int theme1_searchview_textfield_default = 0x7f0803c2;

        public static final int theme1_searchview_textfield_disable = 0x7f0803c3;

        public static final int theme1_searchview_voice = 0x7f0803c4;

        public static final int theme1_searchview_voice_normal = 0x7f0803c5;

        public static final int theme1_searchview_voice_pressed = 0x7f0803c6;

        public static final int theme1_seek_thumb = 0x7f0803c7;

        public static final int theme1_seek_thumb_disable = 0x7f0803c8;

        public static final int theme1_seek_thumb_normal = 0x7f0803c9;

        public static final int theme1_spinner_dropdown_background = 0x7f0803ca;

        public static final int theme1_spinner_dropdown_background_down = 0x7f0803cb;

        public static final int theme1_spinner_dropdown_background_up = 0x7f0803cc;

        public static final int theme1_tab_selected = 0x7f0803cd;

        public static final int theme1_text_select_left_default = 0x7f0803ce;

        public static final int theme1_text_select_left_tint = 0x7f0803cf;

        public static final int theme1_text_select_middle_default = 0x7f0803d0;

        public static final int theme1_text_select_middle_tint = 0x7f0803d1;

        public static final int theme1_text_select_right_default = 0x7f0803d2;

        public static final int theme1_text_select_right_tint = 0x7f0803d3;

        public static final int theme1_touchsearch_collect_normal = 0x7f0803d4;

        public static final int theme1_touchsearch_point = 0x7f0803d5;

        public static final int theme1_touchsearch_popup_bottom_bg = 0x7f0803d6;

        public static final int theme1_touchsearch_popup_top_bg_single = 0x7f0803d7;

        public static final int theme2_btn_check_off_disabled = 0x7f0803d8;

        public static final int theme2_btn_check_off_normal = 0x7f0803d9;

        public static final int theme2_btn_check_on_disabled = 0x7f0803da;

        public static final int theme2_btn_check_on_normal = 0x7f0803db;

        public static final int theme2_btn_next = 0x7f0803dc;

        public static final int theme2_btn_next_disabled = 0x7f0803dd;

        public static final int theme2_btn_next_normal = 0x7f0803de;

        public static final int theme2_btn_next_pressed = 0x7f0803df;

        public static final int theme2_btn_part_check_on_disabled = 0x7f0803e0;

        public static final int theme2_btn_part_check_on_normal = 0x7f0803e1;

        public static final int theme2_loading_dialog_button_bg = 0x7f0803e2;

        public static final int title_more = 0x7f0803e3;

        public static final int titlebar_back = 0x7f0803e4;

        public static final int toast = 0x7f0803e5;

        public static final int tooltip_frame_dark = 0x7f0803e6;

        public static final int tooltip_frame_light = 0x7f0803e7;

        public static final int transparent = 0x7f0803e8;

        public static final int transparent_holder_28dp = 0x7f0803e9;

        public static final int uc_btn_single_green_round_rect = 0x7f0803ea;

        public static final int uc_btn_single_write_round_rect = 0x7f0803eb;

        public static final int uc_icon_cloud = 0x7f0803ec;

        public static final int uc_icon_findphone = 0x7f0803ed;

        public static final int uc_icon_game = 0x7f0803ee;

        public static final int uc_icon_go = 0x7f0803ef;

        public static final int uc_icon_home = 0x7f0803f0;

        public static final int uc_icon_market = 0x7f0803f1;

        public static final int uc_icon_online_device = 0x7f0803f2;

        public static final int uc_icon_oplus = 0x7f0803f3;

        public static final int uc_icon_theme = 0x7f0803f4;

        public static final int uc_vip_color_btn_small = 0x7f0803f5;

        public static final int uc_vip_color_btn_small_light = 0x7f0803f6;

        public static final int uc_vip_edit = 0x7f0803f7;

        public static final int uncheck_rigs_stoken = 0x7f0803f8;

        public static final int upgrade_btn_bg = 0x7f0803f9;

        public static final int upgrade_notify_icon = 0x7f0803fa;

        public static final int upgrade_stat_download = 0x7f0803fb;

        public static final int vip_scanner_selector = 0x7f0803fc;

        public static final int vip_setting_selector = 0x7f0803fd;

        public static final int webview_progress_horizontal = 0x7f0803fe;

        public static final int webview_progress_indeterminate = 0x7f0803ff;

        /**
         * This is the last entry here, with index 0x0400 = 1024. The entry field is 16 bits wide, so
         * one type can hold at most 65536 entries, and values must stay within 0x7f080000 to
         * 0x7f08ffff.
         */
        public static final int webview_progress_indeterminate_horizontal = 0x7f080400;
    }

    /**
     * Integer ids for the views and other id-type resources of this package. Each value must equal the
     * entry that the packaged resource table gives the same name. A value changed here alone makes
     * layouts and lookups resolve to a different id or to none. Java treats every field as a constant
     * variable because it is static final int with a constant initializer. Its number is therefore
     * copied into each class that reads it, and a changed value reaches only the callers that are
     * rebuilt. Being constants also lets these ids serve as switch case labels; making the fields
     * non-final would break any such switch.
     */
    public static final class id {
        /**
         * Each value splits as 0xPPTTEEEE. The package byte 0x7f marks the app's own resources, as
         * opposed to 0x01 for the platform's android package. The type byte 0x09 is shared by every
         * field here, and the last 16 bits are the entry index. ALT is entry 0x0000, and each
         * following field is one higher with no gaps.
         */
        public static final int ALT = 0x7f090000;
        public static final int CTRL = 0x7f090001;
        public static final int FUNCTION = 0x7f090002;
        public static final int G1 = 0x7f090003;
        public static final int G2 = 0x7f090004;
        public static final int G3 = 0x7f090005;
        public static final int G4 = 0x7f090006;
        public static final int G5 = 0x7f090007;
        public static final int META = 0x7f090008;
        public static final int SHIFT = 0x7f090009;
        public static final int SYM = 0x7f09000a;
        /**
         * Names are ordered by character code, so every upper-case name comes before the first
         * lower-case one. abl follows SYM and takes entry 0x000b, which is 11.
         */
        public static final int abl = 0x7f09000b;
        public static final int accessibility_action_clickable_span = 0x7f09000c;
        public static final int accessibility_custom_action_0 = 0x7f09000d;
        public static final int accessibility_custom_action_1 = 0x7f09000e;
        /**
         * Digit suffixes sort as text, not as numbers, so _10 through _19 come before _2. The nth
         * action therefore cannot be computed as accessibility_custom_action_0 + n. For example,
         * 0x7f09000d + 2 gives 0x7f09000f, which is accessibility_custom_action_10, not
         * accessibility_custom_action_2 (0x7f090019).
         */
        public static final int accessibility_custom_action_10 = 0x7f09000f;
        public static final int accessibility_custom_action_11 = 0x7f090010;
        public static final int accessibility_custom_action_12 = 0x7f090011;
        public static final int accessibility_custom_action_13 = 0x7f090012;
        public static final int accessibility_custom_action_14 = 0x7f090013;
        public static final int accessibility_custom_action_15 = 0x7f090014;
        public static final int accessibility_custom_action_16 = 0x7f090015;
        public static final int accessibility_custom_action_17 = 0x7f090016;
        public static final int accessibility_custom_action_18 = 0x7f090017;
        public static final int accessibility_custom_action_19 = 0x7f090018;
        public static final int accessibility_custom_action_2 = 0x7f090019;
        public static final int accessibility_custom_action_20 = 0x7f09001a;
        public static final int accessibility_custom_action_21 = 0x7f09001b;
        public static final int accessibility_custom_action_22 = 0x7f09001c;
        public static final int accessibility_custom_action_23 = 0x7f09001d;
        public static final int accessibility_custom_action_24 = 0x7f09001e;
        public static final int accessibility_custom_action_25 = 0x7f09001f;
        public static final int accessibility_custom_action_26 = 0x7f090020;
        public static final int accessibility_custom_action_27 = 0x7f090021;
        public static final int accessibility_custom_action_28 = 0x7f090022;
        public static final int accessibility_custom_action_29 = 0x7f090023;
        public static final int accessibility_custom_action_3 = 0x7f090024;
        public static final int accessibility_custom_action_30 = 0x7f090025;
        public static final int accessibility_custom_action_31 = 0x7f090026;
        public static final int accessibility_custom_action_4 = 0x7f090027;
        public static final int accessibility_custom_action_5 = 0x7f090028;
        public static final int accessibility_custom_action_6 = 0x7f090029;
        public static final int accessibility_custom_action_7 = 0x7f09002a;
        public static final int accessibility_custom_action_8 = 0x7f09002b;
        public static final int accessibility_custom_action_9 = 0x7f09002c;
        public static final int account_del_img = 0x7f09002d;
        public static final int account_name = 0x7f09002e;
        /**
         * '0' (0x30) sorts before '_' (0x5F), so action0 precedes action_bar and every other action_
         * name.
         */
        public static final int action0 = 0x7f09002f;
        public static final int action_bar = 0x7f090030;
        public static final int action_bar_activity_content = 0x7f090031;
        public static final int action_bar_container = 0x7f090032;
        public static final int action_bar_root = 0x7f090033;
        public static final int action_bar_spinner = 0x7f090034;
        public static final int action_bar_subtitle = 0x7f090035;
        public static final int action_bar_title = 0x7f090036;
        public static final int action_bottom = 0x7f090037;
        public static final int action_cancel = 0x7f090038;
        public static final int action_container = 0x7f090039;
        public static final int action_context_bar = 0x7f09003a;
        public static final int action_divider = 0x7f09003b;
        public static final int action_image = 0x7f09003c;
        public static final int action_menu_divider = 0x7f09003d;
        public static final int action_menu_presenter = 0x7f09003e;
        public static final int action_mode_bar = 0x7f09003f;
        public static final int action_mode_bar_stub = 0x7f090040;
        public static final int action_mode_close_button = 0x7f090041;
        public static final int action_next = 0x7f090042;
        public static final int action_text = 0x7f090043;
        public static final int actions = 0x7f090044;
        public static final int activity_area = 0x7f090045;
        public static final int activity_chooser_view_content = 0x7f090046;
        public static final int activity_fast_reg_frame_layout = 0x7f090047;
        public static final int activity_fragment_frame_layout = 0x7f090048;
        public static final int activity_fragment_operate_btn = 0x7f090049;
        public static final int activity_head_image = 0x7f09004a;
        public static final int activity_img = 0x7f09004b;
        public static final int activity_loading_rootRel = 0x7f09004c;
        public static final int activity_login_bt_login = 0x7f09004d;
        public static final int activity_login_bt_register = 0x7f09004e;
        public static final int activity_login_info_app_icon = 0x7f09004f;
        public static final int activity_login_info_detail_app_icon = 0x7f090050;
        public static final int activity_login_info_detail_app_name = 0x7f090051;
        public static final int activity_login_info_detail_find_psw_btn = 0x7f090052;
        public static final int activity_login_info_records_header_layout = 0x7f090053;
        public static final int activity_login_ll_name = 0x7f090054;
        public static final int activity_login_ll_password = 0x7f090055;
        public static final int activity_main_bottomTitle = 0x7f090056;
        public static final int activity_manage_login_device_list = 0x7f090057;
        public static final int activity_manage_login_device_list_header = 0x7f090058;
        public static final int activity_manage_login_record_list_header = 0x7f090059;
        public static final int activity_reg_birthday_setting_next = 0x7f09005a;
        public static final int activity_reg_check_mobile_btn_send = 0x7f09005b;
        public static final int activity_reg_check_mobile_et_mobile = 0x7f09005c;
        public static final int activity_reg_check_mobile_tv_terms = 0x7f09005d;
        public static final int activity_register_label_password_tip = 0x7f09005e;
        public static final int activity_result_bottomLinear = 0x7f09005f;
        public static final int activity_set_loginpwd_bt_save = 0x7f090060;
        public static final int activity_set_loginpwd_ll_new_pwd = 0x7f090061;
        public static final int activity_set_loginpwd_ll_old_pwd = 0x7f090062;
        public static final int activity_set_loginpwd_ll_repeat_pwd = 0x7f090063;
        public static final int activity_setting_content_view = 0x7f090064;
        public static final int activity_tag_holder = 0x7f090065;
        public static final int activity_tag_item = 0x7f090066;
        public static final int add = 0x7f090067;
        public static final int add_addr_add_tag_company = 0x7f090068;
        public static final int add_addr_add_tag_extra = 0x7f090069;
        public static final int add_addr_add_tag_extra_edit = 0x7f09006a;
        public static final int add_addr_add_tag_family = 0x7f09006b;
        public static final int add_addr_add_tag_school = 0x7f09006c;
        public static final int add_addr_contact = 0x7f09006d;
        public static final int add_addr_default = 0x7f09006e;
        public static final int add_addr_detail = 0x7f09006f;
        public static final int add_addr_jump2contact = 0x7f090070;
        public static final int add_addr_mobile = 0x7f090071;
        public static final int add_addr_name = 0x7f090072;
        public static final int add_addr_region = 0x7f090073;
        public static final int add_addr_save = 0x7f090074;
        public static final int add_addr_tag = 0x7f090075;
        public static final int add_addr_tag_edit_layout = 0x7f090076;
        public static final int add_button = 0x7f090077;
        public static final int add_fragment = 0x7f090078;
        public static final int address_divider = 0x7f090079;
        public static final int address_tag = 0x7f09007a;
        public static final int adjust_height = 0x7f09007b;
        public static final int adjust_width = 0x7f09007c;
        public static final int afas_iv_safe_tag = 0x7f09007d;
        public static final int afas_tv_safe_tips = 0x7f09007e;
        public static final int aibi_iv_avatar = 0x7f09007f;
        public static final int aibi_tv_account = 0x7f090080;
        public static final int alertTitle = 0x7f090081;
        public static final int alert_dialog_bottom_space = 0x7f090082;
        public static final int all = 0x7f090083;
        public static final int allSelected = 0x7f090084;
        public static final int always = 0x7f090085;
        public static final int amPm = 0x7f090086;
        public static final int animated_cancel_button = 0x7f090087;
        public static final int animated_hint = 0x7f090088;
        public static final int animated_search_icon = 0x7f090089;
        public static final int animated_search_view = 0x7f09008a;
        public static final int anyRtl = 0x7f09008b;
        public static final int app_bar_layout = 0x7f09008c;
        public static final int arrow_icon = 0x7f09008d;
        public static final int async = 0x7f09008e;
        public static final int auto = 0x7f09008f;
        public static final int avatar_layout = 0x7f090090;
        public static final int background = 0x7f090091;
        public static final int baidu_map_view = 0x7f090092;
        public static final int bannerContainer = 0x7f090093;
        public static final int bannerTitle = 0x7f090094;
        public static final int bannerViewPager = 0x7f090095;
        public static final int banner_image = 0x7f090096;
        public static final int banner_title = 0x7f090097;
        public static final int barrier = 0x7f090098;
        public static final int baseline = 0x7f090099;
        public static final int beginning = 0x7f09009a;
        public static final int big = 0x7f09009b;
        public static final int bigRoundButton = 0x7f09009c;
        public static final int blocking = 0x7f09009d;
        public static final int body = 0x7f09009e;
        public static final int boot_guide_deal_choose = 0x7f09009f;
        public static final int boot_guide_service_layout = 0x7f0900a0;
        public static final int boot_login_layout = 0x7f0900a1;
        public static final int boot_login_tips = 0x7f0900a2;
        public static final int boot_login_tips_2 = 0x7f0900a3;
        public static final int boot_register_layout = 0x7f0900a4;
        public static final int boot_register_tips = 0x7f0900a5;
        public static final int bottom = 0x7f0900a6;
        public static final int bottom_line = 0x7f0900a7;
        public static final int browser = 0x7f0900a8;
        public static final int browser_placeholder = 0x7f0900a9;
        public static final int btn = 0x7f0900aa;
        /**
         * Upper-case letters sort before '_', so btnConfirm precedes btn_cancel_login. Entries are
         * numbered in sorted order, so adding or removing a name shifts the index of every later name.
         * These numbers must not be stored or compared across builds; only the field names stay
         * stable.
         */
        public static final int btnConfirm = 0x7f0900ab;
        public static final int btn_cancel_login = 0x7f0900ac;
        public static final int btn_confirm_login = 0x7f0900ad;
        public static final int btn_fetch_online_device_code = 0x7f0900ae;
        public static final int btn_login = 0x7f0900af;
        public static final int btn_register = 0x7f0900b0;
        public static final int btn_regitser = 0x7f0900b1;
        public static final int btn_rescan = 0x7f0900b2;
        public static final int btn_submit = 0x7f0900b3;
        public static final int buttonPanel = 0x7f0900b4;
        public static final int c_container = 0x7f0900b5;
        public static final int calendar = 0x7f0900b6;
        public static final int calendar_placeholder = 0x7f0900b7;
        public static final int call_up_layout = 0x7f0900b8;
        public static final int can_earn_point = 0x7f0900b9;
        public static final int cancel = 0x7f0900ba;
        public static final int cancel_action = 0x7f0900bb;
        public static final int cash_unit = 0x7f0900bc;
        public static final int cb_agreed = 0x7f0900bd;
        public static final int cb_sign_in = 0x7f0900be;
        public static final int center = 0x7f0900bf;
        public static final int center_crop = 0x7f0900c0;
        public static final int center_horizontal = 0x7f0900c1;
        public static final int center_inside = 0x7f0900c2;
        public static final int center_vertical = 0x7f0900c3;
        public static final int chains = 0x7f0900c4;
        public static final int check_mobile_tv_terms = 0x7f0900c5;
        public static final int checkbox = 0x7f0900c6;
        public static final int checkedtextview = 0x7f0900c7;
        public static final int chrd_credits_tip = 0x7f0900c8;
        public static final int chronometer = 0x7f0900c9;
        public static final int circle = 0x7f0900ca;
        public static final int circleIndicator = 0x7f0900cb;
        public static final int cl_edit = 0x7f0900cc;
        public static final int click = 0x7f0900cd;
        public static final int clip_horizontal = 0x7f0900ce;
        public static final int clip_vertical = 0x7f0900cf;
        public static final int close = 0x7f0900d0;
        public static final int cloud_delete = 0x7f0900d1;
        public static final int cloud_save = 0x7f0900d2;
        public static final int cloud_single_preference_bt = 0x7f0900d3;
        public static final int collapseActionView = 0x7f0900d4;
        public static final int colorProgressbarWidget = 0x7f0900d5;
        public static final int color_delete_alert_dialog_divider = 0x7f0900d6;
        public static final int color_head_mark = 0x7f0900d7;
        public static final int color_page_indicator_dot = 0x7f0900d8;
        public static final int color_popup_list_view = 0x7f0900d9;
        public static final int color_preference_divider = 0x7f0900da;
        public static final int color_preference_listview = 0x7f0900db;
        public static final int color_preference_widget_jump = 0x7f0900dc;
        public static final int color_sau_dialog_description_head = 0x7f0900dd;
        public static final int color_sau_dialog_descrpition = 0x7f0900de;
        public static final int color_sau_dialog_network_prompt = 0x7f0900df;
        public static final int color_sau_dialog_size = 0x7f0900e0;
        public static final int color_sau_dialog_vername = 0x7f0900e1;
        public static final int color_security_alertdailog_checkbox = 0x7f0900e2;
        public static final int color_security_alertdailog_message = 0x7f0900e3;
        public static final int color_security_alertdialog_statement = 0x7f0900e4;
        public static final int color_statusImage = 0x7f0900e5;
        public static final int color_statusText1 = 0x7f0900e6;
        public static final int color_statusText2 = 0x7f0900e7;
        public static final int color_statusText3 = 0x7f0900e8;
        public static final int color_statusText_select = 0x7f0900e9;
        public static final int color_tail_mark = 0x7f0900ea;
        public static final int color_time_picker_ampm = 0x7f0900eb;
        public static final int color_time_picker_date = 0x7f0900ec;
        public static final int color_time_picker_hour = 0x7f0900ed;
        public static final int color_time_picker_minute = 0x7f0900ee;
        public static final int coloritemdiver = 0x7f0900ef;
        public static final int colorswitchWidget = 0x7f0900f0;
        public static final int column = 0x7f0900f1;
        public static final int column_reverse = 0x7f0900f2;
        public static final int container = 0x7f0900f3;
        public static final int content = 0x7f0900f4;
        public static final int contentPanel = 0x7f0900f5;
        public static final int contentTv = 0x7f0900f6;
        public static final int content_img = 0x7f0900f7;
        public static final int content_layout_1 = 0x7f0900f8;
        public static final int coordinator = 0x7f0900f9;
        public static final int copy = 0x7f0900fa;
        public static final int country = 0x7f0900fb;
        public static final int country_content = 0x7f0900fc;
        public static final int country_header = 0x7f0900fd;
        public static final int coupon_img = 0x7f0900fe;
        public static final int creadit_total_title = 0x7f0900ff;
        public static final int credit = 0x7f090100;
        public static final int credit_rule = 0x7f090101;
        public static final int credit_total = 0x7f090102;
        public static final int credits_history_menu = 0x7f090103;
        public static final int credits_market_menu = 0x7f090104;
        public static final int crv_services = 0x7f090105;
        public static final int custom = 0x7f090106;
        public static final int customPanel = 0x7f090107;
        public static final int dark = 0x7f090108;
        public static final int date_picker = 0x7f090109;
        public static final int date_show_col_1 = 0x7f09010a;
        public static final int date_show_col_2 = 0x7f09010b;
        public static final int date_show_col_3 = 0x7f09010c;
        public static final int date_show_col_4 = 0x7f09010d;
        public static final int date_show_col_5 = 0x7f09010e;
        public static final int date_show_col_6 = 0x7f09010f;
        public static final int date_show_col_7 = 0x7f090110;
        public static final int day = 0x7f090111;
        public static final int day1 = 0x7f090112;
        public static final int day2 = 0x7f090113;
        public static final int day3 = 0x7f090114;
        public static final int day4 = 0x7f090115;
        public static final int day5 = 0x7f090116;
        public static final int day6 = 0x7f090117;
        public static final int day7 = 0x7f090118;
        public static final int decor_content_parent = 0x7f090119;
        public static final int decrement = 0x7f09011a;
        public static final int defaultSmallRoundButton = 0x7f09011b;
        public static final int default_activity_button = 0x7f09011c;
        public static final int defualtUpOrDown = 0x7f09011d;
        public static final int desc = 0x7f09011e;
        public static final int desc_area = 0x7f09011f;
        public static final int description = 0x7f090120;
        public static final int detection_step_image = 0x7f090121;
        public static final int detection_step_linear = 0x7f090122;
        public static final int detection_step_name = 0x7f090123;
        public static final int detection_step_timeoutRel = 0x7f090124;
        public static final int detection_step_timeout_garden = 0x7f090125;
        public static final int detection_step_timeout_progressBar = 0x7f090126;
        public static final int dialog = 0x7f090127;
        public static final int dialog_btn_divider = 0x7f090128;
        public static final int dialog_btn_no = 0x7f090129;
        public static final int dialog_btn_yes = 0x7f09012a;
        public static final int dialog_button = 0x7f09012b;
        public static final int dialog_close = 0x7f09012c;
        public static final int dialog_content = 0x7f09012d;
        public static final int dialog_footer = 0x7f09012e;
        public static final int dialog_head_layout = 0x7f09012f;
        public static final int dialog_list = 0x7f090130;
        public static final int dialog_login_tips = 0x7f090131;
        public static final int dialog_message = 0x7f090132;
        public static final int dialog_pickpic_ll = 0x7f090133;
        public static final int dialog_pickpic_lv_list = 0x7f090134;
        public static final int dialog_pickpic_tv_title = 0x7f090135;
        public static final int dialog_progress_layout = 0x7f090136;
        public static final int dialog_resignin_et_pwd = 0x7f090137;
        public static final int dialog_title = 0x7f090138;
        public static final int dimensions = 0x7f090139;
        public static final int direct = 0x7f09013a;
        public static final int disableHome = 0x7f09013b;
        public static final int dismissIv = 0x7f09013c;
        public static final int dropdown = 0x7f09013d;
        public static final int edit_input_content = 0x7f09013e;
        public static final int edit_input_content_1 = 0x7f09013f;
        public static final int edit_query = 0x7f090140;
        public static final int edittext = 0x7f090141;
        public static final int edittext_container = 0x7f090142;
        public static final int empty_layout = 0x7f090143;
        public static final int empty_setting_btn = 0x7f090144;
        public static final int end = 0x7f090145;
        public static final int end_address_tv = 0x7f090146;
        public static final int end_padder = 0x7f090147;
        public static final int enterAlways = 0x7f090148;
        public static final int enterAlwaysCollapsed = 0x7f090149;
        public static final int error_layout = 0x7f09014a;
        public static final int error_loading_progress = 0x7f09014b;
        public static final int error_loading_tip = 0x7f09014c;
        public static final int error_loading_view = 0x7f09014d;
        public static final int error_operate = 0x7f09014e;
        public static final int error_view = 0x7f09014f;
        public static final int etInviteAccount = 0x7f090150;
        public static final int etInviteAccount1 = 0x7f090151;
        public static final int et_password = 0x7f090152;
        public static final int exchange_code = 0x7f090153;
        public static final int exchange_code_area = 0x7f090154;
        public static final int exitUntilCollapsed = 0x7f090155;
        public static final int expand_activities_button = 0x7f090156;
        public static final int expanded_menu = 0x7f090157;
        public static final int fa_tv_auth_desc = 0x7f090158;
        public static final int fa_tv_auth_tips = 0x7f090159;
        public static final int failUpOrDown = 0x7f09015a;
        public static final int fas_btn_confirm = 0x7f09015b;
        public static final int fas_iv_auth_img = 0x7f09015c;
        public static final int fas_ll_bind_ht = 0x7f09015d;
        public static final int fas_recyclerview = 0x7f09015e;
        public static final int fas_tv_auth_message = 0x7f09015f;
        public static final int fas_tv_auth_result = 0x7f090160;
        public static final int feedback_view = 0x7f090161;
        public static final int female_check_item = 0x7f090162;
        public static final int fill = 0x7f090163;
        public static final int fill_horizontal = 0x7f090164;
        public static final int fill_parent = 0x7f090165;
        public static final int fill_vertical = 0x7f090166;
        public static final int firstStrong = 0x7f090167;
        public static final int firstStrongLtr = 0x7f090168;
        public static final int firstStrongRtl = 0x7f090169;
        public static final int fit_center = 0x7f09016a;
        public static final int fit_end = 0x7f09016b;
        public static final int fit_start = 0x7f09016c;
        public static final int fit_xy = 0x7f09016d;
        public static final int fixed = 0x7f09016e;
        public static final int fl_container = 0x7f09016f;
        public static final int fl_container_title = 0x7f090170;
        public static final int fl_scan_content = 0x7f090171;
        public static final int fl_sign = 0x7f090172;
        public static final int flex_end = 0x7f090173;
        public static final int flex_start = 0x7f090174;
        public static final int footer_divider = 0x7f090175;
        public static final int foreground = 0x7f090176;
        public static final int forever = 0x7f090177;
        public static final int fragment_container_without_scrollview = 0x7f090178;
        public static final int fragment_quick_reg_login_account_tip = 0x7f090179;
        public static final int fragment_quick_reg_setpwd_tip = 0x7f09017a;
        public static final int fragment_quick_reg_tip = 0x7f09017b;
        public static final int fragment_reg_set_psw_tip = 0x7f09017c;
        public static final int fragment_register_nextstep_btn = 0x7f09017d;
        public static final int fragment_resend_verifycode_btn = 0x7f09017e;
        public static final int fragment_safe_add_info_guide_content_image = 0x7f09017f;
        public static final int fragment_safe_add_info_guide_content_skip = 0x7f090180;
        public static final int fragment_safe_add_info_guide_content_tips_1 = 0x7f090181;
        public static final int fragment_safe_add_info_guide_content_tips_2 = 0x7f090182;
        public static final int fragment_safe_select_verificaiton_forget_pwd = 0x7f090183;
        public static final int fragment_safe_select_verification_content_layout = 0x7f090184;
        public static final int fragment_safe_validate_sms_code_warning = 0x7f090185;
        public static final int fragment_validate_complement_info_edit = 0x7f090186;
        public static final int fragment_validate_complement_info_tip = 0x7f090187;
        public static final int fragment_validate_psw_input_password_layout = 0x7f090188;
        public static final int fragment_validate_sms_code_input_view = 0x7f090189;
        public static final int fragment_validate_sms_code_mobile = 0x7f09018a;
        public static final int fu_btn_bind = 0x7f09018b;
        public static final int fu_btn_confirm = 0x7f09018c;
        public static final int fu_et_idcard = 0x7f09018d;
        public static final int fu_et_name = 0x7f09018e;
        public static final int full = 0x7f09018f;
        public static final int fus_et_idcard = 0x7f090190;
        public static final int fus_et_name = 0x7f090191;
        public static final int fus_tv_idcard = 0x7f090192;
        public static final int fus_tv_name = 0x7f090193;
        public static final int game_divider = 0x7f090194;
        public static final int game_image = 0x7f090195;
        public static final int game_name = 0x7f090196;
        public static final int game_tip = 0x7f090197;
        public static final int games = 0x7f090198;
        public static final int gender_arrow = 0x7f090199;
        public static final int gender_layout = 0x7f09019a;
        public static final int gender_mark = 0x7f09019b;
        public static final int gender_tv = 0x7f09019c;
        public static final int get_time = 0x7f09019d;
        public static final int gif_img = 0x7f09019e;
        public static final int gift_cash_price = 0x7f09019f;
        public static final int gift_credit_price = 0x7f0901a0;
        public static final int gift_detail = 0x7f0901a1;
        public static final int gift_image = 0x7f0901a2;
        public static final int gift_img = 0x7f0901a3;
        public static final int gift_name = 0x7f0901a4;
        public static final int gift_title = 0x7f0901a5;
        public static final int gifts = 0x7f0901a6;
        /**
         * Any id here can be a key for View.setTag(int, Object). That method rejects a key whose top
         * byte is below 2. Here 0x7f0901a7 >>> 24 is 0x7f, so the check passes. Ids are unique within
         * this table, so a key from here never equals another key or view id from here.
         */
        public static final int glide_custom_view_target_tag = 0x7f0901a7;
        public static final int gone = 0x7f0901a8;
        public static final int goods_cost_price = 0x7f0901a9;
        public static final int goods_credit = 0x7f0901aa;
        public static final int goods_credit_unit = 0x7f0901ab;
        public static final int goods_image = 0x7f0901ac;
        public static final int goods_name = 0x7f0901ad;
        public static final int goods_price = 0x7f0901ae;
        public static final int goods_price_unit = 0x7f0901af;
        public static final int goods_sum = 0x7f0901b0;
        public static final int goods_title = 0x7f0901b1;
        public static final int google_bindtel_menu = 0x7f0901b2;
        public static final int group_divider = 0x7f0901b3;
        public static final int groups = 0x7f0901b4;
        public static final int guide_content = 0x7f0901b5;
        public static final int guide_head_title = 0x7f0901b6;
        public static final int guide_iv_go = 0x7f0901b7;
        public static final int guide_iv_icon_01 = 0x7f0901b8;
        public static final int guide_iv_icon_05 = 0x7f0901b9;
        public static final int guide_layout_about_more = 0x7f0901ba;
        public static final int guide_layout_icon = 0x7f0901bb;
        public static final int guide_title = 0x7f0901bc;
        public static final int gv_sign_calendar = 0x7f0901bd;
        public static final int head = 0x7f0901be;
        public static final int header_layout = 0x7f0901bf;
        public static final int home = 0x7f0901c0;
        public static final int homeAsUp = 0x7f0901c1;
        public static final int home_space = 0x7f0901c2;
        public static final int hour = 0x7f0901c3;
        public static final int ht_spell_bar = 0x7f0901c4;
        public static final int icon = 0x7f0901c5;
        public static final int icon_frame = 0x7f0901c6;
        public static final int icon_group = 0x7f0901c7;
        public static final int icon_only = 0x7f0901c8;
        public static final int ifRoom = 0x7f0901c9;
        public static final int image = 0x7f0901ca;
        public static final int imageView = 0x7f0901cb;
        public static final int image_divider_horizontal = 0x7f0901cc;
        public static final int image_template = 0x7f0901cd;
        public static final int img = 0x7f0901ce;
        public static final int img_area = 0x7f0901cf;
        public static final int img_edit_verifycode = 0x7f0901d0;
        public static final int img_more_tag = 0x7f0901d1;
        public static final int increment = 0x7f0901d2;
        public static final int indeterminate = 0x7f0901d3;
        public static final int indeterminateProgressBar = 0x7f0901d4;
        public static final int indicatorInside = 0x7f0901d5;
        public static final int info = 0x7f0901d6;
        public static final int info_nowifi = 0x7f0901d7;
        public static final int inherit = 0x7f0901d8;
        public static final int input_edit_content = 0x7f0901d9;
        public static final int input_password_layout = 0x7f0901da;
        public static final int input_password_layout_1 = 0x7f0901db;
        public static final int input_password_layout_2 = 0x7f0901dc;
        public static final int input_username_layout_new = 0x7f0901dd;
        public static final int installGift = 0x7f0901de;
        public static final int invisible = 0x7f0901df;
        public static final int inviteLayout = 0x7f0901e0;
        public static final int italic = 0x7f0901e1;
        public static final int item = 0x7f0901e2;
        public static final int item_arrow = 0x7f0901e3;
        public static final int item_bottom_line = 0x7f0901e4;
        public static final int item_icon = 0x7f0901e5;
        public static final int item_info_layout = 0x7f0901e6;
        public static final int item_right_line = 0x7f0901e7;
        public static final int item_title = 0x7f0901e8;
        public static final int item_touch_helper_previous_elevation = 0x7f0901e9;
        public static final int ivArraw0 = 0x7f0901ea;
        public static final int ivClose = 0x7f0901eb;
        public static final int ivGoogleLogin = 0x7f0901ec;
        public static final int ivPost = 0x7f0901ed;
        public static final int ivTitle = 0x7f0901ee;
        public static final int iv_actionbar_back_icon = 0x7f0901ef;
        public static final int iv_arrow = 0x7f0901f0;
        public static final int iv_best = 0x7f0901f1;
        public static final int iv_button_content_divider = 0x7f0901f2;
        public static final int iv_button_divider_1 = 0x7f0901f3;
        public static final int iv_button_divider_2 = 0x7f0901f4;
        public static final int iv_calendar_dialog_bg = 0x7f0901f5;
        public static final int iv_close = 0x7f0901f6;
        public static final int iv_country_check = 0x7f0901f7;
        public static final int iv_env = 0x7f0901f8;
        public static final int iv_flashlight_switch = 0x7f0901f9;
        public static final int iv_gift = 0x7f0901fa;
        public static final int iv_icon = 0x7f0901fb;
        public static final int iv_msg_icon = 0x7f0901fc;
        public static final int iv_msg_pic = 0x7f0901fd;
        public static final int iv_my_credit = 0x7f0901fe;
        public static final int iv_phone0 = 0x7f0901ff;
        public static final int iv_phone1 = 0x7f090200;
        public static final int iv_qrcode = 0x7f090201;
        public static final int iv_security_button_content_divider = 0x7f090202;
        public static final int iv_sign_calendar_bg = 0x7f090203;
        public static final int iv_user_edit = 0x7f090204;
        public static final int key_account = 0x7f090205;
        public static final int key_nick_name = 0x7f090206;
        public static final int key_reg_time = 0x7f090207;
        public static final int large = 0x7f090208;
        public static final int largeCircle = 0x7f090209;
        public static final int largeOval = 0x7f09020a;
        public static final int largerCircle = 0x7f09020b;
        public static final int layout_check_reg_or_login = 0x7f09020c;
        public static final int layout_footer = 0x7f09020d;
        public static final int layout_login_param = 0x7f09020e;
        public static final int layout_msg_content = 0x7f09020f;
        public static final int layout_my_credit_point = 0x7f090210;
        public static final int layout_parent_bind_phone = 0x7f090211;
        public static final int layout_select_country = 0x7f090212;
        public static final int layout_select_country1 = 0x7f090213;
        public static final int layout_sign_items = 0x7f090214;
        public static final int layout_wifi_settings = 0x7f090215;
        public static final int left = 0x7f090216;
        public static final int left_bottom_tag_container = 0x7f090217;
        public static final int left_menu = 0x7f090218;
        public static final int light = 0x7f090219;
        public static final int lin_input_code_tips = 0x7f09021a;
        public static final int line = 0x7f09021b;
        public static final int line1 = 0x7f09021c;
        public static final int line2 = 0x7f09021d;
        public static final int line3 = 0x7f09021e;
        public static final int line_step_layout = 0x7f09021f;
        public static final int list = 0x7f090220;
        public static final int listMode = 0x7f090221;
        public static final int listPanel = 0x7f090222;
        public static final int list_item = 0x7f090223;
        public static final int list_view = 0x7f090224;
        public static final int liveness_layout_bottom_tips_head = 0x7f090225;
        public static final int liveness_layout_facemask = 0x7f090226;
        public static final int liveness_layout_first_layout = 0x7f090227;
        public static final int liveness_layout_head_mask = 0x7f090228;
        public static final int liveness_layout_progressbar = 0x7f090229;
        public static final int liveness_layout_promptText = 0x7f09022a;
        public static final int liveness_layout_rootRel = 0x7f09022b;
        public static final int liveness_layout_second_layout = 0x7f09022c;
        public static final int liveness_layout_textureview = 0x7f09022d;
        public static final int llGoogleContainer = 0x7f09022e;
        public static final int ll_actionbar = 0x7f09022f;
        public static final int ll_credits_area = 0x7f090230;
        public static final int ll_day_container = 0x7f090231;
        public static final int ll_flashlight_switch = 0x7f090232;
        public static final int ll_kebi_area = 0x7f090233;
        public static final int ll_refs = 0x7f090234;
        public static final int ll_result_image = 0x7f090235;
        public static final int ll_services_container = 0x7f090236;
        public static final int ll_term = 0x7f090237;
        public static final int ll_vertical_divider = 0x7f090238;
        public static final int ll_week_day = 0x7f090239;
        public static final int loading = 0x7f09023a;
        public static final int loading_expiretime = 0x7f09023b;
        public static final int loading_layout_WarrantyBar = 0x7f09023c;
        public static final int loading_layout_WarrantyText = 0x7f09023d;
        public static final int loading_layout_againWarrantyBtn = 0x7f09023e;
        public static final int loading_layout_barLinear = 0x7f09023f;
        public static final int loading_layout_icon = 0x7f090240;
        public static final int loading_layout_livenessBtn = 0x7f090241;
        public static final int loading_layout_version = 0x7f090242;
        public static final int loading_layout_versionLinear = 0x7f090243;
        public static final int loading_progress = 0x7f090244;
        public static final int loading_text = 0x7f090245;
        public static final int loading_view = 0x7f090246;
        public static final int loan_market = 0x7f090247;
        public static final int loan_market2 = 0x7f090248;
        public static final int locale = 0x7f090249;
        public static final int login_info_item_date = 0x7f09024a;
        public static final int login_info_item_head_diveider = 0x7f09024b;
        public static final int login_info_item_head_layout = 0x7f09024c;
        public static final int login_info_item_jump_image = 0x7f09024d;
        public static final int login_info_item_left_layout = 0x7f09024e;
        public static final int login_info_item_login_address = 0x7f09024f;
        public static final int login_info_item_login_mobile = 0x7f090250;
        public static final int login_info_item_login_source = 0x7f090251;
        public static final int login_info_item_login_time = 0x7f090252;
        public static final int login_password_input_view = 0x7f090253;
        public static final int login_scroll_view = 0x7f090254;
        public static final int login_view = 0x7f090255;
        public static final int logo = 0x7f090256;
        public static final int logout_tip_2 = 0x7f090257;
        public static final int logout_tip_service_list_1 = 0x7f090258;
        public static final int logout_tip_service_list_2 = 0x7f090259;
        public static final int ltr = 0x7f09025a;
        public static final int lv_dialog_color_system_update = 0x7f09025b;
        public static final int lv_messages = 0x7f09025c;
        public static final int main_pos_layout = 0x7f09025d;
        public static final int male_check_item = 0x7f09025e;
        public static final int match_parent = 0x7f09025f;
        public static final int matrix = 0x7f090260;
        public static final int media_actions = 0x7f090261;
        public static final int medium = 0x7f090262;
        public static final int menu_left = 0x7f090263;
        public static final int menu_right = 0x7f090264;
        public static final int message = 0x7f090265;
        public static final int middle = 0x7f090266;
        public static final int middleCircle = 0x7f090267;
        public static final int minute = 0x7f090268;
        public static final int minute_layout = 0x7f090269;
        public static final int mobile = 0x7f09026a;
        public static final int mobile_prefix = 0x7f09026b;
        public static final int modify_account_name_tip = 0x7f09026c;
        public static final int month = 0x7f09026d;
        public static final int month_divider = 0x7f09026e;
        public static final int more = 0x7f09026f;
        public static final int multi_autocomple_text = 0x7f090270;
        public static final int multi_filter_list = 0x7f090271;
        public static final int multi_more_layout = 0x7f090272;
        public static final int multiply = 0x7f090273;
        public static final int name = 0x7f090274;
        public static final int navigation_layout = 0x7f090275;
        public static final int near_preference_widget_jump = 0x7f090276;
        public static final int near_statusText = 0x7f090277;
        public static final int net_listview = 0x7f090278;
        public static final int never = 0x7f090279;
        public static final int nick_name_cet = 0x7f09027a;
        public static final int nick_name_layout = 0x7f09027b;
        public static final int nick_name_mark = 0x7f09027c;
        public static final int niv_icon = 0x7f09027d;
        public static final int noPoint = 0x7f09027e;
        public static final int no_heard_close = 0x7f09027f;
        public static final int no_more = 0x7f090280;
        public static final int nomal = 0x7f090281;
        public static final int none = 0x7f090282;
        public static final int normal = 0x7f090283;
        public static final int normalLable = 0x7f090284;
        public static final int notes = 0x7f090285;
        public static final int notes_placeholder = 0x7f090286;
        public static final int notification_background = 0x7f090287;
        public static final int notification_main_column = 0x7f090288;
        public static final int notification_main_column_container = 0x7f090289;
        public static final int nowrap = 0x7f09028a;
        public static final int null_layout = 0x7f09028b;
        public static final int numIndicator = 0x7f09028c;
        public static final int numIndicatorInside = 0x7f09028d;
        public static final int numberpicker_input = 0x7f09028e;
        public static final int off = 0x7f09028f;
        public static final int on = 0x7f090290;
        public static final int operate = 0x7f090291;
        public static final int option_dialog_divider = 0x7f090292;
        public static final int origin_price = 0x7f090293;
        public static final int oval = 0x7f090294;
        public static final int packed = 0x7f090295;
        public static final int parent = 0x7f090296;
        public static final int parentPanel = 0x7f090297;
        public static final int partSelected = 0x7f090298;
        public static final int part_normal = 0x7f090299;
        public static final int pb = 0x7f09029a;
        public static final int percent = 0x7f09029b;
        public static final int phoneInputView = 0x7f09029c;
        public static final int pickers = 0x7f09029d;
        public static final int pointWithNum = 0x7f09029e;
        public static final int point_unit = 0x7f09029f;
        public static final int ponitOnly = 0x7f0902a0;
        public static final int popup_item_imageView = 0x7f0902a1;
        public static final int popup_item_textView = 0x7f0902a2;
        public static final int popup_list_window_item_icon = 0x7f0902a3;
        public static final int popup_list_window_item_title = 0x7f0902a4;
        public static final int preference_left_title = 0x7f0902a5;
        public static final int preference_red_dot = 0x7f0902a6;
        public static final int preference_right_image = 0x7f0902a7;
        public static final int pressed = 0x7f0902a8;
        public static final int preview_view = 0x7f0902a9;
        public static final int problem_check_item = 0x7f0902aa;
        public static final int problem_check_item_divider = 0x7f0902ab;
        public static final int problem_no_receive_code = 0x7f0902ac;
        public static final int progress = 0x7f0902ad;
        public static final int progressBar = 0x7f0902ae;
        public static final int progress_circular = 0x7f0902af;
        public static final int progress_horizontal = 0x7f0902b0;
        public static final int progress_loading = 0x7f0902b1;
        public static final int promotion_price = 0x7f0902b2;
        public static final int province_city_list = 0x7f0902b3;
        public static final int psw_show_checkbox = 0x7f0902b4;
        public static final int radio = 0x7f0902b5;
        public static final int radio_off = 0x7f0902b6;
        public static final int radio_on = 0x7f0902b7;
        public static final int rectangle = 0x7f0902b8;
        public static final int recycle_view = 0x7f0902b9;
        public static final int recycler_view = 0x7f0902ba;
        public static final int red_dot = 0x7f0902bb;
        public static final int ref_bar = 0x7f0902bc;
        public static final int ref_hint_left = 0x7f0902bd;
        public static final int ref_hint_right = 0x7f0902be;
        public static final int ref_more = 0x7f0902bf;
        public static final int register = 0x7f0902c0;
        public static final int register_code = 0x7f0902c1;
        public static final int register_code_tips = 0x7f0902c2;
        public static final int remain_day_tag = 0x7f0902c3;
        public static final int reserve_change_time_item_time = 0x7f0902c4;
        public static final int reserve_change_time_item_tips = 0x7f0902c5;
        public static final int reserve_content_view = 0x7f0902c6;
        public static final int reserve_detail_header = 0x7f0902c7;
        public static final int reserve_detail_header_view = 0x7f0902c8;
        public static final int reserve_detail_layout = 0x7f0902c9;
        public static final int reserve_detail_percent_go_there = 0x7f0902ca;
        public static final int reserve_detail_percent_score_commit_btn = 0x7f0902cb;
        public static final int reserve_detail_percent_take_phone = 0x7f0902cc;
        public static final int reserve_detail_tips_content = 0x7f0902cd;
        public static final int reserve_error_more_service_net = 0x7f0902ce;
        public static final int reserve_error_tips = 0x7f0902cf;
        public static final int reserve_percent_img = 0x7f0902d0;
        public static final int reserve_problem_list = 0x7f0902d1;
        public static final int reserve_record_item_detail_btn = 0x7f0902d2;
        public static final int reserve_record_item_mobile = 0x7f0902d3;
        public static final int reserve_record_item_mobile_content = 0x7f0902d4;
        public static final int reserve_record_item_num = 0x7f0902d5;
        public static final int reserve_record_item_num_content = 0x7f0902d6;
        public static final int reserve_record_item_score_btn = 0x7f0902d7;
        public static final int reserve_record_item_score_layout = 0x7f0902d8;
        public static final int reserve_record_item_score_ratingbar = 0x7f0902d9;
        public static final int reserve_record_item_score_title = 0x7f0902da;
        public static final int reserve_record_item_service_net_content = 0x7f0902db;
        public static final int reserve_record_item_service_net_title = 0x7f0902dc;
        public static final int reserve_record_item_status = 0x7f0902dd;
        public static final int reserve_record_item_time = 0x7f0902de;
        public static final int reserve_record_item_time_content = 0x7f0902df;
        public static final int reserve_record_item_username = 0x7f0902e0;
        public static final int reserve_record_item_username_content = 0x7f0902e1;
        public static final int reserve_record_list = 0x7f0902e2;
        public static final int reserve_select_problem_item = 0x7f0902e3;
        public static final int reserve_time_choose_reach_time_grid = 0x7f0902e4;
        public static final int reserve_time_choose_reach_time_title = 0x7f0902e5;
        public static final int reserve_time_choose_time_grid = 0x7f0902e6;
        public static final int reserve_time_choose_time_title = 0x7f0902e7;
        public static final int reseve_detail_error_tips = 0x7f0902e8;
        public static final int reseve_detail_error_title = 0x7f0902e9;
        public static final int result_next = 0x7f0902ea;
        public static final int result_redolivenessdetection = 0x7f0902eb;
        public static final int result_rotater = 0x7f0902ec;
        public static final int result_status = 0x7f0902ed;
        public static final int result_text_result = 0x7f0902ee;
        public static final int retrieve_password_tip = 0x7f0902ef;
        public static final int right = 0x7f0902f0;
        public static final int right_icon = 0x7f0902f1;
        public static final int right_menu = 0x7f0902f2;
        public static final int right_side = 0x7f0902f3;
        public static final int right_top_tag_container = 0x7f0902f4;
        public static final int rl_calendar_container = 0x7f0902f5;
        public static final int rl_container = 0x7f0902f6;
        public static final int rl_content = 0x7f0902f7;
        public static final int rl_drag = 0x7f0902f8;
        public static final int rl_ignore = 0x7f0902f9;
        public static final int rl_item_container = 0x7f0902fa;
        public static final int rl_my_credit = 0x7f0902fb;
        public static final int rl_sign_calendar = 0x7f0902fc;
        public static final int rl_unbind_info = 0x7f0902fd;
        public static final int round = 0x7f0902fe;
        public static final int roundRect = 0x7f0902ff;
        public static final int route_line_bus = 0x7f090300;
        public static final int route_line_info = 0x7f090301;
        public static final int route_line_layout = 0x7f090302;
        public static final int route_line_other_info = 0x7f090303;
        public static final int route_line_title = 0x7f090304;
        public static final int route_paln_step = 0x7f090305;
        public static final int route_plan_list = 0x7f090306;
        public static final int route_plan_pager = 0x7f090307;
        public static final int route_plan_tag = 0x7f090308;
        public static final int route_plan_type = 0x7f090309;
        public static final int route_plan_type_divider = 0x7f09030a;
        public static final int row = 0x7f09030b;
        public static final int row_reverse = 0x7f09030c;
        public static final int rtl = 0x7f09030d;
        public static final int rule = 0x7f09030e;
        public static final int sau_dialog_description = 0x7f09030f;
        public static final int sau_dialog_network_prompt = 0x7f090310;
        public static final int sau_dialog_size = 0x7f090311;
        public static final int sau_dialog_vername = 0x7f090312;
        public static final int scale = 0x7f090313;
        public static final int scanner = 0x7f090314;
        public static final int screen = 0x7f090315;
        public static final int scroll = 0x7f090316;
        public static final int scrollIndicatorDown = 0x7f090317;
        public static final int scrollIndicatorUp = 0x7f090318;
        public static final int scrollView = 0x7f090319;
        public static final int scroll_content = 0x7f09031a;
        public static final int scroll_family = 0x7f09031b;
        public static final int scrollable = 0x7f09031c;
        public static final int scrollview = 0x7f09031d;
        public static final int search_badge = 0x7f09031e;
        public static final int search_bar = 0x7f09031f;
        public static final int search_button = 0x7f090320;
        public static final int search_close_btn = 0x7f090321;
        public static final int search_edit_frame = 0x7f090322;
        public static final int search_go_btn = 0x7f090323;
        public static final int search_header = 0x7f090324;
        public static final int search_icon = 0x7f090325;
        public static final int search_mag_icon = 0x7f090326;
        public static final int search_plate = 0x7f090327;
        public static final int search_src = 0x7f090328;
        public static final int search_src_icon = 0x7f090329;
        public static final int search_src_text = 0x7f09032a;
        public static final int search_voice_btn = 0x7f09032b;
        public static final int second_setting_title = 0x7f09032c;
        public static final int secondary = 0x7f09032d;
        public static final int secondaryProgress = 0x7f09032e;
        public static final int seekbar = 0x7f09032f;
        public static final int seekbar_value = 0x7f090330;
        public static final int select_dialog_listview = 0x7f090331;
        public static final int select_icon = 0x7f090332;
        public static final int selected = 0x7f090333;
        public static final int selected_normal = 0x7f090334;
        public static final int selection_item = 0x7f090335;
        public static final int service_net_address = 0x7f090336;
        public static final int service_net_count = 0x7f090337;
        public static final int service_net_distance = 0x7f090338;
        public static final int service_net_id = 0x7f090339;
        public static final int service_net_locat_layout = 0x7f09033a;
        public static final int service_recommend_addr = 0x7f09033b;
        public static final int service_recommend_addr_distance = 0x7f09033c;
        public static final int service_recommend_header_layout = 0x7f09033d;
        public static final int service_recommend_layout = 0x7f09033e;
        public static final int service_recommend_more_add = 0x7f09033f;
        public static final int service_reserve_error_layout = 0x7f090340;
        public static final int service_reserve_form_layout = 0x7f090341;
        public static final int service_reserve_form_scroll_layout = 0x7f090342;
        public static final int service_reserve_mobile = 0x7f090343;
        public static final int service_reserve_mobile_content = 0x7f090344;
        public static final int service_reserve_mobile_getcode_btn = 0x7f090345;
        public static final int service_reserve_num_content = 0x7f090346;
        public static final int service_reserve_people_content = 0x7f090347;
        public static final int service_reserve_people_layout = 0x7f090348;
        public static final int service_reserve_problem_select_arrow = 0x7f090349;
        public static final int service_reserve_problem_select_count = 0x7f09034a;
        public static final int service_reserve_problem_select_grid = 0x7f09034b;
        public static final int service_reserve_problem_select_layout = 0x7f09034c;
        public static final int service_reserve_problem_select_title = 0x7f09034d;
        public static final int service_reserve_recommend_title = 0x7f09034e;
        public static final int service_reserve_service_score_attitude_ratingbar = 0x7f09034f;
        public static final int service_reserve_service_score_attitude_ratingbar_layout = 0x7f090350;
        public static final int service_reserve_service_score_attitude_title = 0x7f090351;
        public static final int service_reserve_service_score_content = 0x7f090352;
        public static final int service_reserve_service_score_speed_ratingbar = 0x7f090353;
        public static final int service_reserve_service_score_speed_ratingbar_layout = 0x7f090354;
        public static final int service_reserve_service_score_speed_title = 0x7f090355;
        public static final int service_reserve_service_score_total_ratingbar = 0x7f090356;
        public static final int service_reserve_service_score_total_ratingbar_layout = 0x7f090357;
        public static final int service_reserve_service_score_total_title = 0x7f090358;
        public static final int service_reserve_time_content = 0x7f090359;
        public static final int service_reserve_verify_code_content = 0x7f09035a;
        public static final int service_reseve_btn = 0x7f09035b;
        public static final int set_info_done_view = 0x7f09035c;
        public static final int set_info_tips_tv = 0x7f09035d;
        public static final int setting = 0x7f09035e;
        public static final int setting_content = 0x7f09035f;
        public static final int setting_title = 0x7f090360;
        public static final int settings = 0x7f090361;
        public static final int shadow = 0x7f090362;
        public static final int shortcut = 0x7f090363;
        public static final int showCustom = 0x7f090364;
        public static final int showHome = 0x7f090365;
        public static final int showTitle = 0x7f090366;
        public static final int sign_banner = 0x7f090367;
        public static final int sign_days = 0x7f090368;
        public static final int sign_days_title = 0x7f090369;
        public static final int sign_days_unit = 0x7f09036a;
        public static final int sign_default = 0x7f09036b;
        public static final int sign_gift = 0x7f09036c;
        public static final int sign_gift_logo = 0x7f09036d;
        public static final int sign_goods = 0x7f09036e;
        public static final int sign_status_bg = 0x7f09036f;
        public static final int sign_success = 0x7f090370;
        public static final int sign_success_header = 0x7f090371;
        public static final int slash = 0x7f090372;
        public static final int small = 0x7f090373;
        public static final int smallCircle = 0x7f090374;
        public static final int smallCircleButton = 0x7f090375;
        public static final int smallOval = 0x7f090376;
        public static final int smart_help = 0x7f090377;
        public static final int snap = 0x7f090378;
        public static final int soft_status_view = 0x7f090379;
        public static final int space = 0x7f09037a;
        public static final int space_around = 0x7f09037b;
        public static final int space_between = 0x7f09037c;
        public static final int spacer = 0x7f09037d;
        public static final int spinner = 0x7f09037e;
        public static final int split_action_bar = 0x7f09037f;
        public static final int spread = 0x7f090380;
        public static final int spread_inside = 0x7f090381;
        public static final int src_atop = 0x7f090382;
        public static final int src_in = 0x7f090383;
        public static final int src_over = 0x7f090384;
        public static final int standard = 0x7f090385;
        public static final int start = 0x7f090386;
        public static final int start_address_tv = 0x7f090387;
        public static final int status = 0x7f090388;
        public static final int statusTexts = 0x7f090389;
        public static final int status_bar_latest_event_content = 0x7f09038a;
        public static final int status_img = 0x7f09038b;
        public static final int step = 0x7f09038c;
        public static final int stepLess = 0x7f09038d;
        public static final int stretch = 0x7f09038e;
        public static final int submenuarrow = 0x7f09038f;
        public static final int submit_area = 0x7f090390;
        public static final int summary1 = 0x7f090391;
        public static final int summary_text2 = 0x7f090392;
        public static final int support_action_bar_activity_content = 0x7f090393;
        public static final int support_action_bar_spinner = 0x7f090394;
        public static final int support_action_menu_divider = 0x7f090395;
        public static final int support_action_menu_presenter = 0x7f090396;
        public static final int support_home = 0x7f090397;
        public static final int support_progress_circular = 0x7f090398;
        public static final int support_progress_horizontal = 0x7f090399;
        public static final int support_split_action_bar = 0x7f09039a;
        public static final int support_up = 0x7f09039b;
        public static final int switchWidget = 0x7f09039c;
        public static final int switcher = 0x7f09039d;
        public static final int tab = 0x7f09039e;
        public static final int tabMode = 0x7f09039f;
        /**
         * Like glide_custom_view_target_tag, each of these tag_ ids meets the setTag(int, Object) key
         * rule through its 0x7f top byte. Two tags stored under different entries on one view never
         * overwrite each other.
         */
        public static final int tag_accessibility_actions = 0x7f0903a0;
        public static final int tag_accessibility_clickable_spans = 0x7f0903a1;
        public static final int tag_accessibility_heading = 0x7f0903a2;
        public static final int tag_accessibility_pane_title = 0x7f0903a3;
        public static final int tag_screen_reader_focusable = 0x7f0903a4;
        public static final int tag_transition_group = 0x7f0903a5;
        public static final int tag_unhandled_key_event_manager = 0x7f0903a6;
        public static final int tag_unhandled_key_listeners = 0x7f0903a7;
        public static final int tail = 0x7f0903a8;
        public static final int tb = 0x7f0903a9;
        public static final int text = 0x7f0903aa;
        public static final int text2 = 0x7f0903ab;
        public static final int textSpacerNoButtons = 0x7f0903ac;
        public static final int textSpacerNoTitle = 0x7f0903ad;
        public static final int textView = 0x7f0903ae;
        public static final int textView_child = 0x7f0903af;
        public static final int text_foot = 0x7f0903b0;
        public static final int text_item = 0x7f0903b1;
        public static final int theme1_category_root = 0x7f0903b2;
        public static final int theme1_category_top_divider = 0x7f0903b3;
        public static final int theme1_preference = 0x7f0903b4;
        public static final int theme1_timepicker_hour_text = 0x7f0903b5;
        public static final int theme1_timepicker_minute_text = 0x7f0903b6;
        public static final int time = 0x7f0903b7;
        public static final int time_container = 0x7f0903b8;
        public static final int time_pickers = 0x7f0903b9;
        public static final int tips = 0x7f0903ba;
        /**
         * There is one field per name. Every layout that declares an id with this name gets the same
         * value, so findViewById with it returns the first matching view found in the searched
         * subtree. To reach a particular one when several layouts are combined, search from a parent
         * that holds only that view.
         */
        public static final int title = 0x7f0903bb;
        public static final int titleDividerNoCustom = 0x7f0903bc;
        public static final int titleView = 0x7f0903bd;
        public static final int title_area = 0x7f0903be;
        public static final int title_layout = 0x7f0903bf;
        public static final int title_template = 0x7f0903c0;
        public static final int tool = 0x7f0903c1;
        public static final int toolbar = 0x7f0903c2;
        public static final int toolbar_cancel = 0x7f0903c3;
        public static final int top = 0x7f0903c4;
        public static final int topPanel = 0x7f0903c5;
        public static final int top_image = 0x7f0903c6;
        public static final int top_img = 0x7f0903c7;
        public static final int touchsearch_popup_content_textview = 0x7f0903c8;
        public static final int tvAccountLogin = 0x7f0903c9;
        public static final int tvBottomText = 0x7f0903ca;
        public static final int tvGoogleLogin = 0x7f0903cb;
        public static final int tvGreenLogin = 0x7f0903cc;
        public static final int tvGuide = 0x7f0903cd;
        public static final int tvGuide_detail = 0x7f0903ce;
        public static final int tvLinkHint = 0x7f0903cf;
        public static final int tvLoginMessage = 0x7f0903d0;
        public static final int tvLoginTitle = 0x7f0903d1;
        public static final int tvNoSms = 0x7f0903d2;
        public static final int tvOnekeyLogin = 0x7f0903d3;
        public static final int tvSmsLogin = 0x7f0903d4;
        public static final int tvTips = 0x7f0903d5;
        public static final int tvTips1 = 0x7f0903d6;
        public static final int tvTitle = 0x7f0903d7;
        public static final int tvTitle1 = 0x7f0903d8;
        public static final int tvVersionHint = 0x7f0903d9;
        public static final int tv_account = 0x7f0903da;
        public static final int tv_account_name = 0x7f0903db;
        public static final int tv_addr_detail = 0x7f0903dc;
        public static final int tv_addr_mobile = 0x7f0903dd;
        public static final int tv_addr_name = 0x7f0903de;
        public static final int tv_addr_region = 0x7f0903df;
        public static final int tv_app_name = 0x7f0903e0;
        public static final int tv_birtday = 0x7f0903e1;
        public static final int tv_birthday_result = 0x7f0903e2;
        public static final int tv_byte = 0x7f0903e3;
        public static final int tv_calendar_sign = 0x7f0903e4;
        public static final int tv_calendar_sign_days = 0x7f0903e5;
        public static final int tv_calendar_sign_tips = 0x7f0903e6;
        public static final int tv_cannot_receive_verifycode = 0x7f0903e7;
        public static final int tv_change_verify_type = 0x7f0903e8;
        public static final int tv_click_area0 = 0x7f0903e9;
        public static final int tv_click_area1 = 0x7f0903ea;
        public static final int tv_country = 0x7f0903eb;
        public static final int tv_country1 = 0x7f0903ec;
        public static final int tv_country_result = 0x7f0903ed;
        public static final int tv_country_tips = 0x7f0903ee;
        public static final int tv_credit = 0x7f0903ef;
        public static final int tv_credits_amount = 0x7f0903f0;
        public static final int tv_credits_hint = 0x7f0903f1;
        public static final int tv_day = 0x7f0903f2;
        public static final int tv_delete = 0x7f0903f3;
        public static final int tv_dialog_color_system_update_message = 0x7f0903f4;
        public static final int tv_divide = 0x7f0903f5;
        public static final int tv_feedback_info = 0x7f0903f6;
        public static final int tv_flashlight_text = 0x7f0903f7;
        public static final int tv_friday = 0x7f0903f8;
        public static final int tv_google_email = 0x7f0903f9;
        public static final int tv_guide = 0x7f0903fa;
        public static final int tv_hint = 0x7f0903fb;
        public static final int tv_input_code_content = 0x7f0903fc;
        public static final int tv_input_code_tips = 0x7f0903fd;
        public static final int tv_item_color_system_update = 0x7f0903fe;
        public static final int tv_kebi = 0x7f0903ff;
        public static final int tv_kebi_amount = 0x7f090400;
        public static final int tv_left = 0x7f090401;
        public static final int tv_login_server_info = 0x7f090402;
        public static final int tv_login_sms = 0x7f090403;
        public static final int tv_login_tv_forget_pwd = 0x7f090404;
        public static final int tv_login_tv_forget_pwd1 = 0x7f090405;
        public static final int tv_login_tv_switch_type = 0x7f090406;
        public static final int tv_monday = 0x7f090407;
        public static final int tv_msg_content = 0x7f090408;
        public static final int tv_msg_more = 0x7f090409;
        public static final int tv_msg_source = 0x7f09040a;
        public static final int tv_msg_time = 0x7f09040b;
        public static final int tv_msg_title = 0x7f09040c;
        public static final int tv_my_credit = 0x7f09040d;
        public static final int tv_my_credit_label = 0x7f09040e;
        public static final int tv_my_sign_gift = 0x7f09040f;
        public static final int tv_name = 0x7f090410;
        public static final int tv_nick_name = 0x7f090411;
        public static final int tv_no_content = 0x7f090412;
        public static final int tv_no_more = 0x7f090413;
        public static final int tv_onekey_login = 0x7f090414;
        public static final int tv_onekey_regs = 0x7f090415;
        public static final int tv_percentage = 0x7f090416;
        public static final int tv_phone0 = 0x7f090417;
        public static final int tv_phone1 = 0x7f090418;
        public static final int tv_phone_title0 = 0x7f090419;
        public static final int tv_phone_title1 = 0x7f09041a;
        public static final int tv_pwd_tips = 0x7f09041b;
        public static final int tv_reg_time = 0x7f09041c;
        public static final int tv_right = 0x7f09041d;
        public static final int tv_saturday = 0x7f09041e;
        public static final int tv_scan_tips = 0x7f09041f;
        public static final int tv_service_des = 0x7f090420;
        public static final int tv_service_detail = 0x7f090421;
        public static final int tv_service_name = 0x7f090422;
        public static final int tv_show_region = 0x7f090423;
        public static final int tv_sign = 0x7f090424;
        public static final int tv_sign_days = 0x7f090425;
        public static final int tv_sign_tips = 0x7f090426;
        public static final int tv_skip_to_nextstep = 0x7f090427;
        public static final int tv_summary = 0x7f090428;
        public static final int tv_summary1 = 0x7f090429;
        public static final int tv_summary2 = 0x7f09042a;
        public static final int tv_sunday = 0x7f09042b;
        public static final int tv_telphone = 0x7f09042c;
        public static final int tv_test = 0x7f09042d;
        public static final int tv_thursday = 0x7f09042e;
        public static final int tv_title = 0x7f09042f;
        public static final int tv_tuesday = 0x7f090430;
        public static final int tv_unbind_account_title = 0x7f090431;
        public static final int tv_use_other = 0x7f090432;
        public static final int tv_user_fullname = 0x7f090433;
        public static final int tv_user_name = 0x7f090434;
        public static final int tv_wednesday = 0x7f090435;
        public static final int tv_wifi_setting = 0x7f090436;
        public static final int uc_bg_container = 0x7f090437;
        public static final int unSelected = 0x7f090438;
        public static final int unclick = 0x7f090439;
        public static final int uniform = 0x7f09043a;
        public static final int unpressed = 0x7f09043b;
        public static final int unselected = 0x7f09043c;
        public static final int unselected_normal = 0x7f09043d;
        public static final int up = 0x7f09043e;
        public static final int update_desc_1 = 0x7f09043f;
        public static final int update_desc_2 = 0x7f090440;
        public static final int upgrade = 0x7f090441;
        public static final int upingOrDowning = 0x7f090442;
        public static final int useLogo = 0x7f090443;
        public static final int use_now = 0x7f090444;
        public static final int user_account = 0x7f090445;
        public static final int user_after_sale_layout = 0x7f090446;
        public static final int user_avatar_edit_iv = 0x7f090447;
        public static final int user_avatar_edit_tv = 0x7f090448;
        public static final int user_avatar_img = 0x7f090449;
        public static final int user_cloud_service = 0x7f09044a;
        public static final int user_credits_listview = 0x7f09044b;
        public static final int user_credits_market = 0x7f09044c;
        public static final int user_feedback = 0x7f09044d;
        public static final int user_gold_recharge = 0x7f09044e;
        public static final int user_name_tv = 0x7f09044f;
        public static final int user_portrait = 0x7f090450;
        public static final int user_wallet_layout = 0x7f090451;
        public static final int usercenter_line_1px = 0x7f090452;
        public static final int usermsg_tag_result = 0x7f090453;
        public static final int v_constraint_containt0 = 0x7f090454;
        public static final int v_constraint_containt1 = 0x7f090455;
        public static final int v_divider = 0x7f090456;
        public static final int v_drag_1 = 0x7f090457;
        public static final int v_drag_2 = 0x7f090458;
        public static final int v_parent_birthday = 0x7f090459;
        public static final int v_parent_country = 0x7f09045a;
        public static final int validate_button = 0x7f09045b;
        public static final int value = 0x7f09045c;
        public static final int verify_code_progress = 0x7f09045d;
        public static final int viewfinder_view = 0x7f09045e;
        public static final int vp_banner = 0x7f09045f;
        public static final int waitUpOrDown = 0x7f090460;
        public static final int wait_time_btn = 0x7f090461;
        public static final int web_container = 0x7f090462;
        public static final int web_error_view = 0x7f090463;
        public static final int webview = 0x7f090464;
        public static final int webview_container = 0x7f090465;
        public static final int week_show_col_1 = 0x7f090466;
        public static final int week_show_col_2 = 0x7f090467;
        public static final int week_show_col_3 = 0x7f090468;
        public static final int week_show_col_4 = 0x7f090469;
        public static final int week_show_col_5 = 0x7f09046a;
        public static final int week_show_col_6 = 0x7f09046b;
        public static final int week_show_col_7 = 0x7f09046c;
        public static final int wide = 0x7f09046d;
        public static final int widget_login_area = 0x7f09046e;
        public static final int widget_login_device = 0x7f09046f;
        public static final int widget_login_device_app_icon = 0x7f090470;
        public static final int widget_login_device_logout_btn = 0x7f090471;
        public static final int withText = 0x7f090472;
        public static final int wrap = 0x7f090473;
        public static final int wrap_content = 0x7f090474;
        public static final int wrap_reverse = 0x7f090475;
        public static final int wrongView = 0x7f090476;
        public static final int wv_bottom_menu = 0x7f090477;
        public static final int wv_container = 0x7f090478;
        public static final int wv_item = 0x7f090479;
        public static final int wv_parent = 0x7f09047a;
        public static final int wv_web = 0x7f09047b;
        /**
         * This is the last entry. 0x047c is 1148, so the table holds 1149 ids, numbered 0x0000 through
         * 0x047c. The 16-bit index allows up to 65536 entries of this type in the package.
         */
        public static final int year = 0x7f09047c;
    }

    /**
     * Each value packs three parts into one int: the top byte is the package (0x7f is the app's own
     * package), the next byte is the resource type, and the low 16 bits are the entry index within
     * that type. For example, 0x7f0e0118 splits into package 0x7f, type 0x0e and entry 0x0118, which
     * is 280.
     */
    public static final class string {
        /**
         * This is the first entry, index 0x0000. The count of entries before any field equals its low
         * 16 bits, up to the one index skipped further down.
         */
        public static final int abc_action_bar_home_description = 0x7f0e0000;
        public static final int abc_action_bar_up_description = 0x7f0e0001;
        public static final int abc_action_menu_overflow_description = 0x7f0e0002;
        public static final int abc_action_mode_done = 0x7f0e0003;
        public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
        public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
        public static final int abc_capital_off = 0x7f0e0006;
        public static final int abc_capital_on = 0x7f0e0007;
        public static final int abc_font_family_body_1_material = 0x7f0e0008;
        public static final int abc_font_family_body_2_material = 0x7f0e0009;
        public static final int abc_font_family_button_material = 0x7f0e000a;
        public static final int abc_font_family_caption_material = 0x7f0e000b;
        public static final int abc_font_family_display_1_material = 0x7f0e000c;
        public static final int abc_font_family_display_2_material = 0x7f0e000d;
        public static final int abc_font_family_display_3_material = 0x7f0e000e;
        public static final int abc_font_family_display_4_material = 0x7f0e000f;
        public static final int abc_font_family_headline_material = 0x7f0e0010;
        public static final int abc_font_family_menu_material = 0x7f0e0011;
        public static final int abc_font_family_subhead_material = 0x7f0e0012;
        public static final int abc_font_family_title_material = 0x7f0e0013;
        public static final int abc_menu_alt_shortcut_label = 0x7f0e0014;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0015;
        public static final int abc_menu_delete_shortcut_label = 0x7f0e0016;
        public static final int abc_menu_enter_shortcut_label = 0x7f0e0017;
        public static final int abc_menu_function_shortcut_label = 0x7f0e0018;
        public static final int abc_menu_meta_shortcut_label = 0x7f0e0019;
        public static final int abc_menu_shift_shortcut_label = 0x7f0e001a;
        public static final int abc_menu_space_shortcut_label = 0x7f0e001b;
        public static final int abc_menu_sym_shortcut_label = 0x7f0e001c;
        public static final int abc_prepend_shortcut_label = 0x7f0e001d;
        public static final int abc_search_hint = 0x7f0e001e;
        public static final int abc_searchview_description_clear = 0x7f0e001f;
        public static final int abc_searchview_description_query = 0x7f0e0020;
        public static final int abc_searchview_description_search = 0x7f0e0021;
        public static final int abc_searchview_description_submit = 0x7f0e0022;
        public static final int abc_searchview_description_voice = 0x7f0e0023;
        public static final int abc_shareactionprovider_share_with = 0x7f0e0024;
        public static final int abc_shareactionprovider_share_with_application = 0x7f0e0025;
        public static final int abc_toolbar_collapse_description = 0x7f0e0026;
        /**
         * Entry 0x0027 is 39, so 39 string entries come before this name in the ordering.
         */
        public static final int abnormal_behavior = 0x7f0e0027;
        public static final int accept = 0x7f0e0028;
        public static final int accept_and_switch_family_share = 0x7f0e0029;
        public static final int action_bar_left_btn_text_back = 0x7f0e002a;
        public static final int action_settings = 0x7f0e002b;
        public static final int activity_ask_smscode_failed = 0x7f0e002c;
        public static final int activity_ask_smscode_mobile_not_supported = 0x7f0e002d;
        public static final int activity_ask_smscode_more = 0x7f0e002e;
        public static final int activity_bind_email_bt_send = 0x7f0e002f;
        public static final int activity_bind_email_email_empty_error = 0x7f0e0030;
        public static final int activity_bind_email_email_format_error = 0x7f0e0031;
        public static final int activity_bind_email_title = 0x7f0e0032;
        public static final int activity_bind_email_tv_email = 0x7f0e0033;
        public static final int activity_bind_label_mobile = 0x7f0e0034;
        public static final int activity_bind_mobile_get_code_first = 0x7f0e0035;
        public static final int activity_bind_mobile_mobile_exist_error = 0x7f0e0036;
        public static final int activity_bind_mobile_mobile_format_error = 0x7f0e0037;
        public static final int activity_bind_mobile_mobile_verify_error = 0x7f0e0038;
        public static final int activity_bind_mobile_mobile_verifycode_error = 0x7f0e0039;
        public static final int activity_bind_mobile_success = 0x7f0e003a;
        public static final int activity_bind_mobile_title_bind = 0x7f0e003b;
        public static final int activity_bind_mobile_title_rebind = 0x7f0e003c;
        public static final int activity_bind_mobile_tv_tips = 0x7f0e003d;
        public static final int activity_boot_guide_skip_next = 0x7f0e003e;
        public static final int activity_boot_login_title = 0x7f0e003f;
        public static final int activity_boot_register_title = 0x7f0e0040;
        public static final int activity_boot_tips_cloud = 0x7f0e0041;
        public static final int activity_boot_tips_findmyphone = 0x7f0e0042;
        public static final int activity_boot_tips_fix = 0x7f0e0043;
        public static final int activity_boot_title_tips = 0x7f0e0044;
        public static final int activity_check_security_question_answer_error = 0x7f0e0045;
        public static final int activity_check_security_question_empty_error = 0x7f0e0046;
        public static final int activity_check_security_question_format_error = 0x7f0e0047;
        public static final int activity_check_security_question_title = 0x7f0e0048;
        public static final int activity_expired = 0x7f0e0049;
        public static final int activity_fgtpwd_check_account_empty_error = 0x7f0e004a;
        public static final int activity_fgtpwd_check_account_et_hint = 0x7f0e004b;
        public static final int activity_fgtpwd_check_account_format_error = 0x7f0e004c;
        public static final int activity_fgtpwd_check_question_format_error = 0x7f0e004d;
        public static final int activity_flagship_store_service_title = 0x7f0e004e;
        public static final int activity_forget_password_bt_next_step = 0x7f0e004f;
        public static final int activity_forget_password_check_title = 0x7f0e0050;
        public static final int activity_forget_password_enter_account_tips = 0x7f0e0051;
        public static final int activity_forget_password_title = 0x7f0e0052;
        public static final int activity_function_navigation_menu_signout = 0x7f0e0053;
        public static final int activity_function_navigation_user_profile = 0x7f0e0054;
        public static final int activity_get_bind_code_title = 0x7f0e0055;
        public static final int activity_jump_app_error_apk_low_version = 0x7f0e0056;
        public static final int activity_jump_app_error_apk_unexist = 0x7f0e0057;
        public static final int activity_jump_app_error_jump_main_page = 0x7f0e0058;
        public static final int activity_local_pwd_format_error = 0x7f0e0059;
        public static final int activity_local_pwd_new_empty = 0x7f0e005a;
        public static final int activity_local_pwd_old_empty = 0x7f0e005b;
        public static final int activity_local_pwd_repeat_empty = 0x7f0e005c;
        public static final int activity_local_pwd_same_error = 0x7f0e005d;
        public static final int activity_login_account_freezing = 0x7f0e005e;
        public static final int activity_login_account_not_activate = 0x7f0e005f;
        public static final int activity_login_account_not_exist = 0x7f0e0060;
        public static final int activity_login_account_pwd_error = 0x7f0e0061;
        public static final int activity_login_accountname_empty = 0x7f0e0062;
        public static final int activity_login_accountname_format_error = 0x7f0e0063;
        public static final int activity_login_accountpwd_empty = 0x7f0e0064;
        public static final int activity_login_accountpwd_format_error = 0x7f0e0065;
        public static final int activity_login_all_empty = 0x7f0e0066;
        public static final int activity_login_autocompletetextview_hint = 0x7f0e0067;
        public static final int activity_login_button_login = 0x7f0e0068;
        public static final int activity_login_button_register = 0x7f0e0069;
        public static final int activity_login_more_error_sure = 0x7f0e006a;
        public static final int activity_login_more_error_tips = 0x7f0e006b;
        public static final int activity_login_more_error_title = 0x7f0e006c;
        public static final int activity_login_sms_code_empty = 0x7f0e006d;
        public static final int activity_login_textview_account_name = 0x7f0e006e;
        public static final int activity_login_textview_account_password = 0x7f0e006f;
        public static final int activity_login_textview_forget_password = 0x7f0e0070;
        public static final int activity_logout_password_fgt_pwd = 0x7f0e0071;
        public static final int activity_manage_password_bt_bind = 0x7f0e0072;
        public static final int activity_manage_password_fgt_pwd = 0x7f0e0073;
        public static final int activity_manage_password_modify_login_pwd = 0x7f0e0074;
        public static final int activity_manage_password_modify_login_pwd1 = 0x7f0e0075;
        public static final int activity_manage_password_modify_login_pwd_tips = 0x7f0e0076;
        public static final int activity_manage_password_modify_safety_questions = 0x7f0e0077;
        public static final int activity_manage_password_set_safety_questions = 0x7f0e0078;
        public static final int activity_manage_password_set_safety_questions_tips = 0x7f0e0079;
        public static final int activity_manage_password_title = 0x7f0e007a;
        public static final int activity_mobile_validate_tips = 0x7f0e007b;
        public static final int activity_mobile_validate_title = 0x7f0e007c;
        public static final int activity_modify_username_modify_success = 0x7f0e007d;
        public static final int activity_modify_username_username_occupied = 0x7f0e007e;
        public static final int activity_other_error_tips = 0x7f0e007f;
        public static final int activity_quick_register_title = 0x7f0e0080;
        public static final int activity_reg_user_success_show_user_name = 0x7f0e0081;
        public static final int activity_region_select_title = 0x7f0e0082;
        public static final int activity_region_select_tv_province = 0x7f0e0083;
        public static final int activity_register_button_nextstep = 0x7f0e0084;
        public static final int activity_register_button_resend = 0x7f0e0085;
        public static final int activity_register_button_send = 0x7f0e0086;
        public static final int activity_register_button_timer = 0x7f0e0087;
        public static final int activity_register_code_tips_new = 0x7f0e0088;
        public static final int activity_register_code_tips_ori = 0x7f0e0089;
        public static final int activity_register_hint_mobile = 0x7f0e008a;
        public static final int activity_register_info_miss = 0x7f0e008b;
        public static final int activity_register_label_code = 0x7f0e008c;
        public static final int activity_register_label_mobile = 0x7f0e008d;
        public static final int activity_register_label_pic_code = 0x7f0e008e;
        public static final int activity_register_label_terms_first = 0x7f0e008f;
        public static final int activity_register_label_terms_first1 = 0x7f0e0090;
        public static final int activity_register_label_terms_first2 = 0x7f0e0091;
        public static final int activity_register_mobile_empty = 0x7f0e0092;
        public static final int activity_register_mobile_exist = 0x7f0e0093;
        public static final int activity_register_mobile_not_read = 0x7f0e0094;
        public static final int activity_register_mobile_not_support = 0x7f0e0095;
        public static final int activity_register_mobile_tips = 0x7f0e0096;
        public static final int activity_register_password_empty = 0x7f0e0097;
        public static final int activity_register_password_format_error = 0x7f0e0098;
        public static final int activity_register_reg_dialog_cancel_title = 0x7f0e0099;
        public static final int activity_register_reg_success_modify_username = 0x7f0e009a;
        public static final int activity_register_reg_success_signin = 0x7f0e009b;
        public static final int activity_register_reg_success_signin_failed = 0x7f0e009c;
        public static final int activity_register_reg_success_tips = 0x7f0e009d;
        public static final int activity_register_reg_success_username_modified_tips = 0x7f0e009e;
        public static final int activity_register_reg_success_username_tips = 0x7f0e009f;
        public static final int activity_register_smscode_empty = 0x7f0e00a0;
        public static final int activity_register_smscode_error = 0x7f0e00a1;
        public static final int activity_register_smscode_timeout = 0x7f0e00a2;
        public static final int activity_register_smscode_tips = 0x7f0e00a3;
        public static final int activity_register_submit_code = 0x7f0e00a4;
        public static final int activity_register_title = 0x7f0e00a5;
        public static final int activity_register_title_mobile = 0x7f0e00a6;
        public static final int activity_register_username_empty = 0x7f0e00a7;
        public static final int activity_register_username_format_error = 0x7f0e00a8;
        public static final int activity_register_username_pure_no_error = 0x7f0e00a9;
        public static final int activity_registration_title = 0x7f0e00aa;
        public static final int activity_reset_password_bt_save = 0x7f0e00ab;
        public static final int activity_reset_password_param_error = 0x7f0e00ac;
        public static final int activity_reset_password_verifycode_error = 0x7f0e00ad;
        public static final int activity_route_plan_step_title = 0x7f0e00ae;
        public static final int activity_select_account_add_account = 0x7f0e00af;
        public static final int activity_select_account_null_text = 0x7f0e00b0;
        public static final int activity_select_service_net_title = 0x7f0e00b1;
        public static final int activity_service_error_btn_refresh = 0x7f0e00b2;
        public static final int activity_service_net_routeplan_title = 0x7f0e00b3;
        public static final int activity_service_net_title = 0x7f0e00b4;
        public static final int activity_service_policy_title = 0x7f0e00b5;
        public static final int activity_set_first_security_question_tv_empty_error = 0x7f0e00b6;
        public static final int activity_set_first_security_question_tv_format_error = 0x7f0e00b7;
        public static final int activity_set_first_security_question_tv_question_tips = 0x7f0e00b8;
        public static final int activity_set_loginpwd_bt_save = 0x7f0e00b9;
        public static final int activity_set_loginpwd_net_account_not_exist = 0x7f0e00ba;
        public static final int activity_set_loginpwd_net_old_pwd_error = 0x7f0e00bb;
        public static final int activity_set_loginpwd_title = 0x7f0e00bc;
        public static final int activity_set_loginpwd_tv_new_pwd = 0x7f0e00bd;
        public static final int activity_set_loginpwd_tv_old_pwd = 0x7f0e00be;
        public static final int activity_set_loginpwd_tv_repeat_pwd = 0x7f0e00bf;
        public static final int activity_set_second_security_question_tv_empty_error = 0x7f0e00c0;
        public static final int activity_set_second_security_question_tv_format_error = 0x7f0e00c1;
        public static final int activity_set_second_security_question_tv_question_tips = 0x7f0e00c2;
        public static final int activity_set_security_question_bt_save = 0x7f0e00c3;
        public static final int activity_set_security_question_dialog_title = 0x7f0e00c4;
        public static final int activity_set_security_question_title = 0x7f0e00c5;
        public static final int activity_set_security_question_tv_answer_tips = 0x7f0e00c6;
        public static final int activity_set_security_question_tv_format_error = 0x7f0e00c7;
        public static final int activity_set_security_question_tv_pwd_error = 0x7f0e00c8;
        public static final int activity_set_security_question_tv_question_one = 0x7f0e00c9;
        public static final int activity_set_security_question_tv_question_one_lable = 0x7f0e00ca;
        public static final int activity_set_security_question_tv_question_setted_error = 0x7f0e00cb;
        public static final int activity_set_security_question_tv_question_three = 0x7f0e00cc;
        public static final int activity_set_security_question_tv_question_three_lable = 0x7f0e00cd;
        public static final int activity_set_security_question_tv_question_tips = 0x7f0e00ce;
        public static final int activity_set_security_question_tv_question_two = 0x7f0e00cf;
        public static final int activity_set_security_question_tv_question_two_lable = 0x7f0e00d0;
        public static final int activity_set_security_question_tv_set_success = 0x7f0e00d1;
        public static final int activity_set_third_security_question_tv_empty_error = 0x7f0e00d2;
        public static final int activity_set_third_security_question_tv_format_error = 0x7f0e00d3;
        public static final int activity_set_third_security_question_tv_question_tips = 0x7f0e00d4;
        public static final int activity_show_user_profile_use_seted = 0x7f0e00d5;
        public static final int activity_show_user_profile_usertab_age = 0x7f0e00d6;
        public static final int activity_show_user_profile_usertab_avatar = 0x7f0e00d7;
        public static final int activity_show_user_profile_usertab_birthday = 0x7f0e00d8;
        public static final int activity_show_user_profile_usertab_constellation = 0x7f0e00d9;
        public static final int activity_show_user_profile_usertab_nick_name = 0x7f0e00da;
        public static final int activity_show_user_profile_usertab_profession = 0x7f0e00db;
        public static final int activity_show_user_profile_usertab_real_name = 0x7f0e00dc;
        public static final int activity_show_user_profile_usertab_region = 0x7f0e00dd;
        public static final int activity_show_user_profile_usertab_school = 0x7f0e00de;
        public static final int activity_show_user_profile_usertab_sex = 0x7f0e00df;
        public static final int activity_show_user_profile_usertab_unset = 0x7f0e00e0;
        public static final int activity_show_user_profile_usertab_username = 0x7f0e00e1;
        public static final int activity_title_add_address = 0x7f0e00e2;
        public static final int activity_user_profile_bind = 0x7f0e00e3;
        public static final int activity_user_profile_bindtab_bt_bind = 0x7f0e00e4;
        public static final int activity_user_profile_bindtab_bt_rebind = 0x7f0e00e5;
        public static final int activity_user_profile_bindtab_bt_unvalidate = 0x7f0e00e6;
        public static final int activity_user_profile_bindtab_modify_avatar = 0x7f0e00e7;
        public static final int activity_user_profile_bindtab_tv_email_bind = 0x7f0e00e8;
        public static final int activity_user_profile_bindtab_tv_mobile_bind = 0x7f0e00e9;
        public static final int activity_user_profile_bindtab_tv_mobile_rebind = 0x7f0e00ea;
        public static final int activity_user_profile_no_info = 0x7f0e00eb;
        public static final int activity_user_profile_tab_bindtab = 0x7f0e00ec;
        public static final int activity_user_profile_usertab_female = 0x7f0e00ed;
        public static final int activity_user_profile_usertab_male = 0x7f0e00ee;
        public static final int activity_user_profile_usertab_modify_failed = 0x7f0e00ef;
        public static final int activity_user_profile_usertab_modify_failed_title = 0x7f0e00f0;
        public static final int activity_user_profile_usertab_modify_success = 0x7f0e00f1;
        public static final int activity_user_profile_usertab_profession_error = 0x7f0e00f2;
        public static final int activity_user_profile_usertab_realname_error = 0x7f0e00f3;
        public static final int activity_user_setting_logout_summary = 0x7f0e00f4;
        public static final int activity_validate_password_next_step = 0x7f0e00f5;
        public static final int activity_validate_password_pwd_empty_error = 0x7f0e00f6;
        public static final int activity_validate_password_pwd_error = 0x7f0e00f7;
        public static final int activity_validate_password_pwd_format_error = 0x7f0e00f8;
        public static final int activity_validate_password_tips = 0x7f0e00f9;
        public static final int activity_validate_password_title_rebindmobile = 0x7f0e00fa;
        public static final int activity_validate_password_title_setquestion = 0x7f0e00fb;
        public static final int activity_verify_email_tv_tips = 0x7f0e00fc;
        public static final int activity_vip_main_first_login_tip = 0x7f0e00fd;
        public static final int activity_wifi_setting = 0x7f0e00fe;
        public static final int add_addr_add_tag_company = 0x7f0e00ff;
        public static final int add_addr_add_tag_family = 0x7f0e0100;
        public static final int add_addr_add_tag_school = 0x7f0e0101;
        public static final int add_addr_checkbox_default = 0x7f0e0102;
        public static final int add_addr_detail_title = 0x7f0e0103;
        public static final int add_addr_hint_detail = 0x7f0e0104;
        public static final int add_addr_hint_detail2 = 0x7f0e0105;
        public static final int add_addr_hint_jump2contact = 0x7f0e0106;
        public static final int add_addr_hint_mobile = 0x7f0e0107;
        public static final int add_addr_hint_name = 0x7f0e0108;
        public static final int add_addr_hint_select_region = 0x7f0e0109;
        public static final int add_addr_hint_tag = 0x7f0e010a;
        public static final int add_addr_select_region_change_counry = 0x7f0e010b;
        public static final int add_addr_tag_setting = 0x7f0e010c;
        public static final int add_addr_tag_title = 0x7f0e010d;
        public static final int add_address_delete_warning = 0x7f0e010e;
        public static final int add_address_tag_setting_hint = 0x7f0e010f;
        public static final int add_family_member = 0x7f0e0110;
        public static final int add_family_member_hint = 0x7f0e0111;
        public static final int address_delect_ing = 0x7f0e0112;
        public static final int address_list_tag_default_address = 0x7f0e0113;
        public static final int adult = 0x7f0e0114;
        public static final int agree = 0x7f0e0115;
        public static final int airplane_mode_on_str = 0x7f0e0116;
        public static final int always_allowed = 0x7f0e0117;
        /**
         * Entry index 0x0118 is 280.
         */
        public static final int app_name = 0x7f0e0118;
        public static final int app_name_space = 0x7f0e0119;
        public static final int app_sign = 0x7f0e011a;
        public static final int appeal_retrieve = 0x7f0e011b;
        public static final int asset_changed_reminder = 0x7f0e011c;
        public static final int asset_changed_reminder_msg = 0x7f0e011d;
        public static final int aufail = 0x7f0e011e;
        public static final int auth_affirm_and_submit = 0x7f0e011f;
        public static final int auth_complete_realname_auth = 0x7f0e0120;
        public static final int auth_delete_time_limit = 0x7f0e0121;
        public static final int auth_fail = 0x7f0e0122;
        public static final int auth_fail_bind_other_account = 0x7f0e0123;
        public static final int auth_fail_message_developer = 0x7f0e0124;
        public static final int auth_fail_message_unbind_mobile = 0x7f0e0125;
        public static final int auth_fail_remove_realname = 0x7f0e0126;
        public static final int auth_idcard = 0x7f0e0127;
        public static final int auth_info_safe_tips = 0x7f0e0128;
        public static final int auth_input_correct_idcard = 0x7f0e0129;
        public static final int auth_input_correct_realname = 0x7f0e012a;
        public static final int auth_input_idcard = 0x7f0e012b;
        public static final int auth_input_realname = 0x7f0e012c;
        public static final int auth_realname = 0x7f0e012d;
        public static final int auth_realname_info = 0x7f0e012e;
        public static final int auth_realname_not_match = 0x7f0e012f;
        public static final int auth_realname_tips = 0x7f0e0130;
        public static final int auth_realname_title = 0x7f0e0131;
        public static final int auth_remove_input_correct_idcard = 0x7f0e0132;
        public static final int auth_remove_realname_info = 0x7f0e0133;
        public static final int auth_remove_realname_messge = 0x7f0e0134;
        public static final int auth_remove_realname_tips = 0x7f0e0135;
        public static final int auth_success_remove_heytap_info = 0x7f0e0136;
        /**
         * This value ends in 0x0138, one after auth_success_remove_heytap_info ends in 0x0136. No
         * field in this class holds 0x7f0e0137, so walking the entries by adding one to a value can
         * land on an index with no name here.
         */
        public static final int auth_time_limit = 0x7f0e0138;
        public static final int auth_title_remove_realname = 0x7f0e0139;
        public static final int auth_title_remove_realname_fail = 0x7f0e013a;
        public static final int authok = 0x7f0e013b;
        public static final int back = 0x7f0e013c;
        public static final int back_to_first_page = 0x7f0e013d;
        public static final int backbar = 0x7f0e013e;
        public static final int blink_detection = 0x7f0e013f;
        public static final int brand_about_more = 0x7f0e0140;
        public static final int brand_rename_name = 0x7f0e0141;
        public static final int browser = 0x7f0e0142;
        public static final int button_cancel = 0x7f0e0143;
        public static final int button_exit = 0x7f0e0144;
        public static final int button_ok = 0x7f0e0145;
        public static final int button_visit = 0x7f0e0146;
        public static final int caesura_sign = 0x7f0e0147;
        public static final int cancel = 0x7f0e0148;
        public static final int cannot_receive_vercode_reason = 0x7f0e0149;
        public static final int card = 0x7f0e014a;
        public static final int cash_unit = 0x7f0e014b;
        public static final int certify = 0x7f0e014c;
        public static final int change_other_verify_way = 0x7f0e014d;
        public static final int check_more = 0x7f0e014e;
        public static final int check_more_instant_game = 0x7f0e014f;
        public static final int check_my_prizes = 0x7f0e0150;
        public static final int child = 0x7f0e0151;
        public static final int choose_dialog_sim_select = 0x7f0e0152;
        public static final int click_reload = 0x7f0e0153;
        public static final int cloud_guide_open_sync = 0x7f0e0154;
        public static final int cloud_guide_title = 0x7f0e0155;
        /**
         * The color_ prefix is part of the name only. Every field in this class carries type byte
         * 0x0e, so these are string entries and must be read with getString, not getColor.
         */
        public static final int color_actionbar_back_title_default_text = 0x7f0e0156;
        public static final int color_allow_text = 0x7f0e0157;
        public static final int color_day = 0x7f0e0158;
        public static final int color_hour = 0x7f0e0159;
        public static final int color_install_download_progress_textview = 0x7f0e015a;
        public static final int color_internet_label_apostrophe = 0x7f0e015b;
        public static final int color_loading_view_access_string = 0x7f0e015c;
        public static final int color_minute = 0x7f0e015d;
        public static final int color_month = 0x7f0e015e;
        public static final int color_number_keyboard_delete = 0x7f0e015f;
        public static final int color_numeric_keyboard_sure = 0x7f0e0160;
        public static final int color_reject_text = 0x7f0e0161;
        public static final int color_resolver_more = 0x7f0e0162;
        public static final int color_runtime_access_coarse_location = 0x7f0e0163;
        public static final int color_runtime_access_fine_location = 0x7f0e0164;
        public static final int color_runtime_add_voicemail = 0x7f0e0165;
        public static final int color_runtime_body_sensors = 0x7f0e0166;
        public static final int color_runtime_call_phone = 0x7f0e0167;
        public static final int color_runtime_camera = 0x7f0e0168;
        public static final int color_runtime_dialog_cancel = 0x7f0e0169;
        public static final int color_runtime_dialog_disc = 0x7f0e016a;
        public static final int color_runtime_dialog_ok = 0x7f0e016b;
        public static final int color_runtime_dialog_title = 0x7f0e016c;
        public static final int color_runtime_get_accounts = 0x7f0e016d;
        public static final int color_runtime_process_outgoing_calls = 0x7f0e016e;
        public static final int color_runtime_read_calendar = 0x7f0e016f;
        public static final int color_runtime_read_call_log = 0x7f0e0170;
        public static final int color_runtime_read_cell_broadcasts = 0x7f0e0171;
        public static final int color_runtime_read_contacts = 0x7f0e0172;
        public static final int color_runtime_read_external_storage = 0x7f0e0173;
        public static final int color_runtime_read_phone_state = 0x7f0e0174;
        public static final int color_runtime_read_sms = 0x7f0e0175;
        public static final int color_runtime_receive_mms = 0x7f0e0176;
        public static final int color_runtime_receive_sms = 0x7f0e0177;
        public static final int color_runtime_receive_wap_push = 0x7f0e0178;
        public static final int color_runtime_record_audio = 0x7f0e0179;
        public static final int color_runtime_send_sms = 0x7f0e017a;
        public static final int color_runtime_use_sip = 0x7f0e017b;
        public static final int color_runtime_warning_dialog_cancel = 0x7f0e017c;
        public static final int color_runtime_warning_dialog_disc = 0x7f0e017d;
        public static final int color_runtime_warning_dialog_ok = 0x7f0e017e;
        public static final int color_runtime_warning_dialog_title = 0x7f0e017f;
        /**
         * This entry and sau_dialog_description_head share a suffix but are separate entries. This one
         * is 0x0184 (388) and the other is 0x043a (1082), so looking up one never returns the other's
         * text.
         */
        public static final int color_runtime_write_calendar = 0x7f0e0180;
        public static final int color_runtime_write_call_log = 0x7f0e0181;
        public static final int color_runtime_write_contacts = 0x7f0e0182;
        public static final int color_runtime_write_external_storage = 0x7f0e0183;
        public static final int color_sau_dialog_description_head = 0x7f0e0184;
        public static final int color_sau_dialog_downloaded_prompt = 0x7f0e0185;
        public static final int color_sau_dialog_install_later = 0x7f0e0186;
        public static final int color_sau_dialog_install_now = 0x7f0e0187;
        public static final int color_sau_dialog_mobile_propmt = 0x7f0e0188;
        public static final int color_sau_dialog_new_version = 0x7f0e0189;
        public static final int color_sau_dialog_size = 0x7f0e018a;
        public static final int color_sau_dialog_upgrade_exit = 0x7f0e018b;
        public static final int color_sau_dialog_upgrade_later = 0x7f0e018c;
        public static final int color_sau_dialog_upgrade_now = 0x7f0e018d;
        public static final int color_sau_dialog_vername = 0x7f0e018e;
        public static final int color_search_view_cancel = 0x7f0e018f;
        public static final int color_search_view_text = 0x7f0e0190;
        public static final int color_security_alertdailog_privacy = 0x7f0e0191;
        public static final int color_security_alertdailog_statement = 0x7f0e0192;
        public static final int color_security_alertdialog_checkbox_msg = 0x7f0e0193;
        public static final int color_simple_lock_access_description = 0x7f0e0194;
        public static final int color_slide_delete = 0x7f0e0195;
        public static final int color_support_value = 0x7f0e0196;
        public static final int color_time_picker_day = 0x7f0e0197;
        public static final int color_time_picker_today = 0x7f0e0198;
        public static final int color_year = 0x7f0e0199;
        public static final int common_google_play_services_enable_button = 0x7f0e019a;
        public static final int common_google_play_services_enable_text = 0x7f0e019b;
        public static final int common_google_play_services_enable_title = 0x7f0e019c;
        public static final int common_google_play_services_install_button = 0x7f0e019d;
        public static final int common_google_play_services_install_text = 0x7f0e019e;
        public static final int common_google_play_services_install_title = 0x7f0e019f;
        public static final int common_google_play_services_notification_channel_name = 0x7f0e01a0;
        public static final int common_google_play_services_notification_ticker = 0x7f0e01a1;
        public static final int common_google_play_services_unknown_issue = 0x7f0e01a2;
        public static final int common_google_play_services_unsupported_text = 0x7f0e01a3;
        public static final int common_google_play_services_update_button = 0x7f0e01a4;
        public static final int common_google_play_services_update_text = 0x7f0e01a5;
        public static final int common_google_play_services_update_title = 0x7f0e01a6;
        public static final int common_google_play_services_updating_text = 0x7f0e01a7;
        public static final int common_google_play_services_wear_update_text = 0x7f0e01a8;
        public static final int common_open_on_phone = 0x7f0e01a9;
        public static final int common_signin_button_text = 0x7f0e01aa;
        public static final int common_signin_button_text_long = 0x7f0e01ab;
        public static final int complete = 0x7f0e01ac;
        public static final int congratulation_for_sign_gift = 0x7f0e01ad;
        public static final int contact_merge_guide_start_sync = 0x7f0e01ae;
        public static final int contact_merge_guide_strategy_conver_summary = 0x7f0e01af;
        public static final int contact_merge_guide_strategy_local = 0x7f0e01b0;
        public static final int contact_merge_guide_strategy_local_summary2 = 0x7f0e01b1;
        public static final int contact_merge_guide_strategy_merge = 0x7f0e01b2;
        public static final int contact_merge_guide_strategy_merge_summary = 0x7f0e01b3;
        public static final int contact_merge_guide_strategy_merge_summary2 = 0x7f0e01b4;
        public static final int contact_merge_guide_strategy_remote = 0x7f0e01b5;
        public static final int contact_merge_guide_strategy_remote_summary2 = 0x7f0e01b6;
        public static final int contact_merge_guide_title = 0x7f0e01b7;
        public static final int continues_sign_hint = 0x7f0e01b8;
        public static final int copy = 0x7f0e01b9;
        public static final int copy_success = 0x7f0e01ba;
        public static final int country_or_area = 0x7f0e01bb;
        public static final int create_accoutn = 0x7f0e01bc;
        public static final int credit_activities = 0x7f0e01bd;
        public static final int credit_balance = 0x7f0e01be;
        public static final int credit_market_agreement_link = 0x7f0e01bf;
        public static final int credit_market_agreement_link2 = 0x7f0e01c0;
        public static final int credit_market_agreement_statement = 0x7f0e01c1;
        public static final int credit_market_agreement_statement2 = 0x7f0e01c2;
        public static final int credit_market_agreement_title = 0x7f0e01c3;
        public static final int credit_point = 0x7f0e01c4;
        public static final int cta_tips_thirdpart_guide = 0x7f0e01c5;
        public static final int date_set_cancel = 0x7f0e01c6;
        public static final int date_set_label_day = 0x7f0e01c7;
        public static final int date_set_label_month = 0x7f0e01c8;
        public static final int date_set_label_year = 0x7f0e01c9;
        public static final int date_set_sure = 0x7f0e01ca;
        public static final int dateselecttile = 0x7f0e01cb;
        public static final int days_ago = 0x7f0e01cc;
        public static final int dialog_account_error_content = 0x7f0e01cd;
        public static final int dialog_account_error_title = 0x7f0e01ce;
        public static final int dialog_bind_email_email_exist_error = 0x7f0e01cf;
        public static final int dialog_bind_email_success_bt_sure = 0x7f0e01d0;
        public static final int dialog_bind_email_success_msg = 0x7f0e01d1;
        public static final int dialog_bind_email_success_tips = 0x7f0e01d2;
        public static final int dialog_bind_email_success_title = 0x7f0e01d3;
        public static final int dialog_bind_email_tip = 0x7f0e01d4;
        public static final int dialog_bind_email_title = 0x7f0e01d5;
        public static final int dialog_check_password_account_abnormal = 0x7f0e01d6;
        public static final int dialog_check_password_hint_modify = 0x7f0e01d7;
        public static final int dialog_check_password_hint_validate = 0x7f0e01d8;
        public static final int dialog_check_password_pwd_error = 0x7f0e01d9;
        public static final int dialog_check_password_pwd_format_error = 0x7f0e01da;
        public static final int dialog_check_pwd_empty_error = 0x7f0e01db;
        public static final int dialog_check_pwd_format_error = 0x7f0e01dc;
        public static final int dialog_check_validate_failed = 0x7f0e01dd;
        public static final int dialog_check_validate_success = 0x7f0e01de;
        public static final int dialog_default_tip = 0x7f0e01df;
        public static final int dialog_login_tab_title = 0x7f0e01e0;
        public static final int dialog_login_tip = 0x7f0e01e1;
        public static final int dialog_logout_fail_of_findphone_error = 0x7f0e01e2;
        public static final int dialog_logout_message = 0x7f0e01e3;
        public static final int dialog_logout_message_with_findphone = 0x7f0e01e4;
        public static final int dialog_logout_success = 0x7f0e01e5;
        public static final int dialog_logout_tips = 0x7f0e01e6;
        public static final int dialog_logout_title = 0x7f0e01e7;
        public static final int dialog_message_regitser_term = 0x7f0e01e8;
        public static final int dialog_modify_user_name_input_tips = 0x7f0e01e9;
        public static final int dialog_modify_user_name_title = 0x7f0e01ea;
        public static final int dialog_modify_user_name_waring = 0x7f0e01eb;
        public static final int dialog_need_relogin_button = 0x7f0e01ec;
        public static final int dialog_need_relogin_title = 0x7f0e01ed;
        public static final int dialog_net_error = 0x7f0e01ee;
        public static final int dialog_net_error_content = 0x7f0e01ef;
        public static final int dialog_net_error_set = 0x7f0e01f0;
        public static final int dialog_net_error_title = 0x7f0e01f1;
        public static final int dialog_register_tip = 0x7f0e01f2;
        public static final int dialog_regitser_term_btn_continue = 0x7f0e01f3;
        public static final int dialog_reset_password_success_tips = 0x7f0e01f4;
        public static final int dialog_resignin_tips = 0x7f0e01f5;
        public static final int dialog_resignin_tips_modify_psw = 0x7f0e01f6;
        public static final int dialog_resignin_title = 0x7f0e01f7;
        public static final int dialog_server_error = 0x7f0e01f8;
        public static final int dialog_set_loginpwd_content = 0x7f0e01f9;
        public static final int dialog_tips_cancel = 0x7f0e01fa;
        public static final int dialog_tips_retry = 0x7f0e01fb;
        public static final int dialog_tips_sure = 0x7f0e01fc;
        public static final int dialog_tips_title = 0x7f0e01fd;
        public static final int dialog_title_regitser_term = 0x7f0e01fe;
        public static final int dialog_validate_password_validating = 0x7f0e01ff;
        public static final int dialog_xml_error = 0x7f0e0200;
        public static final int eamil_code_check = 0x7f0e0201;
        public static final int earn_more_credit_point = 0x7f0e0202;
        public static final int edit = 0x7f0e0203;
        public static final int email_has_bean_regs_long_tips = 0x7f0e0204;
        public static final int email_not_regiser_account_detail = 0x7f0e0205;
        public static final int end_of_exchange = 0x7f0e0206;
        public static final int error_connect = 0x7f0e0207;
        public static final int error_current_email_had_registered = 0x7f0e0208;
        public static final int error_current_mobile_had_registered = 0x7f0e0209;
        public static final int error_get_sign_gift_detail = 0x7f0e020a;
        public static final int error_input_mobile_had_registered = 0x7f0e020b;
        public static final int error_login_guide_email_no_exist = 0x7f0e020c;
        public static final int error_login_guide_mobile_no_exist = 0x7f0e020d;
        public static final int error_login_guide_need_set_password = 0x7f0e020e;
        public static final int error_login_guide_password_error = 0x7f0e020f;
        public static final int error_login_guide_set_password = 0x7f0e0210;
        public static final int error_of_unlogin = 0x7f0e0211;
        public static final int error_tips_ask_smscode_more = 0x7f0e0212;
        public static final int error_tips_contain_forbiden_words = 0x7f0e0213;
        public static final int error_tips_fmt_error_email = 0x7f0e0214;
        public static final int error_tips_fmt_error_mobile = 0x7f0e0215;
        public static final int error_tips_fmt_error_password = 0x7f0e0216;
        public static final int error_tips_fmt_error_username = 0x7f0e0217;
        public static final int error_tips_from_server = 0x7f0e0218;
        public static final int error_tips_need_email = 0x7f0e0219;
        public static final int error_tips_need_mobile = 0x7f0e021a;
        public static final int error_tips_need_password = 0x7f0e021b;
        public static final int error_tips_need_username = 0x7f0e021c;
        public static final int error_tips_opay_account_freezed = 0x7f0e021d;
        public static final int error_tips_opay_account_notenough_money = 0x7f0e021e;
        public static final int error_tips_opay_account_notexists = 0x7f0e021f;
        public static final int error_tips_opay_bank_notexists = 0x7f0e0220;
        public static final int error_tips_opay_card_canceled = 0x7f0e0221;
        public static final int error_tips_opay_card_freezed = 0x7f0e0222;
        public static final int error_tips_opay_card_not_actived = 0x7f0e0223;
        public static final int error_tips_opay_card_not_exists = 0x7f0e0224;
        public static final int error_tips_opay_card_overdue = 0x7f0e0225;
        public static final int error_tips_opay_card_processing = 0x7f0e0226;
        public static final int error_tips_opay_card_special = 0x7f0e0227;
        public static final int error_tips_opay_card_used = 0x7f0e0228;
        public static final int error_tips_opay_exceed_limit = 0x7f0e0229;
        public static final int error_tips_opay_intecard_notexists = 0x7f0e022a;
        public static final int error_tips_opay_intecard_pwd_error = 0x7f0e022b;
        public static final int error_tips_opay_need_cardinfo = 0x7f0e022c;
        public static final int error_tips_opay_not_enough_money = 0x7f0e022d;
        public static final int error_tips_opay_notsurport_cardtype = 0x7f0e022e;
        public static final int error_tips_opay_operate_cancel = 0x7f0e022f;
        public static final int error_tips_opay_param_dump_orderno = 0x7f0e0230;
        public static final int error_tips_opay_password_error = 0x7f0e0231;
        public static final int error_tips_opay_pay_oldpwd_error = 0x7f0e0232;
        public static final int error_tips_opay_pay_pwd_error = 0x7f0e0233;
        public static final int error_tips_opay_pay_pwd_notexists = 0x7f0e0234;
        public static final int error_tips_opay_recharge_zero = 0x7f0e0235;
        public static final int error_tips_opay_requestid_error = 0x7f0e0236;
        public static final int error_tips_opay_serv_bindcard_error = 0x7f0e0237;
        public static final int error_tips_opay_serv_card_binded = 0x7f0e0238;
        public static final int error_tips_opay_serv_carddestory_error = 0x7f0e0239;
        public static final int error_tips_opay_trade_password_setted = 0x7f0e023a;
        public static final int error_tips_out_of_range = 0x7f0e023b;
        public static final int error_tips_server_not_surport_ver = 0x7f0e023c;
        public static final int error_tips_server_session_timeout = 0x7f0e023d;
        public static final int error_tips_smscode_error = 0x7f0e023e;
        public static final int error_tips_sso_account_exception = 0x7f0e023f;
        public static final int error_tips_sso_account_is_denied = 0x7f0e0240;
        public static final int error_tips_sso_account_is_locked = 0x7f0e0241;
        public static final int error_tips_sso_account_is_oldlock = 0x7f0e0242;
        public static final int error_tips_sso_account_not_actived = 0x7f0e0243;
        public static final int error_tips_sso_application_key_error = 0x7f0e0244;
        public static final int error_tips_sso_duplicate_email_error = 0x7f0e0245;
        public static final int error_tips_sso_duplicate_mobile_error = 0x7f0e0246;
        public static final int error_tips_sso_duplicate_user_error = 0x7f0e0247;
        public static final int error_tips_sso_email_not_exist = 0x7f0e0248;
        public static final int error_tips_sso_mobile_not_exist = 0x7f0e0249;
        public static final int error_tips_sso_mobile_not_support = 0x7f0e024a;
        public static final int error_tips_sso_password_error = 0x7f0e024b;
        public static final int error_tips_sso_saftyquestion_ans_len = 0x7f0e024c;
        public static final int error_tips_sso_saftyquestion_error = 0x7f0e024d;
        public static final int error_tips_sso_saftyquestion_notset = 0x7f0e024e;
        public static final int error_tips_sso_saftyquestion_qst_len = 0x7f0e024f;
        public static final int error_tips_sso_saftyquestion_setted = 0x7f0e0250;
        public static final int error_tips_sso_userid_not_exists = 0x7f0e0251;
        public static final int error_tips_sso_username_not_exist = 0x7f0e0252;
        public static final int error_tips_status_error = 0x7f0e0253;
        public static final int error_tips_status_ok = 0x7f0e0254;
        public static final int error_tips_unknow = 0x7f0e0255;
        public static final int error_tips_usual = 0x7f0e0256;
        public static final int error_title_tips = 0x7f0e0257;
        public static final int error_unknown = 0x7f0e0258;
        public static final int error_view_none_net = 0x7f0e0259;
        public static final int error_view_server_error = 0x7f0e025a;
        public static final int exchange_code = 0x7f0e025b;
        public static final int exchange_gift = 0x7f0e025c;
        public static final int exit_query_about_account = 0x7f0e025d;
        public static final int exiting_share = 0x7f0e025e;
        public static final int expand_button_title = 0x7f0e025f;
        public static final int face_not_found = 0x7f0e0260;
        public static final int face_out_of_rect = 0x7f0e0261;
        public static final int face_too_blurry = 0x7f0e0262;
        public static final int face_too_bright = 0x7f0e0263;
        public static final int face_too_dark = 0x7f0e0264;
        public static final int face_too_large = 0x7f0e0265;
        public static final int face_too_small = 0x7f0e0266;
        public static final int facelost = 0x7f0e0267;
        public static final int family_member = 0x7f0e0268;
        public static final int family_share = 0x7f0e0269;
        public static final int family_share_explain = 0x7f0e026a;
        public static final int family_share_explain_tips = 0x7f0e026b;
        public static final int family_share_support_version_hint = 0x7f0e026c;
        public static final int feedback_app_name = 0x7f0e026d;
        public static final int feedback_check = 0x7f0e026e;
        public static final int feedback_new_reply = 0x7f0e026f;
        public static final int flagship_count_tips = 0x7f0e0270;
        public static final int flagship_empty_tips = 0x7f0e0271;
        public static final int flagship_search_nearby = 0x7f0e0272;
        public static final int flagship_store_more_service = 0x7f0e0273;
        public static final int flagship_store_recommend_service = 0x7f0e0274;
        public static final int force_exit = 0x7f0e0275;
        public static final int friend = 0x7f0e0276;
        public static final int fuc_bind_mobile_tips_lable = 0x7f0e0277;
        public static final int fuc_keke_num_lable = 0x7f0e0278;
        public static final int fuc_kekebi_balance_tv = 0x7f0e0279;
        public static final int fuc_kekebi_recharge_bn = 0x7f0e027a;
        public static final int fuc_kekedou_balance_tv = 0x7f0e027b;
        public static final int fuc_pay_consume_tips = 0x7f0e027c;
        public static final int fuc_pay_net_err = 0x7f0e027d;
        public static final int fuc_pay_revenue_tips = 0x7f0e027e;
        public static final int fuc_pay_unknow_err = 0x7f0e027f;
        public static final int function_item = 0x7f0e0280;
        public static final int gamecenter = 0x7f0e0281;
        public static final int get_and_continue_sign = 0x7f0e0282;
        public static final int get_credit = 0x7f0e0283;
        public static final int get_it = 0x7f0e0284;
        public static final int get_sign_info_failed = 0x7f0e0285;
        public static final int gift_detail = 0x7f0e0286;
        public static final int go_and_see = 0x7f0e0287;
        public static final int go_upgrade = 0x7f0e0288;
        public static final int google_bind_telephone = 0x7f0e0289;
        public static final int google_bind_telephone_repeat = 0x7f0e028a;
        public static final int google_login = 0x7f0e028b;
        public static final int google_login_bind_other_telephone = 0x7f0e028c;
        public static final int google_login_bind_telephone = 0x7f0e028d;
        public static final int google_login_continue_bind = 0x7f0e028e;
        public static final int google_set_password_tips = 0x7f0e028f;
        public static final int goto_signin_soon = 0x7f0e0290;
        public static final int heytap_id_space = 0x7f0e0291;
        public static final int hint_user_guide = 0x7f0e0292;
        public static final int hint_user_guide_dynamic = 0x7f0e0293;
        public static final int home_area_tv_account_name = 0x7f0e0294;
        public static final int hours_ago = 0x7f0e0295;
        public static final int i_have_know = 0x7f0e0296;
        public static final int i_know = 0x7f0e0297;
        public static final int identity_info = 0x7f0e0298;
        public static final int ignore = 0x7f0e0299;
        public static final int ignore2 = 0x7f0e029a;
        public static final int init_bg_net_dialog_cancel = 0x7f0e029b;
        public static final int init_bg_net_msg1 = 0x7f0e029c;
        public static final int init_bg_net_msg3 = 0x7f0e029d;
        public static final int input_verification_code = 0x7f0e029e;
        public static final int instant_game_moved_hint = 0x7f0e029f;
        public static final int invite_family_member = 0x7f0e02a0;
        public static final int invite_family_member_explain = 0x7f0e02a1;
        public static final int invite_invitor_info = 0x7f0e02a2;
        public static final int invite_send = 0x7f0e02a3;
        public static final int invite_send_complete = 0x7f0e02a4;
        public static final int invite_send_complete_explain = 0x7f0e02a5;
        public static final int invite_summary = 0x7f0e02a6;
        public static final int invite_title = 0x7f0e02a7;
        public static final int invite_warm_tips = 0x7f0e02a8;
        public static final int is_me_account_goto_login = 0x7f0e02a9;
        public static final int is_nome_account_regs_new = 0x7f0e02aa;
        public static final int join_family_share_complete = 0x7f0e02ab;
        public static final int join_family_share_complete_explain = 0x7f0e02ac;
        public static final int jump_failed = 0x7f0e02ad;
        public static final int just_now = 0x7f0e02ae;
        public static final int keep_sign_in = 0x7f0e02af;
        public static final int key_cloud_guide_image_preference = 0x7f0e02b0;
        public static final int key_cloud_guide_ok_btn_preference = 0x7f0e02b1;
        public static final int key_cloud_guide_sync_preference = 0x7f0e02b2;
        public static final int key_contact_merge_guide_image = 0x7f0e02b3;
        public static final int key_contact_merge_guide_start_sync = 0x7f0e02b4;
        public static final int key_contact_merge_guide_strategy_local = 0x7f0e02b5;
        public static final int key_contact_merge_guide_strategy_merge = 0x7f0e02b6;
        public static final int key_contact_merge_guide_strategy_remote = 0x7f0e02b7;
        public static final int key_findphone_guide_open_preference = 0x7f0e02b8;
        public static final int label_cloud_title = 0x7f0e02b9;
        public static final int label_sign = 0x7f0e02ba;
        public static final int liveness_app_name = 0x7f0e02bb;
        public static final int liveness_detection_failed = 0x7f0e02bc;
        public static final int liveness_detection_failed_action_blend = 0x7f0e02bd;
        public static final int liveness_detection_failed_not_video = 0x7f0e02be;
        public static final int liveness_detection_failed_timeout = 0x7f0e02bf;
        public static final int load_more_footer_doing_update = 0x7f0e02c0;
        public static final int load_more_footer_has_none = 0x7f0e02c1;
        public static final int load_more_footer_more = 0x7f0e02c2;
        public static final int loading = 0x7f0e02c3;
        public static final int loading_confirm = 0x7f0e02c4;
        public static final int loading_text = 0x7f0e02c5;
        public static final int loanmarket_app_name = 0x7f0e02c6;
        public static final int lockscreen_access_pattern_area = 0x7f0e02c7;
        public static final int lockscreen_access_pattern_cell_added_verbose = 0x7f0e02c8;
        public static final int lockscreen_access_pattern_cleared = 0x7f0e02c9;
        public static final int lockscreen_access_pattern_detected = 0x7f0e02ca;
        public static final int lockscreen_access_pattern_start = 0x7f0e02cb;
        public static final int login_account_enjoy_more = 0x7f0e02cc;
        public static final int login_by_sms = 0x7f0e02cd;
        public static final int login_dialog_tab_tips = 0x7f0e02ce;
        public static final int login_email_type_hint = 0x7f0e02cf;
        public static final int login_et_account_title = 0x7f0e02d0;
        public static final int login_fail = 0x7f0e02d1;
        public static final int login_forget_password = 0x7f0e02d2;
        public static final int login_input_verifycode_hint = 0x7f0e02d3;
        public static final int login_mobile_type_hint = 0x7f0e02d4;
        public static final int login_onekey_need_send_a_message = 0x7f0e02d5;
        public static final int login_password_hint = 0x7f0e02d6;
        public static final int login_refresh_verifycode_error_tips = 0x7f0e02d7;
        public static final int login_remind_notification_content = 0x7f0e02d8;
        public static final int login_remind_notification_title = 0x7f0e02d9;
        public static final int login_send_to_email_ex = 0x7f0e02da;
        public static final int login_send_to_tel = 0x7f0e02db;
        public static final int login_server_info = 0x7f0e02dc;
        public static final int login_switch_type_2email = 0x7f0e02dd;
        public static final int login_switch_type_2mobile = 0x7f0e02de;
        public static final int login_telphone = 0x7f0e02df;
        public static final int login_verifycode_empty = 0x7f0e02e0;
        public static final int mamager = 0x7f0e02e1;
        public static final int manager_switch_family = 0x7f0e02e2;
        public static final int manager_switch_family_message = 0x7f0e02e3;
        public static final int manager_switch_family_title = 0x7f0e02e4;
        public static final int market = 0x7f0e02e5;
        public static final int market_location_statement_msg = 0x7f0e02e6;
        public static final int md = 0x7f0e02e7;
        public static final int mdw = 0x7f0e02e8;
        public static final int me = 0x7f0e02e9;
        public static final int me_forget_password_detail = 0x7f0e02ea;
        public static final int me_forget_password_detail_other = 0x7f0e02eb;
        public static final int me_forget_password_title = 0x7f0e02ec;
        public static final int meglive_auth_again = 0x7f0e02ed;
        public static final int meglive_auth_failed = 0x7f0e02ee;
        public static final int meglive_auth_progress = 0x7f0e02ef;
        public static final int meglive_camera_initfailed = 0x7f0e02f0;
        public static final int meglive_detect_initfailed = 0x7f0e02f1;
        public static final int meglive_eye_open_closed = 0x7f0e02f2;
        public static final int meglive_getpermission_motion = 0x7f0e02f3;
        public static final int meglive_keep_eyes_open = 0x7f0e02f4;
        public static final int meglive_keep_mouth_open = 0x7f0e02f5;
        public static final int meglive_livenessBtn = 0x7f0e02f6;
        public static final int meglive_liveness_again = 0x7f0e02f7;
        public static final int meglive_mouth_open_closed = 0x7f0e02f8;
        public static final int meglive_phone_vertical = 0x7f0e02f9;
        public static final int meglive_pitch = 0x7f0e02fa;
        public static final int meglive_pos_yaw_left = 0x7f0e02fb;
        public static final int meglive_pos_yaw_right = 0x7f0e02fc;
        public static final int meglive_prompt = 0x7f0e02fd;
        public static final int meglive_returnbtn = 0x7f0e02fe;
        public static final int meglive_title = 0x7f0e02ff;
        public static final int meglive_version = 0x7f0e0300;
        public static final int meglive_yaw = 0x7f0e0301;
        public static final int menu_about_version = 0x7f0e0302;
        public static final int minutes_ago = 0x7f0e0303;
        public static final int mobile_and_wlan_network_not_connect_str = 0x7f0e0304;
        public static final int mobile_not_regiser_account_detail = 0x7f0e0305;
        public static final int mobile_sms_code_check = 0x7f0e0306;
        public static final int months_ago = 0x7f0e0307;
        public static final int more_about_family_share = 0x7f0e0308;
        public static final int more_about_family_share_link = 0x7f0e0309;
        public static final int more_about_family_share_test = 0x7f0e030a;
        public static final int more_activities = 0x7f0e030b;
        public static final int more_gifts = 0x7f0e030c;
        public static final int more_tips = 0x7f0e030d;
        public static final int mouth_detection = 0x7f0e030e;
        public static final int msg_camera_framework_bug = 0x7f0e030f;
        public static final int msg_camera_permmison_delay = 0x7f0e0310;
        public static final int msg_intent_failed = 0x7f0e0311;
        public static final int mul_choose_account_login = 0x7f0e0312;
        public static final int mul_choose_google_login = 0x7f0e0313;
        public static final int mul_choose_onekey_login = 0x7f0e0314;
        public static final int my_credit_point = 0x7f0e0315;
        public static final int my_oppo = 0x7f0e0316;
        public static final int my_sign_gifts = 0x7f0e0317;
        public static final int name_not_set = 0x7f0e0318;
        public static final int near_progress_init_value = 0x7f0e0319;
        public static final int need_perssion_dialog_allow = 0x7f0e031a;
        public static final int net_busy_try_later = 0x7f0e031b;
        public static final int net_dialog_title = 0x7f0e031c;
        public static final int net_error_view_conncet_failed = 0x7f0e031d;
        public static final int net_error_view_none = 0x7f0e031e;
        public static final int netowrk_parse_failed = 0x7f0e031f;
        public static final int network_error = 0x7f0e0320;
        public static final int network_status_ssl_date_invalid = 0x7f0e0321;
        public static final int network_status_tips_air_plane = 0x7f0e0322;
        public static final int network_status_tips_authenticate = 0x7f0e0323;
        public static final int network_status_tips_need_login = 0x7f0e0324;
        public static final int network_status_tips_need_login_no_op = 0x7f0e0325;
        public static final int network_status_tips_no_connect = 0x7f0e0326;
        public static final int network_status_tips_open_connect = 0x7f0e0327;
        public static final int network_status_tips_server_error = 0x7f0e0328;
        public static final int new_instant_game_hint = 0x7f0e0329;
        public static final int nick_name_contain_specific_word = 0x7f0e032a;
        public static final int no_content = 0x7f0e032b;
        public static final int no_message = 0x7f0e032c;
        public static final int no_name = 0x7f0e032d;
        public static final int no_network_connect_str = 0x7f0e032e;
        public static final int no_pending_invite = 0x7f0e032f;
        public static final int no_sign_gift = 0x7f0e0330;
        public static final int no_take_photo_tool = 0x7f0e0331;
        public static final int none = 0x7f0e0332;
        public static final int none_user_guide_title_1_gamecenter = 0x7f0e0333;
        public static final int none_user_guide_title_1_usercenter = 0x7f0e0334;
        public static final int none_user_guide_title_2_gamecenter = 0x7f0e0335;
        public static final int none_user_guide_title_2_usercenter = 0x7f0e0336;
        public static final int normal_login_by_account = 0x7f0e0337;
        public static final int normal_login_by_local_phone = 0x7f0e0338;
        public static final int novalidframe = 0x7f0e0339;
        public static final int oa_dialog_google_play_error = 0x7f0e033a;
        public static final int ocloud_storage = 0x7f0e033b;
        public static final int one_key_reg_account_name = 0x7f0e033c;
        public static final int one_key_reg_cancle_dialog_msg = 0x7f0e033d;
        public static final int one_key_reg_countdown_tips = 0x7f0e033e;
        public static final int one_key_reg_error_choose_other_reg_type = 0x7f0e033f;
        public static final int one_key_reg_error_fail_register = 0x7f0e0340;
        public static final int one_key_reg_error_sendsms_fail = 0x7f0e0341;
        public static final int one_key_reg_error_sendsms_timeout = 0x7f0e0342;
        public static final int one_key_reg_error_timeout_content = 0x7f0e0343;
        public static final int one_key_reg_error_timeout_title = 0x7f0e0344;
        public static final int one_key_reg_error_tips = 0x7f0e0345;
        public static final int one_key_reg_input_psw_hint = 0x7f0e0346;
        public static final int one_key_reg_input_psw_submit = 0x7f0e0347;
        public static final int one_key_reg_setpsw_cancle_dialog_msg = 0x7f0e0348;
        public static final int one_key_reg_speed = 0x7f0e0349;
        public static final int one_key_reg_success_tips = 0x7f0e034a;
        public static final int one_step_register = 0x7f0e034b;
        public static final int one_step_register_tips = 0x7f0e034c;
        public static final int onekey_goto_regs = 0x7f0e034d;
        public static final int onekey_login_dialog_ing = 0x7f0e034e;
        public static final int onekey_login_location_telphone = 0x7f0e034f;
        public static final int open_request_illegal = 0x7f0e0350;
        public static final int other_family_share_invite = 0x7f0e0351;
        public static final int other_family_share_invite_hint = 0x7f0e0352;
        public static final int package_media = 0x7f0e0353;
        public static final int pending_invites = 0x7f0e0354;
        public static final int pending_invites_hint = 0x7f0e0355;
        public static final int permission_statement_dialog_title = 0x7f0e0356;
        public static final int persional_detail_et_user_prefix = 0x7f0e0357;
        public static final int persional_detail_kebi_num = 0x7f0e0358;
        public static final int persional_detail_user_tab_credits = 0x7f0e0359;
        public static final int persional_detail_user_tab_credits_balance = 0x7f0e035a;
        public static final int persional_detail_user_tab_no_activity = 0x7f0e035b;
        public static final int persional_detail_user_tab_serivice = 0x7f0e035c;
        public static final int persional_detail_user_tab_serivice_activity = 0x7f0e035d;
        public static final int persional_detail_user_tab_serivice_after_sale = 0x7f0e035e;
        public static final int persional_detail_user_tab_serivice_experience_store = 0x7f0e035f;
        public static final int persional_detail_user_tab_serivice_info_phone = 0x7f0e0360;
        public static final int persional_detail_user_tab_serivice_info_tips = 0x7f0e0361;
        public static final int persional_detail_user_tab_serivice_net = 0x7f0e0362;
        public static final int persional_detail_user_tab_serivice_order = 0x7f0e0363;
        public static final int persional_detail_user_tab_serivice_order_description = 0x7f0e0364;
        public static final int persional_detail_user_tab_serivice_reservation_record = 0x7f0e0365;
        public static final int persional_detail_user_tab_serivice_reservation_repair = 0x7f0e0366;
        public static final int persional_detail_user_tab_serivice_store = 0x7f0e0367;
        public static final int persional_detail_user_tab_serivice_take_phone = 0x7f0e0368;
        public static final int persional_detail_user_tab_serivice_tips = 0x7f0e0369;
        public static final int phone_manager_login_title = 0x7f0e036a;
        public static final int phone_manager_unlogin_detail = 0x7f0e036b;
        public static final int phone_manager_unlogin_operate = 0x7f0e036c;
        public static final int phone_manager_unlogin_title = 0x7f0e036d;
        public static final int platform_need_update = 0x7f0e036e;
        public static final int please_check_protocal = 0x7f0e036f;
        public static final int please_input_tel_or_email = 0x7f0e0370;
        public static final int please_input_telphone_or_email_tips = 0x7f0e0371;
        public static final int please_input_you_tel = 0x7f0e0372;
        public static final int please_insert_sim_card = 0x7f0e0373;
        public static final int please_select_login_phone = 0x7f0e0374;
        public static final int please_select_regs_phone = 0x7f0e0375;
        public static final int please_verify_with_valid_id = 0x7f0e0376;
        public static final int points = 0x7f0e0377;
        public static final int pos_detection = 0x7f0e0378;
        public static final int preferece_online_device_detail_logout_summary = 0x7f0e0379;
        public static final int preference_category_online_device_detail_logout_title = 0x7f0e037a;
        public static final int preference_login_info_detail_login_area = 0x7f0e037b;
        public static final int preference_login_info_detail_login_area_title = 0x7f0e037c;
        public static final int preference_login_info_detail_login_device = 0x7f0e037d;
        public static final int preference_login_info_detail_login_device_title = 0x7f0e037e;
        public static final int preference_login_info_detail_login_mode = 0x7f0e037f;
        public static final int preference_login_info_detail_login_mode_title = 0x7f0e0380;
        public static final int preference_login_info_detail_login_time = 0x7f0e0381;
        public static final int preference_login_info_detail_login_time_title = 0x7f0e0382;
        public static final int preference_online_device_detail_androidversion_title = 0x7f0e0383;
        public static final int preference_online_device_detail_imei_title = 0x7f0e0384;
        public static final int preference_online_device_detail_model_title = 0x7f0e0385;
        public static final int preference_online_device_detail_osversion_title = 0x7f0e0386;
        public static final int preference_online_device_detail_summary_1 = 0x7f0e0387;
        public static final int preference_online_device_detail_unknow = 0x7f0e0388;
        public static final int preference_online_device_title_format = 0x7f0e0389;
        public static final int priavcy_hint = 0x7f0e038a;
        public static final int priavcy_hint2 = 0x7f0e038b;
        public static final int privacy_agreement_agreen = 0x7f0e038c;
        public static final int privacy_agreement_dicagreen = 0x7f0e038d;
        public static final int privacy_agreement_link = 0x7f0e038e;
        public static final int privacy_agreement_message1 = 0x7f0e038f;
        public static final int privacy_agreement_message2 = 0x7f0e0390;
        public static final int privacy_agreement_statement = 0x7f0e0391;
        public static final int privacy_agreement_statement1 = 0x7f0e0392;
        public static final int privacy_agreement_statement2 = 0x7f0e0393;
        public static final int privacy_agreement_title = 0x7f0e0394;
        public static final int privacy_agreement_title2 = 0x7f0e0395;
        public static final int progress_title_login = 0x7f0e0396;
        public static final int progress_title_logout = 0x7f0e0397;
        public static final int progress_title_save = 0x7f0e0398;
        public static final int progress_title_validate = 0x7f0e0399;
        public static final int pw_verify_error = 0x7f0e039a;
        public static final int qrcode_scan_login = 0x7f0e039b;
        public static final int quick_birthday_unavailable_new = 0x7f0e039c;
        public static final int quick_goto_signin = 0x7f0e039d;
        public static final int quick_register = 0x7f0e039e;
        public static final int quick_register_age_setting_tip = 0x7f0e039f;
        public static final int quick_register_age_setting_tip_1 = 0x7f0e03a0;
        public static final int quick_register_button = 0x7f0e03a1;
        public static final int quick_register_dialog_loading = 0x7f0e03a2;
        public static final int quick_register_dialog_loading1 = 0x7f0e03a3;
        public static final int quick_register_dialog_title_cancle = 0x7f0e03a4;
        public static final int quick_register_fragment_check_mobile_title = 0x7f0e03a5;
        public static final int quick_register_fragment_check_sms_code_title = 0x7f0e03a6;
        public static final int quick_register_login_succeed = 0x7f0e03a7;
        public static final int quick_register_msg_birthday_available = 0x7f0e03a8;
        public static final int quick_register_msg_birthday_unavailable = 0x7f0e03a9;
        public static final int quick_register_msg_birthday_unavailable_1 = 0x7f0e03aa;
        public static final int quick_register_set_psw = 0x7f0e03ab;
        public static final int quick_register_set_psw_cancel = 0x7f0e03ac;
        public static final int quick_register_set_psw_empty = 0x7f0e03ad;
        public static final int quick_register_set_psw_empty_again = 0x7f0e03ae;
        public static final int quick_register_set_psw_error = 0x7f0e03af;
        public static final int quick_register_set_psw_format = 0x7f0e03b0;
        public static final int quick_register_set_psw_length_error = 0x7f0e03b1;
        public static final int quick_register_set_psw_tip = 0x7f0e03b2;
        public static final int quick_register_smscode_check_tips_email = 0x7f0e03b3;
        public static final int quick_register_smscode_check_tips_mobile = 0x7f0e03b4;
        public static final int quick_register_smscode_hint_email = 0x7f0e03b5;
        public static final int quick_register_smscode_hint_mobile = 0x7f0e03b6;
        public static final int quick_register_switch_type_to_email = 0x7f0e03b7;
        public static final int quick_register_switch_type_to_mobile = 0x7f0e03b8;
        public static final int quick_register_tips_register_success = 0x7f0e03b9;
        public static final int quick_register_tips_register_success_email = 0x7f0e03ba;
        public static final int quick_register_tips_register_success_mobile = 0x7f0e03bb;
        public static final int quick_register_title_birthday_available = 0x7f0e03bc;
        public static final int quick_register_title_birthday_setting = 0x7f0e03bd;
        public static final int quick_register_title_birthday_unavailable = 0x7f0e03be;
        public static final int quick_register_title_email = 0x7f0e03bf;
        public static final int quick_register_title_mobile = 0x7f0e03c0;
        public static final int quick_register_title_register_hint = 0x7f0e03c1;
        public static final int quick_register_title_register_hint_repeat = 0x7f0e03c2;
        public static final int quick_register_title_register_setpassword = 0x7f0e03c3;
        public static final int quick_register_title_register_success = 0x7f0e03c4;
        public static final int quick_register_title_signup = 0x7f0e03c5;
        public static final int quick_set_info_tips = 0x7f0e03c6;
        public static final int quit_family_share = 0x7f0e03c7;
        public static final int quit_family_share_hint = 0x7f0e03c8;
        public static final int quit_share = 0x7f0e03c9;
        public static final int raoute_plan_distance_kilo = 0x7f0e03ca;
        public static final int reccommend_goods_price = 0x7f0e03cb;
        public static final int recommand_to_sign_hint = 0x7f0e03cc;
        public static final int recommand_to_sign_tips = 0x7f0e03cd;
        public static final int recommend_games = 0x7f0e03ce;
        public static final int recommend_goods = 0x7f0e03cf;
        public static final int refresh_tips_keep_drop_down = 0x7f0e03d0;
        public static final int refresh_tips_loose_and_refresh = 0x7f0e03d1;
        public static final int refresh_tips_refresh_success = 0x7f0e03d2;
        public static final int refresh_tips_refreshing = 0x7f0e03d3;
        public static final int refuse = 0x7f0e03d4;
        public static final int register_mobile_label = 0x7f0e03d5;
        public static final int register_nick_name_hint = 0x7f0e03d6;
        public static final int register_set_password_tips = 0x7f0e03d7;
        public static final int register_set_password_tips_content = 0x7f0e03d8;
        public static final int register_set_password_tips_content_email = 0x7f0e03d9;
        public static final int register_tips_sms_cost = 0x7f0e03da;
        public static final int regs_account_input = 0x7f0e03db;
        public static final int regs_account_tel = 0x7f0e03dc;
        public static final int regs_birthday = 0x7f0e03dd;
        public static final int regs_change_verify_type = 0x7f0e03de;
        public static final int regs_dialog_ing = 0x7f0e03df;
        public static final int regs_dialog_long_tips = 0x7f0e03e0;
        public static final int regs_email_input = 0x7f0e03e1;
        public static final int regs_ensure_sms_verify_tips = 0x7f0e03e2;
        public static final int regs_ensure_verify_tips = 0x7f0e03e3;
        public static final int regs_fail = 0x7f0e03e4;
        public static final int regs_forget_pw = 0x7f0e03e5;
        public static final int regs_not_set = 0x7f0e03e6;
        public static final int regs_password_verify = 0x7f0e03e7;
        public static final int regs_please_input_password = 0x7f0e03e8;
        public static final int regs_resume = 0x7f0e03e9;
        public static final int regs_set_brithday = 0x7f0e03ea;
        public static final int regs_set_password = 0x7f0e03eb;
        public static final int regs_success_cannot_edit = 0x7f0e03ec;
        public static final int regs_tel_input = 0x7f0e03ed;
        public static final int regs_twice = 0x7f0e03ee;
        public static final int regs_verify_device_input = 0x7f0e03ef;
        public static final int regs_write_user_info = 0x7f0e03f0;
        public static final int remain_days = 0x7f0e03f1;
        public static final int remove_member_from_family = 0x7f0e03f2;
        public static final int remove_member_from_family_hint = 0x7f0e03f3;
        public static final int removing_member = 0x7f0e03f4;
        public static final int request_camera_failed = 0x7f0e03f5;
        public static final int request_contact_failed = 0x7f0e03f6;
        public static final int retrieve_password_tip = 0x7f0e03f7;
        public static final int retry = 0x7f0e03f8;
        public static final int revoke_family_share_invite = 0x7f0e03f9;
        public static final int revoke_share_invite = 0x7f0e03fa;
        public static final int revoking_invite = 0x7f0e03fb;
        public static final int role = 0x7f0e03fc;
        public static final int route_plan_distance = 0x7f0e03fd;
        public static final int route_plan_distance_china_klio = 0x7f0e03fe;
        public static final int route_plan_driv_walk_info = 0x7f0e03ff;
        public static final int route_plan_drive_fail = 0x7f0e0400;
        public static final int route_plan_drive_info = 0x7f0e0401;
        public static final int route_plan_duration_hour = 0x7f0e0402;
        public static final int route_plan_duration_hour_min = 0x7f0e0403;
        public static final int route_plan_duration_minute = 0x7f0e0404;
        public static final int route_plan_fail = 0x7f0e0405;
        public static final int route_plan_line_info = 0x7f0e0406;
        public static final int route_plan_location_fail = 0x7f0e0407;
        public static final int route_plan_title_split = 0x7f0e0408;
        public static final int route_plan_transit_fail = 0x7f0e0409;
        public static final int route_plan_transit_info = 0x7f0e040a;
        public static final int route_plan_walk_fail = 0x7f0e040b;
        public static final int route_plan_walk_info = 0x7f0e040c;
        public static final int safe_validate_dialog_error_not_regiser_account_detail = 0x7f0e040d;
        public static final int safe_verification_add_info_guide_activity_title_addmergency = 0x7f0e040e;
        public static final int safe_verification_add_info_guide_activity_title_bindemail = 0x7f0e040f;
        public static final int safe_verification_add_info_guide_activity_title_bindmobile = 0x7f0e0410;
        public static final int safe_verification_add_info_guide_activity_title_setpassword = 0x7f0e0411;
        public static final int safe_verification_add_info_guide_add_emergency = 0x7f0e0412;
        public static final int safe_verification_add_info_guide_add_emergency_tip = 0x7f0e0413;
        public static final int safe_verification_add_info_guide_add_emergency_tip_2 = 0x7f0e0414;
        public static final int safe_verification_add_info_guide_add_psw = 0x7f0e0415;
        public static final int safe_verification_add_info_guide_bind_email = 0x7f0e0416;
        public static final int safe_verification_add_info_guide_bind_email_skip = 0x7f0e0417;
        public static final int safe_verification_add_info_guide_bind_email_tip = 0x7f0e0418;
        public static final int safe_verification_add_info_guide_bind_emergency_skip = 0x7f0e0419;
        public static final int safe_verification_add_info_guide_bind_mobile = 0x7f0e041a;
        public static final int safe_verification_add_info_guide_bind_mobile_skip = 0x7f0e041b;
        public static final int safe_verification_add_info_guide_bind_mobile_tip = 0x7f0e041c;
        public static final int safe_verification_add_info_guide_next_add = 0x7f0e041d;
        public static final int safe_verification_add_info_guide_next_bind = 0x7f0e041e;
        public static final int safe_verification_add_info_guide_next_set = 0x7f0e041f;
        public static final int safe_verification_add_info_guide_next_title_addmergency = 0x7f0e0420;
        public static final int safe_verification_add_info_guide_next_title_bindemail = 0x7f0e0421;
        public static final int safe_verification_add_info_guide_next_title_bindmobile = 0x7f0e0422;
        public static final int safe_verification_add_info_guide_next_title_setpassword = 0x7f0e0423;
        public static final int safe_verification_add_info_guide_set_password_tip = 0x7f0e0424;
        public static final int safe_verification_add_info_guide_tip = 0x7f0e0425;
        public static final int safe_verification_add_info_guide_title = 0x7f0e0426;
        public static final int safe_verification_back = 0x7f0e0427;
        public static final int safe_verification_cancel = 0x7f0e0428;
        public static final int safe_verification_complete = 0x7f0e0429;
        public static final int safe_verification_select_verification_type_title = 0x7f0e042a;
        public static final int safe_verification_select_verify_type = 0x7f0e042b;
        public static final int safe_verification_send_verification_code_error = 0x7f0e042c;
        public static final int safe_verification_send_verification_code_tip = 0x7f0e042d;
        public static final int safe_verification_send_verification_code_tips = 0x7f0e042e;
        public static final int safe_verification_send_verification_email_code_empty = 0x7f0e042f;
        public static final int safe_verification_send_verification_email_code_error_title = 0x7f0e0430;
        public static final int safe_verification_send_verification_mobile_code_error_title = 0x7f0e0431;
        public static final int safe_verification_tile = 0x7f0e0432;
        public static final int safe_verification_validate = 0x7f0e0433;
        public static final int safe_verification_validate_complement_email_hint = 0x7f0e0434;
        public static final int safe_verification_validate_complement_phone_hint = 0x7f0e0435;
        public static final int safe_verification_validate_psw_captcha_empty = 0x7f0e0436;
        public static final int safe_verification_validate_psw_empty = 0x7f0e0437;
        public static final int safe_verification_validate_psw_tip = 0x7f0e0438;
        public static final int safe_verification_validate_verification_code_title = 0x7f0e0439;
        /**
         * This is the counterpart of color_sau_dialog_description_head. The entry here is 0x043a
         * (1082) and the other is 0x0184 (388), and each must be referenced by its own field.
         */
        public static final int sau_dialog_description_head = 0x7f0e043a;
        public static final int sau_dialog_downloaded_prompt = 0x7f0e043b;
        public static final int sau_dialog_install_later = 0x7f0e043c;
        public static final int sau_dialog_install_now = 0x7f0e043d;
        public static final int sau_dialog_mobile_propmt = 0x7f0e043e;
        public static final int sau_dialog_new_version = 0x7f0e043f;
        public static final int sau_dialog_size = 0x7f0e0440;
        public static final int sau_dialog_upgrade_exit = 0x7f0e0441;
        public static final int sau_dialog_upgrade_later = 0x7f0e0442;
        public static final int sau_dialog_upgrade_now = 0x7f0e0443;
        public static final int sau_dialog_upgrade_running = 0x7f0e0444;
        public static final int sau_dialog_vername = 0x7f0e0445;
        public static final int save = 0x7f0e0446;
        public static final int saving = 0x7f0e0447;
        public static final int scan_flashlight = 0x7f0e0448;
        public static final int scan_operation_tips = 0x7f0e0449;
        public static final int scan_qr_code = 0x7f0e044a;
        public static final int scan_result_title = 0x7f0e044b;
        public static final int scan_safe_detail = 0x7f0e044c;
        public static final int scan_safe_tips = 0x7f0e044d;
        public static final int search_menu_title = 0x7f0e044e;
        public static final int select_country_code_empty_tip = 0x7f0e044f;
        public static final int select_country_code_group_favor = 0x7f0e0450;
        public static final int select_country_code_search_tips = 0x7f0e0451;
        public static final int select_country_code_title = 0x7f0e0452;
        public static final int send_invite = 0x7f0e0453;
        public static final int send_mes_fail_please_input_telphone = 0x7f0e0454;
        public static final int sending = 0x7f0e0455;
        public static final int server_client_id = 0x7f0e0456;
        public static final int service_call_up_text = 0x7f0e0457;
        public static final int service_location_fail_tips = 0x7f0e0458;
        public static final int service_navigation_text = 0x7f0e0459;
        public static final int service_net_count = 0x7f0e045a;
        public static final int service_net_my_address = 0x7f0e045b;
        public static final int service_no_net_fail_tips = 0x7f0e045c;
        public static final int service_provice_empty = 0x7f0e045d;
        public static final int service_reserve_appointment_button_timer = 0x7f0e045e;
        public static final int service_reserve_appointment_code = 0x7f0e045f;
        public static final int service_reserve_appointment_error_code_empty = 0x7f0e0460;
        public static final int service_reserve_appointment_error_code_error = 0x7f0e0461;
        public static final int service_reserve_appointment_error_get_coder = 0x7f0e0462;
        public static final int service_reserve_appointment_error_mobile_empty = 0x7f0e0463;
        public static final int service_reserve_appointment_error_mobile_error = 0x7f0e0464;
        public static final int service_reserve_appointment_error_name_empty = 0x7f0e0465;
        public static final int service_reserve_appointment_error_problem_empty = 0x7f0e0466;
        public static final int service_reserve_appointment_error_time_empty = 0x7f0e0467;
        public static final int service_reserve_appointment_error_time_error = 0x7f0e0468;
        public static final int service_reserve_appointment_error_verify_error = 0x7f0e0469;
        public static final int service_reserve_appointment_people_hint = 0x7f0e046a;
        public static final int service_reserve_appointment_problem_title = 0x7f0e046b;
        public static final int service_reserve_appointment_submit = 0x7f0e046c;
        public static final int service_reserve_appointment_verifycode_hint = 0x7f0e046d;
        public static final int service_reserve_detail_error_cancel_title = 0x7f0e046e;
        public static final int service_reserve_detail_error_timeout_title = 0x7f0e046f;
        public static final int service_reserve_detail_mobile = 0x7f0e0470;
        public static final int service_reserve_detail_num = 0x7f0e0471;
        public static final int service_reserve_detail_people = 0x7f0e0472;
        public static final int service_reserve_detail_percent_cancel_msg = 0x7f0e0473;
        public static final int service_reserve_detail_percent_cancel_nbtn = 0x7f0e0474;
        public static final int service_reserve_detail_percent_cancel_pbtn = 0x7f0e0475;
        public static final int service_reserve_detail_percent_cancel_reserve = 0x7f0e0476;
        public static final int service_reserve_detail_percent_cancel_success = 0x7f0e0477;
        public static final int service_reserve_detail_percent_cancel_tips = 0x7f0e0478;
        public static final int service_reserve_detail_percent_go_there = 0x7f0e0479;
        public static final int service_reserve_detail_percent_none_phones = 0x7f0e047a;
        public static final int service_reserve_detail_percent_scores_reserve = 0x7f0e047b;
        public static final int service_reserve_detail_percent_take_phone = 0x7f0e047c;
        public static final int service_reserve_detail_percent_timeout_tips = 0x7f0e047d;
        public static final int service_reserve_detail_percent_title = 0x7f0e047e;
        public static final int service_reserve_detail_reserve_detail_btn = 0x7f0e047f;
        public static final int service_reserve_detail_service_net = 0x7f0e0480;
        public static final int service_reserve_detail_time = 0x7f0e0481;
        public static final int service_reserve_detail_title = 0x7f0e0482;
        public static final int service_reserve_error_gps = 0x7f0e0483;
        public static final int service_reserve_error_has_undone_order = 0x7f0e0484;
        public static final int service_reserve_error_none_servece_net = 0x7f0e0485;
        public static final int service_reserve_fill_in_title = 0x7f0e0486;
        public static final int service_reserve_more_service_address = 0x7f0e0487;
        public static final int service_reserve_num = 0x7f0e0488;
        public static final int service_reserve_problem_select_empty = 0x7f0e0489;
        public static final int service_reserve_problem_select_most_3 = 0x7f0e048a;
        public static final int service_reserve_problem_select_title = 0x7f0e048b;
        public static final int service_reserve_recommend_service_address = 0x7f0e048c;
        public static final int service_reserve_record_detail_btn = 0x7f0e048d;
        public static final int service_reserve_record_none_record = 0x7f0e048e;
        public static final int service_reserve_record_score_btn = 0x7f0e048f;
        public static final int service_reserve_record_title = 0x7f0e0490;
        public static final int service_reserve_service_score_attitude = 0x7f0e0491;
        public static final int service_reserve_service_score_attitude_empty = 0x7f0e0492;
        public static final int service_reserve_service_score_commit = 0x7f0e0493;
        public static final int service_reserve_service_score_commit_success = 0x7f0e0494;
        public static final int service_reserve_service_score_content_hint = 0x7f0e0495;
        public static final int service_reserve_service_score_content_matcher_error = 0x7f0e0496;
        public static final int service_reserve_service_score_speed = 0x7f0e0497;
        public static final int service_reserve_service_score_speed_empty = 0x7f0e0498;
        public static final int service_reserve_service_score_title = 0x7f0e0499;
        public static final int service_reserve_service_score_total = 0x7f0e049a;
        public static final int service_reserve_service_score_total_empty = 0x7f0e049b;
        public static final int service_reserve_submit_cancel_cancel_btn = 0x7f0e049c;
        public static final int service_reserve_submit_cancel_msg = 0x7f0e049d;
        public static final int service_reserve_submit_cancel_title = 0x7f0e049e;
        public static final int service_reserve_submit_success_msg = 0x7f0e049f;
        public static final int service_reserve_submit_success_pbtn = 0x7f0e04a0;
        public static final int service_reserve_submit_success_title = 0x7f0e04a1;
        public static final int service_reserve_succeed_tips = 0x7f0e04a2;
        public static final int service_reserve_time_choose_reach_time = 0x7f0e04a3;
        public static final int service_reserve_time_choose_time = 0x7f0e04a4;
        public static final int service_reserve_time_title = 0x7f0e04a5;
        public static final int set_password_protocol = 0x7f0e04a6;
        public static final int setting_user_guide_preference_categery_onlinedevice_title = 0x7f0e04a7;
        public static final int setting_user_guide_preference_categery_service_title = 0x7f0e04a8;
        public static final int setting_user_guide_preference_cloud_title = 0x7f0e04a9;
        public static final int setting_user_guide_preference_familyshare_jump_status1 = 0x7f0e04aa;
        public static final int setting_user_guide_preference_familyshare_title = 0x7f0e04ab;
        public static final int setting_user_guide_preference_findphone_jump_status1_closed = 0x7f0e04ac;
        public static final int setting_user_guide_preference_findphone_jump_status1_opened = 0x7f0e04ad;
        public static final int setting_user_guide_preference_findphone_title = 0x7f0e04ae;
        public static final int setting_user_guide_preference_myinfo_jump_status1 = 0x7f0e04af;
        public static final int setting_user_guide_preference_myinfo_jump_status1_ex = 0x7f0e04b0;
        public static final int setting_user_guide_preference_myinfo_title = 0x7f0e04b1;
        public static final int setting_user_guide_preference_security_jump_status1 = 0x7f0e04b2;
        public static final int setting_user_guide_preference_security_title = 0x7f0e04b3;
        public static final int share_invite_dialog_email_not_regiser_account_tips = 0x7f0e04b4;
        public static final int share_invite_dialog_not_regiser_account_tips = 0x7f0e04b5;
        public static final int share_invite_guild_et_input_members_account_hint = 0x7f0e04b6;
        public static final int share_invite_toast_please_input_correct_account = 0x7f0e04b7;
        public static final int shared_function = 0x7f0e04b8;
        public static final int shared_function_hint = 0x7f0e04b9;
        public static final int sign_calendar_friday = 0x7f0e04ba;
        public static final int sign_calendar_monday = 0x7f0e04bb;
        public static final int sign_calendar_saturday = 0x7f0e04bc;
        public static final int sign_calendar_sunday = 0x7f0e04bd;
        public static final int sign_calendar_thursday = 0x7f0e04be;
        public static final int sign_calendar_title = 0x7f0e04bf;
        public static final int sign_calendar_tuesday = 0x7f0e04c0;
        public static final int sign_calendar_wednesday = 0x7f0e04c1;
        public static final int sign_failed = 0x7f0e04c2;
        public static final int sign_failed_for_no_network = 0x7f0e04c3;
        public static final int sign_get_credit = 0x7f0e04c4;
        public static final int sign_in = 0x7f0e04c5;
        public static final int sign_in_for_x_consecutive_days = 0x7f0e04c6;
        public static final int sign_rules = 0x7f0e04c7;
        public static final int sign_success = 0x7f0e04c8;
        public static final int sign_success_and_get_gift = 0x7f0e04c9;
        public static final int signed = 0x7f0e04ca;
        public static final int signing = 0x7f0e04cb;
        public static final int skip = 0x7f0e04cc;
        public static final int sorry_for_gift_out = 0x7f0e04cd;
        public static final int start_game = 0x7f0e04ce;
        public static final int start_to_use = 0x7f0e04cf;
        public static final int status_bar_notification_info_overflow = 0x7f0e04d0;
        public static final int steps = 0x7f0e04d1;
        public static final int stop_family_share = 0x7f0e04d2;
        public static final int stop_family_share_hint = 0x7f0e04d3;
        public static final int stop_share = 0x7f0e04d4;
        public static final int stoping_share = 0x7f0e04d5;
        public static final int string_bind_mobile_message = 0x7f0e04d6;
        public static final int string_cancel_login = 0x7f0e04d7;
        public static final int string_confirm_login = 0x7f0e04d8;
        public static final int string_eamil = 0x7f0e04d9;
        public static final int string_in_brackets = 0x7f0e04da;
        public static final int string_know = 0x7f0e04db;
        public static final int string_message_center = 0x7f0e04dc;
        public static final int string_mobile = 0x7f0e04dd;
        public static final int string_msg_confirm_delete = 0x7f0e04de;
        public static final int string_msg_delete_all = 0x7f0e04df;
        public static final int string_msg_delete_tips = 0x7f0e04e0;
        public static final int string_msg_more = 0x7f0e04e1;
        public static final int string_not_choose = 0x7f0e04e2;
        public static final int string_repeat_scan = 0x7f0e04e3;
        public static final int string_safe_tips = 0x7f0e04e4;
        public static final int string_to_bind = 0x7f0e04e5;
        public static final int string_unbind_email_tips = 0x7f0e04e6;
        public static final int string_unbind_mobile_tips = 0x7f0e04e7;
        public static final int sub_title_pay_info_1 = 0x7f0e04e8;
        public static final int sumary_guide_open_findphone = 0x7f0e04e9;
        public static final int summary_collapsed_preference_list = 0x7f0e04ea;
        /**
         * This name shares its suffix with abc_searchview_description_clear, but it is a separate
         * entry. This one is 0x04eb (1259) and the other is 0x001f (31).
         */
        public static final int support_abc_searchview_description_clear = 0x7f0e04eb;
        public static final int support_abc_searchview_description_search = 0x7f0e04ec;
        public static final int support_abc_searchview_description_submit = 0x7f0e04ed;
        public static final int support_abc_searchview_description_voice = 0x7f0e04ee;
        public static final int support_abc_toolbar_collapse_description = 0x7f0e04ef;
        public static final int symbol_add = 0x7f0e04f0;
        public static final int tab_pay_info_obtain = 0x7f0e04f1;
        public static final int tab_pay_info_pay = 0x7f0e04f2;
        public static final int tel_one_click_registration = 0x7f0e04f3;
        public static final int tel_or_email = 0x7f0e04f4;
        public static final int telphone_has_bean_regs_long_tips = 0x7f0e04f5;
        public static final int telphone_has_bean_regs_tips = 0x7f0e04f6;
        public static final int telphone_not_regs_and_goto_regs = 0x7f0e04f7;
        /**
         * Despite the word color in the name, this is a string entry like every other field here, with
         * type byte 0x0e. Reading it through a color accessor does not yield a color value.
         */
        public static final int text_black_color = 0x7f0e04f8;
        public static final int text_green_color = 0x7f0e04f9;
        public static final int text_hint_new_password = 0x7f0e04fa;
        public static final int text_hint_old_password = 0x7f0e04fb;
        public static final int the_account_question = 0x7f0e04fc;
        public static final int the_phone_onekey_regs = 0x7f0e04fd;
        public static final int theme1_loading_dialog_text_view = 0x7f0e04fe;
        public static final int theme1_lunar_leap_string = 0x7f0e04ff;
        public static final int theme1_touchsearch_dot = 0x7f0e0500;
        public static final int themspace = 0x7f0e0501;
        public static final int time_get_sign_gift = 0x7f0e0502;
        public static final int time_limited_activies = 0x7f0e0503;
        public static final int timeout = 0x7f0e0504;
        public static final int tipblink = 0x7f0e0505;
        public static final int tippose = 0x7f0e0506;
        public static final int tips_no_write = 0x7f0e0507;
        public static final int tips_reset_loginpwd_success = 0x7f0e0508;
        public static final int tips_user_modify_profile_success = 0x7f0e0509;
        public static final int tips_validate_password_message = 0x7f0e050a;
        public static final int tips_validate_password_title = 0x7f0e050b;
        public static final int tipsmouth = 0x7f0e050c;
        public static final int title_account_set_new = 0x7f0e050d;
        public static final int title_account_settings = 0x7f0e050e;
        public static final int title_activity_msg_box = 0x7f0e050f;
        public static final int title_cloud_and_findphone = 0x7f0e0510;
        public static final int title_modify_pwd = 0x7f0e0511;
        public static final int title_o_currency_info = 0x7f0e0512;
        public static final int title_pay_info_2 = 0x7f0e0513;
        public static final int title_switch_open_findphone = 0x7f0e0514;
        public static final int title_user_settings_address_manager = 0x7f0e0515;
        public static final int today = 0x7f0e0516;
        public static final int tomorrow = 0x7f0e0517;
        public static final int tv_account_input_hint = 0x7f0e0518;
        public static final int type_id_card_certification = 0x7f0e0519;
        public static final int uc_affirm = 0x7f0e051a;
        public static final int uc_appbar_scale_behavior = 0x7f0e051b;
        public static final int uc_back = 0x7f0e051c;
        public static final int uc_captcha_title = 0x7f0e051d;
        public static final int uc_clear_up = 0x7f0e051e;
        public static final int uc_confirm = 0x7f0e051f;
        public static final int uc_delete_account_help = 0x7f0e0520;
        public static final int uc_done = 0x7f0e0521;
        public static final int uc_email = 0x7f0e0522;
        public static final int uc_error_of_unlogin = 0x7f0e0523;
        public static final int uc_feedback_desc = 0x7f0e0524;
        public static final int uc_go_to_bind = 0x7f0e0525;
        public static final int uc_guide_privacy_policy = 0x7f0e0526;
        public static final int uc_guide_privacy_policy_title = 0x7f0e0527;
        public static final int uc_know = 0x7f0e0528;
        public static final int uc_logout_cloud_guide_browser = 0x7f0e0529;
        public static final int uc_logout_cloud_guide_calender = 0x7f0e052a;
        public static final int uc_logout_cloud_guide_contacts = 0x7f0e052b;
        public static final int uc_logout_cloud_guide_dialer = 0x7f0e052c;
        public static final int uc_logout_cloud_guide_gallery3d = 0x7f0e052d;
        public static final int uc_logout_cloud_guide_note = 0x7f0e052e;
        public static final int uc_logout_cloud_guide_operate_delete = 0x7f0e052f;
        public static final int uc_logout_cloud_guide_operate_save = 0x7f0e0530;
        public static final int uc_logout_cloud_guide_smsmms = 0x7f0e0531;
        public static final int uc_logout_cloud_guide_title = 0x7f0e0532;
        public static final int uc_logout_cloud_guide_title1 = 0x7f0e0533;
        public static final int uc_logout_dialog_local_data_delete_remind = 0x7f0e0534;
        public static final int uc_logout_dialog_local_data_delete_remind1 = 0x7f0e0535;
        public static final int uc_message_box_button = 0x7f0e0536;
        public static final int uc_message_box_content = 0x7f0e0537;
        public static final int uc_message_box_content_exp = 0x7f0e0538;
        public static final int uc_message_box_title = 0x7f0e0539;
        public static final int uc_message_box_title_exp = 0x7f0e053a;
        public static final int uc_mobile = 0x7f0e053b;
        public static final int uc_new_user_registration = 0x7f0e053c;
        public static final int uc_next = 0x7f0e053d;
        public static final int uc_privacy_term = 0x7f0e053e;
        public static final int uc_privacy_term1 = 0x7f0e053f;
        public static final int uc_quick_reg_unbind_account_title = 0x7f0e0540;
        public static final int uc_quick_reg_unbind_account_title1 = 0x7f0e0541;
        public static final int uc_quick_reg_unbind_title = 0x7f0e0542;
        public static final int uc_reg_unbind_login = 0x7f0e0543;
        public static final int uc_reg_unbind_register = 0x7f0e0544;
        public static final int uc_register_had_login_record = 0x7f0e0545;
        public static final int uc_register_had_login_record1 = 0x7f0e0546;
        public static final int uc_register_setpwd_tips = 0x7f0e0547;
        public static final int uc_register_time = 0x7f0e0548;
        public static final int uc_register_use_other = 0x7f0e0549;
        public static final int uc_register_use_other1 = 0x7f0e054a;
        public static final int uc_safe_verification_validate_result_cancel = 0x7f0e054b;
        public static final int uc_safe_verification_validate_result_token_invalid = 0x7f0e054c;
        public static final int uc_settings_feedback = 0x7f0e054d;
        public static final int uc_valedate_fetch_online_device_code = 0x7f0e054e;
        public static final int uc_validate_choose_one = 0x7f0e054f;
        public static final int uc_validate_dialog_bind_email = 0x7f0e0550;
        public static final int uc_validate_dialog_bind_phone = 0x7f0e0551;
        public static final int uc_validate_dialog_changpwd = 0x7f0e0552;
        public static final int uc_validate_dialog_code_content = 0x7f0e0553;
        public static final int uc_validate_dialog_empty_button = 0x7f0e0554;
        public static final int uc_validate_dialog_empty_content = 0x7f0e0555;
        public static final int uc_validate_dialog_empty_title = 0x7f0e0556;
        public static final int uc_validate_dialog_findpwd = 0x7f0e0557;
        public static final int uc_validate_dialog_login = 0x7f0e0558;
        public static final int uc_validate_dialog_rebind_email = 0x7f0e0559;
        public static final int uc_validate_dialog_rebind_phone = 0x7f0e055a;
        public static final int uc_validate_dialog_title = 0x7f0e055b;
        public static final int uc_validate_none_available = 0x7f0e055c;
        public static final int uc_validate_online_device_code_desc = 0x7f0e055d;
        public static final int uc_validate_online_device_verify = 0x7f0e055e;
        public static final int uc_verify_screen_pass_binded_tips = 0x7f0e055f;
        public static final int uc_verify_screen_pass_tips = 0x7f0e0560;
        public static final int uc_verify_screen_pass_tips1 = 0x7f0e0561;
        public static final int uc_verify_screen_pass_tips2 = 0x7f0e0562;
        public static final int uc_verify_screen_pass_tips3 = 0x7f0e0563;
        public static final int uc_verify_screen_pass_tips4 = 0x7f0e0564;
        public static final int uc_verify_screen_pass_tips5 = 0x7f0e0565;
        public static final int uc_vip_home_login = 0x7f0e0566;
        public static final int uc_vip_home_sign = 0x7f0e0567;
        public static final int uc_vip_home_signed = 0x7f0e0568;
        public static final int uc_vip_login_guide = 0x7f0e0569;
        public static final int uc_vip_login_tip = 0x7f0e056a;
        public static final int uc_vip_login_tip_des = 0x7f0e056b;
        public static final int uc_vip_msg_tip = 0x7f0e056c;
        public static final int uc_vip_set_user_name = 0x7f0e056d;
        public static final int uid_name = 0x7f0e056e;
        public static final int unagree = 0x7f0e056f;
        public static final int uncheck_sim_card = 0x7f0e0570;
        public static final int unit_day = 0x7f0e0571;
        public static final int unverified = 0x7f0e0572;
        public static final int upgrade = 0x7f0e0573;
        public static final int upgrade_app_version = 0x7f0e0574;
        public static final int upgrade_check_fail = 0x7f0e0575;
        public static final int upgrade_check_title = 0x7f0e0576;
        public static final int upgrade_desc = 0x7f0e0577;
        public static final int upgrade_dialog_download_fail = 0x7f0e0578;
        public static final int upgrade_dialog_download_title = 0x7f0e0579;
        public static final int upgrade_dialog_force_upgrade_label = 0x7f0e057a;
        public static final int upgrade_dialog_upgrade_label = 0x7f0e057b;
        public static final int upgrade_download_cancel = 0x7f0e057c;
        public static final int upgrade_error_md5 = 0x7f0e057d;
        public static final int upgrade_fail = 0x7f0e057e;
        public static final int upgrade_hint = 0x7f0e057f;
        public static final int upgrade_mode_name = 0x7f0e0580;
        public static final int upgrade_network_error = 0x7f0e0581;
        public static final int upgrade_no_enough_space = 0x7f0e0582;
        public static final int upgrade_notify_upgrade_content = 0x7f0e0583;
        public static final int upgrade_notify_upgrade_label = 0x7f0e0584;
        public static final int upgrade_try_again = 0x7f0e0585;
        public static final int upgrade_update_already = 0x7f0e0586;
        public static final int upgrade_update_checking = 0x7f0e0587;
        public static final int upgrade_update_later = 0x7f0e0588;
        public static final int upgrade_update_now = 0x7f0e0589;
        public static final int upgrade_upgrade_size = 0x7f0e058a;
        public static final int upgraded_desc = 0x7f0e058b;
        public static final int upgrading_desc = 0x7f0e058c;
        public static final int use_now = 0x7f0e058d;
        public static final int user_center_gold_unit = 0x7f0e058e;
        public static final int user_credits_balance_uint = 0x7f0e058f;
        public static final int user_credits_clear_title = 0x7f0e0590;
        public static final int user_credits_detail_tips = 0x7f0e0591;
        public static final int user_credits_history_add = 0x7f0e0592;
        public static final int user_credits_history_add_without_plus = 0x7f0e0593;
        public static final int user_credits_history_none_record_error = 0x7f0e0594;
        public static final int user_credits_history_sub = 0x7f0e0595;
        public static final int user_credits_history_sub_without_minus = 0x7f0e0596;
        public static final int user_credits_market_introduction = 0x7f0e0597;
        public static final int user_credits_market_menu = 0x7f0e0598;
        public static final int user_credits_market_tips = 0x7f0e0599;
        public static final int user_credits_record_add = 0x7f0e059a;
        public static final int user_credits_record_sub = 0x7f0e059b;
        public static final int user_credits_reset_instructions_title = 0x7f0e059c;
        public static final int user_detail_property_pay_label = 0x7f0e059d;
        public static final int user_login_status_detail_label = 0x7f0e059e;
        public static final int user_login_status_detail_tip = 0x7f0e059f;
        public static final int user_login_status_manager_device_default_app_name = 0x7f0e05a0;
        public static final int user_login_status_manager_device_default_model = 0x7f0e05a1;
        public static final int user_login_status_manager_device_logout = 0x7f0e05a2;
        public static final int user_login_status_manager_device_title = 0x7f0e05a3;
        public static final int user_login_status_manager_empty_device_list_tip = 0x7f0e05a4;
        public static final int user_login_status_manager_empty_list_tip = 0x7f0e05a5;
        public static final int user_login_status_manager_label = 0x7f0e05a6;
        public static final int user_login_status_manager_local_device = 0x7f0e05a7;
        public static final int user_login_status_manager_record_title = 0x7f0e05a8;
        public static final int user_login_status_manager_show_time_today = 0x7f0e05a9;
        public static final int user_login_status_manager_show_time_yesterday = 0x7f0e05aa;
        public static final int user_login_status_manager_start_kicking = 0x7f0e05ab;
        public static final int user_login_status_manager_start_loading = 0x7f0e05ac;
        public static final int user_modify_fullname_hint_first_name = 0x7f0e05ad;
        public static final int user_modify_fullname_hint_last_name = 0x7f0e05ae;
        public static final int user_modify_fullname_tips = 0x7f0e05af;
        public static final int user_network_remind_info = 0x7f0e05b0;
        public static final int user_network_title = 0x7f0e05b1;
        public static final int user_profile_modify_account_hint = 0x7f0e05b2;
        public static final int user_profile_modify_account_hint_short = 0x7f0e05b3;
        public static final int user_profile_modify_account_hint_short1 = 0x7f0e05b4;
        public static final int user_profile_modify_account_title = 0x7f0e05b5;
        public static final int user_profile_modify_birthday_title = 0x7f0e05b6;
        public static final int user_profile_modify_error_empty_formatargs_account = 0x7f0e05b7;
        public static final int user_profile_modify_error_empty_formatargs_realname = 0x7f0e05b8;
        public static final int user_profile_modify_error_nomodify = 0x7f0e05b9;
        public static final int user_profile_modify_realname_title = 0x7f0e05ba;
        public static final int user_profile_modify_sex_title = 0x7f0e05bb;
        public static final int user_set_cate_login_manager = 0x7f0e05bc;
        public static final int user_set_cate_security_manager = 0x7f0e05bd;
        public static final int user_set_cate_user_info = 0x7f0e05be;
        public static final int user_set_pref_check_update = 0x7f0e05bf;
        public static final int user_setting_avatar = 0x7f0e05c0;
        public static final int user_setting_bind_email = 0x7f0e05c1;
        public static final int user_setting_bind_email_title = 0x7f0e05c2;
        public static final int user_setting_bind_mobile_title = 0x7f0e05c3;
        public static final int user_setting_bind_phone = 0x7f0e05c4;
        public static final int user_setting_birthday = 0x7f0e05c5;
        public static final int user_setting_click_2_set = 0x7f0e05c6;
        public static final int user_setting_detail_nickname = 0x7f0e05c7;
        public static final int user_setting_detail_profile = 0x7f0e05c8;
        public static final int user_setting_emergency = 0x7f0e05c9;
        public static final int user_setting_fullname_unset = 0x7f0e05ca;
        public static final int user_setting_login_status_manager = 0x7f0e05cb;
        public static final int user_setting_logout = 0x7f0e05cc;
        public static final int user_setting_modify_psw_summary = 0x7f0e05cd;
        public static final int user_setting_nickname_unset = 0x7f0e05ce;
        public static final int user_setting_nickname_unset2 = 0x7f0e05cf;
        public static final int user_setting_pref_add_emergency = 0x7f0e05d0;
        public static final int user_setting_pref_user_name_unset = 0x7f0e05d1;
        public static final int user_setting_psw_modify = 0x7f0e05d2;
        public static final int user_setting_rebind_email = 0x7f0e05d3;
        public static final int user_setting_rebind_mobile_auditing = 0x7f0e05d4;
        public static final int user_setting_reset_psw_summary = 0x7f0e05d5;
        public static final int user_setting_security_title_contact = 0x7f0e05d6;
        public static final int user_setting_sex = 0x7f0e05d7;
        public static final int user_setting_user_name = 0x7f0e05d8;
        public static final int user_settings_address_disc = 0x7f0e05d9;
        public static final int user_settings_address_modify = 0x7f0e05da;
        public static final int user_settings_address_operate = 0x7f0e05db;
        public static final int user_settings_info_lable = 0x7f0e05dc;
        public static final int user_settings_launcher_remind = 0x7f0e05dd;
        public static final int user_settings_login_and_security_lable = 0x7f0e05de;
        public static final int user_settings_open_launcher_remind = 0x7f0e05df;
        public static final int user_settings_title = 0x7f0e05e0;
        public static final int user_settings_user_check_upgrade_lable = 0x7f0e05e1;
        public static final int user_settings_user_check_upgrade_none_new = 0x7f0e05e2;
        public static final int user_settings_user_logout_lable = 0x7f0e05e3;
        public static final int user_settings_user_persional_info_lable = 0x7f0e05e4;
        public static final int user_settings_user_problem_callback = 0x7f0e05e5;
        public static final int user_settings_user_psw_manager_lable = 0x7f0e05e6;
        public static final int user_settings_user_psw_setting_lable = 0x7f0e05e7;
        public static final int user_vefify = 0x7f0e05e8;
        public static final int v7_preference_off = 0x7f0e05e9;
        public static final int v7_preference_on = 0x7f0e05ea;
        public static final int verified = 0x7f0e05eb;
        public static final int verified_id = 0x7f0e05ec;
        public static final int verified_name = 0x7f0e05ed;
        public static final int verify_error = 0x7f0e05ee;
        public static final int verify_info = 0x7f0e05ef;
        public static final int verify_success = 0x7f0e05f0;
        public static final int verify_user_security_text = 0x7f0e05f1;
        public static final int verify_user_security_title = 0x7f0e05f2;
        public static final int verify_user_security_ways_cannot_find_password = 0x7f0e05f3;
        public static final int verify_user_security_ways_email = 0x7f0e05f4;
        public static final int verify_user_security_ways_mobile = 0x7f0e05f5;
        public static final int verify_user_security_ways_psw = 0x7f0e05f6;
        public static final int verify_user_security_ways_secretquestion = 0x7f0e05f7;
        public static final int version_property = 0x7f0e05f8;
        public static final int vip_main_detail_credits_num = 0x7f0e05f9;
        public static final int vip_main_service_item_disc_cloud = 0x7f0e05fa;
        public static final int vip_main_service_item_disc_credit_market = 0x7f0e05fb;
        public static final int vip_main_service_item_disc_credit_recharge = 0x7f0e05fc;
        public static final int vip_main_service_item_disc_feedback = 0x7f0e05fd;
        public static final int vip_main_service_item_disc_service = 0x7f0e05fe;
        public static final int vip_main_service_item_disc_user_exp = 0x7f0e05ff;
        public static final int vip_main_service_item_disc_wallet = 0x7f0e0600;
        public static final int vip_main_service_item_title_cloud = 0x7f0e0601;
        public static final int vip_main_service_item_title_credit_market = 0x7f0e0602;
        public static final int vip_main_service_item_title_custom_service = 0x7f0e0603;
        public static final int vip_main_service_item_title_feedback = 0x7f0e0604;
        public static final int vip_main_service_item_title_recharge = 0x7f0e0605;
        public static final int vip_main_service_item_title_service = 0x7f0e0606;
        public static final int vip_main_service_item_title_user_exp = 0x7f0e0607;
        public static final int vip_main_service_item_title_wallet = 0x7f0e0608;
        public static final int web_error_view_net_conncet_failed = 0x7f0e0609;
        public static final int web_error_view_none_net = 0x7f0e060a;
        public static final int web_error_view_operate = 0x7f0e060b;
        public static final int web_page_open = 0x7f0e060c;
        public static final int welcome_tv_account_tips = 0x7f0e060d;
        public static final int why_i_have_old_account = 0x7f0e060e;
        public static final int why_i_have_old_account_reason = 0x7f0e060f;
        public static final int widget_error_loading_tip = 0x7f0e0610;
        public static final int will_send_one_message = 0x7f0e0611;
        public static final int wlan_need_login_str = 0x7f0e0612;
        public static final int x_credit_point = 0x7f0e0613;
        public static final int years_ago = 0x7f0e0614;
        public static final int yeaterday = 0x7f0e0615;
        public static final int ymd = 0x7f0e0616;
        public static final int ymdw = 0x7f0e0617;
        /**
         * This is the last entry, index 0x0618 (1560). Indices 0 through 1560 span 1561 slots, and
         * this class declares 1560 fields because index 0x0137 has none.
         */
        public static final int you_signin_before_can_goto = 0x7f0e0618;
    }

    private R() {
    }
}
