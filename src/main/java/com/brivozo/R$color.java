package com.brivozo;

/**
 * Holds integer identifiers for color resources, one per field, not color values. The values are
 * resolved through the platform resource system. Every value here shares the same upper 16 bits
 * and differs only in the lower 16, so values must stay unique within this class.
 */
public final class R$color
{
    /**
     * Fields with an initializer in their declaration are compile-time constants, so other classes
     * compile these values directly into their own code. Changing one of them has no effect on
     * those classes until they are recompiled as well.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06001e;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06001f;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060020;
    public static final int abc_btn_colored_text_material = 0x7f060021;
    public static final int abc_color_highlight_material = 0x7f060022;
    public static final int abc_hint_foreground_material_dark = 0x7f060023;
    public static final int abc_hint_foreground_material_light = 0x7f060024;
    public static final int abc_input_method_navigation_guard = 0x7f060025;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060026;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060027;
    public static final int abc_primary_text_material_dark = 0x7f060028;
    public static final int abc_primary_text_material_light = 0x7f060029;
    public static final int abc_search_url_text = 0x7f06002a;
    public static final int abc_search_url_text_normal = 0x7f06002b;
    public static final int abc_search_url_text_pressed = 0x7f06002c;
    public static final int abc_search_url_text_selected = 0x7f06002d;
    public static final int abc_secondary_text_material_dark = 0x7f06002e;
    public static final int abc_secondary_text_material_light = 0x7f06002f;
    public static final int abc_tint_btn_checkable = 0x7f060030;
    public static final int abc_tint_default = 0x7f060031;
    public static final int abc_tint_edittext = 0x7f060032;
    public static final int abc_tint_seek_thumb = 0x7f060033;
    public static final int abc_tint_spinner = 0x7f060034;
    public static final int abc_tint_switch_track = 0x7f060035;
    public static final int accent_material_dark = 0x7f060036;
    public static final int accent_material_light = 0x7f060037;
    public static final int background_floating_material_dark = 0x7f06003c;
    public static final int background_floating_material_light = 0x7f06003d;
    public static final int background_material_dark = 0x7f06003e;
    public static final int background_material_light = 0x7f06003f;
    public static final int bar_unchecked_color_theme2 = 0x7f060040;
    public static final int bar_unchecked_disabled_color_theme2 = 0x7f060041;
    public static final int blueBarCheckedDisabledColor = 0x7f06004f;
    public static final int blueInnerCircleCheckedDisabledColor = 0x7f060050;
    /**
     * This is a blank final. Java requires the static block below to assign it exactly once, and
     * the class will not compile if that assignment is removed or repeated.
     */
    public static final int blur_cover_color;
    public static final int bottom_space_color;
    public static final int bright_foreground_disabled_material_dark = 0x7f060053;
    public static final int bright_foreground_disabled_material_light = 0x7f060054;
    public static final int bright_foreground_inverse_material_dark = 0x7f060055;
    public static final int bright_foreground_inverse_material_light = 0x7f060056;
    public static final int bright_foreground_material_dark = 0x7f060057;
    public static final int bright_foreground_material_light = 0x7f060058;
    public static final int btn2_theme2_gray_color = 0x7f060059;
    public static final int btn_colorControlHighlight_default = 0x7f06005b;
    public static final int btn_colorControlHighlight_light = 0x7f06005c;
    public static final int btn_colored_raised_text_material_default_theme2 = 0x7f06005d;
    public static final int btn_default_color_theme2 = 0x7f06005e;
    public static final int btn_gray_color_theme2 = 0x7f06005f;
    public static final int btn_theme2_delete_row_color = 0x7f060062;
    public static final int button_material_dark = 0x7f060063;
    public static final int button_material_light = 0x7f060064;
    /**
     * These four blank finals get their values in the static block. Code that reads them fetches
     * the current value at run time instead of holding a copied constant.
     */
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;
    public static final int colorBlueSecondaryButtonBackground = 0x7f06006b;
    public static final int colorBlueTintControlDisabled = 0x7f06006c;
    public static final int colorBlueTintControlNormal = 0x7f06006d;
    public static final int colorBlueTintControlNormalPreferenceBg = 0x7f06006e;
    public static final int colorBlueTintControlPressed = 0x7f06006f;
    public static final int colorBlueTintLightNormal = 0x7f060070;
    public static final int colorBlueTintLightPressed = 0x7f060071;
    public static final int colorControlHighlight = 0x7f060072;
    public static final int colorDeleteTextColor = 0x7f060073;
    public static final int colorGreenSecondaryButtonBackground = 0x7f060074;
    public static final int colorGreenTintControlDisabled = 0x7f060075;
    public static final int colorGreenTintControlNormal = 0x7f060076;
    public static final int colorGreenTintControlNormalPreferenceBg = 0x7f060077;
    public static final int colorGreenTintControlPressed = 0x7f060078;
    public static final int colorGreenTintLightNormal = 0x7f060079;
    public static final int colorGreenTintLightPressed = 0x7f06007a;
    /**
     * This is a blank final assigned in the static block, not here. Adding an initializer here as
     * well would be a double assignment and a compile error.
     */
    public static final int colorHintTextColor;
    public static final int colorLoadingViewMediumColor = 0x7f06007c;
    public static final int colorMessageTextColor = 0x7f06007d;
    public static final int colorPurpleSecondaryButtonBackground = 0x7f060081;
    public static final int colorPurpleTintControlDisabled = 0x7f060082;
    public static final int colorPurpleTintControlNormal = 0x7f060083;
    public static final int colorPurpleTintControlNormalPreferenceBg = 0x7f060084;
    public static final int colorPurpleTintControlPressed = 0x7f060085;
    public static final int colorPurpleTintLightNormal = 0x7f060086;
    public static final int colorPurpleTintLightPressed = 0x7f060087;
    public static final int colorRedSecondaryButtonBackground = 0x7f060088;
    public static final int colorRedTintControlDisabled = 0x7f060089;
    public static final int colorRedTintControlNormal = 0x7f06008a;
    public static final int colorRedTintControlNormalPreferenceBg = 0x7f06008b;
    public static final int colorRedTintControlPressed = 0x7f06008c;
    public static final int colorRedTintLightNormal = 0x7f06008d;
    public static final int colorRedTintLightPressed = 0x7f06008e;
    public static final int colorSkyBlueTintControlNormalPreferenceBg = 0x7f06008f;
    public static final int colorSkyblueSecondaryButtonBackground = 0x7f060090;
    public static final int colorSkyblueTintControlDisabled = 0x7f060091;
    public static final int colorSkyblueTintControlNormal = 0x7f060092;
    public static final int colorSkyblueTintControlPressed = 0x7f060093;
    public static final int colorSkyblueTintLightNormal = 0x7f060094;
    public static final int colorSkyblueTintLightPressed = 0x7f060095;
    /**
     * The field above and this one are both blank finals. Each must have exactly one matching
     * assignment in the static block.
     */
    public static final int colorTabIndicatorDisableColor;
    public static final int colorWhite;
    public static final int colorYellowSecondaryButtonBackground = 0x7f06009d;
    public static final int colorYellowTintControlDisabled = 0x7f06009e;
    public static final int colorYellowTintControlNormal = 0x7f06009f;
    public static final int colorYellowTintControlNormalFg = 0x7f0600a0;
    public static final int colorYellowTintControlNormalPreferenceBg = 0x7f0600a1;
    public static final int colorYellowTintControlPressed = 0x7f0600a2;
    public static final int colorYellowTintLightNormal = 0x7f0600a3;
    public static final int colorYellowTintLightPressed = 0x7f0600a4;
    public static final int color_actionbar_hint_text_color = 0x7f0600be;
    public static final int color_alert_dialog_button_pressed_color = 0x7f0600bf;
    public static final int color_alert_dialog_content_text_color = 0x7f0600c0;
    /**
     * This is a blank final, while the field below has a constant initializer. The two look alike,
     * but only this one is read at run time by the classes that use it.
     */
    public static final int color_appbar_default_bg;
    public static final int color_appbarlayout_default_bg = 0x7f0600c2;
    public static final int color_border;
    public static final int color_bottom_tool_navigation_item_selector;
    public static final int color_btn_add_row_color = 0x7f0600c6;
    public static final int color_btn_background_color = 0x7f0600c7;
    public static final int color_btn_background_color_light = 0x7f0600c8;
    public static final int color_btn_default_text_color = 0x7f0600c9;
    public static final int color_btn_default_text_disabled_color = 0x7f0600ca;
    public static final int color_btn_default_text_normal_color = 0x7f0600cb;
    public static final int color_btn_default_text_pressed_color = 0x7f0600cc;
    public static final int color_btn_delete_row_color = 0x7f0600cd;
    public static final int color_btn_drawable_color_disabled;
    public static final int color_btn_gray = 0x7f0600cf;
    public static final int color_btn_gray_color = 0x7f0600d0;
    public static final int color_btn_large_text_color = 0x7f0600d1;
    public static final int color_btn_large_text_color_light = 0x7f0600d2;
    public static final int color_btn_stress_text_color = 0x7f0600d3;
    public static final int color_btn_stress_text_disabled_color = 0x7f0600d4;
    public static final int color_btn_stress_text_normal_color = 0x7f0600d5;
    public static final int color_btn_stress_text_pressed_color = 0x7f0600d6;
    public static final int color_clickable_text_color;
    public static final int color_delete_alert_dialog_button_focused_color = 0x7f0600da;
    public static final int color_delete_alert_dialog_button_warning_color;
    public static final int color_delete_alert_dialog_text_color = 0x7f0600dc;
    public static final int color_dialog_button_text_color = 0x7f0600de;
    public static final int color_dialog_button_text_color_fouse = 0x7f0600df;
    public static final int color_divider_line_bg_color = 0x7f0600e0;
    public static final int color_edit_text_color_hint = 0x7f0600e3;
    public static final int color_focus_text_color = 0x7f0600e8;
    public static final int color_hint_red_dot_bg_color = 0x7f0600e9;
    public static final int color_hint_red_dot_text_color = 0x7f0600ea;
    public static final int color_keyboard_number_text_color = 0x7f0600eb;
    public static final int color_list_overscroll_background_color = 0x7f0600ec;
    /**
     * The double underscore is part of the name. The assignment in the static block has to spell
     * it the same way.
     */
    public static final int color_loading_view_backgroud_circle__default_color;
    public static final int color_loading_view_default_color;
    public static final int color_navigation_default_bg = 0x7f0600f0;
    public static final int color_navigation_default_tool_color = 0x7f0600f1;
    public static final int color_navigation_divider;
    public static final int color_navigation_tab_click_color = 0x7f0600f3;
    public static final int color_navigation_tool_disabled_color = 0x7f0600f4;
    public static final int color_navigation_tool_normal_color = 0x7f0600f5;
    public static final int color_navigation_tool_pressed_color = 0x7f0600f6;
    public static final int color_numeric_keyboard_default_letter_color = 0x7f0600f7;
    public static final int color_numeric_keyboard_default_line_color = 0x7f0600f8;
    public static final int color_numeric_keyboard_letter_color = 0x7f0600f9;
    public static final int color_numeric_keyboard_line_color = 0x7f0600fa;
    public static final int color_numeric_keyboard_number_color = 0x7f0600fb;
    public static final int color_numeric_keyboard_word_text_color = 0x7f0600fc;
    public static final int color_numeric_keyboard_word_text_press_color = 0x7f0600fd;
    public static final int color_numeric_word_text_normal_color = 0x7f0600fe;
    public static final int color_numeric_word_text_press_color = 0x7f0600ff;
    public static final int color_popup_list_window_text_color_selector;
    public static final int color_popup_list_window_text_disable_color = 0x7f060101;
    public static final int color_popup_list_window_text_normal_color = 0x7f060102;
    public static final int color_popup_list_window_text_pressed_color = 0x7f060103;
    public static final int color_preference_bg_normal = 0x7f060104;
    public static final int color_preference_bg_press = 0x7f060105;
    public static final int color_preference_category_divider = 0x7f060106;
    public static final int color_preference_category_focus = 0x7f060107;
    public static final int color_preference_category_title = 0x7f060108;
    public static final int color_preference_red = 0x7f06010a;
    public static final int color_preference_secondary_text_color = 0x7f06010b;
    public static final int color_preference_title_color = 0x7f06010c;
    public static final int color_progress_background = 0x7f06010d;
    public static final int color_roundimageview_outcircle_color;
    public static final int color_sau_dialog_appinfo_color = 0x7f06010f;
    public static final int color_search_cursor_v19_low_color = 0x7f060110;
    public static final int color_search_cursor_v21_high_color = 0x7f060111;
    public static final int color_search_icon_color = 0x7f060112;
    public static final int color_search_view_bg = 0x7f060113;
    public static final int color_search_view_bg_color = 0x7f060114;
    public static final int color_search_view_hint_color;
    public static final int color_search_view_hint_color_selector;
    public static final int color_search_view_input_text_color;
    public static final int color_search_view_linear_divider = 0x7f060118;
    public static final int color_search_view_normal_hint_color = 0x7f060119;
    public static final int color_search_view_normal_hint_color_disable = 0x7f06011a;
    public static final int color_search_view_search_background;
    public static final int color_search_view_text_color = 0x7f06011c;
    public static final int color_searchview_hint_background = 0x7f06011d;
    public static final int color_seekbar_background_disable_color = 0x7f06011e;
    public static final int color_seekbar_background_normal_color = 0x7f06011f;
    public static final int color_seekbar_background_selector = 0x7f060120;
    public static final int color_seekbar_progress_disable_color = 0x7f060121;
    public static final int color_seekbar_progress_selector = 0x7f060122;
    public static final int color_seekbar_thumb_color = 0x7f060123;
    /**
     * The misspellings in these names are kept as they are. Callers refer to them by these exact
     * names, so renaming one breaks every use of it.
     */
    public static final int color_select_prefernce_default_tv_color;
    public static final int color_select_prefernce_focus_tv_color;
    public static final int color_slide_secletor_item_bg;
    public static final int color_slide_selector_color_listview_bg;
    public static final int color_slide_view_item_background_color;
    public static final int color_slideview_backcolor;
    public static final int color_slideview_copy_background = 0x7f06012a;
    public static final int color_slideview_delete_background = 0x7f06012b;
    public static final int color_slideview_delete_divider_color;
    public static final int color_slideview_rename_background = 0x7f06012d;
    public static final int color_slideview_textcolor;
    public static final int color_spiner_background_color;
    public static final int color_status_bar_color = 0x7f060130;
    public static final int color_support_menu_textcolor_normal;
    public static final int color_support_menu_textcolor_select;
    public static final int color_tab_large_default_color = 0x7f060133;
    public static final int color_tab_large_resize_default_color = 0x7f060134;
    public static final int color_tab_small_default_color = 0x7f060135;
    public static final int color_tab_text_normal_color = 0x7f060136;
    public static final int color_textinput_stroke_color_default;
    public static final int color_textinput_stroke_color_disabled;
    public static final int color_tint_list;
    public static final int color_tint_selector = 0x7f06013b;
    public static final int color_tool_navigation_item_bg = 0x7f06013c;
    public static final int color_tool_navigation_item_bg_color = 0x7f06013d;
    public static final int color_toolbar_large_title_text_color = 0x7f06013e;
    public static final int color_toolbar_subtitle_text_color = 0x7f06013f;
    public static final int color_toolbar_title_text_color = 0x7f060140;
    /**
     * This is a blank final. If its assignment is missing from the static block, the class fails
     * to compile with an error that the final field may not have been initialized.
     */
    public static final int color_upload_or_download_paintcolor;
    public static final int control_highlight_material = 0x7f06014e;
    public static final int dim_foreground_disabled_material_dark = 0x7f060152;
    public static final int dim_foreground_disabled_material_light = 0x7f060153;
    public static final int dim_foreground_material_dark = 0x7f060154;
    public static final int dim_foreground_material_light = 0x7f060155;
    public static final int ds_list_bg = 0x7f060156;
    public static final int edittext_hintcolor;
    public static final int edittext_hintcolor_press;
    public static final int error_color_material_dark = 0x7f06015c;
    public static final int error_color_material_light = 0x7f06015d;
    public static final int foreground_material_dark = 0x7f060164;
    public static final int foreground_material_light = 0x7f060165;
    public static final int greenBarCheckedDisabledColor = 0x7f060167;
    public static final int greenInnerCircleCheckedDisabledColor = 0x7f060168;
    public static final int highlighted_text_material_dark = 0x7f06016d;
    public static final int highlighted_text_material_light = 0x7f06016e;
    public static final int inner_circle_color_theme2 = 0x7f060172;
    public static final int inner_circle_unchecked_disabled_color_theme2 = 0x7f060173;
    public static final int material_blue_grey_800 = 0x7f060178;
    public static final int material_blue_grey_900 = 0x7f060179;
    public static final int material_blue_grey_950 = 0x7f06017a;
    public static final int material_deep_teal_200 = 0x7f06017b;
    public static final int material_deep_teal_500 = 0x7f06017c;
    public static final int material_grey_100 = 0x7f06017d;
    public static final int material_grey_300 = 0x7f06017e;
    public static final int material_grey_50 = 0x7f06017f;
    public static final int material_grey_600 = 0x7f060180;
    public static final int material_grey_800 = 0x7f060181;
    public static final int material_grey_850 = 0x7f060182;
    public static final int material_grey_900 = 0x7f060183;
    public static final int near_tab_large_dark_color = 0x7f060185;
    public static final int near_tab_large_light_color = 0x7f060186;
    public static final int notification_action_color_filter = 0x7f06018f;
    public static final int notification_icon_bg_color = 0x7f060190;
    public static final int op_btn_colored_raised_text_material_light = 0x7f060193;
    public static final int op_btn_colored_text_material_dark = 0x7f060194;
    public static final int op_btn_ripple_material_light = 0x7f060195;
    public static final int outer_circle_checked_disabled_color_theme2 = 0x7f060196;
    public static final int outer_circle_unchecked_color_theme2 = 0x7f060197;
    public static final int outer_circle_unchecked_disabled_color_theme2 = 0x7f060198;
    public static final int preference_fallback_accent_color = 0x7f06019a;
    public static final int primary_dark_material_dark = 0x7f06019b;
    public static final int primary_dark_material_light = 0x7f06019c;
    public static final int primary_material_dark = 0x7f06019d;
    public static final int primary_material_light = 0x7f06019e;
    public static final int primary_text_default_material_dark = 0x7f06019f;
    public static final int primary_text_default_material_light = 0x7f0601a0;
    public static final int primary_text_disabled_material_dark = 0x7f0601a1;
    public static final int primary_text_disabled_material_light = 0x7f0601a2;
    public static final int purpleBarCheckedDisabledColor = 0x7f0601a4;
    public static final int purpleInnerCircleCheckedDisabledColor = 0x7f0601a5;
    public static final int redBarCheckedDisabledColor = 0x7f0601a7;
    public static final int redInnerCircleCheckedDisabledColor = 0x7f0601a8;
    public static final int ripple_material_dark = 0x7f0601ac;
    public static final int ripple_material_light = 0x7f0601ad;
    public static final int search_view_window_mask = 0x7f0601af;
    public static final int secondary_text_default_material_dark = 0x7f0601b0;
    public static final int secondary_text_default_material_light = 0x7f0601b1;
    public static final int secondary_text_disabled_material_dark = 0x7f0601b2;
    public static final int secondary_text_disabled_material_light = 0x7f0601b3;
    public static final int skyblueBarCheckedDisabledColor = 0x7f0601b6;
    public static final int skyblueInnerCircleCheckedDisabledColor = 0x7f0601b7;
    public static final int support_abc_background_cache_hint_selector_material_light = 0x7f0601ba;
    public static final int support_abc_primary_text_disable_only_material_dark = 0x7f0601bb;
    public static final int support_abc_primary_text_disable_only_material_light = 0x7f0601bc;
    public static final int support_abc_primary_text_material_dark = 0x7f0601bd;
    public static final int support_abc_primary_text_material_light = 0x7f0601be;
    public static final int support_abc_search_url_text = 0x7f0601bf;
    public static final int support_abc_search_url_text_normal = 0x7f0601c0;
    public static final int support_abc_search_url_text_pressed = 0x7f0601c1;
    public static final int support_abc_search_url_text_selected = 0x7f0601c2;
    public static final int support_abc_secondary_text_material_dark = 0x7f0601c3;
    public static final int support_abc_secondary_text_material_light = 0x7f0601c4;
    public static final int support_background_material_light = 0x7f0601c5;
    public static final int support_bright_foreground_disabled_material_dark = 0x7f0601c6;
    public static final int support_bright_foreground_disabled_material_light = 0x7f0601c7;
    public static final int support_bright_foreground_material_dark = 0x7f0601c8;
    public static final int support_bright_foreground_material_light = 0x7f0601c9;
    public static final int support_button_material_dark = 0x7f0601ca;
    public static final int support_button_material_light = 0x7f0601cb;
    public static final int support_highlighted_text_material_light = 0x7f0601cc;
    public static final int support_hint_foreground_material_dark = 0x7f0601cd;
    public static final int support_hint_foreground_material_light = 0x7f0601ce;
    public static final int support_link_text_material_light = 0x7f0601cf;
    public static final int support_material_deep_teal_500 = 0x7f0601d0;
    public static final int support_primary_dark_material_light = 0x7f0601d2;
    public static final int support_primary_text_default_material_dark = 0x7f0601d3;
    public static final int support_primary_text_default_material_light = 0x7f0601d4;
    public static final int support_primary_text_disabled_material_dark = 0x7f0601d5;
    public static final int support_primary_text_disabled_material_light = 0x7f0601d6;
    public static final int support_ripple_material_dark = 0x7f0601d7;
    public static final int support_ripple_material_light = 0x7f0601d8;
    public static final int support_secondary_text_default_material_dark = 0x7f0601d9;
    public static final int support_secondary_text_default_material_light = 0x7f0601da;
    public static final int support_secondary_text_disabled_material_dark = 0x7f0601db;
    public static final int support_secondary_text_disabled_material_light = 0x7f0601dc;
    public static final int support_switch_thumb_disabled_material_dark = 0x7f0601dd;
    public static final int support_switch_thumb_disabled_material_light = 0x7f0601de;
    public static final int support_switch_thumb_material_dark = 0x7f0601df;
    public static final int support_switch_thumb_material_light = 0x7f0601e0;
    public static final int support_switch_thumb_normal_material_dark = 0x7f0601e1;
    public static final int support_switch_thumb_normal_material_light = 0x7f0601e2;
    public static final int switch_outer_circle_color = 0x7f0601e3;
    public static final int switch_outer_circle_disable_color = 0x7f0601e4;
    public static final int switch_thumb_disabled_material_dark = 0x7f0601e5;
    public static final int switch_thumb_disabled_material_light = 0x7f0601e6;
    public static final int switch_thumb_material_dark = 0x7f0601e7;
    public static final int switch_thumb_material_light = 0x7f0601e8;
    public static final int switch_thumb_normal_material_dark = 0x7f0601e9;
    public static final int switch_thumb_normal_material_light = 0x7f0601ea;
    public static final int switch_unchecked_bar_color = 0x7f0601eb;
    public static final int switch_unchecked_bar_disabled_color = 0x7f0601ec;
    public static final int tablayout_background = 0x7f0601ed;
    public static final int tablayout_indicator_background = 0x7f0601ee;
    public static final int tablayout_small_tabtext_color = 0x7f0601ef;
    /**
     * This is a blank final. Its value in the static block falls inside the numeric range of the
     * constant fields around it, so any new value must not collide with them.
     */
    public static final int tabtext_hintcolor;
    public static final int theme1_SpinnerItem_text_color = 0x7f0601f3;
    public static final int theme1_alert_dialog_content_text_color = 0x7f0601f4;
    public static final int theme1_alert_dialog_title_text_color = 0x7f0601f5;
    public static final int theme1_autocomplete_text_color = 0x7f0601f6;
    public static final int theme1_compoundbutton_text_color = 0x7f0601f7;
    public static final int theme1_compoundbutton_textcolor_disable = 0x7f0601f8;
    public static final int theme1_compoundbutton_textcolor_nomal = 0x7f0601f9;
    public static final int theme1_dialog_button_divider_color = 0x7f0601fa;
    public static final int theme1_dialog_button_text_color_bottom;
    public static final int theme1_dialog_button_text_color_center;
    public static final int theme1_dialog_content_text_color_large = 0x7f0601fd;
    public static final int theme1_dialog_content_text_color_small = 0x7f0601fe;
    public static final int theme1_dialog_title_text_color = 0x7f0601ff;
    public static final int theme1_edit_text_color = 0x7f060200;
    public static final int theme1_list_seletor_color_pressed = 0x7f060201;
    public static final int theme1_list_separator_text_color = 0x7f060202;
    public static final int theme1_list_text_color_large = 0x7f060203;
    public static final int theme1_list_text_color_small = 0x7f060204;
    public static final int theme1_menu_text_color_selector = 0x7f060205;
    public static final int theme1_number_normal_text_color = 0x7f060206;
    public static final int theme1_preference_category_text_color = 0x7f060207;
    public static final int theme1_primary_text_dark = 0x7f060208;
    public static final int theme1_primary_text_disable_only = 0x7f060209;
    public static final int theme1_textview_content_text_color = 0x7f06020a;
    public static final int theme1_textview_default_disable = 0x7f06020b;
    public static final int theme1_textview_default_normal = 0x7f06020c;
    public static final int theme1_textview_default_selected = 0x7f06020d;
    public static final int theme1_textview_title_text_color = 0x7f06020e;
    public static final int theme1_title_text_color_large = 0x7f06020f;
    public static final int theme1_touchsearch_popupwin_main_textcolor;
    public static final int theme1_touchsearch_popupwin_sub_textcolor = 0x7f060211;
    public static final int theme1_touchsearchview_key_text_unpressed_color = 0x7f060212;
    public static final int theme1_touchsearchview_text_color = 0x7f060213;
    public static final int theme1_transparence;
    public static final int theme1_window_background_color;
    public static final int theme2CheckTextColor = 0x7f060216;
    public static final int theme2HintTextColor = 0x7f060217;
    public static final int theme2_btn_gray_color = 0x7f060218;
    public static final int theme2_contorl_icon_color_active_dark = 0x7f060219;
    public static final int theme2_contorl_icon_color_active_default = 0x7f06021a;
    public static final int theme2_contorl_icon_color_active_light = 0x7f06021b;
    public static final int theme2_contorl_icon_color_inactive_dark = 0x7f06021c;
    public static final int theme2_contorl_icon_color_inactive_default = 0x7f06021d;
    public static final int theme2_contorl_icon_color_inactive_light = 0x7f06021e;
    public static final int theme2_loading_dialog_button = 0x7f06021f;
    public static final int theme2_progress_background = 0x7f060220;
    public static final int theme2_seekbar_background_color = 0x7f060221;
    public static final int theme2_seekbar_progress_selector = 0x7f060222;
    public static final int title_text_color_black_alpha_100 = 0x7f060225;
    public static final int tool_tips_dismiss_background_color = 0x7f060226;
    /**
     * These six toolbar fields are blank finals. They are assigned together at the end of the
     * static block, in the same order as declared here.
     */
    public static final int toolbar_background;
    public static final int toolbar_dividercolor;
    public static final int toolbar_popupwindowbrckground;
    public static final int toolbar_popupwindowcolor;
    public static final int toolbar_subtitletextcolor;
    public static final int toolbar_titletextcolor;
    public static final int tooltip_background_dark = 0x7f06022d;
    public static final int tooltip_background_light = 0x7f06022e;
    public static final int yellowBarCheckedDisabledColor = 0x7f060253;
    public static final int yellowInnerCircleCheckedDisabledColor = 0x7f060254;

    // Assigned at class initialization, so these values are not inlined as compile-time constants.
    static
    {
        // Each value here must be unique across both the static block and the declared constants.
        // If two names share one value, they resolve to the same resource.
        blur_cover_color = 0x7f060051;
        bottom_space_color = 0x7f060052;
        cardview_dark_background = 0x7f060066;
        cardview_light_background = 0x7f060067;
        cardview_shadow_end_color = 0x7f060068;
        cardview_shadow_start_color = 0x7f060069;
        colorHintTextColor = 0x7f06007b;
        colorTabIndicatorDisableColor = 0x7f060096;
        colorWhite = 0x7f06009c;
        color_appbar_default_bg = 0x7f0600c1;
        color_border = 0x7f0600c4;
        color_bottom_tool_navigation_item_selector = 0x7f0600c5;
        color_btn_drawable_color_disabled = 0x7f0600ce;
        color_clickable_text_color = 0x7f0600d7;
        color_delete_alert_dialog_button_warning_color = 0x7f0600db;
        color_loading_view_backgroud_circle__default_color = 0x7f0600ed;
        color_loading_view_default_color = 0x7f0600ee;
        color_navigation_divider = 0x7f0600f2;
        color_popup_list_window_text_color_selector = 0x7f060100;
        color_roundimageview_outcircle_color = 0x7f06010e;
        color_search_view_hint_color = 0x7f060115;
        color_search_view_hint_color_selector = 0x7f060116;
        color_search_view_input_text_color = 0x7f060117;
        color_search_view_search_background = 0x7f06011b;
        color_select_prefernce_default_tv_color = 0x7f060124;
        color_select_prefernce_focus_tv_color = 0x7f060125;
        color_slide_secletor_item_bg = 0x7f060126;
        color_slide_selector_color_listview_bg = 0x7f060127;
        color_slide_view_item_background_color = 0x7f060128;
        color_slideview_backcolor = 0x7f060129;
        color_slideview_delete_divider_color = 0x7f06012c;
        color_slideview_textcolor = 0x7f06012e;
        color_spiner_background_color = 0x7f06012f;
        color_support_menu_textcolor_normal = 0x7f060131;
        color_support_menu_textcolor_select = 0x7f060132;
        color_textinput_stroke_color_default = 0x7f060138;
        color_textinput_stroke_color_disabled = 0x7f060139;
        color_tint_list = 0x7f06013a;
        color_upload_or_download_paintcolor = 0x7f060141;
        edittext_hintcolor = 0x7f060158;
        edittext_hintcolor_press = 0x7f060159;
        tabtext_hintcolor = 0x7f0601f0;
        theme1_dialog_button_text_color_bottom = 0x7f0601fb;
        theme1_dialog_button_text_color_center = 0x7f0601fc;
        theme1_touchsearch_popupwin_main_textcolor = 0x7f060210;
        theme1_transparence = 0x7f060214;
        theme1_window_background_color = 0x7f060215;
        toolbar_background = 0x7f060227;
        toolbar_dividercolor = 0x7f060228;
        toolbar_popupwindowbrckground = 0x7f060229;
        toolbar_popupwindowcolor = 0x7f06022a;
        toolbar_subtitletextcolor = 0x7f06022b;
        // This is the last assignment, so every blank final declared above has been set once this
        // block completes. Reads made before class initialization finishes would see zero.
        toolbar_titletextcolor = 0x7f06022c;
    }

    /**
     * The private constructor means no instance can be created. The class exists only for its
     * static fields.
     */
    private R$color()
    {
    }
}
