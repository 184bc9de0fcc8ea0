package com.platform.usercenter.newcommon;

/**
 * Table of drawable resource IDs, one public static final int per drawable name. Each value must
 * match the resource table packaged with the app. A value edited by hand points at a different
 * drawable or at none, and Resources.getDrawable then loads the wrong image or throws
 * Resources.NotFoundException. These are compile-time constants, so javac copies each value into
 * every class that reads it instead of reading the field at run time. Changing a value here has no
 * effect on callers compiled earlier until they are rebuilt. Because the fields are final, callers
 * may use them as switch case labels; making them non-final would stop such switches from
 * compiling.
 */
public final class R$drawable {
    /**
     * Each value follows the platform's 0xPPTTEEEE resource ID layout: package byte, type byte,
     * then a 16-bit entry index. For example 2131230842 is 0x7F08007A, giving package 0x7F, type
     * 0x08 and entry 0x007A (122). Every field in this class shares the upper half 0x7F08, and the
     * leading 0x7F keeps each value positive as a signed int. None of the values is 0, which
     * Resources.getIdentifier returns for an unknown name, so a stored 0 can never be mistaken for
     * one of these drawables. Names and values both rise down the file, and each value is larger
     * than the one before, so no two names share an ID.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230842;
    public static final int abc_action_bar_item_background_material = 2131230843;
    public static final int abc_btn_borderless_material = 2131230844;
    public static final int abc_btn_check_material = 2131230845;
    /**
     * The suffixes jump from 000 to 015, yet the IDs 2131230846 and 2131230847 are consecutive.
     * The number in a name says nothing about its ID's offset, so look each entry up by its own
     * field.
     */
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
    public static final int activity_manage_pwd_bottom = 2131230928;
    public static final int activity_manage_pwd_middle = 2131230929;
    public static final int activity_manage_pwd_single = 2131230930;
    public static final int activity_manage_pwd_top = 2131230931;
    public static final int activity_rename_guide_back = 2131230932;
    public static final int anim = 2131230933;
    public static final int arrow_right = 2131230934;
    /**
     * IDs are not contiguous across the file. arrow_right is 2131230934 and
     * banner_black_background is 2131230938, a step of 4. Never derive one field's value by adding
     * to another's.
     */
    public static final int banner_black_background = 2131230938;
    public static final int banner_gray_radius = 2131230939;
    public static final int banner_white_radius = 2131230940;
    public static final int bar_shadow = 2131230941;
    public static final int bg_address_tag_extra_add = 2131230943;
    public static final int bg_address_tag_extra_edit = 2131230944;
    public static final int bg_address_tag_nomal = 2131230945;
    public static final int bg_address_tag_nomal_green = 2131230946;
    public static final int bg_address_tag_press = 2131230947;
    public static final int bg_address_tag_press_extra = 2131230948;
    public static final int bg_address_tag_press_green = 2131230949;
    public static final int bg_avatar = 2131230950;
    public static final int bg_cornes_rect_dadada = 2131230951;
    public static final int bg_cornes_rect_ededed = 2131230952;
    public static final int bg_modify_username = 2131230958;
    public static final int bg_onekey_reg_downdown_press = 2131230960;
    public static final int bg_reserve_detail_header_normal = 2131230961;
    public static final int bg_reserve_detail_header_timeout = 2131230962;
    public static final int bg_reserve_problems_item = 2131230963;
    public static final int bg_ripple = 2131230964;
    public static final int bg_select_net_btn_right = 2131230965;
    public static final int bg_select_server_net = 2131230966;
    public static final int bg_service_item = 2131230967;
    public static final int bg_user_avatar = 2131230972;
    public static final int bg_user_avatar_edit = 2131230973;
    public static final int bg_user_avatar_edit_2 = 2131230974;
    public static final int bg_user_setting_press = 2131230975;
    public static final int bg_vip_homepage_header = 2131230976;
    public static final int bg_vip_main_header = 2131230977;
    public static final int bottom_dialog_btn_shape_normal = 2131230978;
    public static final int bottom_dialog_btn_shape_pressed = 2131230979;
    public static final int btn_add_row_theme2 = 2131230981;
    public static final int btn_app_expander_open_theme2 = 2131230982;
    /**
     * The six entries 000 through 005 occupy 2131230984 through 2131230989 without a break.
     * Neighbouring runs mix suffixed variants into their numbering, so an array of these should
     * still name each field.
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
     * _005_disable sorts after _005 and takes the next ID, 2131231002, and _005_theme2_disable
     * follows at 2131231003. Stepping past _005 by adding 1 reaches these variants, not another
     * numbered entry.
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
    /**
     * _000_disable sits between _000 and _001 in both name and value order. _000 is 2131231019,
     * _000_disable is 2131231020 and _001 is 2131231021, so _000 plus 1 is not _001.
     */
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
    public static final int btn_login_disabled = 2131231031;
    public static final int btn_login_normal = 2131231032;
    public static final int btn_login_pressed = 2131231033;
    public static final int btn_low_shape_normal = 2131231034;
    public static final int btn_low_shape_pressed = 2131231035;
    public static final int btn_more_theme2 = 2131231036;
    /**
     * Eleven entries, 000 through 010, occupy 2131231039 through 2131231049 without a break. The
     * two disable variants follow at 2131231050 and 2131231051, with _checked_disable sorting
     * before _disable.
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
     * Both _000_disable and _000_theme2 come before _001, so _001 is 2131231055, three above _000
     * at 2131231052. Likewise _009 at 2131231063 is followed by _009_disable and _009_theme2 at
     * 2131231064 and 2131231065.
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
    public static final int btn_writecornes_disabled = 2131231069;
    public static final int btn_writecornes_normal = 2131231070;
    public static final int btn_writecornes_pressed = 2131231071;
    public static final int button_state_anim_material = 2131231072;
    public static final int button_state_list_anim_material = 2131231073;
    public static final int captcha_dialog_close_selector = 2131231074;
    public static final int captcha_pop_close_normal = 2131231075;
    public static final int captcha_pop_close_pressed = 2131231076;
    public static final int check_rigs_stoken = 2131231077;
    public static final int circle_progress_bar = 2131231079;
    public static final int circle_progress_bar_bg = 2131231080;
    public static final int cloud_guide = 2131231083;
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
    public static final int color_divider_preference_icon_group = 2131231172;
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
    public static final int color_support_btn_colorful_white = 2131231257;
    public static final int color_support_menu_item_cover = 2131231258;
    public static final int color_support_write_button_bg_normal = 2131231259;
    public static final int color_support_write_button_bg_normal_press = 2131231260;
    public static final int color_support_write_button_bg_press = 2131231261;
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
    /**
     * Another gap: color_vertical_alert_dialog_middle is 2131231272 and contact_local is
     * 2131231292, a step of 20.
     */
    public static final int contact_local = 2131231292;
    public static final int contact_merge = 2131231293;
    public static final int contact_remote = 2131231294;
    public static final int control_background_30dp_material = 2131231295;
    public static final int control_background_40dp_material = 2131231296;
    public static final int cursor_default = 2131231297;
    public static final int cursor_default_4_4 = 2131231298;
    public static final int custom_alert_dialog_bg = 2131231299;
    public static final int custom_ratingbar_full = 2131231300;
    public static final int design_bottom_navigation_item_background = 2131231301;
    public static final int dialog_btn_left_shape_normal = 2131231302;
    public static final int dialog_btn_left_shape_pressed = 2131231303;
    public static final int dialog_btn_right_shape_normal = 2131231304;
    public static final int dialog_btn_right_shape_pressed = 2131231305;
    public static final int dialog_btn_selector_colosos_v2 = 2131231306;
    public static final int dialog_button_press = 2131231307;
    public static final int dialog_img_cancel = 2131231308;
    public static final int dialog_img_close = 2131231309;
    public static final int dialog_img_confirm = 2131231310;
    public static final int discrete_seekbar_tick_mark_material_theme2 = 2131231311;
    public static final int divider_home_services = 2131231312;
    public static final int divider_horizontal_menu = 2131231313;
    public static final int end_hint_left = 2131231314;
    public static final int end_hint_right = 2131231315;
    public static final int expand_rotate_icon_theme2 = 2131231316;
    public static final int feedback_notify_icon = 2131231319;
    public static final int feedback_progress_horizontal = 2131231320;
    public static final int feedback_progress_indeterminate = 2131231321;
    public static final int feedback_progress_indeterminate_horizontal = 2131231322;
    public static final int google_logo = 2131231325;
    public static final int guide_heytap = 2131231328;
    public static final int heytap_app_expander_close_default = 2131231329;
    public static final int heytap_app_expander_open_default = 2131231330;
    public static final int heytap_background_null = 2131231331;
    public static final int heytap_picker_full_bg = 2131231332;
    public static final int ht_app_expander_close_default = 2131231338;
    public static final int ht_app_expander_open_default = 2131231339;
    public static final int ic_add_theme2 = 2131231340;
    public static final int ic_arrow_down_24dp = 2131231342;
    public static final int ic_arrow_light = 2131231343;
    public static final int ic_back_arrow_green = 2131231345;
    public static final int ic_back_close = 2131231346;
    public static final int ic_color_btn_next_focus_title_normal = 2131231348;
    public static final int ic_heytap_cloud_service = 2131231352;
    public static final int ic_heytap_findmyphone = 2131231353;
    public static final int ic_launcher_browser = 2131231356;
    public static final int ic_launcher_calender = 2131231357;
    public static final int ic_launcher_dialer = 2131231358;
    public static final int ic_launcher_gallery3d = 2131231359;
    public static final int ic_launcher_heytap_contacts = 2131231360;
    public static final int ic_launcher_nearme_note = 2131231361;
    public static final int ic_launcher_nearme_usercenter = 2131231362;
    public static final int ic_launcher_round = 2131231363;
    public static final int ic_launcher_smsmms = 2131231364;
    public static final int ic_menu_scan = 2131231365;
    public static final int ic_menu_scan_disabled = 2131231366;
    public static final int ic_menu_scan_normal = 2131231367;
    public static final int ic_menu_scan_pressed = 2131231368;
    public static final int ic_menu_setting = 2131231369;
    public static final int ic_menu_setting_disabled = 2131231370;
    public static final int ic_menu_setting_normal = 2131231371;
    public static final int ic_menu_setting_pressed = 2131231372;
    public static final int ic_more_vert = 2131231373;
    public static final int ic_page_indicator = 2131231375;
    public static final int ic_page_indicator_focused = 2131231376;
    public static final int ic_right_arrow = 2131231377;
    public static final int ic_vip_head_default = 2131231382;
    public static final int ic_vip_head_default_guide = 2131231383;
    public static final int ic_vip_help = 2131231384;
    public static final int ic_vip_heytap = 2131231385;
    public static final int ic_vip_hupo = 2131231386;
    public static final int ic_vip_message = 2131231387;
    public static final int ic_vip_service_default = 2131231388;
    public static final int icon = 2131231389;
    public static final int icon_action_bar_detail_credit = 2131231390;
    public static final int icon_actionbar_right_menu_detail_green = 2131231391;
    public static final int icon_actionbar_right_menu_detail_orange = 2131231392;
    public static final int icon_actionbar_right_menu_detail_record = 2131231393;
    public static final int icon_actionbar_right_menu_detail_red = 2131231394;
    public static final int icon_actionbar_right_menu_detail_white = 2131231395;
    public static final int icon_app_default_detail = 2131231396;
    public static final int icon_app_default_list = 2131231397;
    public static final int icon_avatar_default = 2131231398;
    public static final int icon_avatar_green = 2131231399;
    public static final int icon_boot_guide_cloud = 2131231402;
    public static final int icon_boot_guide_findmyphone = 2131231403;
    public static final int icon_boot_guide_fix = 2131231404;
    public static final int icon_browser = 2131231405;
    public static final int icon_busline_checked = 2131231406;
    public static final int icon_busline_normal = 2131231407;
    public static final int icon_check = 2131231408;
    public static final int icon_circle_image_shade = 2131231409;
    public static final int icon_cloud_service = 2131231410;
    public static final int icon_community = 2131231411;
    public static final int icon_contacts = 2131231412;
    public static final int icon_custom_location = 2131231413;
    public static final int icon_detail_web = 2131231414;
    public static final int icon_drive_checked = 2131231415;
    public static final int icon_drive_normal = 2131231416;
    public static final int icon_empty = 2131231417;
    public static final int icon_family_share = 2131231418;
    public static final int icon_family_share_invite = 2131231419;
    public static final int icon_family_share_joinin = 2131231421;
    public static final int icon_family_share_small = 2131231423;
    public static final int icon_fast_scroll = 2131231424;
    public static final int icon_findmyphone = 2131231425;
    public static final int icon_gamecenter = 2131231426;
    public static final int icon_guide_login_and_security = 2131231427;
    public static final int icon_heytap_notice = 2131231428;
    public static final int icon_list_phone = 2131231429;
    public static final int icon_list_unknown = 2131231430;
    public static final int icon_list_web = 2131231431;
    /**
     * icon_location is 2131231432, icon_location_1 through icon_location_9 run from 2131231433 to
     * 2131231441, and icon_location_id follows at 2131231442. The run happens to be contiguous in
     * this table, but read each value from its own field rather than computing icon_location plus
     * n.
     */
    public static final int icon_location = 2131231432;
    public static final int icon_location_1 = 2131231433;
    public static final int icon_location_2 = 2131231434;
    public static final int icon_location_3 = 2131231435;
    public static final int icon_location_4 = 2131231436;
    public static final int icon_location_5 = 2131231437;
    public static final int icon_location_6 = 2131231438;
    public static final int icon_location_7 = 2131231439;
    public static final int icon_location_8 = 2131231440;
    public static final int icon_location_9 = 2131231441;
    public static final int icon_location_id = 2131231442;
    public static final int icon_login_bottom_info = 2131231443;
    public static final int icon_login_close = 2131231444;
    public static final int icon_logou = 2131231445;
    public static final int icon_market = 2131231446;
    public static final int icon_net_error = 2131231447;
    public static final int icon_phone_login = 2131231448;
    public static final int icon_placeholder_contact = 2131231449;
    public static final int icon_placeholder_mail = 2131231450;
    public static final int icon_placeholder_password = 2131231451;
    public static final int icon_placeholder_phone = 2131231452;
    public static final int icon_psw_hide = 2131231453;
    public static final int icon_psw_show = 2131231454;
    public static final int icon_question_gray = 2131231455;
    public static final int icon_reader = 2131231456;
    public static final int icon_register_successed = 2131231457;
    /**
     * The three step entries take consecutive IDs 2131231458, 2131231459 and 2131231460. Code that
     * picks one by step number should map 1, 2 and 3 to these fields explicitly.
     */
    public static final int icon_reserve_percent_step_done_1 = 2131231458;
    public static final int icon_reserve_percent_step_done_2 = 2131231459;
    public static final int icon_reserve_percent_step_done_3 = 2131231460;
    public static final int icon_route_plan = 2131231461;
    public static final int icon_select_contact = 2131231462;
    public static final int icon_service_phone = 2131231463;
    public static final int icon_service_record = 2131231464;
    public static final int icon_service_reserve = 2131231465;
    public static final int icon_setting_guide_info = 2131231466;
    public static final int icon_subway_normal = 2131231467;
    public static final int icon_themespace = 2131231468;
    public static final int icon_ubeauty = 2131231469;
    public static final int icon_uncheck = 2131231470;
    public static final int icon_vip_homepage_setting = 2131231471;
    public static final int icon_walk_checked = 2131231472;
    public static final int icon_walk_normal = 2131231473;
    public static final int icon_wallet = 2131231474;
    public static final int icon_white_next = 2131231475;
    public static final int img_boot_guide_head = 2131231476;
    public static final int img_empty = 2131231477;
    public static final int layout_shape = 2131231481;
    public static final int line_h = 2131231483;
    public static final int line_shadow_v = 2131231484;
    public static final int line_v = 2131231485;
    public static final int list_big_item_normal = 2131231486;
    public static final int list_middle_selector = 2131231488;
    public static final int list_selector = 2131231489;
    public static final int list_single_selector = 2131231490;
    public static final int list_top_selector = 2131231491;
    /**
     * loading is 2131231511, twenty above list_top_selector at 2131231491. This is one more reason
     * ranges of IDs cannot stand in for sets of names.
     */
    public static final int loading = 2131231511;
    public static final int my_credit_arrow = 2131231514;
    public static final int navigation_default_ripple = 2131231515;
    public static final int navigation_linear_divider = 2131231516;
    public static final int near_alert_button_progress_background = 2131231517;
    public static final int nearmepay_activity_bold_devide_line = 2131231518;
    public static final int new_remind_point = 2131231519;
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
    public static final int onekey_reg_countdown_seletor = 2131231534;
    public static final int op_btn_checkbox_material_anim = 2131231535;
    public static final int op_btn_checkbox_special_material_anim = 2131231536;
    public static final int op_btn_default_mtrl_shape = 2131231537;
    public static final int op_btn_radio_material_anim = 2131231538;
    public static final int password_show_checkbox_selector = 2131231539;
    public static final int preference_list_divider_material = 2131231540;
    public static final int presee_state = 2131231541;
    public static final int q_and_a = 2131231542;
    public static final int red = 2131231543;
    public static final int regs_text_selector = 2131231544;
    public static final int reserve_change_time_selector = 2131231545;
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
    public static final int selector_busline_bg = 2131231568;
    public static final int selector_drive_bg = 2131231569;
    public static final int selector_select_net_btn_left = 2131231570;
    public static final int selector_select_net_btn_right = 2131231571;
    public static final int selector_walk_bg = 2131231573;
    public static final int service_net_call = 2131231574;
    public static final int service_net_location_bg = 2131231575;
    public static final int service_net_navigation = 2131231576;
    public static final int service_reverve_succeed = 2131231577;
    /**
     * support_abc_ fields repeat suffixes of abc_ fields above but carry their own IDs. For
     * example, abc_btn_switch_to_on_mtrl_00001 is 2131230853 while
     * support_abc_btn_switch_to_on_mtrl_00001 is 2131231588. The two names are separate resource
     * entries and their IDs are not interchangeable.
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
    /**
     * theme1_ and theme2_ entries with the same remainder are separate IDs. For example,
     * theme1_btn_check_off_disabled is 2131231627 and theme2_btn_check_off_disabled is 2131231704.
     * Switching between them means reading the other field, not applying a fixed offset.
     */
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
    /**
     * theme1_progressbar_indeterminate1 through 3 sit at 2131231670 through 2131231672. The next
     * value, 2131231673, belongs to theme1_progressbar_progress_full, so a run of these must stop
     * at 3.
     */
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
    public static final int title_more = 2131231715;
    public static final int titlebar_back = 2131231716;
    public static final int toast = 2131231717;
    public static final int tooltip_frame_dark = 2131231718;
    public static final int tooltip_frame_light = 2131231719;
    public static final int transparent = 2131231720;
    public static final int transparent_holder_28dp = 2131231721;
    public static final int uc_btn_single_green_round_rect = 2131231722;
    public static final int uc_btn_single_write_round_rect = 2131231723;
    public static final int uc_icon_cloud = 2131231724;
    public static final int uc_icon_findphone = 2131231725;
    public static final int uc_icon_game = 2131231726;
    public static final int uc_icon_go = 2131231727;
    public static final int uc_icon_home = 2131231728;
    public static final int uc_icon_market = 2131231729;
    public static final int uc_icon_online_device = 2131231730;
    public static final int uc_icon_oplus = 2131231731;
    public static final int uc_icon_theme = 2131231732;
    public static final int uc_vip_color_btn_small = 2131231733;
    public static final int uc_vip_color_btn_small_light = 2131231734;
    public static final int uc_vip_edit = 2131231735;
    public static final int uncheck_rigs_stoken = 2131231736;
    public static final int upgrade_btn_bg = 2131231737;
    public static final int upgrade_notify_icon = 2131231738;
    public static final int vip_scanner_selector = 2131231740;
    public static final int vip_setting_selector = 2131231741;
    public static final int webview_progress_horizontal = 2131231742;
    public static final int webview_progress_indeterminate = 2131231743;
    /**
     * This is the last and highest value, 2131231744 = 0x7F080400, entry 0x0400 (1024). With the
     * first field at entry 0x007A, every entry index here falls between 122 and 1024, well inside
     * the 16-bit entry field.
     */
    public static final int webview_progress_indeterminate_horizontal = 2131231744;

    /**
     * This is the only constructor, and it is private, so the class cannot be instantiated. With
     * the class also final, the static fields are the only way to use it.
     */
    private R$drawable() {
    }
}
