package com.platform.usercenter.authentication;

/**
 * Holds the integer ids of the string resources, one `public static final int` per name. Because
 * each field is a compile-time constant, javac copies its value into every class that reads it.
 * After any id here changes, recompile every caller, or it keeps the old number and loads a
 * different string. The same property lets these fields serve as `switch` case labels, which a
 * non-final field could not. The numbers are assigned when resources are built and can differ
 * between builds, so never store them in files, preferences or over the network; store the name or
 * the resolved text instead.
 */
public final class R$string {

    /**
     * Each id follows the platform's 0xPPTTEEEE resource layout: package byte, type byte, 16-bit
     * entry index. For example, 2131623936 is 0x7F0E0000, which is package 0x7F, type 0x0E, entry
     * 0. Every value in this class has the same top two bytes, so they all name entries of one
     * resource type. All values stay below Integer.MAX_VALUE and are positive.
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

    /**
     * Ids rise in the same order as the names sort, but the steps are not uniform. Code must look
     * ids up by field name and never compute one by adding an offset to another.
     */
    public static final int abc_search_hint = 2131623966;

    /**
     * Worked offset: 2131623967 − 2131623936 = 31, so this is entry 0x1F of the type starting at
     * 0x7F0E0000.
     */
    public static final int abc_searchview_description_clear = 2131623967;

    public static final int abc_searchview_description_query = 2131623968;

    public static final int abc_searchview_description_search = 2131623969;

    public static final int abc_searchview_description_submit = 2131623970;

    public static final int abc_searchview_description_voice = 2131623971;

    public static final int abc_shareactionprovider_share_with = 2131623972;

    public static final int abc_shareactionprovider_share_with_application = 2131623973;

    /**
     * 2131623974 is entry 38 (0x26).
     */
    public static final int abc_toolbar_collapse_description = 2131623974;

    /**
     * The next id here is 2131623988, entry 52. It jumps by 14 rather than 1, so neighbouring
     * names cannot be assumed to have consecutive ids.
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

    /**
     * Another uneven step: 2131624029 to 2131624032 skips two values.
     */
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

    /**
     * Short names such as this one are separate resources from similarly worded ones like
     * `i_know`, `uc_know` and `get_it`; each has its own id and its own text.
     */
    public static final int agree = 2131624213;

    public static final int airplane_mode_on_str = 2131624214;

    public static final int always_allowed = 2131624215;

    public static final int appeal_retrieve = 2131624219;

    public static final int asset_changed_reminder = 2131624220;

    public static final int asset_changed_reminder_msg = 2131624221;

    public static final int auth_affirm_and_submit = 2131624223;

    public static final int auth_complete_realname_auth = 2131624224;

    public static final int auth_delete_time_limit = 2131624225;

    public static final int auth_fail = 2131624226;

    public static final int auth_fail_bind_other_account = 2131624227;

    public static final int auth_fail_message_developer = 2131624228;

    public static final int auth_fail_message_unbind_mobile = 2131624229;

    public static final int auth_fail_remove_realname = 2131624230;

    public static final int auth_idcard = 2131624231;

    public static final int auth_info_safe_tips = 2131624232;

    public static final int auth_input_correct_idcard = 2131624233;

    public static final int auth_input_correct_realname = 2131624234;

    public static final int auth_input_idcard = 2131624235;

    public static final int auth_input_realname = 2131624236;

    public static final int auth_realname = 2131624237;

    public static final int auth_realname_info = 2131624238;

    public static final int auth_realname_not_match = 2131624239;

    public static final int auth_realname_tips = 2131624240;

    public static final int auth_realname_title = 2131624241;

    public static final int auth_remove_input_correct_idcard = 2131624242;

    public static final int auth_remove_realname_info = 2131624243;

    public static final int auth_remove_realname_messge = 2131624244;

    public static final int auth_remove_realname_tips = 2131624245;

    public static final int auth_success_remove_heytap_info = 2131624246;

    public static final int auth_time_limit = 2131624248;

    public static final int auth_title_remove_realname = 2131624249;

    public static final int auth_title_remove_realname_fail = 2131624250;

    public static final int back_to_first_page = 2131624253;

    public static final int backbar = 2131624254;

    public static final int brand_about_more = 2131624256;

    public static final int brand_rename_name = 2131624257;

    /**
     * A string resource id; read it through the string lookup like the other entries.
     */
    public static final int caesura_sign = 2131624263;

    public static final int cancel = 2131624264;

    public static final int cannot_receive_vercode_reason = 2131624265;

    public static final int card = 2131624266;

    public static final int certify = 2131624268;

    public static final int change_other_verify_way = 2131624269;

    public static final int click_reload = 2131624275;

    /**
     * Entries starting with `color_` are still string ids, declared in this string class. Passing
     * one to a color lookup would resolve the wrong resource type rather than a color.
     */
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
     * The `color_sau_dialog_*` entries and the `sau_dialog_*` entries further down share suffixes
     * but have distinct ids. For example, 2131624324 here versus 2131625018 for
     * `sau_dialog_description_head`, so changing one text does not change the other.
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

    /**
     * The ids between `error_tips_from_server` (2131624472) and `error_tips_status_error`
     * (2131624531) step by 59. Nothing in this class fills that range.
     */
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
     * Field names are used exactly as they appear. `md`, `mdw`, `ymd` and `ymdw` are string ids
     * like the rest.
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
     * Despite its name, this is only the id of a string resource. The value a caller receives is
     * whatever text the resource holds, read at runtime.
     */
    public static final int server_client_id = 2131625046;

    /**
     * 2131625046 to 2131625126 is a step of 80, the largest gap in this part of the table.
     */
    public static final int set_password_protocol = 2131625126;

    public static final int share_invite_guild_et_input_members_account_hint = 2131625142;

    public static final int status_bar_notification_info_overflow = 2131625168;

    public static final int string_eamil = 2131625177;

    public static final int string_mobile = 2131625181;

    public static final int string_not_choose = 2131625186;

    public static final int summary_collapsed_preference_list = 2131625194;

    /**
     * The `support_abc_*` entries are distinct from the `abc_*` entries at the top. 2131625195 is
     * entry 1259 (0x4EB), while `abc_searchview_description_clear` is entry 31. Code that expects
     * one must not be handed the other's id.
     */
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
     * `text_black_color` and `text_green_color` are declared here as string ids, not color ids.
     * Use them only with string lookups.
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

    /**
     * The name mentions format arguments. If the text holds placeholders, callers must pass
     * matching arguments to the formatting lookup, or the placeholders appear literally or
     * formatting fails at runtime.
     */
    public static final int user_profile_modify_error_empty_formatargs_account = 2131625399;

    public static final int user_profile_modify_sex_title = 2131625403;

    public static final int user_setting_bind_email_title = 2131625410;

    public static final int user_setting_bind_mobile_title = 2131625411;

    public static final int user_settings_info_lable = 2131625436;

    public static final int user_settings_title = 2131625440;

    public static final int user_settings_user_logout_lable = 2131625443;

    public static final int user_settings_user_problem_callback = 2131625445;

    /**
     * `v7_preference_off` and `v7_preference_on` are a separate pair of ids that follow one
     * another, 2131625449 and 2131625450.
     */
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
     * Last id in the table: 2131625496 − 2131623936 = 1560, entry 0x618. That is still far below
     * the 65535 entries one type can index.
     */
    public static final int you_signin_before_can_goto = 2131625496;
    /**
     * Private so the class is never instantiated; it exists only as a namespace for the constants
     * above.
     */
    private R$string() {
    }
}
