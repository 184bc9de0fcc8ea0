package com.platform.usercenter;

/**
 * Holds one int id per color resource. Every value shares the high 16 bits 0x7f06, and the low 16
 * bits count up by one from 0x0000 with no gaps, ordered by name. Because the fields are static
 * final int constants, the Java compiler copies their values into any class that reads them. A
 * class compiled against an older copy keeps the old numbers until it is rebuilt.
 */
public final class R$color {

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
