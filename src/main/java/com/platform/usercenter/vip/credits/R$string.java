package com.platform.usercenter.vip.credits;

/**
 * Maps each string resource name to the int ID that lookups such as getString take. Most fields
 * carry a literal, which makes them compile-time constants. Callers compile the number straight
 * into their own code, so after one is changed, every class that reads it must be recompiled or it
 * keeps the old number. Fields declared with no value are set in the static block at the end.
 * Those are not constants: callers read them when they run, and they cannot be used as case labels
 * in a switch. Values mostly rise by one in name order. Each name needs its own value, since two
 * names sharing one would resolve to the same string.
 */
public final class R$string{
  /**
   * Lowest value in the class: 2131623936. Every other field here holds a larger number.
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
  public static final int abc_toolbar_collapse_description = 2131623974;
  /**
   * Left without a value here and set in the static block to 2131623975. That is the one number
   * between its neighbours, 2131623974 above and 2131623976 below, so the run stays in step. Reads
   * of it go through the field at run time rather than being compiled into the caller.
   */
  public static final int abnormal_behavior;
  public static final int accept = 2131623976;
  public static final int accept_and_switch_family_share = 2131623977;
  public static final int action_bar_left_btn_text_back = 2131623978;
  public static final int activity_ask_smscode_failed = 2131623980;
  public static final int activity_ask_smscode_mobile_not_supported = 2131623981;
  public static final int activity_ask_smscode_more = 2131623982;
  public static final int activity_bind_email_bt_send = 2131623983;
  public static final int activity_bind_email_email_empty_error = 2131623984;
  public static final int activity_bind_email_email_format_error = 2131623985;
  public static final int activity_bind_email_title = 2131623986;
  public static final int activity_bind_email_tv_email = 2131623987;
  public static final int activity_bind_label_mobile = 2131623988;
  public static final int activity_bind_mobile_get_code_first = 2131623989;
  public static final int activity_bind_mobile_mobile_exist_error = 2131623990;
  public static final int activity_bind_mobile_mobile_format_error = 2131623991;
  public static final int activity_bind_mobile_mobile_verify_error = 2131623992;
  public static final int activity_bind_mobile_mobile_verifycode_error = 2131623993;
  public static final int activity_bind_mobile_success = 2131623994;
  public static final int activity_bind_mobile_title_bind = 2131623995;
  public static final int activity_bind_mobile_title_rebind = 2131623996;
  public static final int activity_bind_mobile_tv_tips = 2131623997;
  public static final int activity_boot_guide_skip_next = 2131623998;
  public static final int activity_boot_login_title = 2131623999;
  public static final int activity_boot_register_title = 2131624000;
  public static final int activity_boot_tips_cloud = 2131624001;
  public static final int activity_boot_tips_findmyphone = 2131624002;
  public static final int activity_boot_tips_fix = 2131624003;
  public static final int activity_boot_title_tips = 2131624004;
  public static final int activity_check_security_question_answer_error = 2131624005;
  public static final int activity_check_security_question_empty_error = 2131624006;
  public static final int activity_check_security_question_format_error = 2131624007;
  public static final int activity_check_security_question_title = 2131624008;
  public static final int activity_expired = 2131624009;
  public static final int activity_fgtpwd_check_account_empty_error = 2131624010;
  public static final int activity_fgtpwd_check_account_et_hint = 2131624011;
  public static final int activity_fgtpwd_check_account_format_error = 2131624012;
  public static final int activity_fgtpwd_check_question_format_error = 2131624013;
  public static final int activity_flagship_store_service_title = 2131624014;
  public static final int activity_forget_password_bt_next_step = 2131624015;
  public static final int activity_forget_password_check_title = 2131624016;
  public static final int activity_forget_password_enter_account_tips = 2131624017;
  public static final int activity_forget_password_title = 2131624018;
  public static final int activity_function_navigation_menu_signout = 2131624019;
  public static final int activity_function_navigation_user_profile = 2131624020;
  public static final int activity_get_bind_code_title = 2131624021;
  public static final int activity_jump_app_error_apk_low_version = 2131624022;
  public static final int activity_jump_app_error_apk_unexist = 2131624023;
  public static final int activity_jump_app_error_jump_main_page = 2131624024;
  public static final int activity_local_pwd_format_error = 2131624025;
  public static final int activity_local_pwd_new_empty = 2131624026;
  public static final int activity_local_pwd_old_empty = 2131624027;
  public static final int activity_local_pwd_repeat_empty = 2131624028;
  public static final int activity_local_pwd_same_error = 2131624029;
  public static final int activity_login_account_freezing = 2131624030;
  public static final int activity_login_account_not_activate = 2131624031;
  public static final int activity_login_account_not_exist = 2131624032;
  public static final int activity_login_account_pwd_error = 2131624033;
  public static final int activity_login_accountname_empty = 2131624034;
  public static final int activity_login_accountname_format_error = 2131624035;
  public static final int activity_login_accountpwd_empty = 2131624036;
  public static final int activity_login_accountpwd_format_error = 2131624037;
  public static final int activity_login_all_empty = 2131624038;
  public static final int activity_login_autocompletetextview_hint = 2131624039;
  public static final int activity_login_button_login = 2131624040;
  public static final int activity_login_button_register = 2131624041;
  public static final int activity_login_more_error_sure = 2131624042;
  public static final int activity_login_more_error_tips = 2131624043;
  public static final int activity_login_more_error_title = 2131624044;
  public static final int activity_login_sms_code_empty = 2131624045;
  public static final int activity_login_textview_account_name = 2131624046;
  public static final int activity_login_textview_account_password = 2131624047;
  public static final int activity_login_textview_forget_password = 2131624048;
  public static final int activity_logout_password_fgt_pwd = 2131624049;
  public static final int activity_manage_password_bt_bind = 2131624050;
  public static final int activity_manage_password_fgt_pwd = 2131624051;
  public static final int activity_manage_password_modify_login_pwd = 2131624052;
  public static final int activity_manage_password_modify_login_pwd1 = 2131624053;
  public static final int activity_manage_password_modify_login_pwd_tips = 2131624054;
  public static final int activity_manage_password_modify_safety_questions = 2131624055;
  public static final int activity_manage_password_set_safety_questions = 2131624056;
  public static final int activity_manage_password_set_safety_questions_tips = 2131624057;
  public static final int activity_manage_password_title = 2131624058;
  public static final int activity_mobile_validate_tips = 2131624059;
  public static final int activity_mobile_validate_title = 2131624060;
  public static final int activity_modify_username_modify_success = 2131624061;
  public static final int activity_modify_username_username_occupied = 2131624062;
  public static final int activity_other_error_tips = 2131624063;
  public static final int activity_quick_register_title = 2131624064;
  public static final int activity_reg_user_success_show_user_name = 2131624065;
  public static final int activity_region_select_title = 2131624066;
  public static final int activity_region_select_tv_province = 2131624067;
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
  public static final int activity_register_label_terms_first = 2131624079;
  public static final int activity_register_label_terms_first1 = 2131624080;
  public static final int activity_register_label_terms_first2 = 2131624081;
  public static final int activity_register_mobile_empty = 2131624082;
  public static final int activity_register_mobile_exist = 2131624083;
  public static final int activity_register_mobile_not_read = 2131624084;
  public static final int activity_register_mobile_not_support = 2131624085;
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
  public static final int activity_register_title_mobile = 2131624102;
  public static final int activity_register_username_empty = 2131624103;
  public static final int activity_register_username_format_error = 2131624104;
  public static final int activity_register_username_pure_no_error = 2131624105;
  public static final int activity_registration_title = 2131624106;
  public static final int activity_reset_password_bt_save = 2131624107;
  public static final int activity_reset_password_param_error = 2131624108;
  public static final int activity_reset_password_verifycode_error = 2131624109;
  public static final int activity_route_plan_step_title = 2131624110;
  public static final int activity_select_account_add_account = 2131624111;
  public static final int activity_select_account_null_text = 2131624112;
  public static final int activity_select_service_net_title = 2131624113;
  public static final int activity_service_error_btn_refresh = 2131624114;
  public static final int activity_service_net_routeplan_title = 2131624115;
  public static final int activity_service_net_title = 2131624116;
  public static final int activity_service_policy_title = 2131624117;
  public static final int activity_set_first_security_question_tv_empty_error = 2131624118;
  public static final int activity_set_first_security_question_tv_format_error = 2131624119;
  public static final int activity_set_first_security_question_tv_question_tips = 2131624120;
  public static final int activity_set_loginpwd_bt_save = 2131624121;
  public static final int activity_set_loginpwd_net_account_not_exist = 2131624122;
  public static final int activity_set_loginpwd_net_old_pwd_error = 2131624123;
  public static final int activity_set_loginpwd_title = 2131624124;
  public static final int activity_set_loginpwd_tv_new_pwd = 2131624125;
  public static final int activity_set_loginpwd_tv_old_pwd = 2131624126;
  public static final int activity_set_loginpwd_tv_repeat_pwd = 2131624127;
  public static final int activity_set_second_security_question_tv_empty_error = 2131624128;
  public static final int activity_set_second_security_question_tv_format_error = 2131624129;
  public static final int activity_set_second_security_question_tv_question_tips = 2131624130;
  public static final int activity_set_security_question_bt_save = 2131624131;
  public static final int activity_set_security_question_dialog_title = 2131624132;
  public static final int activity_set_security_question_title = 2131624133;
  public static final int activity_set_security_question_tv_answer_tips = 2131624134;
  public static final int activity_set_security_question_tv_format_error = 2131624135;
  public static final int activity_set_security_question_tv_pwd_error = 2131624136;
  public static final int activity_set_security_question_tv_question_one = 2131624137;
  public static final int activity_set_security_question_tv_question_one_lable = 2131624138;
  public static final int activity_set_security_question_tv_question_setted_error = 2131624139;
  public static final int activity_set_security_question_tv_question_three = 2131624140;
  public static final int activity_set_security_question_tv_question_three_lable = 2131624141;
  public static final int activity_set_security_question_tv_question_tips = 2131624142;
  public static final int activity_set_security_question_tv_question_two = 2131624143;
  public static final int activity_set_security_question_tv_question_two_lable = 2131624144;
  public static final int activity_set_security_question_tv_set_success = 2131624145;
  public static final int activity_set_third_security_question_tv_empty_error = 2131624146;
  public static final int activity_set_third_security_question_tv_format_error = 2131624147;
  public static final int activity_set_third_security_question_tv_question_tips = 2131624148;
  public static final int activity_show_user_profile_use_seted = 2131624149;
  public static final int activity_show_user_profile_usertab_age = 2131624150;
  public static final int activity_show_user_profile_usertab_avatar = 2131624151;
  public static final int activity_show_user_profile_usertab_birthday = 2131624152;
  public static final int activity_show_user_profile_usertab_constellation = 2131624153;
  public static final int activity_show_user_profile_usertab_nick_name = 2131624154;
  public static final int activity_show_user_profile_usertab_profession = 2131624155;
  public static final int activity_show_user_profile_usertab_real_name = 2131624156;
  public static final int activity_show_user_profile_usertab_region = 2131624157;
  public static final int activity_show_user_profile_usertab_school = 2131624158;
  public static final int activity_show_user_profile_usertab_sex = 2131624159;
  public static final int activity_show_user_profile_usertab_unset = 2131624160;
  public static final int activity_show_user_profile_usertab_username = 2131624161;
  public static final int activity_title_add_address = 2131624162;
  public static final int activity_user_profile_bind = 2131624163;
  public static final int activity_user_profile_bindtab_bt_bind = 2131624164;
  public static final int activity_user_profile_bindtab_bt_rebind = 2131624165;
  public static final int activity_user_profile_bindtab_bt_unvalidate = 2131624166;
  public static final int activity_user_profile_bindtab_modify_avatar = 2131624167;
  public static final int activity_user_profile_bindtab_tv_email_bind = 2131624168;
  public static final int activity_user_profile_bindtab_tv_mobile_bind = 2131624169;
  public static final int activity_user_profile_bindtab_tv_mobile_rebind = 2131624170;
  public static final int activity_user_profile_no_info = 2131624171;
  public static final int activity_user_profile_tab_bindtab = 2131624172;
  public static final int activity_user_profile_usertab_female = 2131624173;
  public static final int activity_user_profile_usertab_male = 2131624174;
  public static final int activity_user_profile_usertab_modify_failed = 2131624175;
  public static final int activity_user_profile_usertab_modify_failed_title = 2131624176;
  public static final int activity_user_profile_usertab_modify_success = 2131624177;
  public static final int activity_user_profile_usertab_profession_error = 2131624178;
  public static final int activity_user_profile_usertab_realname_error = 2131624179;
  public static final int activity_user_setting_logout_summary = 2131624180;
  public static final int activity_validate_password_next_step = 2131624181;
  public static final int activity_validate_password_pwd_empty_error = 2131624182;
  public static final int activity_validate_password_pwd_error = 2131624183;
  public static final int activity_validate_password_pwd_format_error = 2131624184;
  public static final int activity_validate_password_tips = 2131624185;
  public static final int activity_validate_password_title_rebindmobile = 2131624186;
  public static final int activity_validate_password_title_setquestion = 2131624187;
  public static final int activity_verify_email_tv_tips = 2131624188;
  public static final int activity_vip_main_first_login_tip = 2131624189;
  public static final int activity_wifi_setting = 2131624190;
  public static final int add_addr_add_tag_company = 2131624191;
  public static final int add_addr_add_tag_family = 2131624192;
  public static final int add_addr_add_tag_school = 2131624193;
  public static final int add_addr_checkbox_default = 2131624194;
  public static final int add_addr_detail_title = 2131624195;
  public static final int add_addr_hint_detail = 2131624196;
  public static final int add_addr_hint_detail2 = 2131624197;
  public static final int add_addr_hint_jump2contact = 2131624198;
  public static final int add_addr_hint_mobile = 2131624199;
  public static final int add_addr_hint_name = 2131624200;
  public static final int add_addr_hint_select_region = 2131624201;
  public static final int add_addr_hint_tag = 2131624202;
  public static final int add_addr_select_region_change_counry = 2131624203;
  public static final int add_addr_tag_setting = 2131624204;
  public static final int add_addr_tag_title = 2131624205;
  public static final int add_address_delete_warning = 2131624206;
  public static final int add_address_tag_setting_hint = 2131624207;
  public static final int add_family_member = 2131624208;
  public static final int add_family_member_hint = 2131624209;
  public static final int address_delect_ing = 2131624210;
  public static final int address_list_tag_default_address = 2131624211;
  public static final int adult = 2131624212;
  public static final int agree = 2131624213;
  public static final int airplane_mode_on_str = 2131624214;
  public static final int always_allowed = 2131624215;
  public static final int app_name = 2131624216;
  public static final int app_name_space = 2131624217;
  public static final int app_sign = 2131624218;
  public static final int appeal_retrieve = 2131624219;
  public static final int asset_changed_reminder = 2131624220;
  public static final int asset_changed_reminder_msg = 2131624221;
  /**
   * From here the values jump from 2131624221 on the line above to 2131624252. Whatever value a
   * new entry gets, it has to differ from every value already in the class.
   */
  public static final int back = 2131624252;
  public static final int back_to_first_page = 2131624253;
  public static final int backbar = 2131624254;
  public static final int brand_about_more = 2131624256;
  public static final int brand_rename_name = 2131624257;
  public static final int browser = 2131624258;
  public static final int button_cancel = 2131624259;
  public static final int button_exit = 2131624260;
  public static final int button_ok = 2131624261;
  public static final int button_visit = 2131624262;
  public static final int caesura_sign = 2131624263;
  public static final int cancel = 2131624264;
  public static final int cannot_receive_vercode_reason = 2131624265;
  public static final int card = 2131624266;
  /**
   * Set in the static block to 2131624267, which sits between card at 2131624266 and certify at
   * 2131624268. Being a blank final, it cannot appear as a switch case label.
   */
  public static final int cash_unit;
  public static final int certify = 2131624268;
  public static final int change_other_verify_way = 2131624269;
  /**
   * Set in the static block to 2131624270, filling the slot between 2131624269 above and
   * 2131624271 below. The first read of this or any other blank final triggers the static block.
   */
  public static final int check_more;
  public static final int check_more_instant_game = 2131624271;
  /**
   * Set in the static block to 2131624272, between check_more_instant_game at 2131624271 and child
   * at 2131624273. Changing that assignment takes effect without recompiling callers, since they
   * read the field at run time.
   */
  public static final int check_my_prizes;
  public static final int child = 2131624273;
  public static final int choose_dialog_sim_select = 2131624274;
  public static final int click_reload = 2131624275;
  public static final int cloud_guide_open_sync = 2131624276;
  public static final int cloud_guide_title = 2131624277;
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
  public static final int color_runtime_access_coarse_location = 2131624291;
  public static final int color_runtime_access_fine_location = 2131624292;
  public static final int color_runtime_add_voicemail = 2131624293;
  public static final int color_runtime_body_sensors = 2131624294;
  public static final int color_runtime_call_phone = 2131624295;
  public static final int color_runtime_camera = 2131624296;
  public static final int color_runtime_dialog_cancel = 2131624297;
  public static final int color_runtime_dialog_disc = 2131624298;
  public static final int color_runtime_dialog_ok = 2131624299;
  public static final int color_runtime_dialog_title = 2131624300;
  public static final int color_runtime_get_accounts = 2131624301;
  public static final int color_runtime_process_outgoing_calls = 2131624302;
  public static final int color_runtime_read_calendar = 2131624303;
  public static final int color_runtime_read_call_log = 2131624304;
  public static final int color_runtime_read_cell_broadcasts = 2131624305;
  public static final int color_runtime_read_contacts = 2131624306;
  public static final int color_runtime_read_external_storage = 2131624307;
  public static final int color_runtime_read_phone_state = 2131624308;
  public static final int color_runtime_read_sms = 2131624309;
  public static final int color_runtime_receive_mms = 2131624310;
  public static final int color_runtime_receive_sms = 2131624311;
  public static final int color_runtime_receive_wap_push = 2131624312;
  public static final int color_runtime_record_audio = 2131624313;
  public static final int color_runtime_send_sms = 2131624314;
  public static final int color_runtime_use_sip = 2131624315;
  public static final int color_runtime_warning_dialog_cancel = 2131624316;
  public static final int color_runtime_warning_dialog_disc = 2131624317;
  public static final int color_runtime_warning_dialog_ok = 2131624318;
  public static final int color_runtime_warning_dialog_title = 2131624319;
  public static final int color_runtime_write_calendar = 2131624320;
  public static final int color_runtime_write_call_log = 2131624321;
  public static final int color_runtime_write_contacts = 2131624322;
  public static final int color_runtime_write_external_storage = 2131624323;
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
  public static final int color_support_value = 2131624342;
  public static final int color_time_picker_day = 2131624343;
  public static final int color_time_picker_today = 2131624344;
  public static final int color_year = 2131624345;
  public static final int complete = 2131624364;
  public static final int congratulation_for_sign_gift = 2131624365;
  public static final int contact_merge_guide_start_sync = 2131624366;
  public static final int contact_merge_guide_strategy_conver_summary = 2131624367;
  public static final int contact_merge_guide_strategy_local = 2131624368;
  public static final int contact_merge_guide_strategy_local_summary2 = 2131624369;
  public static final int contact_merge_guide_strategy_merge = 2131624370;
  public static final int contact_merge_guide_strategy_merge_summary = 2131624371;
  public static final int contact_merge_guide_strategy_merge_summary2 = 2131624372;
  public static final int contact_merge_guide_strategy_remote = 2131624373;
  public static final int contact_merge_guide_strategy_remote_summary2 = 2131624374;
  public static final int contact_merge_guide_title = 2131624375;
  /**
   * Set in the static block to 2131624376, between contact_merge_guide_title at 2131624375 and
   * copy at 2131624377.
   */
  public static final int continues_sign_hint;
  public static final int copy = 2131624377;
  /**
   * Set in the static block to 2131624378. This keeps the three names starting with "cop" and
   * "cou" on consecutive numbers: copy 2131624377, this one, then country_or_area 2131624379.
   */
  public static final int copy_success;
  public static final int country_or_area = 2131624379;
  public static final int create_accoutn = 2131624380;
  /**
   * Set in the static block to 2131624381. Together with credit_balance on the next line at
   * 2131624382, it fills the two numbers between create_accoutn at 2131624380 and
   * credit_market_agreement_link at 2131624383.
   */
  public static final int credit_activities;
  /**
   * Set in the static block to 2131624382, directly after credit_activities. Both must get
   * distinct numbers, or the two names would resolve to one string.
   */
  public static final int credit_balance;
  public static final int credit_market_agreement_link = 2131624383;
  public static final int credit_market_agreement_link2 = 2131624384;
  public static final int credit_market_agreement_statement = 2131624385;
  public static final int credit_market_agreement_statement2 = 2131624386;
  public static final int credit_market_agreement_title = 2131624387;
  /**
   * Set in the static block to 2131624388, between credit_market_agreement_title at 2131624387 and
   * cta_tips_thirdpart_guide at 2131624389.
   */
  public static final int credit_point;
  public static final int cta_tips_thirdpart_guide = 2131624389;
  public static final int date_set_cancel = 2131624390;
  public static final int date_set_label_day = 2131624391;
  public static final int date_set_label_month = 2131624392;
  public static final int date_set_label_year = 2131624393;
  public static final int date_set_sure = 2131624394;
  public static final int dateselecttile = 2131624395;
  public static final int days_ago = 2131624396;
  public static final int dialog_account_error_content = 2131624397;
  public static final int dialog_account_error_title = 2131624398;
  public static final int dialog_bind_email_email_exist_error = 2131624399;
  public static final int dialog_bind_email_success_bt_sure = 2131624400;
  public static final int dialog_bind_email_success_msg = 2131624401;
  public static final int dialog_bind_email_success_tips = 2131624402;
  public static final int dialog_bind_email_success_title = 2131624403;
  public static final int dialog_bind_email_tip = 2131624404;
  public static final int dialog_bind_email_title = 2131624405;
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
  public static final int dialog_logout_tips = 2131624422;
  public static final int dialog_logout_title = 2131624423;
  public static final int dialog_message_regitser_term = 2131624424;
  public static final int dialog_modify_user_name_input_tips = 2131624425;
  public static final int dialog_modify_user_name_title = 2131624426;
  public static final int dialog_modify_user_name_waring = 2131624427;
  public static final int dialog_need_relogin_button = 2131624428;
  public static final int dialog_need_relogin_title = 2131624429;
  public static final int dialog_net_error = 2131624430;
  public static final int dialog_net_error_content = 2131624431;
  public static final int dialog_net_error_set = 2131624432;
  public static final int dialog_net_error_title = 2131624433;
  public static final int dialog_register_tip = 2131624434;
  public static final int dialog_regitser_term_btn_continue = 2131624435;
  public static final int dialog_reset_password_success_tips = 2131624436;
  public static final int dialog_resignin_tips = 2131624437;
  public static final int dialog_resignin_tips_modify_psw = 2131624438;
  public static final int dialog_resignin_title = 2131624439;
  public static final int dialog_server_error = 2131624440;
  public static final int dialog_set_loginpwd_content = 2131624441;
  public static final int dialog_tips_cancel = 2131624442;
  public static final int dialog_tips_retry = 2131624443;
  public static final int dialog_tips_sure = 2131624444;
  public static final int dialog_tips_title = 2131624445;
  public static final int dialog_title_regitser_term = 2131624446;
  public static final int dialog_validate_password_validating = 2131624447;
  public static final int dialog_xml_error = 2131624448;
  public static final int eamil_code_check = 2131624449;
  public static final int earn_more_credit_point = 2131624450;
  public static final int edit = 2131624451;
  public static final int email_has_bean_regs_long_tips = 2131624452;
  public static final int email_not_regiser_account_detail = 2131624453;
  public static final int end_of_exchange = 2131624454;
  public static final int error_connect = 2131624455;
  public static final int error_current_email_had_registered = 2131624456;
  public static final int error_current_mobile_had_registered = 2131624457;
  /**
   * Set in the static block to 2131624458, between error_current_mobile_had_registered at
   * 2131624457 and error_input_mobile_had_registered at 2131624459. A switch that needs to branch
   * on this ID has to use if/else instead, since the field is not a constant.
   */
  public static final int error_get_sign_gift_detail;
  public static final int error_input_mobile_had_registered = 2131624459;
  public static final int error_login_guide_email_no_exist = 2131624460;
  public static final int error_login_guide_mobile_no_exist = 2131624461;
  public static final int error_login_guide_need_set_password = 2131624462;
  public static final int error_login_guide_password_error = 2131624463;
  public static final int error_login_guide_set_password = 2131624464;
  public static final int error_of_unlogin = 2131624465;
  public static final int error_tips_ask_smscode_more = 2131624466;
  public static final int error_tips_contain_forbiden_words = 2131624467;
  public static final int error_tips_fmt_error_email = 2131624468;
  public static final int error_tips_fmt_error_mobile = 2131624469;
  public static final int error_tips_fmt_error_password = 2131624470;
  public static final int error_tips_fmt_error_username = 2131624471;
  public static final int error_tips_from_server = 2131624472;
  public static final int error_tips_need_email = 2131624473;
  public static final int error_tips_need_mobile = 2131624474;
  public static final int error_tips_need_password = 2131624475;
  public static final int error_tips_need_username = 2131624476;
  public static final int error_tips_opay_account_freezed = 2131624477;
  public static final int error_tips_opay_account_notenough_money = 2131624478;
  public static final int error_tips_opay_account_notexists = 2131624479;
  public static final int error_tips_opay_bank_notexists = 2131624480;
  public static final int error_tips_opay_card_canceled = 2131624481;
  public static final int error_tips_opay_card_freezed = 2131624482;
  public static final int error_tips_opay_card_not_actived = 2131624483;
  public static final int error_tips_opay_card_not_exists = 2131624484;
  public static final int error_tips_opay_card_overdue = 2131624485;
  public static final int error_tips_opay_card_processing = 2131624486;
  public static final int error_tips_opay_card_special = 2131624487;
  public static final int error_tips_opay_card_used = 2131624488;
  public static final int error_tips_opay_exceed_limit = 2131624489;
  public static final int error_tips_opay_intecard_notexists = 2131624490;
  public static final int error_tips_opay_intecard_pwd_error = 2131624491;
  public static final int error_tips_opay_need_cardinfo = 2131624492;
  public static final int error_tips_opay_not_enough_money = 2131624493;
  public static final int error_tips_opay_notsurport_cardtype = 2131624494;
  public static final int error_tips_opay_operate_cancel = 2131624495;
  public static final int error_tips_opay_param_dump_orderno = 2131624496;
  public static final int error_tips_opay_password_error = 2131624497;
  public static final int error_tips_opay_pay_oldpwd_error = 2131624498;
  public static final int error_tips_opay_pay_pwd_error = 2131624499;
  public static final int error_tips_opay_pay_pwd_notexists = 2131624500;
  public static final int error_tips_opay_recharge_zero = 2131624501;
  public static final int error_tips_opay_requestid_error = 2131624502;
  public static final int error_tips_opay_serv_bindcard_error = 2131624503;
  public static final int error_tips_opay_serv_card_binded = 2131624504;
  public static final int error_tips_opay_serv_carddestory_error = 2131624505;
  public static final int error_tips_opay_trade_password_setted = 2131624506;
  public static final int error_tips_out_of_range = 2131624507;
  public static final int error_tips_server_not_surport_ver = 2131624508;
  public static final int error_tips_server_session_timeout = 2131624509;
  public static final int error_tips_smscode_error = 2131624510;
  public static final int error_tips_sso_account_exception = 2131624511;
  public static final int error_tips_sso_account_is_denied = 2131624512;
  public static final int error_tips_sso_account_is_locked = 2131624513;
  public static final int error_tips_sso_account_is_oldlock = 2131624514;
  public static final int error_tips_sso_account_not_actived = 2131624515;
  public static final int error_tips_sso_application_key_error = 2131624516;
  public static final int error_tips_sso_duplicate_email_error = 2131624517;
  public static final int error_tips_sso_duplicate_mobile_error = 2131624518;
  public static final int error_tips_sso_duplicate_user_error = 2131624519;
  public static final int error_tips_sso_email_not_exist = 2131624520;
  public static final int error_tips_sso_mobile_not_exist = 2131624521;
  public static final int error_tips_sso_mobile_not_support = 2131624522;
  public static final int error_tips_sso_password_error = 2131624523;
  public static final int error_tips_sso_saftyquestion_ans_len = 2131624524;
  public static final int error_tips_sso_saftyquestion_error = 2131624525;
  public static final int error_tips_sso_saftyquestion_notset = 2131624526;
  public static final int error_tips_sso_saftyquestion_qst_len = 2131624527;
  public static final int error_tips_sso_saftyquestion_setted = 2131624528;
  public static final int error_tips_sso_userid_not_exists = 2131624529;
  public static final int error_tips_sso_username_not_exist = 2131624530;
  public static final int error_tips_status_error = 2131624531;
  public static final int error_tips_status_ok = 2131624532;
  public static final int error_tips_unknow = 2131624533;
  public static final int error_tips_usual = 2131624534;
  public static final int error_title_tips = 2131624535;
  public static final int error_unknown = 2131624536;
  public static final int error_view_none_net = 2131624537;
  public static final int error_view_server_error = 2131624538;
  /**
   * Set in the static block to 2131624539. With exchange_gift at 2131624540 it fills the gap
   * between error_view_server_error at 2131624538 and exit_query_about_account at 2131624541.
   */
  public static final int exchange_code;
  /**
   * Set in the static block to 2131624540, one above exchange_code.
   */
  public static final int exchange_gift;
  public static final int exit_query_about_account = 2131624541;
  public static final int exiting_share = 2131624542;
  public static final int expand_button_title = 2131624543;
  /**
   * Values jump again here, from 2131624543 on the line above to 2131624552.
   */
  public static final int family_member = 2131624552;
  public static final int family_share = 2131624553;
  public static final int family_share_explain = 2131624554;
  public static final int family_share_explain_tips = 2131624555;
  public static final int family_share_support_version_hint = 2131624556;
  public static final int feedback_app_name = 2131624557;
  public static final int feedback_check = 2131624558;
  public static final int feedback_new_reply = 2131624559;
  public static final int flagship_count_tips = 2131624560;
  public static final int flagship_empty_tips = 2131624561;
  public static final int flagship_search_nearby = 2131624562;
  public static final int flagship_store_more_service = 2131624563;
  public static final int flagship_store_recommend_service = 2131624564;
  public static final int friend = 2131624566;
  public static final int fuc_bind_mobile_tips_lable = 2131624567;
  public static final int fuc_keke_num_lable = 2131624568;
  public static final int fuc_kekebi_balance_tv = 2131624569;
  public static final int fuc_kekebi_recharge_bn = 2131624570;
  public static final int fuc_kekedou_balance_tv = 2131624571;
  public static final int fuc_pay_consume_tips = 2131624572;
  public static final int fuc_pay_net_err = 2131624573;
  public static final int fuc_pay_revenue_tips = 2131624574;
  public static final int fuc_pay_unknow_err = 2131624575;
  public static final int function_item = 2131624576;
  public static final int gamecenter = 2131624577;
  public static final int get_and_continue_sign = 2131624578;
  public static final int get_credit = 2131624579;
  /**
   * Set in the static block to 2131624580. With the next two fields it covers 2131624580 to
   * 2131624582, between get_credit at 2131624579 and go_and_see at 2131624583.
   */
  public static final int get_it;
  /**
   * Set in the static block to 2131624581, the middle of the three blank finals in this run.
   */
  public static final int get_sign_info_failed;
  /**
   * Set in the static block to 2131624582, the last of the three, one below go_and_see.
   */
  public static final int gift_detail;
  public static final int go_and_see = 2131624583;
  public static final int go_upgrade = 2131624584;
  public static final int google_bind_telephone = 2131624585;
  public static final int google_bind_telephone_repeat = 2131624586;
  public static final int google_login = 2131624587;
  public static final int google_login_bind_other_telephone = 2131624588;
  public static final int google_login_bind_telephone = 2131624589;
  public static final int google_login_continue_bind = 2131624590;
  public static final int google_set_password_tips = 2131624591;
  public static final int goto_signin_soon = 2131624592;
  public static final int heytap_id_space = 2131624593;
  public static final int hint_user_guide = 2131624594;
  public static final int hint_user_guide_dynamic = 2131624595;
  public static final int home_area_tv_account_name = 2131624596;
  public static final int hours_ago = 2131624597;
  public static final int i_have_know = 2131624598;
  public static final int i_know = 2131624599;
  public static final int identity_info = 2131624600;
  public static final int ignore = 2131624601;
  public static final int ignore2 = 2131624602;
  public static final int init_bg_net_dialog_cancel = 2131624603;
  public static final int init_bg_net_msg1 = 2131624604;
  public static final int init_bg_net_msg3 = 2131624605;
  public static final int input_verification_code = 2131624606;
  public static final int instant_game_moved_hint = 2131624607;
  /**
   * Declared out of number order. Its value, 2131624745, belongs by number between
   * network_status_tips_server_error at 2131624744 and no_message at 2131624748, which matches its
   * name order under "new_". Field order in this file has no effect on any value; each value comes
   * only from its own literal.
   */
  public static final int new_instant_game_hint = 2131624745;
  public static final int invite_family_member = 2131624608;
  public static final int invite_family_member_explain = 2131624609;
  public static final int invite_invitor_info = 2131624610;
  public static final int invite_send = 2131624611;
  public static final int invite_send_complete = 2131624612;
  public static final int invite_send_complete_explain = 2131624613;
  public static final int invite_summary = 2131624614;
  public static final int invite_title = 2131624615;
  public static final int invite_warm_tips = 2131624616;
  public static final int is_me_account_goto_login = 2131624617;
  public static final int is_nome_account_regs_new = 2131624618;
  public static final int join_family_share_complete = 2131624619;
  public static final int join_family_share_complete_explain = 2131624620;
  public static final int jump_failed = 2131624621;
  public static final int just_now = 2131624622;
  /**
   * Set in the static block to 2131624623, between just_now at 2131624622 and
   * key_cloud_guide_image_preference at 2131624624.
   */
  public static final int keep_sign_in;
  public static final int key_cloud_guide_image_preference = 2131624624;
  public static final int key_cloud_guide_ok_btn_preference = 2131624625;
  public static final int key_cloud_guide_sync_preference = 2131624626;
  public static final int key_contact_merge_guide_image = 2131624627;
  public static final int key_contact_merge_guide_start_sync = 2131624628;
  public static final int key_contact_merge_guide_strategy_local = 2131624629;
  public static final int key_contact_merge_guide_strategy_merge = 2131624630;
  public static final int key_contact_merge_guide_strategy_remote = 2131624631;
  public static final int key_findphone_guide_open_preference = 2131624632;
  public static final int label_cloud_title = 2131624633;
  public static final int label_sign = 2131624634;
  public static final int load_more_footer_doing_update = 2131624640;
  public static final int load_more_footer_has_none = 2131624641;
  public static final int load_more_footer_more = 2131624642;
  public static final int loading = 2131624643;
  public static final int lockscreen_access_pattern_area = 2131624647;
  public static final int lockscreen_access_pattern_cell_added_verbose = 2131624648;
  public static final int lockscreen_access_pattern_cleared = 2131624649;
  public static final int lockscreen_access_pattern_detected = 2131624650;
  public static final int lockscreen_access_pattern_start = 2131624651;
  public static final int login_account_enjoy_more = 2131624652;
  public static final int login_by_sms = 2131624653;
  public static final int login_dialog_tab_tips = 2131624654;
  public static final int login_email_type_hint = 2131624655;
  public static final int login_et_account_title = 2131624656;
  public static final int login_fail = 2131624657;
  public static final int login_forget_password = 2131624658;
  public static final int login_input_verifycode_hint = 2131624659;
  public static final int login_mobile_type_hint = 2131624660;
  public static final int login_onekey_need_send_a_message = 2131624661;
  public static final int login_password_hint = 2131624662;
  public static final int login_refresh_verifycode_error_tips = 2131624663;
  public static final int login_remind_notification_content = 2131624664;
  public static final int login_remind_notification_title = 2131624665;
  public static final int login_send_to_email_ex = 2131624666;
  public static final int login_send_to_tel = 2131624667;
  public static final int login_server_info = 2131624668;
  public static final int login_switch_type_2email = 2131624669;
  public static final int login_switch_type_2mobile = 2131624670;
  public static final int login_telphone = 2131624671;
  public static final int login_verifycode_empty = 2131624672;
  public static final int mamager = 2131624673;
  public static final int manager_switch_family = 2131624674;
  public static final int manager_switch_family_message = 2131624675;
  public static final int manager_switch_family_title = 2131624676;
  public static final int market = 2131624677;
  public static final int market_location_statement_msg = 2131624678;
  public static final int md = 2131624679;
  public static final int mdw = 2131624680;
  public static final int me = 2131624681;
  public static final int me_forget_password_detail = 2131624682;
  public static final int me_forget_password_detail_other = 2131624683;
  public static final int me_forget_password_title = 2131624684;
  public static final int menu_about_version = 2131624706;
  public static final int minutes_ago = 2131624707;
  public static final int mobile_and_wlan_network_not_connect_str = 2131624708;
  public static final int mobile_not_regiser_account_detail = 2131624709;
  public static final int mobile_sms_code_check = 2131624710;
  public static final int months_ago = 2131624711;
  public static final int more_about_family_share = 2131624712;
  public static final int more_about_family_share_link = 2131624713;
  public static final int more_about_family_share_test = 2131624714;
  public static final int more_activities = 2131624715;
  public static final int more_gifts = 2131624716;
  public static final int more_tips = 2131624717;
  public static final int msg_camera_framework_bug = 2131624719;
  public static final int msg_camera_permmison_delay = 2131624720;
  public static final int msg_intent_failed = 2131624721;
  public static final int mul_choose_account_login = 2131624722;
  public static final int mul_choose_google_login = 2131624723;
  public static final int mul_choose_onekey_login = 2131624724;
  public static final int my_credit_point = 2131624725;
  public static final int my_oppo = 2131624726;
  /**
   * Set in the static block to 2131624727, between my_oppo at 2131624726 and name_not_set at
   * 2131624728.
   */
  public static final int my_sign_gifts;
  public static final int name_not_set = 2131624728;
  public static final int near_progress_init_value = 2131624729;
  public static final int need_perssion_dialog_allow = 2131624730;
  public static final int net_dialog_title = 2131624732;
  public static final int net_error_view_conncet_failed = 2131624733;
  public static final int net_error_view_none = 2131624734;
  public static final int network_status_ssl_date_invalid = 2131624737;
  public static final int network_status_tips_air_plane = 2131624738;
  public static final int network_status_tips_authenticate = 2131624739;
  public static final int network_status_tips_need_login = 2131624740;
  public static final int network_status_tips_need_login_no_op = 2131624741;
  public static final int network_status_tips_no_connect = 2131624742;
  public static final int network_status_tips_open_connect = 2131624743;
  public static final int network_status_tips_server_error = 2131624744;
  public static final int no_message = 2131624748;
  public static final int no_name = 2131624749;
  public static final int no_network_connect_str = 2131624750;
  public static final int no_pending_invite = 2131624751;
  /**
   * Set in the static block to 2131624752, between no_pending_invite at 2131624751 and
   * no_take_photo_tool at 2131624753.
   */
  public static final int no_sign_gift;
  public static final int no_take_photo_tool = 2131624753;
  public static final int none = 2131624754;
  public static final int none_user_guide_title_1_gamecenter = 2131624755;
  public static final int none_user_guide_title_1_usercenter = 2131624756;
  public static final int none_user_guide_title_2_gamecenter = 2131624757;
  public static final int none_user_guide_title_2_usercenter = 2131624758;
  public static final int normal_login_by_account = 2131624759;
  public static final int normal_login_by_local_phone = 2131624760;
  public static final int ocloud_storage = 2131624763;
  public static final int one_key_reg_account_name = 2131624764;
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
  public static final int one_step_register = 2131624779;
  public static final int one_step_register_tips = 2131624780;
  public static final int onekey_goto_regs = 2131624781;
  public static final int onekey_login_dialog_ing = 2131624782;
  public static final int onekey_login_location_telphone = 2131624783;
  public static final int open_request_illegal = 2131624784;
  public static final int other_family_share_invite = 2131624785;
  public static final int other_family_share_invite_hint = 2131624786;
  public static final int package_media = 2131624787;
  public static final int pending_invites = 2131624788;
  public static final int pending_invites_hint = 2131624789;
  public static final int permission_statement_dialog_title = 2131624790;
  public static final int persional_detail_et_user_prefix = 2131624791;
  public static final int persional_detail_kebi_num = 2131624792;
  public static final int persional_detail_user_tab_credits = 2131624793;
  public static final int persional_detail_user_tab_credits_balance = 2131624794;
  public static final int persional_detail_user_tab_no_activity = 2131624795;
  public static final int persional_detail_user_tab_serivice = 2131624796;
  public static final int persional_detail_user_tab_serivice_activity = 2131624797;
  public static final int persional_detail_user_tab_serivice_after_sale = 2131624798;
  public static final int persional_detail_user_tab_serivice_experience_store = 2131624799;
  public static final int persional_detail_user_tab_serivice_info_phone = 2131624800;
  public static final int persional_detail_user_tab_serivice_info_tips = 2131624801;
  public static final int persional_detail_user_tab_serivice_net = 2131624802;
  public static final int persional_detail_user_tab_serivice_order = 2131624803;
  public static final int persional_detail_user_tab_serivice_order_description = 2131624804;
  public static final int persional_detail_user_tab_serivice_reservation_record = 2131624805;
  public static final int persional_detail_user_tab_serivice_reservation_repair = 2131624806;
  public static final int persional_detail_user_tab_serivice_store = 2131624807;
  public static final int persional_detail_user_tab_serivice_take_phone = 2131624808;
  public static final int persional_detail_user_tab_serivice_tips = 2131624809;
  public static final int phone_manager_login_title = 2131624810;
  public static final int phone_manager_unlogin_detail = 2131624811;
  public static final int phone_manager_unlogin_operate = 2131624812;
  public static final int phone_manager_unlogin_title = 2131624813;
  public static final int platform_need_update = 2131624814;
  public static final int please_check_protocal = 2131624815;
  public static final int please_input_tel_or_email = 2131624816;
  public static final int please_input_telphone_or_email_tips = 2131624817;
  public static final int please_input_you_tel = 2131624818;
  public static final int please_insert_sim_card = 2131624819;
  public static final int please_select_login_phone = 2131624820;
  public static final int please_select_regs_phone = 2131624821;
  public static final int please_verify_with_valid_id = 2131624822;
  public static final int points = 2131624823;
  public static final int preferece_online_device_detail_logout_summary = 2131624825;
  public static final int preference_category_online_device_detail_logout_title = 2131624826;
  public static final int preference_login_info_detail_login_area = 2131624827;
  public static final int preference_login_info_detail_login_area_title = 2131624828;
  public static final int preference_login_info_detail_login_device = 2131624829;
  public static final int preference_login_info_detail_login_device_title = 2131624830;
  public static final int preference_login_info_detail_login_mode = 2131624831;
  public static final int preference_login_info_detail_login_mode_title = 2131624832;
  public static final int preference_login_info_detail_login_time = 2131624833;
  public static final int preference_login_info_detail_login_time_title = 2131624834;
  public static final int preference_online_device_detail_androidversion_title = 2131624835;
  public static final int preference_online_device_detail_imei_title = 2131624836;
  public static final int preference_online_device_detail_model_title = 2131624837;
  public static final int preference_online_device_detail_osversion_title = 2131624838;
  public static final int preference_online_device_detail_summary_1 = 2131624839;
  public static final int preference_online_device_detail_unknow = 2131624840;
  public static final int preference_online_device_title_format = 2131624841;
  public static final int priavcy_hint = 2131624842;
  public static final int priavcy_hint2 = 2131624843;
  public static final int privacy_agreement_agreen = 2131624844;
  public static final int privacy_agreement_dicagreen = 2131624845;
  public static final int privacy_agreement_link = 2131624846;
  public static final int privacy_agreement_message1 = 2131624847;
  public static final int privacy_agreement_message2 = 2131624848;
  public static final int privacy_agreement_statement = 2131624849;
  public static final int privacy_agreement_statement1 = 2131624850;
  public static final int privacy_agreement_statement2 = 2131624851;
  public static final int privacy_agreement_title = 2131624852;
  public static final int privacy_agreement_title2 = 2131624853;
  public static final int progress_title_login = 2131624854;
  public static final int progress_title_logout = 2131624855;
  public static final int progress_title_save = 2131624856;
  public static final int progress_title_validate = 2131624857;
  public static final int qrcode_scan_login = 2131624859;
  public static final int quick_birthday_unavailable_new = 2131624860;
  public static final int quick_goto_signin = 2131624861;
  public static final int quick_register = 2131624862;
  public static final int quick_register_age_setting_tip = 2131624863;
  public static final int quick_register_age_setting_tip_1 = 2131624864;
  public static final int quick_register_button = 2131624865;
  public static final int quick_register_dialog_loading = 2131624866;
  public static final int quick_register_dialog_loading1 = 2131624867;
  public static final int quick_register_dialog_title_cancle = 2131624868;
  public static final int quick_register_fragment_check_mobile_title = 2131624869;
  public static final int quick_register_fragment_check_sms_code_title = 2131624870;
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
  public static final int quit_family_share = 2131624903;
  public static final int quit_family_share_hint = 2131624904;
  public static final int quit_share = 2131624905;
  public static final int raoute_plan_distance_kilo = 2131624906;
  /**
   * Set in the static block to 2131624907, between raoute_plan_distance_kilo at 2131624906 and
   * recommand_to_sign_hint at 2131624908. The name is used as it is spelled; callers must match
   * that spelling.
   */
  public static final int reccommend_goods_price;
  public static final int recommand_to_sign_hint = 2131624908;
  /**
   * Set in the static block to 2131624909. It starts a run of three blank finals, ending at
   * 2131624911, that sits between recommand_to_sign_hint at 2131624908 and
   * refresh_tips_keep_drop_down at 2131624912.
   */
  public static final int recommand_to_sign_tips;
  /**
   * Set in the static block to 2131624910, one above recommand_to_sign_tips.
   */
  public static final int recommend_games;
  /**
   * Set in the static block to 2131624911, the last of the three-field run and one below
   * refresh_tips_keep_drop_down.
   */
  public static final int recommend_goods;
  public static final int refresh_tips_keep_drop_down = 2131624912;
  public static final int refresh_tips_loose_and_refresh = 2131624913;
  public static final int refresh_tips_refresh_success = 2131624914;
  public static final int refresh_tips_refreshing = 2131624915;
  public static final int refuse = 2131624916;
  public static final int register_mobile_label = 2131624917;
  public static final int register_nick_name_hint = 2131624918;
  public static final int register_set_password_tips = 2131624919;
  public static final int register_set_password_tips_content = 2131624920;
  public static final int register_set_password_tips_content_email = 2131624921;
  public static final int register_tips_sms_cost = 2131624922;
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
  /**
   * Set in the static block to 2131624945, between regs_write_user_info at 2131624944 and
   * remove_member_from_family at 2131624946.
   */
  public static final int remain_days;
  public static final int remove_member_from_family = 2131624946;
  public static final int remove_member_from_family_hint = 2131624947;
  public static final int removing_member = 2131624948;
  public static final int request_camera_failed = 2131624949;
  public static final int request_contact_failed = 2131624950;
  public static final int retrieve_password_tip = 2131624951;
  public static final int retry = 2131624952;
  public static final int revoke_family_share_invite = 2131624953;
  public static final int revoke_share_invite = 2131624954;
  public static final int revoking_invite = 2131624955;
  public static final int role = 2131624956;
  public static final int route_plan_distance = 2131624957;
  public static final int route_plan_distance_china_klio = 2131624958;
  public static final int route_plan_driv_walk_info = 2131624959;
  public static final int route_plan_drive_fail = 2131624960;
  public static final int route_plan_drive_info = 2131624961;
  public static final int route_plan_duration_hour = 2131624962;
  public static final int route_plan_duration_hour_min = 2131624963;
  public static final int route_plan_duration_minute = 2131624964;
  public static final int route_plan_fail = 2131624965;
  public static final int route_plan_line_info = 2131624966;
  public static final int route_plan_location_fail = 2131624967;
  public static final int route_plan_title_split = 2131624968;
  public static final int route_plan_transit_fail = 2131624969;
  public static final int route_plan_transit_info = 2131624970;
  public static final int route_plan_walk_fail = 2131624971;
  public static final int route_plan_walk_info = 2131624972;
  public static final int safe_validate_dialog_error_not_regiser_account_detail = 2131624973;
  public static final int safe_verification_add_info_guide_activity_title_addmergency = 2131624974;
  public static final int safe_verification_add_info_guide_activity_title_bindemail = 2131624975;
  public static final int safe_verification_add_info_guide_activity_title_bindmobile = 2131624976;
  public static final int safe_verification_add_info_guide_activity_title_setpassword = 2131624977;
  public static final int safe_verification_add_info_guide_add_emergency = 2131624978;
  public static final int safe_verification_add_info_guide_add_emergency_tip = 2131624979;
  public static final int safe_verification_add_info_guide_add_emergency_tip_2 = 2131624980;
  public static final int safe_verification_add_info_guide_add_psw = 2131624981;
  public static final int safe_verification_add_info_guide_bind_email = 2131624982;
  public static final int safe_verification_add_info_guide_bind_email_skip = 2131624983;
  public static final int safe_verification_add_info_guide_bind_email_tip = 2131624984;
  public static final int safe_verification_add_info_guide_bind_emergency_skip = 2131624985;
  public static final int safe_verification_add_info_guide_bind_mobile = 2131624986;
  public static final int safe_verification_add_info_guide_bind_mobile_skip = 2131624987;
  public static final int safe_verification_add_info_guide_bind_mobile_tip = 2131624988;
  public static final int safe_verification_add_info_guide_next_add = 2131624989;
  public static final int safe_verification_add_info_guide_next_bind = 2131624990;
  public static final int safe_verification_add_info_guide_next_set = 2131624991;
  public static final int safe_verification_add_info_guide_next_title_addmergency = 2131624992;
  public static final int safe_verification_add_info_guide_next_title_bindemail = 2131624993;
  public static final int safe_verification_add_info_guide_next_title_bindmobile = 2131624994;
  public static final int safe_verification_add_info_guide_next_title_setpassword = 2131624995;
  public static final int safe_verification_add_info_guide_set_password_tip = 2131624996;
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
  public static final int save = 2131625030;
  public static final int saving = 2131625031;
  public static final int scan_flashlight = 2131625032;
  public static final int scan_operation_tips = 2131625033;
  public static final int scan_qr_code = 2131625034;
  public static final int scan_result_title = 2131625035;
  public static final int scan_safe_detail = 2131625036;
  public static final int scan_safe_tips = 2131625037;
  public static final int search_menu_title = 2131625038;
  public static final int select_country_code_empty_tip = 2131625039;
  public static final int select_country_code_group_favor = 2131625040;
  public static final int select_country_code_search_tips = 2131625041;
  public static final int select_country_code_title = 2131625042;
  public static final int send_invite = 2131625043;
  public static final int send_mes_fail_please_input_telphone = 2131625044;
  public static final int sending = 2131625045;
  public static final int server_client_id = 2131625046;
  public static final int service_call_up_text = 2131625047;
  public static final int service_location_fail_tips = 2131625048;
  public static final int service_navigation_text = 2131625049;
  public static final int service_net_count = 2131625050;
  public static final int service_net_my_address = 2131625051;
  public static final int service_no_net_fail_tips = 2131625052;
  public static final int service_provice_empty = 2131625053;
  public static final int service_reserve_appointment_button_timer = 2131625054;
  public static final int service_reserve_appointment_code = 2131625055;
  public static final int service_reserve_appointment_error_code_empty = 2131625056;
  public static final int service_reserve_appointment_error_code_error = 2131625057;
  public static final int service_reserve_appointment_error_get_coder = 2131625058;
  public static final int service_reserve_appointment_error_mobile_empty = 2131625059;
  public static final int service_reserve_appointment_error_mobile_error = 2131625060;
  public static final int service_reserve_appointment_error_name_empty = 2131625061;
  public static final int service_reserve_appointment_error_problem_empty = 2131625062;
  public static final int service_reserve_appointment_error_time_empty = 2131625063;
  public static final int service_reserve_appointment_error_time_error = 2131625064;
  public static final int service_reserve_appointment_error_verify_error = 2131625065;
  public static final int service_reserve_appointment_people_hint = 2131625066;
  public static final int service_reserve_appointment_problem_title = 2131625067;
  public static final int service_reserve_appointment_submit = 2131625068;
  public static final int service_reserve_appointment_verifycode_hint = 2131625069;
  public static final int service_reserve_detail_error_cancel_title = 2131625070;
  public static final int service_reserve_detail_error_timeout_title = 2131625071;
  public static final int service_reserve_detail_mobile = 2131625072;
  public static final int service_reserve_detail_num = 2131625073;
  public static final int service_reserve_detail_people = 2131625074;
  public static final int service_reserve_detail_percent_cancel_msg = 2131625075;
  public static final int service_reserve_detail_percent_cancel_nbtn = 2131625076;
  public static final int service_reserve_detail_percent_cancel_pbtn = 2131625077;
  public static final int service_reserve_detail_percent_cancel_reserve = 2131625078;
  public static final int service_reserve_detail_percent_cancel_success = 2131625079;
  public static final int service_reserve_detail_percent_cancel_tips = 2131625080;
  public static final int service_reserve_detail_percent_go_there = 2131625081;
  public static final int service_reserve_detail_percent_none_phones = 2131625082;
  public static final int service_reserve_detail_percent_scores_reserve = 2131625083;
  public static final int service_reserve_detail_percent_take_phone = 2131625084;
  public static final int service_reserve_detail_percent_timeout_tips = 2131625085;
  public static final int service_reserve_detail_percent_title = 2131625086;
  public static final int service_reserve_detail_reserve_detail_btn = 2131625087;
  public static final int service_reserve_detail_service_net = 2131625088;
  public static final int service_reserve_detail_time = 2131625089;
  public static final int service_reserve_detail_title = 2131625090;
  public static final int service_reserve_error_gps = 2131625091;
  public static final int service_reserve_error_has_undone_order = 2131625092;
  public static final int service_reserve_error_none_servece_net = 2131625093;
  public static final int service_reserve_fill_in_title = 2131625094;
  public static final int service_reserve_more_service_address = 2131625095;
  public static final int service_reserve_num = 2131625096;
  public static final int service_reserve_problem_select_empty = 2131625097;
  public static final int service_reserve_problem_select_most_3 = 2131625098;
  public static final int service_reserve_problem_select_title = 2131625099;
  public static final int service_reserve_recommend_service_address = 2131625100;
  public static final int service_reserve_record_detail_btn = 2131625101;
  public static final int service_reserve_record_none_record = 2131625102;
  public static final int service_reserve_record_score_btn = 2131625103;
  public static final int service_reserve_record_title = 2131625104;
  public static final int service_reserve_service_score_attitude = 2131625105;
  public static final int service_reserve_service_score_attitude_empty = 2131625106;
  public static final int service_reserve_service_score_commit = 2131625107;
  public static final int service_reserve_service_score_commit_success = 2131625108;
  public static final int service_reserve_service_score_content_hint = 2131625109;
  public static final int service_reserve_service_score_content_matcher_error = 2131625110;
  public static final int service_reserve_service_score_speed = 2131625111;
  public static final int service_reserve_service_score_speed_empty = 2131625112;
  public static final int service_reserve_service_score_title = 2131625113;
  public static final int service_reserve_service_score_total = 2131625114;
  public static final int service_reserve_service_score_total_empty = 2131625115;
  public static final int service_reserve_submit_cancel_cancel_btn = 2131625116;
  public static final int service_reserve_submit_cancel_msg = 2131625117;
  public static final int service_reserve_submit_cancel_title = 2131625118;
  public static final int service_reserve_submit_success_msg = 2131625119;
  public static final int service_reserve_submit_success_pbtn = 2131625120;
  public static final int service_reserve_submit_success_title = 2131625121;
  public static final int service_reserve_succeed_tips = 2131625122;
  public static final int service_reserve_time_choose_reach_time = 2131625123;
  public static final int service_reserve_time_choose_time = 2131625124;
  public static final int service_reserve_time_title = 2131625125;
  public static final int set_password_protocol = 2131625126;
  public static final int setting_user_guide_preference_categery_onlinedevice_title = 2131625127;
  public static final int setting_user_guide_preference_categery_service_title = 2131625128;
  public static final int setting_user_guide_preference_cloud_title = 2131625129;
  public static final int setting_user_guide_preference_familyshare_jump_status1 = 2131625130;
  public static final int setting_user_guide_preference_familyshare_title = 2131625131;
  public static final int setting_user_guide_preference_findphone_jump_status1_closed = 2131625132;
  public static final int setting_user_guide_preference_findphone_jump_status1_opened = 2131625133;
  public static final int setting_user_guide_preference_findphone_title = 2131625134;
  public static final int setting_user_guide_preference_myinfo_jump_status1 = 2131625135;
  public static final int setting_user_guide_preference_myinfo_jump_status1_ex = 2131625136;
  public static final int setting_user_guide_preference_myinfo_title = 2131625137;
  public static final int setting_user_guide_preference_security_jump_status1 = 2131625138;
  public static final int setting_user_guide_preference_security_title = 2131625139;
  public static final int share_invite_dialog_email_not_regiser_account_tips = 2131625140;
  public static final int share_invite_dialog_not_regiser_account_tips = 2131625141;
  public static final int share_invite_guild_et_input_members_account_hint = 2131625142;
  public static final int share_invite_toast_please_input_correct_account = 2131625143;
  public static final int shared_function = 2131625144;
  public static final int shared_function_hint = 2131625145;
  public static final int sign_calendar_friday = 2131625146;
  public static final int sign_calendar_monday = 2131625147;
  public static final int sign_calendar_saturday = 2131625148;
  public static final int sign_calendar_sunday = 2131625149;
  public static final int sign_calendar_thursday = 2131625150;
  /**
   * Set in the static block to 2131625151. It sits between sign_calendar_thursday at 2131625150
   * and sign_calendar_tuesday at 2131625152, so by number it falls among the weekday labels rather
   * than after them.
   */
  public static final int sign_calendar_title;
  public static final int sign_calendar_tuesday = 2131625152;
  public static final int sign_calendar_wednesday = 2131625153;
  /**
   * Set in the static block to 2131625154. It opens a run of ten blank finals, through signing at
   * 2131625163, that follows sign_calendar_wednesday at 2131625153. None of these ten can be a
   * switch case label.
   */
  public static final int sign_failed;
  /**
   * Set in the static block to 2131625155, one above sign_failed.
   */
  public static final int sign_failed_for_no_network;
  /**
   * Set in the static block to 2131625156, third in the run that starts at sign_failed.
   */
  public static final int sign_get_credit;
  /**
   * Set in the static block to 2131625157.
   */
  public static final int sign_in;
  /**
   * Set in the static block to 2131625158. The name suggests a count goes into the text, but that
   * format is not part of this field; the field holds only the ID.
   */
  public static final int sign_in_for_x_consecutive_days;
  /**
   * Set in the static block to 2131625159.
   */
  public static final int sign_rules;
  /**
   * Set in the static block to 2131625160.
   */
  public static final int sign_success;
  /**
   * Set in the static block to 2131625161, between sign_success at 2131625160 and signed at
   * 2131625162.
   */
  public static final int sign_success_and_get_gift;
  /**
   * Set in the static block to 2131625162.
   */
  public static final int signed;
  /**
   * Set in the static block to 2131625163, the last of the ten-field run and one below skip at
   * 2131625164.
   */
  public static final int signing;
  public static final int skip = 2131625164;
  /**
   * Set in the static block to 2131625165, between skip at 2131625164 and start_game at
   * 2131625166.
   */
  public static final int sorry_for_gift_out;
  public static final int start_game = 2131625166;
  public static final int start_to_use = 2131625167;
  public static final int status_bar_notification_info_overflow = 2131625168;
  public static final int stop_family_share = 2131625170;
  public static final int stop_family_share_hint = 2131625171;
  public static final int stop_share = 2131625172;
  public static final int stoping_share = 2131625173;
  public static final int string_bind_mobile_message = 2131625174;
  public static final int string_cancel_login = 2131625175;
  public static final int string_confirm_login = 2131625176;
  public static final int string_eamil = 2131625177;
  public static final int string_in_brackets = 2131625178;
  public static final int string_know = 2131625179;
  public static final int string_mobile = 2131625181;
  public static final int string_not_choose = 2131625186;
  public static final int string_repeat_scan = 2131625187;
  public static final int string_safe_tips = 2131625188;
  public static final int string_to_bind = 2131625189;
  public static final int string_unbind_email_tips = 2131625190;
  public static final int string_unbind_mobile_tips = 2131625191;
  public static final int sub_title_pay_info_1 = 2131625192;
  public static final int sumary_guide_open_findphone = 2131625193;
  public static final int summary_collapsed_preference_list = 2131625194;
  public static final int support_abc_searchview_description_clear = 2131625195;
  public static final int support_abc_searchview_description_search = 2131625196;
  public static final int support_abc_searchview_description_submit = 2131625197;
  public static final int support_abc_searchview_description_voice = 2131625198;
  public static final int support_abc_toolbar_collapse_description = 2131625199;
  public static final int symbol_add = 2131625200;
  public static final int tab_pay_info_obtain = 2131625201;
  public static final int tab_pay_info_pay = 2131625202;
  public static final int tel_one_click_registration = 2131625203;
  public static final int tel_or_email = 2131625204;
  public static final int telphone_has_bean_regs_long_tips = 2131625205;
  public static final int telphone_has_bean_regs_tips = 2131625206;
  public static final int telphone_not_regs_and_goto_regs = 2131625207;
  public static final int text_black_color = 2131625208;
  public static final int text_green_color = 2131625209;
  public static final int text_hint_new_password = 2131625210;
  public static final int text_hint_old_password = 2131625211;
  public static final int the_account_question = 2131625212;
  public static final int the_phone_onekey_regs = 2131625213;
  public static final int theme1_loading_dialog_text_view = 2131625214;
  public static final int theme1_lunar_leap_string = 2131625215;
  public static final int theme1_touchsearch_dot = 2131625216;
  public static final int themspace = 2131625217;
  /**
   * Set in the static block to 2131625218, between themspace at 2131625217 and
   * time_limited_activies at 2131625219.
   */
  public static final int time_get_sign_gift;
  public static final int time_limited_activies = 2131625219;
  public static final int tips_no_write = 2131625223;
  public static final int tips_reset_loginpwd_success = 2131625224;
  public static final int tips_user_modify_profile_success = 2131625225;
  public static final int tips_validate_password_message = 2131625226;
  public static final int tips_validate_password_title = 2131625227;
  public static final int title_account_set_new = 2131625229;
  public static final int title_account_settings = 2131625230;
  public static final int title_activity_msg_box = 2131625231;
  public static final int title_cloud_and_findphone = 2131625232;
  public static final int title_modify_pwd = 2131625233;
  public static final int title_o_currency_info = 2131625234;
  public static final int title_pay_info_2 = 2131625235;
  public static final int title_switch_open_findphone = 2131625236;
  public static final int title_user_settings_address_manager = 2131625237;
  /**
   * Set in the static block to 2131625238, between title_user_settings_address_manager at
   * 2131625237 and tomorrow at 2131625239.
   */
  public static final int today;
  public static final int tomorrow = 2131625239;
  public static final int tv_account_input_hint = 2131625240;
  public static final int type_id_card_certification = 2131625241;
  public static final int uc_affirm = 2131625242;
  public static final int uc_appbar_scale_behavior = 2131625243;
  public static final int uc_back = 2131625244;
  public static final int uc_captcha_title = 2131625245;
  public static final int uc_clear_up = 2131625246;
  public static final int uc_confirm = 2131625247;
  public static final int uc_delete_account_help = 2131625248;
  public static final int uc_done = 2131625249;
  public static final int uc_email = 2131625250;
  public static final int uc_error_of_unlogin = 2131625251;
  public static final int uc_feedback_desc = 2131625252;
  public static final int uc_go_to_bind = 2131625253;
  public static final int uc_guide_privacy_policy = 2131625254;
  public static final int uc_guide_privacy_policy_title = 2131625255;
  public static final int uc_know = 2131625256;
  public static final int uc_logout_cloud_guide_browser = 2131625257;
  public static final int uc_logout_cloud_guide_calender = 2131625258;
  public static final int uc_logout_cloud_guide_contacts = 2131625259;
  public static final int uc_logout_cloud_guide_dialer = 2131625260;
  public static final int uc_logout_cloud_guide_gallery3d = 2131625261;
  public static final int uc_logout_cloud_guide_note = 2131625262;
  public static final int uc_logout_cloud_guide_operate_delete = 2131625263;
  public static final int uc_logout_cloud_guide_operate_save = 2131625264;
  public static final int uc_logout_cloud_guide_smsmms = 2131625265;
  public static final int uc_logout_cloud_guide_title = 2131625266;
  public static final int uc_logout_cloud_guide_title1 = 2131625267;
  public static final int uc_logout_dialog_local_data_delete_remind = 2131625268;
  public static final int uc_logout_dialog_local_data_delete_remind1 = 2131625269;
  public static final int uc_message_box_button = 2131625270;
  public static final int uc_message_box_content = 2131625271;
  public static final int uc_message_box_content_exp = 2131625272;
  public static final int uc_message_box_title = 2131625273;
  public static final int uc_message_box_title_exp = 2131625274;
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
  public static final int uc_settings_feedback = 2131625293;
  public static final int uc_valedate_fetch_online_device_code = 2131625294;
  public static final int uc_validate_choose_one = 2131625295;
  public static final int uc_validate_dialog_bind_email = 2131625296;
  public static final int uc_validate_dialog_bind_phone = 2131625297;
  public static final int uc_validate_dialog_changpwd = 2131625298;
  public static final int uc_validate_dialog_code_content = 2131625299;
  public static final int uc_validate_dialog_empty_button = 2131625300;
  public static final int uc_validate_dialog_empty_content = 2131625301;
  public static final int uc_validate_dialog_empty_title = 2131625302;
  public static final int uc_validate_dialog_findpwd = 2131625303;
  public static final int uc_validate_dialog_login = 2131625304;
  public static final int uc_validate_dialog_rebind_email = 2131625305;
  public static final int uc_validate_dialog_rebind_phone = 2131625306;
  public static final int uc_validate_dialog_title = 2131625307;
  public static final int uc_validate_none_available = 2131625308;
  public static final int uc_validate_online_device_code_desc = 2131625309;
  public static final int uc_validate_online_device_verify = 2131625310;
  public static final int uc_verify_screen_pass_binded_tips = 2131625311;
  public static final int uc_verify_screen_pass_tips = 2131625312;
  public static final int uc_verify_screen_pass_tips1 = 2131625313;
  public static final int uc_verify_screen_pass_tips2 = 2131625314;
  public static final int uc_verify_screen_pass_tips3 = 2131625315;
  public static final int uc_verify_screen_pass_tips4 = 2131625316;
  public static final int uc_verify_screen_pass_tips5 = 2131625317;
  public static final int uc_vip_home_login = 2131625318;
  public static final int uc_vip_home_sign = 2131625319;
  public static final int uc_vip_home_signed = 2131625320;
  public static final int uc_vip_login_guide = 2131625321;
  public static final int uc_vip_login_tip = 2131625322;
  public static final int uc_vip_login_tip_des = 2131625323;
  public static final int uc_vip_msg_tip = 2131625324;
  public static final int uc_vip_set_user_name = 2131625325;
  public static final int uid_name = 2131625326;
  public static final int unagree = 2131625327;
  public static final int uncheck_sim_card = 2131625328;
  /**
   * Set in the static block to 2131625329, between uncheck_sim_card at 2131625328 and unverified
   * at 2131625330.
   */
  public static final int unit_day;
  public static final int unverified = 2131625330;
  public static final int upgrade = 2131625331;
  public static final int upgrade_desc = 2131625335;
  public static final int upgrade_dialog_download_fail = 2131625336;
  public static final int upgrade_error_md5 = 2131625341;
  public static final int upgrade_fail = 2131625342;
  public static final int upgrade_hint = 2131625343;
  public static final int upgrade_no_enough_space = 2131625346;
  public static final int upgraded_desc = 2131625355;
  public static final int upgrading_desc = 2131625356;
  public static final int use_now = 2131625357;
  public static final int user_center_gold_unit = 2131625358;
  public static final int user_credits_balance_uint = 2131625359;
  public static final int user_credits_clear_title = 2131625360;
  public static final int user_credits_detail_tips = 2131625361;
  public static final int user_credits_history_add = 2131625362;
  public static final int user_credits_history_add_without_plus = 2131625363;
  public static final int user_credits_history_none_record_error = 2131625364;
  public static final int user_credits_history_sub = 2131625365;
  public static final int user_credits_history_sub_without_minus = 2131625366;
  public static final int user_credits_market_introduction = 2131625367;
  public static final int user_credits_market_menu = 2131625368;
  public static final int user_credits_market_tips = 2131625369;
  public static final int user_credits_record_add = 2131625370;
  public static final int user_credits_record_sub = 2131625371;
  public static final int user_credits_reset_instructions_title = 2131625372;
  public static final int user_detail_property_pay_label = 2131625373;
  public static final int user_login_status_detail_label = 2131625374;
  public static final int user_login_status_detail_tip = 2131625375;
  public static final int user_login_status_manager_device_default_app_name = 2131625376;
  public static final int user_login_status_manager_device_default_model = 2131625377;
  public static final int user_login_status_manager_device_logout = 2131625378;
  public static final int user_login_status_manager_device_title = 2131625379;
  public static final int user_login_status_manager_empty_device_list_tip = 2131625380;
  public static final int user_login_status_manager_empty_list_tip = 2131625381;
  public static final int user_login_status_manager_label = 2131625382;
  public static final int user_login_status_manager_local_device = 2131625383;
  public static final int user_login_status_manager_record_title = 2131625384;
  public static final int user_login_status_manager_show_time_today = 2131625385;
  public static final int user_login_status_manager_show_time_yesterday = 2131625386;
  public static final int user_login_status_manager_start_kicking = 2131625387;
  public static final int user_login_status_manager_start_loading = 2131625388;
  public static final int user_modify_fullname_hint_first_name = 2131625389;
  public static final int user_modify_fullname_hint_last_name = 2131625390;
  public static final int user_modify_fullname_tips = 2131625391;
  public static final int user_network_remind_info = 2131625392;
  public static final int user_network_title = 2131625393;
  public static final int user_profile_modify_account_hint = 2131625394;
  public static final int user_profile_modify_account_hint_short = 2131625395;
  public static final int user_profile_modify_account_hint_short1 = 2131625396;
  public static final int user_profile_modify_account_title = 2131625397;
  public static final int user_profile_modify_birthday_title = 2131625398;
  public static final int user_profile_modify_error_empty_formatargs_account = 2131625399;
  public static final int user_profile_modify_error_empty_formatargs_realname = 2131625400;
  public static final int user_profile_modify_error_nomodify = 2131625401;
  public static final int user_profile_modify_realname_title = 2131625402;
  public static final int user_profile_modify_sex_title = 2131625403;
  public static final int user_set_cate_login_manager = 2131625404;
  public static final int user_set_cate_security_manager = 2131625405;
  public static final int user_set_cate_user_info = 2131625406;
  public static final int user_set_pref_check_update = 2131625407;
  public static final int user_setting_avatar = 2131625408;
  public static final int user_setting_bind_email = 2131625409;
  public static final int user_setting_bind_email_title = 2131625410;
  public static final int user_setting_bind_mobile_title = 2131625411;
  public static final int user_setting_bind_phone = 2131625412;
  public static final int user_setting_birthday = 2131625413;
  public static final int user_setting_click_2_set = 2131625414;
  public static final int user_setting_detail_nickname = 2131625415;
  public static final int user_setting_detail_profile = 2131625416;
  public static final int user_setting_emergency = 2131625417;
  public static final int user_setting_fullname_unset = 2131625418;
  public static final int user_setting_login_status_manager = 2131625419;
  public static final int user_setting_logout = 2131625420;
  public static final int user_setting_modify_psw_summary = 2131625421;
  public static final int user_setting_nickname_unset = 2131625422;
  public static final int user_setting_nickname_unset2 = 2131625423;
  public static final int user_setting_pref_add_emergency = 2131625424;
  public static final int user_setting_pref_user_name_unset = 2131625425;
  public static final int user_setting_psw_modify = 2131625426;
  public static final int user_setting_rebind_email = 2131625427;
  public static final int user_setting_rebind_mobile_auditing = 2131625428;
  public static final int user_setting_reset_psw_summary = 2131625429;
  public static final int user_setting_security_title_contact = 2131625430;
  public static final int user_setting_sex = 2131625431;
  public static final int user_setting_user_name = 2131625432;
  public static final int user_settings_address_disc = 2131625433;
  public static final int user_settings_address_modify = 2131625434;
  public static final int user_settings_address_operate = 2131625435;
  public static final int user_settings_info_lable = 2131625436;
  public static final int user_settings_launcher_remind = 2131625437;
  public static final int user_settings_login_and_security_lable = 2131625438;
  public static final int user_settings_open_launcher_remind = 2131625439;
  public static final int user_settings_title = 2131625440;
  public static final int user_settings_user_check_upgrade_lable = 2131625441;
  public static final int user_settings_user_check_upgrade_none_new = 2131625442;
  public static final int user_settings_user_logout_lable = 2131625443;
  public static final int user_settings_user_persional_info_lable = 2131625444;
  public static final int user_settings_user_problem_callback = 2131625445;
  public static final int user_settings_user_psw_manager_lable = 2131625446;
  public static final int user_settings_user_psw_setting_lable = 2131625447;
  public static final int user_vefify = 2131625448;
  public static final int v7_preference_off = 2131625449;
  public static final int v7_preference_on = 2131625450;
  public static final int verified = 2131625451;
  public static final int verified_id = 2131625452;
  public static final int verified_name = 2131625453;
  public static final int verify_info = 2131625455;
  public static final int verify_user_security_text = 2131625457;
  public static final int verify_user_security_title = 2131625458;
  public static final int verify_user_security_ways_cannot_find_password = 2131625459;
  public static final int verify_user_security_ways_email = 2131625460;
  public static final int verify_user_security_ways_mobile = 2131625461;
  public static final int verify_user_security_ways_psw = 2131625462;
  public static final int verify_user_security_ways_secretquestion = 2131625463;
  public static final int version_property = 2131625464;
  public static final int vip_main_detail_credits_num = 2131625465;
  public static final int vip_main_service_item_disc_cloud = 2131625466;
  public static final int vip_main_service_item_disc_credit_market = 2131625467;
  public static final int vip_main_service_item_disc_credit_recharge = 2131625468;
  public static final int vip_main_service_item_disc_feedback = 2131625469;
  public static final int vip_main_service_item_disc_service = 2131625470;
  public static final int vip_main_service_item_disc_user_exp = 2131625471;
  public static final int vip_main_service_item_disc_wallet = 2131625472;
  public static final int vip_main_service_item_title_cloud = 2131625473;
  public static final int vip_main_service_item_title_credit_market = 2131625474;
  public static final int vip_main_service_item_title_custom_service = 2131625475;
  public static final int vip_main_service_item_title_feedback = 2131625476;
  public static final int vip_main_service_item_title_recharge = 2131625477;
  public static final int vip_main_service_item_title_service = 2131625478;
  public static final int vip_main_service_item_title_user_exp = 2131625479;
  public static final int vip_main_service_item_title_wallet = 2131625480;
  public static final int web_error_view_net_conncet_failed = 2131625481;
  public static final int web_error_view_none_net = 2131625482;
  public static final int web_error_view_operate = 2131625483;
  public static final int web_page_open = 2131625484;
  public static final int welcome_tv_account_tips = 2131625485;
  public static final int why_i_have_old_account = 2131625486;
  public static final int why_i_have_old_account_reason = 2131625487;
  public static final int widget_error_loading_tip = 2131625488;
  public static final int will_send_one_message = 2131625489;
  public static final int wlan_need_login_str = 2131625490;
  /**
   * Set in the static block to 2131625491, between wlan_need_login_str at 2131625490 and years_ago
   * at 2131625492. It is the last blank final in the class.
   */
  public static final int x_credit_point;
  public static final int years_ago = 2131625492;
  public static final int yeaterday = 2131625493;
  public static final int ymd = 2131625494;
  public static final int ymdw = 2131625495;
  /**
   * Highest value in the class: 2131625496. The span from 2131623936 up to here is 1561 numbers,
   * not all of them used by these fields.
   */
  public static final int you_signin_before_can_goto = 2131625496;

  static {
    // Runs once, when the class is first initialized. Reading one of the literal-valued fields
    // above does not start it, because that read is compiled into the number itself. The first
    // read of any field assigned here does start it. Each blank final must be assigned exactly
    // once: leaving one out or assigning it twice fails compilation. The order of these
    // assignments has no effect. Each number here fills the slot its name would take in the
    // sequence above.
    abnormal_behavior = 2131623975;
    cash_unit = 2131624267;
    check_more = 2131624270;
    check_my_prizes = 2131624272;
    continues_sign_hint = 2131624376;
    copy_success = 2131624378;
    credit_activities = 2131624381;
    credit_balance = 2131624382;
    credit_point = 2131624388;
    error_get_sign_gift_detail = 2131624458;
    exchange_code = 2131624539;
    exchange_gift = 2131624540;
    get_it = 2131624580;
    get_sign_info_failed = 2131624581;
    gift_detail = 2131624582;
    keep_sign_in = 2131624623;
    my_sign_gifts = 2131624727;
    no_sign_gift = 2131624752;
    reccommend_goods_price = 2131624907;
    recommand_to_sign_tips = 2131624909;
    recommend_games = 2131624910;
    recommend_goods = 2131624911;
    remain_days = 2131624945;
    sign_calendar_title = 2131625151;
    sign_failed = 2131625154;
    sign_failed_for_no_network = 2131625155;
    sign_get_credit = 2131625156;
    sign_in = 2131625157;
    sign_in_for_x_consecutive_days = 2131625158;
    sign_rules = 2131625159;
    sign_success = 2131625160;
    sign_success_and_get_gift = 2131625161;
    signed = 2131625162;
    signing = 2131625163;
    sorry_for_gift_out = 2131625165;
    time_get_sign_gift = 2131625218;
    today = 2131625238;
    unit_day = 2131625329;
    x_credit_point = 2131625491;
  }

  /**
   * Private so that no instance can be made; every member is static and is read through the class
   * name.
   */
  private R$string() {}
}
