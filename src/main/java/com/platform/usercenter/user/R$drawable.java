package com.platform.usercenter.user;

/**
 * Holds the integer IDs of drawable resources in this package, for use with the Android resource
 * APIs. Every value shares the high byte 0x7f, the package ID that Android gives an app's own
 * resources, and the next byte 0x08, the type slot that drawables hold in this table. The low 16
 * bits are the entry index. For example, 0x7f08007a has entry 0x007a. IDs rise in the same order
 * as the names, but the sequence has gaps (0x7f0800d6 is followed by 0x7f0800da), so no ID can be
 * computed from a neighbour by arithmetic. Each value must match the compiled resource table of
 * the same build. A number that drifts from it makes a lookup return a different drawable, or
 * throws Resources.NotFoundException when no entry exists.
 */
public final class R$drawable {

    /**
     * A field that is static final with a constant initializer is a compile-time constant. The
     * compiler copies its value into every class that uses it, so changing it here has no effect
     * on callers until they are recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08007a;

    public static final int abc_action_bar_item_background_material = 0x7f08007b;

    public static final int abc_btn_borderless_material = 0x7f08007c;

    public static final int abc_btn_check_material = 0x7f08007d;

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

    public static final int banner_black_background = 0x7f0800da;

    public static final int banner_gray_radius = 0x7f0800db;

    public static final int banner_white_radius = 0x7f0800dc;

    public static final int bar_shadow = 0x7f0800dd;

    /**
     * This field is a blank final assigned in the static block, not a compile-time constant.
     * Callers read it at run time, so it cannot be used as a case label in a switch statement. It
     * can still be used anywhere an ordinary int expression is accepted.
     */
    public static final int bg_address_tag_extra_add;

    public static final int bg_address_tag_extra_edit = 0x7f0800e0;

    public static final int bg_address_tag_nomal = 0x7f0800e1;

    /**
     * This is a blank final like bg_address_tag_extra_add. Its value comes from the static block,
     * and it cannot appear as a switch case label.
     */
    public static final int bg_address_tag_nomal_green;

    public static final int bg_address_tag_press = 0x7f0800e3;

    /**
     * This is a blank final assigned in the static block. Its ID falls between
     * bg_address_tag_press (0x7f0800e3) and bg_address_tag_press_green.
     */
    public static final int bg_address_tag_press_extra;

    /**
     * This is a blank final assigned in the static block. Its ID falls just before bg_avatar
     * (0x7f0800e6).
     */
    public static final int bg_address_tag_press_green;

    public static final int bg_avatar = 0x7f0800e6;

    public static final int bg_cornes_rect_dadada = 0x7f0800e7;

    public static final int bg_cornes_rect_ededed = 0x7f0800e8;

    /**
     * The IDs jump from 0x7f0800e8 to 0x7f0800ee here, so entries in between have no field in this
     * class.
     */
    public static final int bg_modify_username = 0x7f0800ee;

    public static final int bg_onekey_reg_downdown_press = 0x7f0800f0;

    public static final int bg_reserve_detail_header_normal = 0x7f0800f1;

    public static final int bg_reserve_detail_header_timeout = 0x7f0800f2;

    public static final int bg_reserve_problems_item = 0x7f0800f3;

    public static final int bg_ripple = 0x7f0800f4;

    public static final int bg_select_net_btn_right = 0x7f0800f5;

    public static final int bg_select_server_net = 0x7f0800f6;

    public static final int bg_service_item = 0x7f0800f7;

    public static final int bg_user_avatar = 0x7f0800fc;

    public static final int bg_user_avatar_edit = 0x7f0800fd;

    public static final int bg_user_avatar_edit_2 = 0x7f0800fe;

    public static final int bg_user_setting_press = 0x7f0800ff;

    public static final int bg_vip_homepage_header = 0x7f080100;

    public static final int bg_vip_main_header = 0x7f080101;

    public static final int bottom_dialog_btn_shape_normal = 0x7f080102;

    public static final int bottom_dialog_btn_shape_pressed = 0x7f080103;

    public static final int btn_add_row_theme2 = 0x7f080105;

    public static final int btn_app_expander_open_theme2 = 0x7f080106;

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

    public static final int btn_radio_to_on_mtrl_checked_disable = 0x7f08014a;

    public static final int btn_radio_to_on_mtrl_disable = 0x7f08014b;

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

    public static final int circle_progress_bar = 0x7f080167;

    public static final int circle_progress_bar_bg = 0x7f080168;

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

    /**
     * This is a blank final assigned in the static block. Its ID is one below
     * color_btn_next_disabled (0x7f080197), which keeps the ordering by name.
     */
    public static final int color_btn_next;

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

    /**
     * This is a blank final assigned in the static block. Its value (0x7f0801c7) sits just before
     * its _focus and _normal variants.
     */
    public static final int color_edittext_default_background;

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

    /**
     * This is a blank final assigned in the static block. The _normal and _pressed IDs that follow
     * it are its value plus 1 and plus 2, but nothing here enforces that.
     */
    public static final int color_listitem_backgroud_full;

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

    public static final int feedback_notify_icon = 0x7f080257;

    public static final int feedback_progress_horizontal = 0x7f080258;

    public static final int feedback_progress_indeterminate = 0x7f080259;

    public static final int feedback_progress_indeterminate_horizontal = 0x7f08025a;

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

    public static final int ic_arrow_down_24dp = 0x7f08026e;

    public static final int ic_arrow_light = 0x7f08026f;

    public static final int ic_back_arrow_green = 0x7f080271;

    public static final int ic_back_close = 0x7f080272;

    public static final int ic_color_btn_next_focus_title_normal = 0x7f080274;

    public static final int ic_heytap_cloud_service = 0x7f080278;

    public static final int ic_heytap_findmyphone = 0x7f080279;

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

    public static final int ic_page_indicator = 0x7f08028f;

    public static final int ic_page_indicator_focused = 0x7f080290;

    public static final int ic_right_arrow = 0x7f080291;

    /**
     * This is a blank final assigned in the static block. Its ID follows ic_right_arrow
     * (0x7f080291) after a gap.
     */
    public static final int ic_vip_head_default;

    /**
     * This is a blank final assigned in the static block, one above ic_vip_head_default.
     */
    public static final int ic_vip_head_default_guide;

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

    /**
     * This and the next two fields are blank finals whose IDs run consecutively from 0x7f0802a4.
     * They cannot be used as switch case labels.
     */
    public static final int icon_app_default_detail;

    public static final int icon_app_default_list;

    public static final int icon_avatar_default;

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

    /**
     * This is a blank final assigned in the static block, between icon_circle_image_shade and
     * icon_community.
     */
    public static final int icon_cloud_service;

    public static final int icon_community = 0x7f0802b3;

    public static final int icon_contacts = 0x7f0802b4;

    public static final int icon_custom_location = 0x7f0802b5;

    /**
     * This is a blank final assigned in the static block, between icon_custom_location and
     * icon_drive_checked.
     */
    public static final int icon_detail_web;

    public static final int icon_drive_checked = 0x7f0802b7;

    public static final int icon_drive_normal = 0x7f0802b8;

    public static final int icon_empty = 0x7f0802b9;

    public static final int icon_family_share = 0x7f0802ba;

    public static final int icon_family_share_invite = 0x7f0802bb;

    /**
     * The value skips 0x7f0802bc after icon_family_share_invite, so consecutive names here do not
     * mean consecutive IDs.
     */
    public static final int icon_family_share_joinin = 0x7f0802bd;

    /**
     * This is a blank final assigned in the static block. Its value (0x7f0802bf) leaves a gap
     * after icon_family_share_joinin.
     */
    public static final int icon_family_share_small;

    public static final int icon_fast_scroll = 0x7f0802c0;

    /**
     * This is a blank final assigned in the static block, between icon_fast_scroll and
     * icon_gamecenter.
     */
    public static final int icon_findmyphone;

    public static final int icon_gamecenter = 0x7f0802c2;

    public static final int icon_guide_login_and_security = 0x7f0802c3;

    public static final int icon_heytap_notice = 0x7f0802c4;

    public static final int icon_list_phone = 0x7f0802c5;

    public static final int icon_list_unknown = 0x7f0802c6;

    /**
     * This is a blank final assigned in the static block, between icon_list_unknown and
     * icon_location.
     */
    public static final int icon_list_web;

    public static final int icon_location = 0x7f0802c8;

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

    /**
     * This is a blank final assigned in the static block, between icon_net_error and
     * icon_placeholder_contact.
     */
    public static final int icon_phone_login;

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

    public static final int launcher_icon = 0x7f0802f8;

    public static final int layout_shape = 0x7f0802f9;

    public static final int line_h = 0x7f0802fb;

    public static final int line_shadow_v = 0x7f0802fc;

    public static final int line_v = 0x7f0802fd;

    public static final int list_big_item_normal = 0x7f0802fe;

    public static final int list_middle_selector = 0x7f080300;

    public static final int list_selector = 0x7f080301;

    public static final int list_single_selector = 0x7f080302;

    public static final int list_top_selector = 0x7f080303;

    /**
     * The IDs jump from 0x7f080303 to 0x7f080317 here, a run of entries with no field in this
     * class.
     */
    public static final int loading = 0x7f080317;

    public static final int my_credit_arrow = 0x7f08031a;

    public static final int navigation_default_ripple = 0x7f08031b;

    public static final int navigation_linear_divider = 0x7f08031c;

    public static final int near_alert_button_progress_background = 0x7f08031d;

    public static final int nearmepay_activity_bold_devide_line = 0x7f08031e;

    public static final int new_remind_point = 0x7f08031f;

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

    public static final int right_arraw_google = 0x7f08033d;

    public static final int right_arraw_s1 = 0x7f08033e;

    public static final int right_arraw_small = 0x7f08033f;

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

    public static final int selector_walk_bg = 0x7f080355;

    public static final int service_net_call = 0x7f080356;

    public static final int service_net_location_bg = 0x7f080357;

    public static final int service_net_navigation = 0x7f080358;

    public static final int service_reverve_succeed = 0x7f080359;

    public static final int shape_big = 0x7f08035a;

    public static final int shape_unbind_account = 0x7f080360;

    public static final int shape_unbind_account_primary = 0x7f080361;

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
     * This is the highest ID in the class. The values span 0x7f08007a through 0x7f080400.
     */
    public static final int webview_progress_indeterminate_horizontal = 0x7f080400;

    static {
        // Each blank final declared above gets its value here, exactly once. If one of those
        // declarations is given an initializer while its line here stays, or its line here is
        // removed while the declaration has none, the class no longer compiles. Values follow the
        // same ascending order as the constants around each declaration. For example,
        // bg_address_tag_extra_add takes 0x7f0800df, which sits between bar_shadow (0x7f0800dd)
        // and bg_address_tag_extra_edit (0x7f0800e0).
        bg_address_tag_extra_add = 0x7f0800df;
        bg_address_tag_nomal_green = 0x7f0800e2;
        bg_address_tag_press_extra = 0x7f0800e4;
        bg_address_tag_press_green = 0x7f0800e5;
        color_btn_next = 0x7f080196;
        color_edittext_default_background = 0x7f0801c7;
        color_listitem_backgroud_full = 0x7f0801da;
        ic_vip_head_default = 0x7f080296;
        ic_vip_head_default_guide = 0x7f080297;
        icon_app_default_detail = 0x7f0802a4;
        icon_app_default_list = 0x7f0802a5;
        icon_avatar_default = 0x7f0802a6;
        icon_cloud_service = 0x7f0802b2;
        icon_detail_web = 0x7f0802b6;
        icon_family_share_small = 0x7f0802bf;
        icon_findmyphone = 0x7f0802c1;
        icon_list_web = 0x7f0802c7;
        icon_phone_login = 0x7f0802d8;
    }

    /**
     * The constructor is private so the class cannot be instantiated. It is only a holder for
     * static IDs, and being final it cannot be subclassed.
     */
    private R$drawable() {
    }
}
