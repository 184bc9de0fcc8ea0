package com.platform.usercenter.user;

public final class R {
    private R() {
    }

    public static final class string {
        // launcher: references to the generated app R (resources in src/main/res)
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
        public static final int abnormal_behavior = 2131623975;
        public static final int accept = 2131623976;
        public static final int accept_and_switch_family_share = 2131623977;
        public static final int action_bar_left_btn_text_back = 2131623978;
        public static final int activity_ask_smscode_failed = 2131623980;
        public static final int activity_ask_smscode_mobile_not_supported = 2131623981;
        public static final int activity_ask_smscode_more = 2131623982;

        /* Bind email */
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

        /* Check security question */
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
        public static final int activity_manage_password_modify_login_pwd;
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
        public static final int activity_register_username_pure_no_error;
        public static final int activity_registration_title = 2131624106;
        public static final int activity_reset_password_bt_save;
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

        /* Set first security question */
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

        /* Set second security question */
        public static final int activity_set_second_security_question_tv_empty_error = 2131624128;
        public static final int activity_set_second_security_question_tv_format_error = 2131624129;
        public static final int activity_set_second_security_question_tv_question_tips = 2131624130;

        /* Set security question */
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

        /* Set third security question */
        public static final int activity_set_third_security_question_tv_empty_error = 2131624146;
        public static final int activity_set_third_security_question_tv_format_error = 2131624147;
        public static final int activity_set_third_security_question_tv_question_tips = 2131624148;
        public static final int activity_show_user_profile_use_seted;
        public static final int activity_show_user_profile_usertab_age = 2131624150;
        public static final int activity_show_user_profile_usertab_avatar = 2131624151;
        public static final int activity_show_user_profile_usertab_birthday = 2131624152;
        public static final int activity_show_user_profile_usertab_constellation = 2131624153;
        public static final int activity_show_user_profile_usertab_nick_name;
        public static final int activity_show_user_profile_usertab_profession = 2131624155;
        public static final int activity_show_user_profile_usertab_real_name;
        public static final int activity_show_user_profile_usertab_region = 2131624157;
        public static final int activity_show_user_profile_usertab_school = 2131624158;
        public static final int activity_show_user_profile_usertab_sex;
        public static final int activity_show_user_profile_usertab_unset;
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
        public static final int activity_user_profile_no_info;
        public static final int activity_user_profile_tab_bindtab = 2131624172;
        public static final int activity_user_profile_usertab_female;
        public static final int activity_user_profile_usertab_male;
        public static final int activity_user_profile_usertab_modify_failed = 2131624175;
        public static final int activity_user_profile_usertab_modify_failed_title = 2131624176;
        public static final int activity_user_profile_usertab_modify_success = 2131624177;
        public static final int activity_user_profile_usertab_profession_error = 2131624178;
        public static final int activity_user_profile_usertab_realname_error = 2131624179;
        public static final int activity_user_setting_logout_summary;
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
        public static final int add_addr_add_tag_company;
        public static final int add_addr_add_tag_family;
        public static final int add_addr_add_tag_school;
        public static final int add_addr_checkbox_default = 2131624194;
        public static final int add_addr_detail_title = 2131624195;
        public static final int add_addr_hint_detail = 2131624196;
        public static final int add_addr_hint_detail2 = 2131624197;
        public static final int add_addr_hint_jump2contact = 2131624198;
        public static final int add_addr_hint_mobile = 2131624199;
        public static final int add_addr_hint_name = 2131624200;
        public static final int add_addr_hint_select_region;
        public static final int add_addr_hint_tag = 2131624202;
        public static final int add_addr_select_region_change_counry;
        public static final int add_addr_tag_setting;
        public static final int add_addr_tag_title = 2131624205;
        public static final int add_address_delete_warning;
        public static final int add_address_tag_setting_hint;
        public static final int add_family_member = 2131624208;
        public static final int add_family_member_hint = 2131624209;
        public static final int address_delect_ing;
        public static final int address_list_tag_default_address;
        public static final int adult = 2131624212;
        public static final int agree = 2131624213;

        /* Air plane. */
        public static final int airplane_mode_on_str = 2131624214;
        public static final int always_allowed = 2131624215;

        /* This is app name. */
        public static final int app_name = 2131624216;
        public static final int app_name_space;
        public static final int app_sign = 2131624218;
        public static final int appeal_retrieve = 2131624219;
        public static final int asset_changed_reminder = 2131624220;
        public static final int asset_changed_reminder_msg = 2131624221;
        public static final int back = 2131624252;
        public static final int back_to_first_page = 2131624253;
        public static final int backbar = 2131624254;
        public static final int brand_about_more = 2131624256;
        public static final int brand_rename_name = 2131624257;
        public static final int browser = 2131624258;
        public static final int button_cancel;
        public static final int button_exit = 2131624260;
        public static final int button_ok = 2131624261;
        public static final int button_visit = 2131624262;
        public static final int caesura_sign = 2131624263;
        public static final int cancel;
        public static final int cannot_receive_vercode_reason = 2131624265;
        public static final int card = 2131624266;
        public static final int cash_unit = 2131624267;
        public static final int certify = 2131624268;
        public static final int change_other_verify_way = 2131624269;
        public static final int check_more = 2131624270;
        public static final int check_more_instant_game = 2131624271;
        public static final int check_my_prizes = 2131624272;
        public static final int child = 2131624273;
        public static final int choose_dialog_sim_select = 2131624274;
        public static final int click_reload = 2131624275;

        /* Cloud and findmyphone guide */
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
        public static final int color_runtime_warning_dialog_ok;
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
        public static final int color_slide_delete;
        public static final int color_support_value = 2131624342;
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
        public static final int continues_sign_hint = 2131624376;
        public static final int copy = 2131624377;
        public static final int copy_success = 2131624378;
        public static final int country_or_area = 2131624379;
        public static final int create_accoutn = 2131624380;

        /* credit market */
        public static final int credit_activities = 2131624381;
        public static final int credit_balance = 2131624382;
        public static final int credit_market_agreement_link = 2131624383;
        public static final int credit_market_agreement_link2 = 2131624384;
        public static final int credit_market_agreement_statement = 2131624385;
        public static final int credit_market_agreement_statement2 = 2131624386;
        public static final int credit_market_agreement_title = 2131624387;
        public static final int credit_point = 2131624388;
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

        /* Check Dialog。 */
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
        public static final int error_get_sign_gift_detail = 2131624458;
        public static final int error_input_mobile_had_registered = 2131624459;
        public static final int error_login_guide_email_no_exist = 2131624460;
        public static final int error_login_guide_mobile_no_exist = 2131624461;
        public static final int error_login_guide_need_set_password = 2131624462;
        public static final int error_login_guide_password_error = 2131624463;
        public static final int error_login_guide_set_password = 2131624464;
        public static final int error_of_unlogin;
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
        public static final int exchange_code = 2131624539;
        public static final int exchange_gift = 2131624540;
        public static final int exit_query_about_account = 2131624541;
        public static final int exiting_share = 2131624542;
        public static final int expand_button_title = 2131624543;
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
        public static final int force_exit = 2131624565;
        public static final int friend = 2131624566;
        public static final int fuc_bind_mobile_tips_lable;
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
        public static final int get_it = 2131624580;
        public static final int get_sign_info_failed = 2131624581;
        public static final int gift_detail = 2131624582;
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
        public static final int heytap_id_space;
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

        /* Instant game. */
        public static final int instant_game_moved_hint = 2131624607;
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
        public static final int keep_sign_in = 2131624623;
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

        /* Load more footer. */
        public static final int load_more_footer_doing_update = 2131624640;
        public static final int load_more_footer_has_none = 2131624641;
        public static final int load_more_footer_more = 2131624642;
        public static final int loading = 2131624643;

        /* Lock screen */
        public static final int lockscreen_access_pattern_area = 2131624647;
        public static final int lockscreen_access_pattern_cell_added_verbose = 2131624648;
        public static final int lockscreen_access_pattern_cleared = 2131624649;
        public static final int lockscreen_access_pattern_detected = 2131624650;
        public static final int lockscreen_access_pattern_start = 2131624651;

        /* Login */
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

        /* Family share */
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

        /* Menu */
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
        public static final int msg_camera_permmison_delay;
        public static final int msg_intent_failed = 2131624721;
        public static final int mul_choose_account_login = 2131624722;
        public static final int mul_choose_google_login = 2131624723;
        public static final int mul_choose_onekey_login = 2131624724;
        public static final int my_credit_point = 2131624725;
        public static final int my_oppo = 2131624726;
        public static final int my_sign_gifts = 2131624727;
        public static final int name_not_set = 2131624728;
        public static final int near_progress_init_value = 2131624729;
        public static final int need_perssion_dialog_allow = 2131624730;
        public static final int net_dialog_title = 2131624732;
        public static final int net_error_view_conncet_failed = 2131624733;
        public static final int net_error_view_none = 2131624734;

        /* Network status. */
        public static final int network_status_ssl_date_invalid = 2131624737;
        public static final int network_status_tips_air_plane = 2131624738;
        public static final int network_status_tips_authenticate = 2131624739;
        public static final int network_status_tips_need_login = 2131624740;
        public static final int network_status_tips_need_login_no_op = 2131624741;
        public static final int network_status_tips_no_connect = 2131624742;
        public static final int network_status_tips_open_connect = 2131624743;
        public static final int network_status_tips_server_error = 2131624744;
        public static final int new_instant_game_hint = 2131624745;
        public static final int no_message = 2131624748;
        public static final int no_name = 2131624749;
        public static final int no_network_connect_str = 2131624750;
        public static final int no_pending_invite = 2131624751;
        public static final int no_sign_gift = 2131624752;
        public static final int no_take_photo_tool = 2131624753;
        public static final int none = 2131624754;
        public static final int none_user_guide_title_1_gamecenter = 2131624755;
        public static final int none_user_guide_title_1_usercenter = 2131624756;
        public static final int none_user_guide_title_2_gamecenter = 2131624757;
        public static final int none_user_guide_title_2_usercenter = 2131624758;
        public static final int normal_login_by_account = 2131624759;
        public static final int normal_login_by_local_phone = 2131624760;
        public static final int oa_dialog_google_play_error = 2131624762;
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

        /* One Key Login */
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
        public static final int preferece_online_device_detail_logout_summary;
        public static final int preference_category_online_device_detail_logout_title;
        public static final int preference_login_info_detail_login_area;
        public static final int preference_login_info_detail_login_area_title = 2131624828;
        public static final int preference_login_info_detail_login_device;
        public static final int preference_login_info_detail_login_device_title = 2131624830;
        public static final int preference_login_info_detail_login_mode;
        public static final int preference_login_info_detail_login_mode_title = 2131624832;
        public static final int preference_login_info_detail_login_time;
        public static final int preference_login_info_detail_login_time_title = 2131624834;
        public static final int preference_online_device_detail_androidversion_title = 2131624835;
        public static final int preference_online_device_detail_imei_title = 2131624836;
        public static final int preference_online_device_detail_model_title = 2131624837;
        public static final int preference_online_device_detail_osversion_title = 2131624838;
        public static final int preference_online_device_detail_summary_1 = 2131624839;
        public static final int preference_online_device_detail_unknow;
        public static final int preference_online_device_title_format;
        public static final int priavcy_hint = 2131624842;

        /* Privacy Agreement */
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
        public static final int progress_title_save;
        public static final int progress_title_validate = 2131624857;
        public static final int qrcode_scan_login = 2131624859;

        /* Quick register */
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
        public static final int reccommend_goods_price = 2131624907;
        public static final int recommand_to_sign_hint = 2131624908;
        public static final int recommand_to_sign_tips = 2131624909;
        public static final int recommend_games = 2131624910;
        public static final int recommend_goods = 2131624911;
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
        public static final int remain_days = 2131624945;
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
        public static final int save;
        public static final int saving;
        public static final int scan_flashlight = 2131625032;
        public static final int scan_operation_tips = 2131625033;
        public static final int scan_qr_code;
        public static final int scan_result_title = 2131625035;
        public static final int scan_safe_detail;
        public static final int scan_safe_tips;
        public static final int search_menu_title = 2131625038;
        public static final int select_country_code_empty_tip = 2131625039;
        public static final int select_country_code_group_favor = 2131625040;
        public static final int select_country_code_search_tips = 2131625041;
        public static final int select_country_code_title;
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
        public static final int setting_user_guide_preference_findphone_jump_status1_closed;
        public static final int setting_user_guide_preference_findphone_jump_status1_opened;
        public static final int setting_user_guide_preference_findphone_title = 2131625134;
        public static final int setting_user_guide_preference_myinfo_jump_status1;
        public static final int setting_user_guide_preference_myinfo_jump_status1_ex;
        public static final int setting_user_guide_preference_myinfo_title = 2131625137;
        public static final int setting_user_guide_preference_security_jump_status1 = 2131625138;
        public static final int setting_user_guide_preference_security_title = 2131625139;

        /* Invite family member. */
        public static final int share_invite_dialog_email_not_regiser_account_tips = 2131625140;
        public static final int share_invite_dialog_not_regiser_account_tips = 2131625141;
        public static final int share_invite_guild_et_input_members_account_hint = 2131625142;
        public static final int share_invite_toast_please_input_correct_account = 2131625143;
        public static final int shared_function = 2131625144;
        public static final int shared_function_hint = 2131625145;

        /* Calendar activity. */
        public static final int sign_calendar_friday = 2131625146;
        public static final int sign_calendar_monday = 2131625147;
        public static final int sign_calendar_saturday = 2131625148;
        public static final int sign_calendar_sunday = 2131625149;
        public static final int sign_calendar_thursday = 2131625150;
        public static final int sign_calendar_title = 2131625151;
        public static final int sign_calendar_tuesday = 2131625152;
        public static final int sign_calendar_wednesday = 2131625153;
        public static final int sign_failed = 2131625154;
        public static final int sign_failed_for_no_network = 2131625155;
        public static final int sign_get_credit = 2131625156;
        public static final int sign_in = 2131625157;
        public static final int sign_in_for_x_consecutive_days = 2131625158;
        public static final int sign_rules = 2131625159;
        public static final int sign_success = 2131625160;
        public static final int sign_success_and_get_gift = 2131625161;
        public static final int signed = 2131625162;
        public static final int signing = 2131625163;
        public static final int skip = 2131625164;
        public static final int sorry_for_gift_out = 2131625165;
        public static final int start_game = 2131625166;
        public static final int start_to_use = 2131625167;
        public static final int status_bar_notification_info_overflow = 2131625168;
        public static final int stop_family_share = 2131625170;
        public static final int stop_family_share_hint = 2131625171;
        public static final int stop_share = 2131625172;
        public static final int stoping_share = 2131625173;
        public static final int string_bind_mobile_message;
        public static final int string_cancel_login = 2131625175;
        public static final int string_confirm_login = 2131625176;
        public static final int string_eamil = 2131625177;
        public static final int string_in_brackets = 2131625178;
        public static final int string_know;
        public static final int string_mobile = 2131625181;
        public static final int string_not_choose = 2131625186;
        public static final int string_repeat_scan = 2131625187;
        public static final int string_safe_tips;
        public static final int string_to_bind = 2131625189;
        public static final int string_unbind_email_tips;
        public static final int string_unbind_mobile_tips;
        public static final int sub_title_pay_info_1 = 2131625192;
        public static final int sumary_guide_open_findphone = 2131625193;
        public static final int summary_collapsed_preference_list = 2131625194;
        public static final int support_abc_searchview_description_clear = 2131625195;
        public static final int support_abc_searchview_description_search = 2131625196;
        public static final int support_abc_searchview_description_submit = 2131625197;
        public static final int support_abc_searchview_description_voice = 2131625198;
        public static final int support_abc_toolbar_collapse_description = 2131625199;
        public static final int symbol_add = 2131625200;

        /* Tab Pay info */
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
        public static final int time_get_sign_gift = 2131625218;
        public static final int time_limited_activies = 2131625219;
        public static final int tips_no_write;
        public static final int tips_reset_loginpwd_success = 2131625224;
        public static final int tips_user_modify_profile_success;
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
        public static final int title_user_settings_address_manager;
        public static final int today = 2131625238;
        public static final int tomorrow = 2131625239;
        public static final int tv_account_input_hint = 2131625240;
        public static final int type_id_card_certification;
        public static final int uc_affirm = 2131625242;
        public static final int uc_appbar_scale_behavior = 2131625243;
        public static final int uc_back = 2131625244;
        public static final int uc_captcha_title = 2131625245;
        public static final int uc_clear_up = 2131625246;
        public static final int uc_confirm = 2131625247;
        public static final int uc_delete_account_help;
        public static final int uc_done = 2131625249;
        public static final int uc_email = 2131625250;
        public static final int uc_error_of_unlogin = 2131625251;
        public static final int uc_feedback_desc;
        public static final int uc_go_to_bind = 2131625253;

        /* Guide */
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

        /* Logout */
        public static final int uc_logout_dialog_local_data_delete_remind = 2131625268;
        public static final int uc_logout_dialog_local_data_delete_remind1 = 2131625269;

        /* Message Box */
        public static final int uc_message_box_button = 2131625270;
        public static final int uc_message_box_content = 2131625271;
        public static final int uc_message_box_content_exp = 2131625272;
        public static final int uc_message_box_title = 2131625273;
        public static final int uc_message_box_title_exp = 2131625274;
        public static final int uc_mobile = 2131625275;
        public static final int uc_new_user_registration = 2131625276;
        public static final int uc_next = 2131625277;
        public static final int uc_privacy_term = 2131625278;
        public static final int uc_privacy_term1;
        public static final int uc_quick_reg_unbind_account_title = 2131625280;
        public static final int uc_quick_reg_unbind_account_title1 = 2131625281;
        public static final int uc_quick_reg_unbind_title = 2131625282;
        public static final int uc_reg_unbind_login = 2131625283;
        public static final int uc_reg_unbind_register = 2131625284;
        public static final int uc_register_had_login_record = 2131625285;
        public static final int uc_register_had_login_record1 = 2131625286;
        public static final int uc_register_setpwd_tips = 2131625287;

        /* Register time */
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
        public static final int uc_verify_screen_pass_tips2;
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

        /* Sim card hint. */
        public static final int uncheck_sim_card = 2131625328;
        public static final int unit_day = 2131625329;
        public static final int unverified;
        public static final int upgrade = 2131625331;
        public static final int upgrade_app_version = 2131625332;
        public static final int upgrade_check_fail = 2131625333;
        public static final int upgrade_check_title = 2131625334;
        public static final int upgrade_desc = 2131625335;
        public static final int upgrade_dialog_download_fail = 2131625336;
        public static final int upgrade_dialog_download_title = 2131625337;
        public static final int upgrade_dialog_force_upgrade_label = 2131625338;
        public static final int upgrade_dialog_upgrade_label = 2131625339;
        public static final int upgrade_download_cancel = 2131625340;
        public static final int upgrade_error_md5 = 2131625341;
        public static final int upgrade_fail = 2131625342;
        public static final int upgrade_hint = 2131625343;
        public static final int upgrade_mode_name = 2131625344;
        public static final int upgrade_network_error = 2131625345;
        public static final int upgrade_no_enough_space = 2131625346;
        public static final int upgrade_notify_upgrade_content = 2131625347;
        public static final int upgrade_notify_upgrade_label = 2131625348;
        public static final int upgrade_try_again = 2131625349;
        public static final int upgrade_update_already = 2131625350;
        public static final int upgrade_update_checking = 2131625351;
        public static final int upgrade_update_later = 2131625352;
        public static final int upgrade_update_now = 2131625353;
        public static final int upgrade_upgrade_size = 2131625354;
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
        public static final int user_login_status_detail_tip;
        public static final int user_login_status_manager_device_default_app_name;
        public static final int user_login_status_manager_device_default_model;
        public static final int user_login_status_manager_device_logout = 2131625378;
        public static final int user_login_status_manager_device_title;
        public static final int user_login_status_manager_empty_device_list_tip = 2131625380;
        public static final int user_login_status_manager_empty_list_tip;
        public static final int user_login_status_manager_label;
        public static final int user_login_status_manager_local_device = 2131625383;
        public static final int user_login_status_manager_record_title = 2131625384;
        public static final int user_login_status_manager_show_time_today = 2131625385;
        public static final int user_login_status_manager_show_time_yesterday = 2131625386;
        public static final int user_login_status_manager_start_kicking;
        public static final int user_login_status_manager_start_loading = 2131625388;
        public static final int user_modify_fullname_hint_first_name;
        public static final int user_modify_fullname_hint_last_name = 2131625390;
        public static final int user_modify_fullname_tips;
        public static final int user_network_remind_info = 2131625392;
        public static final int user_network_title = 2131625393;
        public static final int user_profile_modify_account_hint;
        public static final int user_profile_modify_account_hint_short;
        public static final int user_profile_modify_account_hint_short1;
        public static final int user_profile_modify_account_title = 2131625397;
        public static final int user_profile_modify_birthday_title;
        public static final int user_profile_modify_error_empty_formatargs_account;
        public static final int user_profile_modify_error_empty_formatargs_realname;
        public static final int user_profile_modify_error_nomodify;
        public static final int user_profile_modify_realname_title = 2131625402;
        public static final int user_profile_modify_sex_title;
        public static final int user_set_cate_login_manager;
        public static final int user_set_cate_security_manager = 2131625405;
        public static final int user_set_cate_user_info = 2131625406;
        public static final int user_set_pref_check_update = 2131625407;
        public static final int user_setting_avatar = 2131625408;
        public static final int user_setting_bind_email;
        public static final int user_setting_bind_email_title = 2131625410;
        public static final int user_setting_bind_mobile_title = 2131625411;
        public static final int user_setting_bind_phone;
        public static final int user_setting_birthday = 2131625413;
        public static final int user_setting_click_2_set = 2131625414;
        public static final int user_setting_detail_nickname = 2131625415;
        public static final int user_setting_detail_profile = 2131625416;
        public static final int user_setting_emergency;
        public static final int user_setting_fullname_unset = 2131625418;
        public static final int user_setting_login_status_manager;
        public static final int user_setting_logout;
        public static final int user_setting_modify_psw_summary = 2131625421;
        public static final int user_setting_nickname_unset = 2131625422;
        public static final int user_setting_nickname_unset2;
        public static final int user_setting_pref_add_emergency = 2131625424;
        public static final int user_setting_pref_user_name_unset = 2131625425;
        public static final int user_setting_psw_modify;
        public static final int user_setting_rebind_email = 2131625427;
        public static final int user_setting_rebind_mobile_auditing;
        public static final int user_setting_reset_psw_summary = 2131625429;
        public static final int user_setting_security_title_contact = 2131625430;
        public static final int user_setting_sex = 2131625431;
        public static final int user_setting_user_name = 2131625432;
        public static final int user_settings_address_disc;
        public static final int user_settings_address_modify;
        public static final int user_settings_address_operate;
        public static final int user_settings_info_lable = 2131625436;
        public static final int user_settings_launcher_remind = 2131625437;
        public static final int user_settings_login_and_security_lable = 2131625438;
        public static final int user_settings_open_launcher_remind = 2131625439;
        public static final int user_settings_title = 2131625440;
        public static final int user_settings_user_check_upgrade_lable = 2131625441;
        public static final int user_settings_user_check_upgrade_none_new = 2131625442;
        public static final int user_settings_user_logout_lable;
        public static final int user_settings_user_persional_info_lable = 2131625444;
        public static final int user_settings_user_problem_callback = 2131625445;
        public static final int user_settings_user_psw_manager_lable = 2131625446;
        public static final int user_settings_user_psw_setting_lable;
        public static final int user_vefify;
        public static final int v7_preference_off = 2131625449;
        public static final int v7_preference_on = 2131625450;
        public static final int verified;
        public static final int verified_id;
        public static final int verified_name;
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
        public static final int x_credit_point = 2131625491;
        public static final int years_ago = 2131625492;
        public static final int yeaterday = 2131625493;
        public static final int ymd = 2131625494;
        public static final int ymdw = 2131625495;
        public static final int you_signin_before_can_goto = 2131625496;

        static {
            activity_manage_password_modify_login_pwd = 2131624052;
            activity_register_username_pure_no_error = 2131624105;
            activity_reset_password_bt_save = 2131624107;
            activity_show_user_profile_use_seted = 2131624149;
            activity_show_user_profile_usertab_nick_name = 2131624154;
            activity_show_user_profile_usertab_real_name = 2131624156;
            activity_show_user_profile_usertab_sex = 2131624159;
            activity_show_user_profile_usertab_unset = 2131624160;
            activity_user_profile_no_info = 2131624171;
            activity_user_profile_usertab_female = 2131624173;
            activity_user_profile_usertab_male = 2131624174;
            activity_user_setting_logout_summary = 2131624180;
            add_addr_add_tag_company = 2131624191;
            add_addr_add_tag_family = 2131624192;
            add_addr_add_tag_school = 2131624193;
            add_addr_hint_select_region = 2131624201;
            add_addr_select_region_change_counry = 2131624203;
            add_addr_tag_setting = 2131624204;
            add_address_delete_warning = 2131624206;
            add_address_tag_setting_hint = 2131624207;
            address_delect_ing = 2131624210;
            address_list_tag_default_address = 2131624211;
            app_name_space = 2131624217;
            button_cancel = 2131624259;
            cancel = 2131624264;
            color_runtime_warning_dialog_ok = 2131624318;
            color_slide_delete = 2131624341;
            error_of_unlogin = 2131624465;
            fuc_bind_mobile_tips_lable = 2131624567;
            heytap_id_space = 2131624593;
            msg_camera_permmison_delay = 2131624720;
            preferece_online_device_detail_logout_summary = 2131624825;
            preference_category_online_device_detail_logout_title = 2131624826;
            preference_login_info_detail_login_area = 2131624827;
            preference_login_info_detail_login_device = 2131624829;
            preference_login_info_detail_login_mode = 2131624831;
            preference_login_info_detail_login_time = 2131624833;
            preference_online_device_detail_unknow = 2131624840;
            preference_online_device_title_format = 2131624841;
            progress_title_save = 2131624856;
            save = 2131625030;
            saving = 2131625031;
            scan_qr_code = 2131625034;
            scan_safe_detail = 2131625036;
            scan_safe_tips = 2131625037;
            select_country_code_title = 2131625042;
            setting_user_guide_preference_findphone_jump_status1_closed = 2131625132;
            setting_user_guide_preference_findphone_jump_status1_opened = 2131625133;
            setting_user_guide_preference_myinfo_jump_status1 = 2131625135;
            setting_user_guide_preference_myinfo_jump_status1_ex = 2131625136;
            string_bind_mobile_message = 2131625174;
            string_know = 2131625179;
            string_safe_tips = 2131625188;
            string_unbind_email_tips = 2131625190;
            string_unbind_mobile_tips = 2131625191;
            tips_no_write = 2131625223;
            tips_user_modify_profile_success = 2131625225;
            title_user_settings_address_manager = 2131625237;
            type_id_card_certification = 2131625241;
            uc_delete_account_help = 2131625248;
            uc_feedback_desc = 2131625252;
            uc_privacy_term1 = 2131625279;
            uc_verify_screen_pass_tips2 = 2131625314;
            unverified = 2131625330;
            user_login_status_detail_tip = 2131625375;
            user_login_status_manager_device_default_app_name = 2131625376;
            user_login_status_manager_device_default_model = 2131625377;
            user_login_status_manager_device_title = 2131625379;
            user_login_status_manager_empty_list_tip = 2131625381;
            user_login_status_manager_label = 2131625382;
            user_login_status_manager_start_kicking = 2131625387;
            user_modify_fullname_hint_first_name = 2131625389;
            user_modify_fullname_tips = 2131625391;
            user_profile_modify_account_hint = 2131625394;
            user_profile_modify_account_hint_short = 2131625395;
            user_profile_modify_account_hint_short1 = 2131625396;
            user_profile_modify_birthday_title = 2131625398;
            user_profile_modify_error_empty_formatargs_account = 2131625399;
            user_profile_modify_error_empty_formatargs_realname = 2131625400;
            user_profile_modify_error_nomodify = 2131625401;
            user_profile_modify_sex_title = 2131625403;
            user_set_cate_login_manager = 2131625404;
            user_setting_bind_email = 2131625409;
            user_setting_bind_phone = 2131625412;
            user_setting_emergency = 2131625417;
            user_setting_login_status_manager = 2131625419;
            user_setting_logout = 2131625420;
            user_setting_nickname_unset2 = 2131625423;
            user_setting_psw_modify = 2131625426;
            user_setting_rebind_mobile_auditing = 2131625428;
            user_settings_address_disc = 2131625433;
            user_settings_address_modify = 2131625434;
            user_settings_address_operate = 2131625435;
            user_settings_user_logout_lable = 2131625443;
            user_settings_user_psw_setting_lable = 2131625447;
            user_vefify = 2131625448;
            verified = 2131625451;
            verified_id = 2131625452;
            verified_name = 2131625453;
        }

        private string() {
        }
    }

    /**
     * Holds one int constant per colour name and nothing else. The class is final with a private
     * constructor, so it is never subclassed or instantiated, and its members are read only as static
     * fields.
     */
    public static final class color {
        /**
         * Values rise by exactly one from field to field, in field order. For example, C01 is
         * 2131099648, C02 is 2131099649 and C28 is 2131099675.
         */
        public static final int C01 = 2131099648;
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
         * Field order is by name in character-code order. All names starting with an uppercase letter
         * (C01..C28, StatusBar_BG, TextColorBlack) sort before every lowercase name. That is why these
         * two sit between C28 and the abc_ group, and the numbering follows the same order.
         */
        public static final int StatusBar_BG = 2131099676;
        public static final int TextColorBlack = 2131099677;
        /**
         * The numbering continues straight on from TextColorBlack (2131099677) to this field
         * (2131099678). Grouping by prefix does not restart or skip numbers.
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
         * Within the color_ prefix, names continue with digits first, then uppercase, then lowercase.
         * For example, color_F8F8F8 (2131099834) comes before color_a1a5a4 (2131099835).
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
        public static final int color_662AD181 = 2131099824;
        public static final int color_80000000 = 2131099825;
        public static final int color_828282 = 2131099826;
        public static final int color_979797 = 2131099827;
        /**
         * This name and color_979797 just above it are separate entries with separate numbers
         * (2131099827 and 2131099828). Replacing one with the other changes which entry is looked up.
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
        /**
         * Entries from here on whose names end in selector, like the earlier abc_ and support_
         * selector entries, are still single ints in this class. Nothing here records whether an entry
         * stands for one colour or a state list.
         */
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
        /**
         * The name is used exactly as written, double underscore included. Any reference must match it
         * character for character, or it will not compile.
         */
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
        /**
         * This name is spelled prefernce, and the name of the next field is spelled the same way.
         * References must use this exact spelling.
         */
        public static final int color_select_prefernce_default_tv_color = 2131099940;
        public static final int color_select_prefernce_focus_tv_color = 2131099941;
        /**
         * This name spells secletor while the next field spells selector. The two are different fields
         * with different numbers (2131099942 and 2131099943), not one entry listed twice.
         */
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
         * The common_google_signin_btn_ entries follow the same rule as the rest. Their numbers are
         * part of this one unbroken sequence and do not form a separate range.
         */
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
        public static final int edittext_text_hint_color = 2131099995;
        public static final int error_color_material_dark = 2131099996;
        public static final int error_color_material_light = 2131099997;
        public static final int feedbackLoadingViewLargeColor = 2131099998;
        public static final int feedbackLoadingViewMediumColor = 2131099999;
        public static final int feedbackWhite = 2131100000;
        public static final int feedback_circle_loading_paintcolor = 2131100001;
        public static final int feedback_circle_loading_paintcolor_inlist = 2131100002;
        public static final int flash_text = 2131100003;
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
        public static final int result_points = 2131100073;
        public static final int result_text = 2131100074;
        public static final int result_view = 2131100075;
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
        public static final int status_text = 2131100089;
        /**
         * The support_ entries repeat many names from the abc_ and material groups with a prefix
         * added. Each one is its own field with its own number, so a support_ name and the plain name
         * never refer to the same ID.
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
        /**
         * The word contorl in these six names is spelled exactly as shown. References must use the
         * same spelling.
         */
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
         * This field and the next differ only in the case of their hex letters, yet they are distinct
         * fields with distinct numbers, 2131100209 and 2131100210. Code that lowercases or uppercases
         * a name before matching it cannot tell them apart.
         */
        public static final int uc_color_26FF931B = 2131100209;
        /**
         * Keep this entry distinct from the one above when editing. Merging the two would change which
         * number a reference to either name compiles to.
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
        public static final int uc_vip_color_btn_background_color = 2131100220;
        public static final int uc_vip_color_btn_background_color_light = 2131100221;
        /**
         * The names dialg and oringe, here and a few lines below, are used as they stand. Field names
         * are matched exactly, so any reference has to use the same spelling.
         */
        public static final int upgrade_dialg_bg_color = 2131100222;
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
        public static final int viewfinder_laser = 2131100237;
        public static final int viewfinder_mask = 2131100238;
        public static final int white = 2131100239;
        public static final int white_border = 2131100240;
        public static final int white_capture = 2131100241;
        public static final int yellow = 2131100242;
        public static final int yellowBarCheckedDisabledColor = 2131100243;
        /**
         * This is the highest value in the class, 2131100244. It is 596 above the first field, C01,
         * matching the 597 fields listed.
         */
        public static final int yellowInnerCircleCheckedDisabledColor = 2131100244;

        /**
         * Private and empty, so no instance of this holder can be created from outside. Because the
         * class is final, a subclass cannot call this constructor either.
         */
        private color() {
        }
    }

    /**
     * Table of dimension resource IDs for this package, in the form the Android build generates for R
     * classes. Each field holds an ID, not a size, so read the size with Resources.getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset. Because every field is a compile-time
     * constant, Java inlines the value into each class that reads it. A changed ID only reaches
     * callers once they are recompiled.
     */
    public static final class dimen {
        /**
         * The numbering for this table starts at this value and mostly climbs by one per entry. Code
         * must not do arithmetic on these IDs or rely on their order, because the IDs are not
         * contiguous (see the gaps noted below).
         */
        public static final int M1 = 2131165184;
        public static final int M10 = 2131165185;
        public static final int M11 = 2131165186;
        public static final int M12 = 2131165187;
        public static final int M13 = 2131165188;
        public static final int M2 = 2131165189;
        public static final int M3 = 2131165190;
        public static final int M4 = 2131165191;
        public static final int M5 = 2131165192;
        public static final int M6 = 2131165193;
        public static final int M7 = 2131165194;
        public static final int M8 = 2131165195;
        public static final int M9 = 2131165196;
        public static final int TD01 = 2131165197;
        public static final int TD02 = 2131165198;
        public static final int TD03 = 2131165199;
        public static final int TD04 = 2131165200;
        public static final int TD05 = 2131165201;
        public static final int TD06 = 2131165202;
        public static final int TD07 = 2131165203;
        public static final int TD08 = 2131165204;
        public static final int TD09 = 2131165205;
        public static final int TD10 = 2131165206;
        public static final int TD11 = 2131165207;
        public static final int TD12 = 2131165208;
        public static final int TD13 = 2131165209;
        public static final int TD14 = 2131165210;
        public static final int TD15 = 2131165211;
        public static final int TD16 = 2131165212;
        public static final int TD17 = 2131165213;
        public static final int TD18 = 2131165214;
        public static final int TD19 = 2131165215;
        public static final int TD20 = 2131165216;
        public static final int TD21 = 2131165217;
        public static final int TD22 = 2131165218;
        public static final int TD23 = 2131165219;
        public static final int TD24 = 2131165220;
        public static final int TD25 = 2131165221;
        public static final int TD26 = 2131165222;
        public static final int TD27 = 2131165223;
        public static final int TD28 = 2131165224;
        public static final int TD29 = 2131165225;
        public static final int TD30 = 2131165226;
        public static final int TD31 = 2131165227;
        public static final int TD32 = 2131165228;
        public static final int TD33 = 2131165229;
        public static final int TD34 = 2131165230;
        public static final int TF01 = 2131165231;
        public static final int TF02 = 2131165232;
        public static final int TF03 = 2131165233;
        public static final int TF04 = 2131165234;
        public static final int TF05 = 2131165235;
        public static final int TF06 = 2131165236;
        public static final int TF07 = 2131165237;
        public static final int TF08 = 2131165238;
        public static final int TF09 = 2131165239;
        public static final int TF10 = 2131165240;
        public static final int TF11 = 2131165241;
        public static final int TF12 = 2131165242;
        public static final int TF13 = 2131165243;
        public static final int TF14 = 2131165244;
        public static final int TF15 = 2131165245;
        public static final int TF16 = 2131165246;
        public static final int TF17 = 2131165247;
        public static final int TF18 = 2131165248;
        public static final int TF19 = 2131165249;
        public static final int TF20 = 2131165250;
        /**
         * Fields prefixed abc_ share their naming with AppCompat dimension resources. Only the ID is
         * stored here; the actual size comes from whichever resource the app's merged resources supply
         * under that name.
         */
        public static final int abc_action_bar_content_inset_material = 2131165251;
        public static final int abc_action_bar_content_inset_with_nav = 2131165252;
        public static final int abc_action_bar_default_height_material = 2131165253;
        public static final int abc_action_bar_default_padding_end_material = 2131165254;
        public static final int abc_action_bar_default_padding_start_material = 2131165255;
        public static final int abc_action_bar_elevation_material = 2131165256;
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165257;
        public static final int abc_action_bar_overflow_padding_end_material = 2131165258;
        public static final int abc_action_bar_overflow_padding_start_material = 2131165259;
        public static final int abc_action_bar_stacked_max_height = 2131165260;
        public static final int abc_action_bar_stacked_tab_max_width = 2131165261;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165262;
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165263;
        public static final int abc_action_button_min_height_material = 2131165264;
        public static final int abc_action_button_min_width_material = 2131165265;
        public static final int abc_action_button_min_width_overflow_material = 2131165266;
        public static final int abc_alert_dialog_button_bar_height = 2131165267;
        public static final int abc_alert_dialog_button_dimen = 2131165268;
        public static final int abc_button_inset_horizontal_material = 2131165269;
        public static final int abc_button_inset_vertical_material = 2131165270;
        public static final int abc_button_padding_horizontal_material = 2131165271;
        public static final int abc_button_padding_vertical_material = 2131165272;
        public static final int abc_cascading_menus_min_smallest_width = 2131165273;
        public static final int abc_config_prefDialogWidth = 2131165274;
        public static final int abc_control_corner_material = 2131165275;
        public static final int abc_control_inset_material = 2131165276;
        public static final int abc_control_padding_material = 2131165277;
        public static final int abc_dialog_corner_radius_material = 2131165278;
        public static final int abc_dialog_fixed_height_major = 2131165279;
        public static final int abc_dialog_fixed_height_minor = 2131165280;
        public static final int abc_dialog_fixed_width_major = 2131165281;
        public static final int abc_dialog_fixed_width_minor = 2131165282;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165283;
        public static final int abc_dialog_list_padding_top_no_title = 2131165284;
        public static final int abc_dialog_min_width_major = 2131165285;
        public static final int abc_dialog_min_width_minor = 2131165286;
        public static final int abc_dialog_padding_material = 2131165287;
        public static final int abc_dialog_padding_top_material = 2131165288;
        public static final int abc_dialog_title_divider_material = 2131165289;
        public static final int abc_disabled_alpha_material_dark = 2131165290;
        public static final int abc_disabled_alpha_material_light = 2131165291;
        public static final int abc_dropdownitem_icon_width = 2131165292;
        public static final int abc_dropdownitem_text_padding_left = 2131165293;
        public static final int abc_dropdownitem_text_padding_right = 2131165294;
        public static final int abc_edit_text_inset_bottom_material = 2131165295;
        public static final int abc_edit_text_inset_horizontal_material = 2131165296;
        public static final int abc_edit_text_inset_top_material = 2131165297;
        public static final int abc_floating_window_z = 2131165298;
        public static final int abc_list_item_padding_horizontal_material = 2131165299;
        public static final int abc_panel_menu_list_width = 2131165300;
        public static final int abc_progress_bar_height_material = 2131165301;
        public static final int abc_search_view_preferred_height = 2131165302;
        public static final int abc_search_view_preferred_width = 2131165303;
        public static final int abc_seekbar_track_background_height_material = 2131165304;
        public static final int abc_seekbar_track_progress_height_material = 2131165305;
        public static final int abc_select_dialog_padding_start_material = 2131165306;
        public static final int abc_switch_padding = 2131165307;
        public static final int abc_text_size_body_1_material = 2131165308;
        public static final int abc_text_size_body_2_material = 2131165309;
        public static final int abc_text_size_button_material = 2131165310;
        public static final int abc_text_size_caption_material = 2131165311;
        public static final int abc_text_size_display_1_material = 2131165312;
        public static final int abc_text_size_display_2_material = 2131165313;
        public static final int abc_text_size_display_3_material = 2131165314;
        public static final int abc_text_size_display_4_material = 2131165315;
        public static final int abc_text_size_headline_material = 2131165316;
        public static final int abc_text_size_large_material = 2131165317;
        public static final int abc_text_size_medium_material = 2131165318;
        public static final int abc_text_size_menu_header_material = 2131165319;
        public static final int abc_text_size_menu_material = 2131165320;
        public static final int abc_text_size_small_material = 2131165321;
        public static final int abc_text_size_subhead_material = 2131165322;
        public static final int abc_text_size_subtitle_material_toolbar = 2131165323;
        public static final int abc_text_size_title_material = 2131165324;
        public static final int abc_text_size_title_material_toolbar = 2131165325;
        /**
         * The IDs jump here from 2131165325 to 2131165328, so 2131165326 and 2131165327 belong to no
         * field in this class. That is one reason a lookup that steps from one ID to the next can
         * fail.
         */
        public static final int alert_dialog_bottom_height = 2131165328;
        public static final int alert_dialog_center_corner_radius = 2131165329;
        public static final int alert_dialog_center_corner_theme2_radius = 2131165330;
        public static final int alert_dialog_central_max_height = 2131165331;
        public static final int alert_dialog_double_button_margin = 2131165332;
        public static final int alert_dialog_item_padding_top = 2131165333;
        public static final int alert_dialog_item_width_with_summary = 2131165334;
        public static final int alert_dialog_message_extremly_long_padding_bottom = 2131165335;
        public static final int alert_dialog_padding_bottom = 2131165336;
        public static final int alert_dialog_single_button_width = 2131165337;
        public static final int android_preference_switch_loading_margin_start = 2131165338;
        public static final int android_preference_switch_margin_left = 2131165339;
        public static final int android_preference_switch_margin_right = 2131165340;
        public static final int bar_height = 2131165341;
        public static final int bar_height_theme2 = 2131165342;
        public static final int bar_width = 2131165343;
        public static final int bar_width_theme2 = 2131165344;
        public static final int boot_guide_bottom_btn_margintop = 2131165345;
        public static final int boot_guide_head_margintop = 2131165346;
        public static final int boot_guide_login_reg_layout_margintop = 2131165347;
        public static final int boot_guide_skip_text_padding = 2131165348;
        public static final int bottom_margin = 2131165349;
        public static final int btn_highlight_alpha_material = 2131165350;
        public static final int btn_highlight_alpha_material_light = 2131165351;
        public static final int button_double_ver_margin = 2131165352;
        public static final int button_float_left_right_margin = 2131165353;
        public static final int button_single_left_right_margin = 2131165354;
        public static final int button_single_left_right_margin_to_parent = 2131165355;
        public static final int captcha_dialog_height_default = 2131165356;
        public static final int cardview_compat_inset_shadow = 2131165357;
        public static final int circle_padding = 2131165358;
        public static final int circle_padding_theme2 = 2131165359;
        public static final int cloud_main_banner_close_btn_margin_right = 2131165360;
        public static final int cloud_main_banner_close_btn_margin_top = 2131165361;
        public static final int cloud_main_banner_height = 2131165362;
        public static final int cloud_main_banner_text_margin_left = 2131165363;
        public static final int cloud_main_banner_text_margin_top = 2131165364;
        public static final int cloud_main_banner_text_space_margin_top = 2131165365;
        public static final int cloud_preference_button_margin_left = 2131165366;
        public static final int color_action_bar_navigation_padding_end_material = 2131165367;
        public static final int color_action_bar_navigation_padding_start_material = 2131165368;
        public static final int color_actionbar_menuitemview_item_spacing = 2131165369;
        public static final int color_actionbar_menuview_padding = 2131165370;
        public static final int color_actionbar_stacked_tab_bar_height = 2131165371;
        public static final int color_actionbar_tab_view_margin = 2131165372;
        public static final int color_actionbar_tab_view_max_width = 2131165373;
        public static final int color_alert_dialog_bg_padding_left = 2131165374;
        public static final int color_alert_dialog_bg_radius = 2131165375;
        public static final int color_alert_dialog_button_height = 2131165376;
        public static final int color_alert_dialog_button_horizontal_padding = 2131165377;
        public static final int color_alert_dialog_button_padding = 2131165378;
        public static final int color_alert_dialog_button_padding_top = 2131165379;
        public static final int color_alert_dialog_checkbox_margin_left = 2131165380;
        public static final int color_alert_dialog_content_panel_padding_bottom = 2131165381;
        public static final int color_alert_dialog_content_panel_padding_top = 2131165382;
        public static final int color_alert_dialog_divider_margin_top = 2131165383;
        public static final int color_alert_dialog_editext_padding_bottom = 2131165384;
        public static final int color_alert_dialog_message_padding_left = 2131165385;
        public static final int color_alert_dialog_message_theme2_margin_left = 2131165386;
        public static final int color_alert_dialog_msg_theme2_margin_top = 2131165387;
        public static final int color_alert_dialog_single_button_padding = 2131165388;
        public static final int color_alert_dialog_title_margin_bottom = 2131165389;
        public static final int color_alert_dialog_title_margin_top = 2131165390;
        public static final int color_alert_dialog_title_theme2_margin_bottom = 2131165391;
        public static final int color_bottom_button_margin_top = 2131165392;
        public static final int color_btn_drawable_expand_offset = 2131165393;
        public static final int color_btn_drawable_radius_large = 2131165394;
        public static final int color_btn_drawable_radius_small = 2131165395;
        public static final int color_button_height = 2131165396;
        public static final int color_category_interval = 2131165397;
        public static final int color_circle_loading_large_strokewidth = 2131165398;
        public static final int color_circle_loading_medium_strokewidth = 2131165399;
        public static final int color_circle_loading_strokewidth = 2131165400;
        public static final int color_corner_radius = 2131165401;
        public static final int color_corner_radius_small = 2131165402;
        public static final int color_delete_alert_dialog_bottom_button_height = 2131165403;
        public static final int color_delete_alert_dialog_button_height = 2131165404;
        public static final int color_delete_alert_dialog_button_text_size = 2131165405;
        public static final int color_delete_alert_dialog_divider_height = 2131165406;
        public static final int color_delete_btn_and_verify_code_interval = 2131165407;
        public static final int color_dialog_max_height = 2131165408;
        public static final int color_dialog_max_height_landscape = 2131165409;
        public static final int color_dialog_scrollview_height = 2131165410;
        public static final int color_dialog_title_min_height = 2131165411;
        public static final int color_dialog_width = 2131165412;
        public static final int color_dot_diameter = 2131165413;
        public static final int color_dot_diameter_small = 2131165414;
        public static final int color_dot_horizontal_offset = 2131165415;
        public static final int color_ellipsis_diameter = 2131165416;
        public static final int color_ellipsis_diameter_small = 2131165417;
        public static final int color_font_cut_drawable_height = 2131165418;
        public static final int color_font_progress_default_width = 2131165419;
        public static final int color_font_size_12 = 2131165420;
        public static final int color_font_size_14 = 2131165421;
        public static final int color_font_size_15 = 2131165422;
        public static final int color_font_size_24 = 2131165423;
        public static final int color_font_size_6 = 2131165424;
        public static final int color_font_size_progress_height = 2131165425;
        public static final int color_height = 2131165426;
        public static final int color_height_small = 2131165427;
        public static final int color_hint_red_dot_ellipsis_spacing = 2131165428;
        public static final int color_hint_red_dot_large_text_size = 2131165429;
        public static final int color_hint_red_dot_navi_small_width = 2131165430;
        public static final int color_hint_red_dot_rect_radius = 2131165431;
        public static final int color_hint_red_dot_small_text_size = 2131165432;
        public static final int color_hint_text_size = 2131165433;
        public static final int color_hint_text_size_small = 2131165434;
        public static final int color_install_download_progress_circle_height = 2131165435;
        public static final int color_install_download_progress_circle_round_border_radius = 2131165436;
        public static final int color_install_download_progress_circle_width = 2131165437;
        public static final int color_install_download_progress_default_circle_radius = 2131165438;
        public static final int color_install_download_progress_height = 2131165439;
        public static final int color_install_download_progress_height_large = 2131165440;
        public static final int color_install_download_progress_round_border_radius = 2131165441;
        public static final int color_install_download_progress_round_border_radius_small = 2131165442;
        public static final int color_install_download_progress_textsize = 2131165443;
        public static final int color_install_download_progress_textsize_large = 2131165444;
        public static final int color_install_download_progress_width = 2131165445;
        public static final int color_install_download_progress_width_in_foreign_language = 2131165446;
        public static final int color_install_download_progress_width_large = 2131165447;
        public static final int color_internet_label_button_gap = 2131165448;
        public static final int color_internet_label_button_height = 2131165449;
        public static final int color_internet_label_button_paddingleft = 2131165450;
        public static final int color_internet_label_paddingleft = 2131165451;
        public static final int color_internet_lable_textsize = 2131165452;
        public static final int color_itemtouchhelper_swipe_escape_max_velocity = 2131165453;
        public static final int color_itemtouchhelper_swipe_escape_velocity = 2131165454;
        public static final int color_large_width = 2131165455;
        public static final int color_large_width_small = 2131165456;
        public static final int color_loading_cancelable_dialog_padding_bottom = 2131165457;
        public static final int color_loading_dialog_min_width = 2131165458;
        public static final int color_loading_dialog_padding_bottom = 2131165459;
        public static final int color_loading_dialog_padding_top = 2131165460;
        public static final int color_loading_view_default_height = 2131165461;
        public static final int color_loading_view_default_length = 2131165462;
        public static final int color_loading_view_default_width = 2131165463;
        public static final int color_loading_view_large_height = 2131165464;
        public static final int color_loading_view_large_width = 2131165465;
        public static final int color_loading_view_medium_height = 2131165466;
        public static final int color_loading_view_medium_width = 2131165467;
        public static final int color_loading_view_refresh_height = 2131165468;
        public static final int color_loading_view_refresh_width = 2131165469;
        public static final int color_medium_width = 2131165470;
        public static final int color_medium_width_small = 2131165471;
        public static final int color_navigation_icon_margin_top = 2131165472;
        public static final int color_navigation_icon_size = 2131165473;
        public static final int color_navigation_item_height = 2131165474;
        public static final int color_navigation_item_normalLable_margin_start = 2131165475;
        public static final int color_navigation_item_padding = 2131165476;
        public static final int color_navigation_item_text_size = 2131165477;
        public static final int color_navigation_popup_horizontal_margin = 2131165478;
        public static final int color_navigation_popup_item_min_width = 2131165479;
        public static final int color_navigation_popup_item_used_space = 2131165480;
        public static final int color_navigation_popup_max_height = 2131165481;
        public static final int color_navigation_popup_text_size = 2131165482;
        public static final int color_navigation_popup_vertical_margin = 2131165483;
        public static final int color_navigation_shadow_height = 2131165484;
        public static final int color_navigation_tip_text_size = 2131165485;
        public static final int color_no_content_large_text_size = 2131165486;
        public static final int color_numberpicker_changeindex_distance = 2131165487;
        public static final int color_option_dialog_listview_padding = 2131165488;
        public static final int color_option_dialog_listview_text2_padding_top = 2131165489;
        public static final int color_page_indicator_dot_size = 2131165490;
        public static final int color_page_indicator_dot_spacing = 2131165491;
        public static final int color_page_indicator_dot_stroke_width = 2131165492;
        public static final int color_plain_text_content_margin_top = 2131165493;
        public static final int color_plain_text_padding_side = 2131165494;
        public static final int color_plain_text_padding_top = 2131165495;
        public static final int color_plain_text_title_margin_top = 2131165496;
        public static final int color_popup_list_fading_edge_length = 2131165497;
        public static final int color_popup_list_padding_vertical = 2131165498;
        public static final int color_popup_list_window_content_radius = 2131165499;
        public static final int color_popup_list_window_item_icon_margin_left = 2131165500;
        public static final int color_popup_list_window_item_icon_margin_right = 2131165501;
        public static final int color_popup_list_window_item_min_height = 2131165502;
        public static final int color_popup_list_window_item_padding_top_and_bottom = 2131165503;
        public static final int color_popup_list_window_item_title_margin_left = 2131165504;
        public static final int color_popup_list_window_item_title_margin_right = 2131165505;
        public static final int color_popup_list_window_item_title_margin_with_no_icon = 2131165506;
        public static final int color_popup_list_window_item_title_text_size = 2131165507;
        public static final int color_popup_list_window_max_width = 2131165508;
        public static final int color_popup_list_window_min_width = 2131165509;
        public static final int color_preference_mark_margin_left = 2131165510;
        public static final int color_preference_status_text_max_width = 2131165511;
        public static final int color_roundimageView_src_width = 2131165512;
        public static final int color_roundimageview_default_radius = 2131165513;
        public static final int color_search_view_anim_margin_normal = 2131165514;
        public static final int color_search_view_cancel_btn_margin = 2131165515;
        public static final int color_search_view_cancel_margin = 2131165516;
        public static final int color_search_view_cancel_text_size = 2131165517;
        public static final int color_search_view_corner = 2131165518;
        public static final int color_search_view_cursor_width = 2131165519;
        public static final int color_search_view_hint_padding_end = 2131165520;
        public static final int color_search_view_hint_padding_start = 2131165521;
        public static final int color_search_view_hint_text_paddding_right = 2131165522;
        public static final int color_search_view_input_text_size = 2131165523;
        public static final int color_search_view_limit_padding_right = 2131165524;
        public static final int color_search_view_margin_left = 2131165525;
        public static final int color_search_view_margin_right = 2131165526;
        public static final int color_search_view_min_height = 2131165527;
        public static final int color_search_view_search_icon_margin = 2131165528;
        public static final int color_search_view_text_hint_size = 2131165529;
        public static final int color_search_view_text_size = 2131165530;
        public static final int color_security_alert_dialog_content_panel_padding_bottom = 2131165531;
        public static final int color_slide_selector_item_height = 2131165532;
        public static final int color_slide_view_item_padding = 2131165533;
        public static final int color_slideview_group_round_radius = 2131165534;
        public static final int color_slideview_menuitem_width = 2131165535;
        public static final int color_slideview_text_padding = 2131165536;
        public static final int color_slideview_textsize = 2131165537;
        public static final int color_slideview_touch_slop = 2131165538;
        public static final int color_small_width = 2131165539;
        public static final int color_small_width_small = 2131165540;
        public static final int color_spinner_popupwindow_max_height = 2131165541;
        public static final int color_support_menu_item_height = 2131165542;
        public static final int color_support_menu_item_textsize = 2131165543;
        public static final int color_support_menu_item_width = 2131165544;
        public static final int color_support_menu_padding_bottom = 2131165545;
        public static final int color_support_menu_padding_top = 2131165546;
        public static final int color_support_menu_text_max_length = 2131165547;
        public static final int color_support_menu_text_padding_side = 2131165548;
        public static final int color_support_menu_text_padding_top = 2131165549;
        public static final int color_support_menu_view_padding_bottom = 2131165550;
        public static final int color_support_menu_width = 2131165551;
        public static final int color_switch_padding = 2131165552;
        public static final int color_switch_padding_theme2 = 2131165553;
        public static final int color_tablayout_default_resize_height = 2131165554;
        public static final int color_tablayout_indicator_padding = 2131165555;
        public static final int color_tabwidget_maxwidth_first_level = 2131165556;
        public static final int color_tabwidget_maxwidth_second_level = 2131165557;
        public static final int color_tabwidget_min_width = 2131165558;
        public static final int color_text_cursor_width = 2131165559;
        public static final int color_textinput_corner_radius = 2131165560;
        public static final int color_textinput_hint_text_size = 2131165561;
        public static final int color_textinput_label_cutout_padding = 2131165562;
        public static final int color_textinput_line_padding_middle = 2131165563;
        public static final int color_textinput_line_padding_top = 2131165564;
        public static final int color_textinput_rect_padding_middle = 2131165565;
        public static final int color_textinput_stroke_width = 2131165566;
        public static final int color_time_picker_date_width = 2131165567;
        public static final int color_time_picker_focus_text_height = 2131165568;
        public static final int color_time_picker_height = 2131165569;
        public static final int color_time_picker_normal_text_height = 2131165570;
        public static final int color_tool_navigation_edge_item_padding = 2131165571;
        public static final int color_tool_navigation_icon_margin_top = 2131165572;
        public static final int color_tool_navigation_item_height = 2131165573;
        public static final int color_tool_navigation_item_icon_margin_horizontal = 2131165574;
        public static final int color_tool_navigation_item_min_width = 2131165575;
        public static final int color_toolbar_subtitle_text_size = 2131165576;
        public static final int color_toolbar_title_text_size = 2131165577;
        public static final int color_update_alert_dialog_padding_left = 2131165578;
        public static final int color_upload_or_download_strokewidth = 2131165579;
        public static final int compat_button_inset_horizontal_material = 2131165580;
        public static final int compat_button_inset_vertical_material = 2131165581;
        public static final int compat_button_padding_horizontal_material = 2131165582;
        public static final int compat_button_padding_vertical_material = 2131165583;
        public static final int compat_control_corner_material = 2131165584;
        public static final int compat_notification_large_icon_max_height = 2131165585;
        public static final int compat_notification_large_icon_max_width = 2131165586;
        public static final int contact_merge_guide_bt_margin_top = 2131165587;
        public static final int custom_dialog_width = 2131165588;
        public static final int description_head_top_margin = 2131165589;
        public static final int description_top_margin = 2131165590;
        public static final int design_tab_text_size = 2131165591;
        public static final int disabled_alpha_material_dark = 2131165592;
        public static final int disabled_alpha_material_light = 2131165593;
        public static final int divider_height_width = 2131165594;
        public static final int edittext_height = 2131165595;
        public static final int edittext_left_right_margin = 2131165596;
        public static final int edittext_multi_ver_margin = 2131165597;
        public static final int edittext_title_content_margin = 2131165598;
        public static final int edittext_title_left_margin = 2131165599;
        public static final int edittext_without_title_content_marginleft = 2131165600;
        public static final int fastscroll_default_thickness = 2131165601;
        public static final int fastscroll_margin = 2131165602;
        public static final int fastscroll_minimum_range = 2131165603;
        public static final int feedback_circle_loading_large_strokewidth = 2131165604;
        public static final int feedback_circle_loading_medium_strokewidth = 2131165605;
        public static final int feedback_circle_loading_strokewidth = 2131165606;
        public static final int feedback_loading_view_default_height = 2131165607;
        public static final int feedback_loading_view_default_length = 2131165608;
        public static final int feedback_loading_view_default_width = 2131165609;
        public static final int feedback_loading_view_in_actionbar_height = 2131165610;
        public static final int feedback_loading_view_in_actionbar_width = 2131165611;
        public static final int feedback_loading_view_large_height = 2131165612;
        public static final int feedback_loading_view_large_length = 2131165613;
        public static final int feedback_loading_view_large_width = 2131165614;
        public static final int feedback_loading_view_medium_height = 2131165615;
        public static final int feedback_loading_view_medium_width = 2131165616;
        public static final int feedback_loading_view_refresh_height = 2131165617;
        public static final int feedback_loading_view_refresh_width = 2131165618;
        public static final int guide_image_margin_bottom = 2131165619;
        public static final int guide_image_margin_top = 2131165620;
        public static final int half_padding = 2131165621;
        public static final int heytap_bottom_button_height = 2131165622;
        public static final int highlight_alpha_material_colored = 2131165623;
        public static final int highlight_alpha_material_dark = 2131165624;
        public static final int highlight_alpha_material_light = 2131165625;
        public static final int hint_alpha_material_dark = 2131165626;
        public static final int hint_alpha_material_light = 2131165627;
        public static final int hint_pressed_alpha_material_dark = 2131165628;
        public static final int hint_pressed_alpha_material_light = 2131165629;
        public static final int ht_action_bar_default_height = 2131165630;
        public static final int ht_action_bar_menu_max_width = 2131165631;
        public static final int ht_action_bar_title_max_width = 2131165632;
        public static final int ht_action_bar_title_text_size = 2131165633;
        public static final int ht_preference_icon_margin_left = 2131165634;
        public static final int ht_preference_icon_margin_right = 2131165635;
        public static final int ht_preference_text_margin_left = 2131165636;
        public static final int ht_preference_text_margin_right = 2131165637;
        public static final int inner_circle_width = 2131165638;
        public static final int inner_circle_width_theme2 = 2131165639;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165640;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165641;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165642;
        public static final int left_margin = 2131165643;
        public static final int list_double_line_height = 2131165644;
        public static final int list_icon_content_margin = 2131165645;
        public static final int list_icon_width_height = 2131165646;
        public static final int list_item_left_padding = 2131165647;
        public static final int list_item_right_padding = 2131165648;
        public static final int list_left_right_margin = 2131165649;
        public static final int list_single_line_height = 2131165650;
        public static final int list_three_line_height = 2131165651;
        public static final int list_title_content_margin = 2131165652;
        public static final int list_view_item_height = 2131165653;
        public static final int loading_large_height = 2131165654;
        public static final int loading_large_width = 2131165655;
        public static final int loading_medium_height = 2131165656;
        public static final int loading_medium_width = 2131165657;
        public static final int loading_small_height = 2131165658;
        public static final int loading_small_width = 2131165659;
        public static final int login_account_drop_down_height = 2131165660;
        public static final int login_account_drop_down_width = 2131165661;
        public static final int login_view_avatar_margin_top = 2131165662;
        public static final int near_alert_dialog_button_min_height = 2131165663;
        public static final int near_alert_dialog_button_min_width = 2131165664;
        public static final int near_alert_dialog_message_padding = 2131165665;
        public static final int notification_action_icon_size = 2131165666;
        public static final int notification_action_text_size = 2131165667;
        public static final int notification_big_circle_margin = 2131165668;
        public static final int notification_content_margin_start = 2131165669;
        public static final int notification_large_icon_height = 2131165670;
        public static final int notification_large_icon_width = 2131165671;
        public static final int notification_main_column_padding_top = 2131165672;
        public static final int notification_media_narrow_margin = 2131165673;
        public static final int notification_right_icon_size = 2131165674;
        public static final int notification_right_side_padding_top = 2131165675;
        public static final int notification_small_icon_background_padding = 2131165676;
        public static final int notification_small_icon_size_as_large = 2131165677;
        public static final int notification_subtext_size = 2131165678;
        public static final int notification_top_pad = 2131165679;
        public static final int notification_top_pad_large_text = 2131165680;
        public static final int outer_circle_stroke_width = 2131165681;
        public static final int outer_circle_stroke_width_theme2 = 2131165682;
        public static final int outer_circle_width = 2131165683;
        public static final int outer_circle_width_theme2 = 2131165684;
        public static final int preference_category_padding_start = 2131165685;
        public static final int preference_category_padding_top_theme2 = 2131165686;
        public static final int preference_icon_minWidth = 2131165687;
        public static final int preference_no_icon_padding_start = 2131165688;
        public static final int preference_seekbar_padding_end = 2131165689;
        public static final int preference_seekbar_padding_start = 2131165690;
        public static final int preference_seekbar_value_width = 2131165691;
        public static final int right_margin = 2131165692;
        public static final int ripple_radius = 2131165693;
        public static final int route_line_adapter_item_height = 2131165694;
        public static final int route_line_drawlayout_max_height = 2131165695;
        public static final int second_bottom_margin = 2131165696;
        public static final int second_title_height = 2131165697;
        public static final int second_top_margin = 2131165698;
        public static final int service_recommend_layout_height = 2131165699;
        public static final int service_reserve_alert_dialog_height = 2131165700;
        public static final int standard_padding = 2131165701;
        public static final int subtitle_corner_radius = 2131165702;
        public static final int subtitle_outline_width = 2131165703;
        public static final int subtitle_shadow_offset = 2131165704;
        public static final int subtitle_shadow_radius = 2131165705;
        public static final int support_abc_action_bar_navigation_padding_start_material = 2131165706;
        public static final int support_abc_dialog_padding_material = 2131165707;
        public static final int support_abc_disabled_alpha_material_light = 2131165708;
        public static final int support_abc_dropdownitem_icon_width = 2131165709;
        public static final int support_abc_dropdownitem_text_padding_left = 2131165710;
        public static final int support_abc_dropdownitem_text_padding_right = 2131165711;
        public static final int support_abc_edit_text_inset_bottom_material = 2131165712;
        public static final int support_abc_edit_text_inset_horizontal_material = 2131165713;
        public static final int support_abc_edit_text_inset_top_material = 2131165714;
        public static final int support_abc_panel_menu_list_width = 2131165715;
        public static final int support_abc_search_view_preferred_width = 2131165716;
        public static final int support_abc_text_size_body_1_material = 2131165717;
        public static final int support_abc_text_size_button_material = 2131165718;
        public static final int support_abc_text_size_headline_material = 2131165719;
        public static final int support_abc_text_size_large_material = 2131165720;
        public static final int support_abc_text_size_medium_material = 2131165721;
        public static final int support_abc_text_size_small_material = 2131165722;
        public static final int support_abc_text_size_subhead_material = 2131165723;
        public static final int support_abc_text_size_title_material = 2131165724;
        public static final int support_abc_text_size_title_material_toolbar = 2131165725;
        public static final int support_preference_categery_title_size = 2131165726;
        public static final int support_preference_category_layout_content_padding_bottom = 2131165727;
        public static final int support_preference_category_layout_content_padding_end = 2131165728;
        public static final int support_preference_category_layout_content_padding_top = 2131165729;
        public static final int support_preference_category_layout_divider_height = 2131165730;
        public static final int support_preference_category_layout_divider_margin_end = 2131165731;
        public static final int support_preference_category_layout_divider_margin_start = 2131165732;
        public static final int support_preference_category_layout_divider_parent_height = 2131165733;
        public static final int support_preference_category_layout_img_margin_start = 2131165734;
        public static final int support_preference_category_layout_title_margin_end = 2131165735;
        public static final int support_preference_category_layout_title_margin_start = 2131165736;
        public static final int support_preference_category_layout_tv_edit = 2131165737;
        public static final int support_preference_category_layout_tv_title = 2131165738;
        public static final int support_preference_category_padding_top = 2131165739;
        public static final int support_preference_detail_preference_padding_left = 2131165740;
        public static final int support_preference_detail_preference_padding_right = 2131165741;
        public static final int support_preference_detail_preference_padding_top = 2131165742;
        public static final int support_preference_dialog_edittext_margin_left = 2131165743;
        public static final int support_preference_dialog_edittext_margin_right = 2131165744;
        public static final int support_preference_dialog_edittext_tv_margin_bottom = 2131165745;
        public static final int support_preference_foot_preference_padding_botttom = 2131165746;
        public static final int support_preference_foot_preference_padding_top = 2131165747;
        public static final int support_preference_image_padding_start = 2131165748;
        public static final int support_preference_listview_item_checkTextView_padding_bottom = 2131165749;
        public static final int support_preference_listview_item_checkTextView_padding_left = 2131165750;
        public static final int support_preference_listview_item_checkTextView_padding_right = 2131165751;
        public static final int support_preference_listview_item_checkTextView_padding_top = 2131165752;
        public static final int support_preference_listview_margin_top = 2131165753;
        public static final int support_preference_margin_between_line = 2131165754;
        public static final int support_preference_mark_checkbox_margin_end = 2131165755;
        public static final int support_preference_min_height = 2131165756;
        public static final int support_preference_summary_size = 2131165757;
        public static final int support_preference_text_content_padding_bottom = 2131165758;
        public static final int support_preference_text_content_padding_top = 2131165759;
        public static final int support_preference_titel_padding_end = 2131165760;
        public static final int support_preference_titel_padding_start = 2131165761;
        public static final int support_preference_title_size = 2131165762;
        public static final int support_preference_widget_focus_jump_margin_start = 2131165763;
        public static final int support_preference_widget_focus_jump_padding_bottom = 2131165764;
        public static final int support_preference_widget_focus_jump_padding_top = 2131165765;
        public static final int support_preference_widget_focus_jump_tv = 2131165766;
        public static final int tablayout_background_padding = 2131165767;
        public static final int tablayout_fade_edge_length = 2131165768;
        public static final int tablayout_large_layout_height = 2131165769;
        public static final int tablayout_large_min_divider = 2131165770;
        public static final int tablayout_large_tab_max_width = 2131165771;
        public static final int tablayout_large_text_size = 2131165772;
        public static final int tablayout_long_text_view_height = 2131165773;
        public static final int tablayout_middle_indicator_background_height = 2131165774;
        public static final int tablayout_middle_text_size = 2131165775;
        public static final int tablayout_min_margin = 2131165776;
        public static final int tablayout_normal_text_view_height = 2131165777;
        public static final int tablayout_selected_indicator_height = 2131165778;
        public static final int tablayout_small_layout_height = 2131165779;
        public static final int tablayout_small_min_divider = 2131165780;
        public static final int tablayout_small_tab_max_width = 2131165781;
        public static final int tablayout_small_text_size = 2131165782;
        public static final int text_size = 2131165783;
        public static final int theme1_action_bar_menu_max_width = 2131165784;
        public static final int theme1_actionbar_animatetab_offset = 2131165785;
        public static final int theme1_actionbar_animatetab_out_length = 2131165786;
        public static final int theme1_actionbar_tab_textsize_selected = 2131165787;
        public static final int theme1_autocomplete_text_size = 2131165788;
        public static final int theme1_btn_checkbox_paddingleft = 2131165789;
        public static final int theme1_btn_large_height_min = 2131165790;
        public static final int theme1_btn_large_width_min = 2131165791;
        public static final int theme1_btn_small_height_min = 2131165792;
        public static final int theme1_btn_small_width_min = 2131165793;
        public static final int theme1_btn_text_size = 2131165794;
        public static final int theme1_common_category_text_padding_bottom = 2131165795;
        public static final int theme1_common_category_text_padding_top = 2131165796;
        public static final int theme1_compoundbutton_text_size = 2131165797;
        public static final int theme1_datepicker_height = 2131165798;
        public static final int theme1_datepicker_width_day = 2131165799;
        public static final int theme1_datepicker_width_month = 2131165800;
        public static final int theme1_datepicker_width_year = 2131165801;
        public static final int theme1_dialog_button_height = 2131165802;
        public static final int theme1_dialog_button_text_size = 2131165803;
        public static final int theme1_dialog_content_text_size_large = 2131165804;
        public static final int theme1_dialog_content_text_size_small = 2131165805;
        public static final int theme1_dialog_title_min_height = 2131165806;
        public static final int theme1_dialog_title_text_size = 2131165807;
        public static final int theme1_edit_text_drawable_padding = 2131165808;
        public static final int theme1_edit_text_height_min = 2131165809;
        public static final int theme1_edittext_text_size = 2131165810;
        public static final int theme1_list_item_divider_left_margin = 2131165811;
        public static final int theme1_list_item_divider_right_margin = 2131165812;
        public static final int theme1_list_item_normal_height = 2131165813;
        public static final int theme1_list_popupwindow_horizontal_off = 2131165814;
        public static final int theme1_list_popupwindow_vertical_off = 2131165815;
        public static final int theme1_list_text_size_large = 2131165816;
        public static final int theme1_list_text_size_small = 2131165817;
        public static final int theme1_listview_scrollchoice_left_offset = 2131165818;
        public static final int theme1_listview_scrollchoice_right_offset = 2131165819;
        public static final int theme1_numberPicker_width_bigger = 2131165820;
        public static final int theme1_numberPicker_width_biggest = 2131165821;
        public static final int theme1_numberpicer_y_off_set = 2131165822;
        public static final int theme1_numberpicker_button_height = 2131165823;
        public static final int theme1_numberpicker_button_width = 2131165824;
        public static final int theme1_numberpicker_height = 2131165825;
        public static final int theme1_numberpicker_internalmaxheight = 2131165826;
        public static final int theme1_numberpicker_padding = 2131165827;
        public static final int theme1_numberpicker_textSize_big = 2131165828;
        public static final int theme1_numberpicker_textSize_middle = 2131165829;
        public static final int theme1_numberpicker_textSize_small = 2131165830;
        public static final int theme1_numberpicker_width_big = 2131165831;
        public static final int theme1_numberpicker_width_middle = 2131165832;
        public static final int theme1_preference_category_text_height = 2131165833;
        public static final int theme1_preference_category_text_padding_left = 2131165834;
        public static final int theme1_preference_category_text_size = 2131165835;
        public static final int theme1_preference_checkbox_margin_left = 2131165836;
        public static final int theme1_preference_checkbox_margin_right = 2131165837;
        public static final int theme1_preference_fragment_item_padding_side = 2131165838;
        public static final int theme1_preference_group_padding = 2131165839;
        public static final int theme1_preference_icon_margin_bottom = 2131165840;
        public static final int theme1_preference_icon_margin_right = 2131165841;
        public static final int theme1_preference_icon_margin_top = 2131165842;
        public static final int theme1_preference_text_margin_left = 2131165843;
        public static final int theme1_searchview_text_hint_size = 2131165844;
        public static final int theme1_searchview_text_size = 2131165845;
        public static final int theme1_textview_content_text_size = 2131165846;
        public static final int theme1_textview_text_size = 2131165847;
        public static final int theme1_timepicker_height = 2131165848;
        public static final int theme1_timepicker_text_size = 2131165849;
        public static final int theme1_title_bar_height = 2131165850;
        public static final int theme1_title_text_size = 2131165851;
        public static final int theme1_touchsearch_background_width = 2131165852;
        public static final int theme1_touchsearch_char_offset = 2131165853;
        public static final int theme1_touchsearch_key_textsize = 2131165854;
        public static final int theme1_touchsearch_popupwin_default_height = 2131165855;
        public static final int theme1_touchsearch_popupwin_default_textsize = 2131165856;
        public static final int theme1_touchsearch_popupwin_default_width = 2131165857;
        public static final int theme1_touchsearch_popupwin_margin = 2131165858;
        public static final int theme1_touchsearch_popupwin_right_margin = 2131165859;
        public static final int theme1_touchsearch_popupwin_sub_height = 2131165860;
        public static final int theme1_touchsearch_popupwin_top_margin = 2131165861;
        public static final int theme1_touchsearch_right_margin = 2131165862;
        public static final int theme2_alert_dialog_button_panel_bottom = 2131165863;
        public static final int theme2_alert_dialog_checkbox_margin_left = 2131165864;
        public static final int theme2_alert_dialog_width = 2131165865;
        public static final int theme2_contorl_icon_size_list = 2131165866;
        public static final int theme2_contorl_text_primary_alpha = 2131165867;
        public static final int theme2_loading_dialog_margin_top = 2131165868;
        public static final int theme2_near_alert_dialog_button_margin = 2131165869;
        public static final int theme2_near_alert_dialog_button_min_height = 2131165870;
        public static final int theme2_near_alert_dialog_button_min_width = 2131165871;
        public static final int theme2_security_alert_dialog_checkbox_height = 2131165872;
        /**
         * The IDs jump from 2131165872 to 2131165874 here, so no field in this class holds 2131165873.
         */
        public static final int title_text_size = 2131165874;
        public static final int toolBarHeight = 2131165875;
        public static final int toolBarHeightLarge = 2131165876;
        public static final int tool_tips_content_text_size = 2131165877;
        public static final int tool_tips_dismiss_background_corner = 2131165878;
        public static final int tool_tips_dismiss_background_height = 2131165879;
        public static final int tool_tips_dismiss_background_width = 2131165880;
        public static final int tool_tips_max_width = 2131165881;
        public static final int toolbar_normal_menu_padding = 2131165882;
        public static final int toolbar_overflow_menu_padding = 2131165883;
        public static final int tooltip_corner_radius = 2131165884;
        public static final int tooltip_horizontal_padding = 2131165885;
        public static final int tooltip_margin = 2131165886;
        public static final int tooltip_precise_anchor_extra_offset = 2131165887;
        public static final int tooltip_precise_anchor_threshold = 2131165888;
        public static final int tooltip_vertical_padding = 2131165889;
        public static final int tooltip_y_offset_non_touch = 2131165890;
        public static final int tooltip_y_offset_touch = 2131165891;
        public static final int top_margin = 2131165892;
        /**
         * The uc_ fields are listed in text order of their names, but their IDs follow a different
         * order. For example, uc_0_dp is 2131165893, yet uc_1_33_dp (2131165894) and uc_1_67_dp
         * (2131165895) sit far down the list, and uc_10_33_dp (2131165896) comes after uc_105_dp
         * (2131165899). So neighbouring fields do not have neighbouring IDs.
         */
        public static final int uc_0_dp = 2131165893;
        /**
         * The number in a uc_ name only labels the resource. The size actually returned comes from the
         * resource files for the current configuration, so code must not compute a size from the name.
         */
        public static final int uc_100_dp = 2131165897;
        public static final int uc_103_dp = 2131165898;
        public static final int uc_105_dp = 2131165899;
        /**
         * An underscore between two numbers in a uc_ name stands in for the decimal point the field
         * name cannot contain: uc_10_33_dp reads as 10.33 dp. Only the name encodes this; the stored
         * value is still just an ID.
         */
        public static final int uc_10_33_dp = 2131165896;
        public static final int uc_10_67_dp = 2131165900;
        public static final int uc_10_dp = 2131165901;
        public static final int uc_11_dp = 2131165902;
        public static final int uc_120_dp = 2131165903;
        public static final int uc_123_dp = 2131165904;
        public static final int uc_126_67_dp = 2131165905;
        public static final int uc_12_dp = 2131165906;
        public static final int uc_135_dp = 2131165907;
        public static final int uc_13_dp = 2131165908;
        public static final int uc_14_dp = 2131165909;
        /**
         * The _sp suffix, as in uc_14_sp and uc_16_sp, marks entries meant for text sizes, which scale
         * with the user's font setting. Reading one through getDimension gives a pixel value that
         * already includes that scaling.
         */
        public static final int uc_14_sp = 2131165910;
        public static final int uc_150_dp = 2131165911;
        public static final int uc_15_dp = 2131165912;
        public static final int uc_165_dp = 2131165913;
        public static final int uc_16_dp = 2131165914;
        public static final int uc_16_sp = 2131165915;
        public static final int uc_17_dp = 2131165916;
        public static final int uc_180_dp = 2131165917;
        public static final int uc_185_dp = 2131165918;
        public static final int uc_18_dp = 2131165919;
        public static final int uc_19_dp = 2131165920;
        public static final int uc_1_33_dp = 2131165894;
        public static final int uc_1_67_dp = 2131165895;
        public static final int uc_1_dp = 2131165921;
        public static final int uc_20_dp = 2131165922;
        public static final int uc_21_dp = 2131165923;
        public static final int uc_221_dp = 2131165924;
        public static final int uc_22_dp = 2131165925;
        public static final int uc_23_33_dp = 2131165926;
        public static final int uc_23_dp = 2131165927;
        public static final int uc_24_dp = 2131165928;
        public static final int uc_25_dp = 2131165929;
        public static final int uc_26_dp = 2131165930;
        public static final int uc_27_dp = 2131165931;
        public static final int uc_28_dp = 2131165932;
        public static final int uc_296_dp = 2131165933;
        public static final int uc_29_dp = 2131165934;
        public static final int uc_2_dp = 2131165935;
        public static final int uc_30_33_dp = 2131165937;
        public static final int uc_30_dp = 2131165938;
        public static final int uc_32_dp = 2131165939;
        public static final int uc_34_dp = 2131165940;
        public static final int uc_350_dp = 2131165941;
        public static final int uc_35_dp = 2131165942;
        public static final int uc_36_dp = 2131165943;
        public static final int uc_37_dp = 2131165944;
        public static final int uc_38_dp = 2131165945;
        public static final int uc_3_33_dp = 2131165936;
        public static final int uc_3_dp = 2131165946;
        public static final int uc_40_dp = 2131165948;
        public static final int uc_42_dp = 2131165949;
        public static final int uc_43_dp = 2131165950;
        public static final int uc_44_dp = 2131165951;
        public static final int uc_47_dp = 2131165952;
        public static final int uc_48_dp = 2131165953;
        public static final int uc_49_dp = 2131165954;
        public static final int uc_4_5_dp = 2131165947;
        public static final int uc_4_dp = 2131165955;
        public static final int uc_50_dp = 2131165957;
        public static final int uc_53_33_dp = 2131165958;
        public static final int uc_54_dp = 2131165959;
        public static final int uc_56_dp = 2131165960;
        public static final int uc_58_33_dp = 2131165961;
        public static final int uc_58_dp = 2131165962;
        public static final int uc_5_5_dp = 2131165956;
        public static final int uc_5_dp = 2131165963;
        public static final int uc_60_dp = 2131165965;
        public static final int uc_62_dp = 2131165966;
        public static final int uc_63_dp = 2131165967;
        public static final int uc_66_dp = 2131165968;
        public static final int uc_6_66_dp = 2131165964;
        public static final int uc_6_dp = 2131165969;
        public static final int uc_70_dp = 2131165970;
        public static final int uc_74_dp = 2131165971;
        public static final int uc_75_dp = 2131165972;
        public static final int uc_78_dp = 2131165973;
        public static final int uc_7_dp = 2131165974;
        public static final int uc_80_dp = 2131165976;
        public static final int uc_83_dp = 2131165977;
        public static final int uc_8_33_dp = 2131165975;
        public static final int uc_8_dp = 2131165978;
        public static final int uc_91_dp = 2131165979;
        public static final int uc_92_dp = 2131165980;
        public static final int uc_9_dp = 2131165981;
        /**
         * The IDs jump from 2131165984 to 2131165987 after this group, so 2131165985 and 2131165986
         * belong to no field here.
         */
        public static final int uc_guide_privacy_policy = 2131165982;
        public static final int uc_guide_privacy_policy_margin_bottom = 2131165983;
        public static final int uc_guide_privacy_policy_margin_top_min = 2131165984;
        public static final int user_profile_oval_progress_bar_width = 2131165987;
        public static final int usercenter_big_60_text_size = 2131165988;
        public static final int usercenter_big_text_size = 2131165989;
        public static final int usercenter_min_33_text_size = 2131165990;
        public static final int usercenter_min_36_text_size = 2131165991;
        public static final int usercenter_min_39_text_size = 2131165992;
        public static final int usercenter_small_42_text_size = 2131165993;
        public static final int usercenter_small_45_text_size = 2131165994;

        /**
         * The private constructor and the final class keep this class a pure holder of constants: it
         * can be neither instantiated nor subclassed.
         */
        private dimen() {
        }
    }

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
    public static final class drawable {
        // launcher: references to the generated app R (resources in src/main/res)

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
        private drawable() {
        }
    }

    /**
     * Holds the view ID constants for this package as compile-time int constants, so calling code can
     * use them in switch labels and findViewById-style lookups. Because Java inlines static final
     * primitives into every class that reads them, changing a value here does not update classes that
     * were already compiled against the old value; they must be rebuilt together.
     */
    public static final class id {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. For example, 2131296259 is 0x7F090003, which is package 0x7F, type
         * 0x09 and entry 0x0003. Every constant in this class shares the 0x7F09 prefix, so all of them
         * are of the same resource type.
         */
        public static final int G1 = 2131296259;
        public static final int G2 = 2131296260;
        public static final int G3 = 2131296261;
        public static final int G4 = 2131296262;
        public static final int G5 = 2131296263;
        /**
         * The values are not always consecutive; for instance, this one jumps from 0x7F090007 to
         * 0x7F09000B. No code here may assume that adjacent names have adjacent IDs or compute one ID
         * from another by adding an offset.
         */
        public static final int abl = 2131296267;
        public static final int accessibility_action_clickable_span = 2131296268;
        public static final int accessibility_custom_action_0 = 2131296269;
        public static final int accessibility_custom_action_1 = 2131296270;
        /**
         * Names are ordered by plain character comparison, not numeric order, so "_10" through "_19"
         * come before "_2". The IDs rise in the same order as the names, which means a numbered suffix
         * does not give the ID's position within the group.
         */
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
        /**
         * Because of that ordering, accessibility_custom_action_2 is 2131296281 (0x7F090019) and not
         * _1 plus one. Look up each numbered action by its own constant rather than by arithmetic on
         * _0.
         */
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
        public static final int action_bottom = 2131296311;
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
        public static final int activity_fragment_operate_btn = 2131296329;
        public static final int activity_login_info_app_icon = 2131296335;
        public static final int activity_login_info_detail_app_icon = 2131296336;
        public static final int activity_login_info_detail_app_name = 2131296337;
        public static final int activity_login_info_detail_find_psw_btn = 2131296338;
        public static final int activity_login_info_records_header_layout = 2131296339;
        public static final int activity_login_ll_name = 2131296340;
        public static final int activity_login_ll_password = 2131296341;
        public static final int activity_manage_login_device_list = 2131296343;
        public static final int activity_manage_login_device_list_header = 2131296344;
        public static final int activity_manage_login_record_list_header = 2131296345;
        public static final int activity_reg_birthday_setting_next = 2131296346;
        public static final int activity_reg_check_mobile_btn_send = 2131296347;
        public static final int activity_reg_check_mobile_et_mobile = 2131296348;
        public static final int activity_reg_check_mobile_tv_terms = 2131296349;
        public static final int activity_register_label_password_tip = 2131296350;
        public static final int activity_set_loginpwd_bt_save = 2131296352;
        public static final int activity_set_loginpwd_ll_new_pwd = 2131296353;
        public static final int activity_set_loginpwd_ll_old_pwd = 2131296354;
        public static final int activity_set_loginpwd_ll_repeat_pwd = 2131296355;
        public static final int activity_setting_content_view = 2131296356;
        public static final int activity_tag_holder = 2131296357;
        public static final int activity_tag_item = 2131296358;
        public static final int add = 2131296359;
        public static final int add_addr_add_tag_company = 2131296360;
        public static final int add_addr_add_tag_extra = 2131296361;
        public static final int add_addr_add_tag_extra_edit = 2131296362;
        public static final int add_addr_add_tag_family = 2131296363;
        public static final int add_addr_add_tag_school = 2131296364;
        public static final int add_addr_contact = 2131296365;
        public static final int add_addr_default = 2131296366;
        public static final int add_addr_detail = 2131296367;
        public static final int add_addr_jump2contact = 2131296368;
        public static final int add_addr_mobile = 2131296369;
        public static final int add_addr_name = 2131296370;
        public static final int add_addr_region = 2131296371;
        public static final int add_addr_save = 2131296372;
        public static final int add_addr_tag = 2131296373;
        public static final int add_addr_tag_edit_layout = 2131296374;
        public static final int address_divider = 2131296377;
        public static final int address_tag = 2131296378;
        public static final int adjust_height = 2131296379;
        public static final int adjust_width = 2131296380;
        public static final int alertTitle = 2131296385;
        public static final int alert_dialog_bottom_space = 2131296386;
        public static final int allSelected = 2131296388;
        public static final int always = 2131296389;
        public static final int amPm = 2131296390;
        public static final int animated_cancel_button = 2131296391;
        public static final int animated_hint = 2131296392;
        public static final int animated_search_icon = 2131296393;
        public static final int animated_search_view = 2131296394;
        public static final int anyRtl = 2131296395;
        public static final int app_bar_layout = 2131296396;
        public static final int arrow_icon = 2131296397;
        public static final int async = 2131296398;
        public static final int auto = 2131296399;
        public static final int avatar_layout = 2131296400;
        public static final int background = 2131296401;
        public static final int baidu_map_view = 2131296402;
        public static final int bannerContainer = 2131296403;
        public static final int bannerTitle = 2131296404;
        public static final int bannerViewPager = 2131296405;
        public static final int baseline = 2131296409;
        public static final int beginning = 2131296410;
        public static final int big = 2131296411;
        public static final int bigRoundButton = 2131296412;
        public static final int blocking = 2131296413;
        public static final int body = 2131296414;
        public static final int bottom = 2131296422;
        public static final int bottom_line = 2131296423;
        public static final int browser = 2131296424;
        public static final int browser_placeholder = 2131296425;
        public static final int btn = 2131296426;
        public static final int btn_cancel_login = 2131296428;
        public static final int btn_confirm_login = 2131296429;
        public static final int btn_login = 2131296431;
        public static final int btn_register = 2131296432;
        public static final int btn_regitser = 2131296433;
        public static final int btn_rescan = 2131296434;
        public static final int buttonPanel = 2131296436;
        public static final int c_container = 2131296437;
        public static final int calendar = 2131296438;
        public static final int calendar_placeholder = 2131296439;
        public static final int call_up_layout = 2131296440;
        public static final int cancel = 2131296442;
        public static final int cancel_action = 2131296443;
        public static final int cb_agreed = 2131296445;
        public static final int cb_sign_in = 2131296446;
        public static final int center = 2131296447;
        public static final int center_crop = 2131296448;
        public static final int center_inside = 2131296450;
        public static final int center_vertical = 2131296451;
        public static final int check_mobile_tv_terms = 2131296453;
        public static final int checkbox = 2131296454;
        public static final int checkedtextview = 2131296455;
        public static final int chrd_credits_tip = 2131296456;
        public static final int chronometer = 2131296457;
        public static final int circle = 2131296458;
        public static final int circleIndicator = 2131296459;
        public static final int cl_edit = 2131296460;
        public static final int click = 2131296461;
        public static final int cloud_delete = 2131296465;
        public static final int cloud_save = 2131296466;
        public static final int collapseActionView = 2131296468;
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
        public static final int color_statusImage = 2131296485;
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
        public static final int column = 2131296497;
        public static final int column_reverse = 2131296498;
        public static final int container = 2131296499;
        public static final int content = 2131296500;
        public static final int contentPanel = 2131296501;
        public static final int contentTv = 2131296502;
        public static final int content_img = 2131296503;
        public static final int content_layout_1 = 2131296504;
        public static final int coordinator = 2131296505;
        public static final int country = 2131296507;
        public static final int country_content = 2131296508;
        public static final int country_header = 2131296509;
        public static final int credits_market_menu = 2131296516;
        public static final int custom = 2131296518;
        public static final int customPanel = 2131296519;
        public static final int dark = 2131296520;
        public static final int date_picker = 2131296521;
        public static final int date_show_col_1 = 2131296522;
        public static final int date_show_col_2 = 2131296523;
        public static final int date_show_col_3 = 2131296524;
        public static final int date_show_col_4 = 2131296525;
        public static final int date_show_col_5 = 2131296526;
        public static final int date_show_col_6 = 2131296527;
        public static final int date_show_col_7 = 2131296528;
        public static final int day = 2131296529;
        public static final int decor_content_parent = 2131296537;
        public static final int decrement = 2131296538;
        public static final int defaultSmallRoundButton = 2131296539;
        public static final int default_activity_button = 2131296540;
        public static final int defualtUpOrDown = 2131296541;
        public static final int description = 2131296544;
        public static final int dialog = 2131296551;
        public static final int dialog_btn_divider = 2131296552;
        public static final int dialog_btn_no = 2131296553;
        public static final int dialog_btn_yes = 2131296554;
        public static final int dialog_button = 2131296555;
        public static final int dialog_close = 2131296556;
        public static final int dialog_content = 2131296557;
        public static final int dialog_footer = 2131296558;
        public static final int dialog_head_layout = 2131296559;
        public static final int dialog_list = 2131296560;
        public static final int dialog_login_tips = 2131296561;
        public static final int dialog_message = 2131296562;
        public static final int dialog_pickpic_ll = 2131296563;
        public static final int dialog_pickpic_lv_list = 2131296564;
        public static final int dialog_pickpic_tv_title = 2131296565;
        public static final int dialog_progress_layout = 2131296566;
        public static final int dialog_resignin_et_pwd = 2131296567;
        public static final int dialog_title = 2131296568;
        public static final int disableHome = 2131296571;
        public static final int dismissIv = 2131296572;
        public static final int dropdown = 2131296573;
        public static final int edit_input_content = 2131296574;
        public static final int edit_input_content_1 = 2131296575;
        public static final int edit_query = 2131296576;
        public static final int edittext = 2131296577;
        public static final int edittext_container = 2131296578;
        public static final int empty_layout = 2131296579;
        public static final int empty_setting_btn = 2131296580;
        public static final int end = 2131296581;
        public static final int end_address_tv = 2131296582;
        public static final int end_padder = 2131296583;
        public static final int error_loading_progress = 2131296587;
        public static final int error_loading_tip = 2131296588;
        public static final int error_loading_view = 2131296589;
        public static final int error_operate = 2131296590;
        public static final int error_view = 2131296591;
        public static final int etInviteAccount = 2131296592;
        public static final int etInviteAccount1 = 2131296593;
        public static final int et_password = 2131296594;
        public static final int expand_activities_button = 2131296598;
        public static final int expanded_menu = 2131296599;
        public static final int fa_tv_auth_tips = 2131296601;
        public static final int failUpOrDown = 2131296602;
        public static final int feedback_view = 2131296609;
        public static final int female_check_item = 2131296610;
        public static final int fill = 2131296611;
        public static final int fill_parent = 2131296613;
        public static final int firstStrong = 2131296615;
        public static final int firstStrongLtr = 2131296616;
        public static final int firstStrongRtl = 2131296617;
        public static final int fit_center = 2131296618;
        public static final int fit_end = 2131296619;
        public static final int fit_start = 2131296620;
        public static final int fit_xy = 2131296621;
        public static final int fixed = 2131296622;
        public static final int fl_container_title = 2131296624;
        public static final int fl_scan_content = 2131296625;
        public static final int flex_end = 2131296627;
        public static final int flex_start = 2131296628;
        public static final int footer_divider = 2131296629;
        public static final int foreground = 2131296630;
        public static final int forever = 2131296631;
        public static final int fragment_container_without_scrollview = 2131296632;
        public static final int fragment_quick_reg_setpwd_tip = 2131296634;
        public static final int fragment_register_nextstep_btn = 2131296637;
        public static final int fragment_resend_verifycode_btn = 2131296638;
        public static final int fu_btn_bind = 2131296651;
        public static final int full = 2131296655;
        public static final int gender_arrow = 2131296665;
        public static final int gender_layout = 2131296666;
        public static final int gender_mark = 2131296667;
        public static final int gender_tv = 2131296668;
        public static final int glide_custom_view_target_tag = 2131296679;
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
        public static final int header_layout = 2131296703;
        public static final int home = 2131296704;
        public static final int homeAsUp = 2131296705;
        public static final int home_space = 2131296706;
        public static final int hour = 2131296707;
        public static final int ht_spell_bar = 2131296708;
        public static final int icon = 2131296709;
        public static final int icon_frame = 2131296710;
        public static final int icon_group = 2131296711;
        public static final int icon_only = 2131296712;
        public static final int ifRoom = 2131296713;
        public static final int image = 2131296714;
        public static final int image_divider_horizontal = 2131296716;
        public static final int image_template = 2131296717;
        public static final int img_edit_verifycode = 2131296720;
        public static final int img_more_tag = 2131296721;
        public static final int increment = 2131296722;
        public static final int indeterminate = 2131296723;
        public static final int indeterminateProgressBar = 2131296724;
        public static final int indicatorInside = 2131296725;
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
        public static final int item = 2131296738;
        public static final int item_arrow = 2131296739;
        public static final int item_bottom_line = 2131296740;
        public static final int item_icon = 2131296741;
        public static final int item_info_layout = 2131296742;
        public static final int item_right_line = 2131296743;
        public static final int item_title = 2131296744;
        public static final int item_touch_helper_previous_elevation = 2131296745;
        public static final int ivArraw0 = 2131296746;
        public static final int ivClose = 2131296747;
        public static final int ivGoogleLogin = 2131296748;
        public static final int ivPost = 2131296749;
        public static final int iv_actionbar_back_icon = 2131296751;
        public static final int iv_arrow = 2131296752;
        public static final int iv_button_content_divider = 2131296754;
        public static final int iv_button_divider_1 = 2131296755;
        public static final int iv_button_divider_2 = 2131296756;
        public static final int iv_close = 2131296758;
        public static final int iv_country_check = 2131296759;
        public static final int iv_flashlight_switch = 2131296761;
        public static final int iv_icon = 2131296763;
        public static final int iv_phone0 = 2131296767;
        public static final int iv_phone1 = 2131296768;
        public static final int iv_qrcode = 2131296769;
        public static final int iv_security_button_content_divider = 2131296770;
        public static final int iv_user_edit = 2131296772;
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
        public static final int left_menu = 2131296792;
        public static final int light = 2131296793;
        public static final int lin_input_code_tips = 2131296794;
        public static final int line = 2131296795;
        public static final int line1 = 2131296796;
        public static final int line2 = 2131296797;
        public static final int line3 = 2131296798;
        public static final int line_step_layout = 2131296799;
        public static final int list = 2131296800;
        public static final int listMode = 2131296801;
        public static final int listPanel = 2131296802;
        public static final int list_item = 2131296803;
        public static final int list_view = 2131296804;
        public static final int llGoogleContainer = 2131296814;
        public static final int ll_actionbar = 2131296815;
        public static final int ll_credits_area = 2131296816;
        public static final int ll_flashlight_switch = 2131296818;
        public static final int ll_kebi_area = 2131296819;
        public static final int ll_refs = 2131296820;
        public static final int ll_services_container = 2131296822;
        public static final int ll_term = 2131296823;
        public static final int ll_vertical_divider = 2131296824;
        public static final int loading_progress = 2131296836;
        public static final int loading_text = 2131296837;
        public static final int loading_view = 2131296838;
        public static final int loan_market = 2131296839;
        public static final int loan_market2 = 2131296840;
        public static final int locale = 2131296841;
        public static final int login_info_item_date = 2131296842;
        public static final int login_info_item_head_diveider = 2131296843;
        public static final int login_info_item_head_layout = 2131296844;
        public static final int login_info_item_jump_image = 2131296845;
        public static final int login_info_item_left_layout = 2131296846;
        public static final int login_info_item_login_address = 2131296847;
        public static final int login_info_item_login_mobile = 2131296848;
        public static final int login_info_item_login_source = 2131296849;
        public static final int login_info_item_login_time = 2131296850;
        public static final int login_view = 2131296853;
        public static final int logout_tip_2 = 2131296855;
        public static final int logout_tip_service_list_1 = 2131296856;
        public static final int logout_tip_service_list_2 = 2131296857;
        public static final int ltr = 2131296858;
        public static final int lv_dialog_color_system_update = 2131296859;
        public static final int male_check_item = 2131296862;
        public static final int match_parent = 2131296863;
        public static final int matrix = 2131296864;
        public static final int media_actions = 2131296865;
        public static final int medium = 2131296866;
        public static final int menu_left = 2131296867;
        public static final int menu_right = 2131296868;
        public static final int message = 2131296869;
        public static final int middle = 2131296870;
        public static final int middleCircle = 2131296871;
        public static final int minute = 2131296872;
        public static final int minute_layout = 2131296873;
        public static final int mobile = 2131296874;
        public static final int mobile_prefix = 2131296875;
        public static final int modify_account_name_tip = 2131296876;
        public static final int month = 2131296877;
        public static final int month_divider = 2131296878;
        public static final int multi_autocomple_text = 2131296880;
        public static final int multi_filter_list = 2131296881;
        public static final int multi_more_layout = 2131296882;
        public static final int multiply = 2131296883;
        public static final int navigation_layout = 2131296885;
        public static final int near_preference_widget_jump = 2131296886;
        public static final int near_statusText = 2131296887;
        public static final int net_listview = 2131296888;
        public static final int never = 2131296889;
        public static final int nick_name_cet = 2131296890;
        public static final int nick_name_layout = 2131296891;
        public static final int nick_name_mark = 2131296892;
        public static final int niv_icon = 2131296893;
        public static final int noPoint = 2131296894;
        public static final int no_heard_close = 2131296895;
        public static final int nomal = 2131296897;
        public static final int none = 2131296898;
        public static final int normal = 2131296899;
        public static final int normalLable = 2131296900;
        public static final int notes = 2131296901;
        public static final int notes_placeholder = 2131296902;
        public static final int notification_background = 2131296903;
        public static final int notification_main_column = 2131296904;
        public static final int notification_main_column_container = 2131296905;
        public static final int nowrap = 2131296906;
        public static final int null_layout = 2131296907;
        public static final int numIndicator = 2131296908;
        public static final int numIndicatorInside = 2131296909;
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
        public static final int ponitOnly = 2131296928;
        public static final int popup_item_imageView = 2131296929;
        public static final int popup_item_textView = 2131296930;
        public static final int popup_list_window_item_icon = 2131296931;
        public static final int popup_list_window_item_title = 2131296932;
        public static final int preference_left_title = 2131296933;
        public static final int preference_red_dot = 2131296934;
        public static final int preference_right_image = 2131296935;
        public static final int pressed = 2131296936;
        public static final int preview_view = 2131296937;
        public static final int problem_check_item = 2131296938;
        public static final int problem_check_item_divider = 2131296939;
        public static final int problem_no_receive_code = 2131296940;
        public static final int progress = 2131296941;
        public static final int progressBar = 2131296942;
        public static final int progress_circular = 2131296943;
        public static final int progress_horizontal = 2131296944;
        public static final int progress_loading = 2131296945;
        public static final int province_city_list = 2131296947;
        public static final int psw_show_checkbox = 2131296948;
        public static final int radio = 2131296949;
        public static final int radio_off = 2131296950;
        public static final int radio_on = 2131296951;
        public static final int rectangle = 2131296952;
        public static final int recycle_view = 2131296953;
        public static final int recycler_view = 2131296954;
        public static final int red_dot = 2131296955;
        public static final int ref_bar = 2131296956;
        public static final int ref_hint_left = 2131296957;
        public static final int ref_hint_right = 2131296958;
        public static final int ref_more = 2131296959;
        public static final int register = 2131296960;
        public static final int register_code = 2131296961;
        public static final int register_code_tips = 2131296962;
        public static final int reserve_change_time_item_time = 2131296964;
        public static final int reserve_change_time_item_tips = 2131296965;
        public static final int reserve_content_view = 2131296966;
        public static final int reserve_detail_header = 2131296967;
        public static final int reserve_detail_header_view = 2131296968;
        public static final int reserve_detail_layout = 2131296969;
        public static final int reserve_detail_percent_go_there = 2131296970;
        public static final int reserve_detail_percent_score_commit_btn = 2131296971;
        public static final int reserve_detail_percent_take_phone = 2131296972;
        public static final int reserve_detail_tips_content = 2131296973;
        public static final int reserve_error_more_service_net = 2131296974;
        public static final int reserve_error_tips = 2131296975;
        public static final int reserve_percent_img = 2131296976;
        public static final int reserve_problem_list = 2131296977;
        public static final int reserve_record_item_detail_btn = 2131296978;
        public static final int reserve_record_item_mobile = 2131296979;
        public static final int reserve_record_item_mobile_content = 2131296980;
        public static final int reserve_record_item_num = 2131296981;
        public static final int reserve_record_item_num_content = 2131296982;
        public static final int reserve_record_item_score_btn = 2131296983;
        public static final int reserve_record_item_score_layout = 2131296984;
        public static final int reserve_record_item_score_ratingbar = 2131296985;
        public static final int reserve_record_item_score_title = 2131296986;
        public static final int reserve_record_item_service_net_content = 2131296987;
        public static final int reserve_record_item_service_net_title = 2131296988;
        public static final int reserve_record_item_status = 2131296989;
        public static final int reserve_record_item_time = 2131296990;
        public static final int reserve_record_item_time_content = 2131296991;
        public static final int reserve_record_item_username = 2131296992;
        public static final int reserve_record_item_username_content = 2131296993;
        public static final int reserve_record_list = 2131296994;
        public static final int reserve_select_problem_item = 2131296995;
        public static final int reserve_time_choose_reach_time_grid = 2131296996;
        public static final int reserve_time_choose_reach_time_title = 2131296997;
        public static final int reserve_time_choose_time_grid = 2131296998;
        public static final int reserve_time_choose_time_title = 2131296999;
        public static final int reseve_detail_error_tips = 2131297000;
        public static final int reseve_detail_error_title = 2131297001;
        public static final int right = 2131297008;
        public static final int right_icon = 2131297009;
        public static final int right_menu = 2131297010;
        public static final int right_side = 2131297011;
        public static final int rl_content = 2131297015;
        public static final int rl_unbind_info = 2131297021;
        public static final int round = 2131297022;
        public static final int roundRect = 2131297023;
        public static final int route_line_bus = 2131297024;
        public static final int route_line_info = 2131297025;
        public static final int route_line_layout = 2131297026;
        public static final int route_line_other_info = 2131297027;
        public static final int route_line_title = 2131297028;
        public static final int route_paln_step = 2131297029;
        public static final int route_plan_list = 2131297030;
        public static final int route_plan_pager = 2131297031;
        public static final int route_plan_tag = 2131297032;
        public static final int route_plan_type = 2131297033;
        public static final int route_plan_type_divider = 2131297034;
        public static final int row = 2131297035;
        public static final int row_reverse = 2131297036;
        public static final int rtl = 2131297037;
        public static final int sau_dialog_description = 2131297039;
        public static final int sau_dialog_network_prompt = 2131297040;
        public static final int sau_dialog_size = 2131297041;
        public static final int sau_dialog_vername = 2131297042;
        public static final int scale = 2131297043;
        public static final int scanner = 2131297044;
        public static final int screen = 2131297045;
        public static final int scrollIndicatorDown = 2131297047;
        public static final int scrollIndicatorUp = 2131297048;
        public static final int scrollView = 2131297049;
        public static final int scroll_content = 2131297050;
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
        public static final int second_setting_title = 2131297068;
        public static final int secondary = 2131297069;
        public static final int secondaryProgress = 2131297070;
        public static final int seekbar = 2131297071;
        public static final int seekbar_value = 2131297072;
        public static final int select_dialog_listview = 2131297073;
        public static final int select_icon = 2131297074;
        public static final int selected = 2131297075;
        public static final int selected_normal = 2131297076;
        public static final int selection_item = 2131297077;
        public static final int service_net_address = 2131297078;
        public static final int service_net_count = 2131297079;
        public static final int service_net_distance = 2131297080;
        public static final int service_net_id = 2131297081;
        public static final int service_net_locat_layout = 2131297082;
        public static final int service_recommend_addr = 2131297083;
        public static final int service_recommend_addr_distance = 2131297084;
        public static final int service_recommend_header_layout = 2131297085;
        public static final int service_recommend_layout = 2131297086;
        public static final int service_recommend_more_add = 2131297087;
        public static final int service_reserve_error_layout = 2131297088;
        public static final int service_reserve_form_layout = 2131297089;
        public static final int service_reserve_form_scroll_layout = 2131297090;
        public static final int service_reserve_mobile = 2131297091;
        public static final int service_reserve_mobile_content = 2131297092;
        public static final int service_reserve_mobile_getcode_btn = 2131297093;
        public static final int service_reserve_num_content = 2131297094;
        public static final int service_reserve_people_content = 2131297095;
        public static final int service_reserve_people_layout = 2131297096;
        public static final int service_reserve_problem_select_arrow = 2131297097;
        public static final int service_reserve_problem_select_count = 2131297098;
        public static final int service_reserve_problem_select_grid = 2131297099;
        public static final int service_reserve_problem_select_layout = 2131297100;
        public static final int service_reserve_problem_select_title = 2131297101;
        public static final int service_reserve_recommend_title = 2131297102;
        public static final int service_reserve_service_score_attitude_ratingbar = 2131297103;
        public static final int service_reserve_service_score_attitude_ratingbar_layout = 2131297104;
        public static final int service_reserve_service_score_attitude_title = 2131297105;
        public static final int service_reserve_service_score_content = 2131297106;
        public static final int service_reserve_service_score_speed_ratingbar = 2131297107;
        public static final int service_reserve_service_score_speed_ratingbar_layout = 2131297108;
        public static final int service_reserve_service_score_speed_title = 2131297109;
        public static final int service_reserve_service_score_total_ratingbar = 2131297110;
        public static final int service_reserve_service_score_total_ratingbar_layout = 2131297111;
        public static final int service_reserve_service_score_total_title = 2131297112;
        public static final int service_reserve_time_content = 2131297113;
        public static final int service_reserve_verify_code_content = 2131297114;
        public static final int service_reseve_btn = 2131297115;
        public static final int set_info_done_view = 2131297116;
        public static final int set_info_tips_tv = 2131297117;
        public static final int setting_content = 2131297119;
        public static final int setting_title = 2131297120;
        public static final int shadow = 2131297122;
        public static final int shortcut = 2131297123;
        public static final int showCustom = 2131297124;
        public static final int showHome = 2131297125;
        public static final int showTitle = 2131297126;
        public static final int slash = 2131297138;
        public static final int small = 2131297139;
        public static final int smallCircle = 2131297140;
        public static final int smallCircleButton = 2131297141;
        public static final int smallOval = 2131297142;
        public static final int smart_help = 2131297143;
        public static final int soft_status_view = 2131297145;
        public static final int space = 2131297146;
        public static final int space_around = 2131297147;
        public static final int space_between = 2131297148;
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
        public static final int start_address_tv = 2131297159;
        public static final int statusTexts = 2131297161;
        public static final int status_bar_latest_event_content = 2131297162;
        public static final int status_img = 2131297163;
        public static final int stepLess = 2131297165;
        public static final int stretch = 2131297166;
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
        public static final int switcher = 2131297181;
        public static final int tab = 2131297182;
        public static final int tabMode = 2131297183;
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
        public static final int text_foot = 2131297200;
        public static final int text_item = 2131297201;
        public static final int theme1_category_root = 2131297202;
        public static final int theme1_category_top_divider = 2131297203;
        public static final int theme1_preference = 2131297204;
        public static final int theme1_timepicker_hour_text = 2131297205;
        public static final int theme1_timepicker_minute_text = 2131297206;
        public static final int time = 2131297207;
        public static final int time_container = 2131297208;
        public static final int time_pickers = 2131297209;
        public static final int tips = 2131297210;
        public static final int title = 2131297211;
        public static final int titleDividerNoCustom = 2131297212;
        public static final int titleView = 2131297213;
        public static final int title_layout = 2131297215;
        public static final int title_template = 2131297216;
        public static final int tool = 2131297217;
        public static final int toolbar = 2131297218;
        public static final int toolbar_cancel = 2131297219;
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
        public static final int tv_account_name = 2131297243;
        public static final int tv_addr_detail = 2131297244;
        public static final int tv_addr_mobile = 2131297245;
        public static final int tv_addr_name = 2131297246;
        public static final int tv_addr_region = 2131297247;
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
        public static final int tv_credits_amount = 2131297264;
        public static final int tv_credits_hint = 2131297265;
        public static final int tv_dialog_color_system_update_message = 2131297268;
        public static final int tv_divide = 2131297269;
        public static final int tv_feedback_info = 2131297270;
        public static final int tv_flashlight_text = 2131297271;
        public static final int tv_google_email = 2131297273;
        public static final int tv_guide = 2131297274;
        public static final int tv_hint = 2131297275;
        public static final int tv_input_code_content = 2131297276;
        public static final int tv_input_code_tips = 2131297277;
        public static final int tv_item_color_system_update = 2131297278;
        public static final int tv_kebi = 2131297279;
        public static final int tv_kebi_amount = 2131297280;
        public static final int tv_login_server_info = 2131297282;
        public static final int tv_login_sms = 2131297283;
        public static final int tv_login_tv_forget_pwd = 2131297284;
        public static final int tv_login_tv_forget_pwd1 = 2131297285;
        public static final int tv_login_tv_switch_type = 2131297286;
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
        public static final int tv_scan_tips = 2131297311;
        public static final int tv_service_des = 2131297312;
        public static final int tv_service_detail = 2131297313;
        public static final int tv_service_name = 2131297314;
        public static final int tv_show_region = 2131297315;
        public static final int tv_telphone = 2131297324;
        public static final int tv_test = 2131297325;
        public static final int tv_title = 2131297327;
        public static final int tv_unbind_account_title = 2131297329;
        public static final int tv_use_other = 2131297330;
        public static final int tv_user_fullname = 2131297331;
        public static final int tv_user_name = 2131297332;
        public static final int uc_bg_container = 2131297335;
        public static final int unSelected = 2131297336;
        public static final int unclick = 2131297337;
        public static final int uniform = 2131297338;
        public static final int unpressed = 2131297339;
        public static final int unselected = 2131297340;
        public static final int unselected_normal = 2131297341;
        public static final int up = 2131297342;
        public static final int update_desc_1 = 2131297343;
        public static final int update_desc_2 = 2131297344;
        public static final int upgrade = 2131297345;
        public static final int upingOrDowning = 2131297346;
        public static final int useLogo = 2131297347;
        public static final int user_after_sale_layout = 2131297350;
        public static final int user_avatar_edit_iv = 2131297351;
        public static final int user_avatar_edit_tv = 2131297352;
        public static final int user_avatar_img = 2131297353;
        public static final int user_cloud_service = 2131297354;
        public static final int user_credits_market = 2131297356;
        public static final int user_feedback = 2131297357;
        public static final int user_gold_recharge = 2131297358;
        public static final int user_wallet_layout = 2131297361;
        public static final int usercenter_line_1px = 2131297362;
        public static final int usermsg_tag_result = 2131297363;
        public static final int v_constraint_containt0 = 2131297364;
        public static final int v_constraint_containt1 = 2131297365;
        public static final int v_parent_birthday = 2131297369;
        public static final int v_parent_country = 2131297370;
        public static final int value = 2131297372;
        public static final int verify_code_progress = 2131297373;
        public static final int viewfinder_view = 2131297374;
        public static final int vp_banner = 2131297375;
        public static final int waitUpOrDown = 2131297376;
        public static final int wait_time_btn = 2131297377;
        public static final int web_container = 2131297378;
        public static final int web_error_view = 2131297379;
        public static final int webview = 2131297380;
        public static final int webview_container = 2131297381;
        public static final int week_show_col_1 = 2131297382;
        public static final int week_show_col_2 = 2131297383;
        public static final int week_show_col_3 = 2131297384;
        public static final int week_show_col_4 = 2131297385;
        public static final int week_show_col_5 = 2131297386;
        public static final int week_show_col_6 = 2131297387;
        public static final int week_show_col_7 = 2131297388;
        public static final int wide = 2131297389;
        public static final int widget_login_area = 2131297390;
        public static final int widget_login_device = 2131297391;
        public static final int widget_login_device_app_icon = 2131297392;
        public static final int widget_login_device_logout_btn = 2131297393;
        public static final int withText = 2131297394;
        public static final int wrap = 2131297395;
        public static final int wrap_content = 2131297396;
        public static final int wrap_reverse = 2131297397;
        public static final int wrongView = 2131297398;
        public static final int wv_bottom_menu = 2131297399;
        public static final int wv_container = 2131297400;
        public static final int wv_parent = 2131297402;
        public static final int wv_web = 2131297403;
        /**
         * The last entry is 0x7F09047C, so entry indices here stay within 0x0003..0x047C, well inside
         * the 16-bit entry range.
         */
        public static final int year = 2131297404;

        /**
         * The private constructor means this holder of constants is never instantiated; its fields are
         * only read statically.
         */
        private id() {
        }
    }

    public static final class array {
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int constellations = com.oppo.usercenter.R.array.constellations;
    }

    public static final class layout {
        // the login-record and settings-guide header rows (PreferenceLoginInfoHeader, PrefrerenceUserGuideHeader)
        public static final int preference_layout_logindetail_header = com.oppo.usercenter.R.layout.preference_layout_logindetail_header;
        public static final int layout_preference_user_guide_header = com.oppo.usercenter.R.layout.layout_preference_user_guide_header;
        // security: references to the generated app R (resources in src/main/res)
        public static final int activity_manage_login_info_layout = com.oppo.usercenter.R.layout.activity_manage_login_info_layout;
        public static final int color_preference_red = com.oppo.usercenter.R.layout.color_preference_red;
        public static final int widget_login_record_item_head_layout = com.oppo.usercenter.R.layout.widget_login_record_item_head_layout;
        public static final int widget_login_record_item_middle_layout = com.oppo.usercenter.R.layout.widget_login_record_item_middle_layout;
        public static final int widget_login_record_item_tail_layout = com.oppo.usercenter.R.layout.widget_login_record_item_tail_layout;
        public static final int activity_login_info_records_header_layout = com.oppo.usercenter.R.layout.activity_login_info_records_header_layout;
        public static final int layout_preference_online_device_detail_header = com.oppo.usercenter.R.layout.layout_preference_online_device_detail_header;
        public static final int activity_login_info_detail = com.oppo.usercenter.R.layout.activity_login_info_detail;
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int activity_client_fragment_with_operatebtn_container = com.oppo.usercenter.R.layout.activity_client_fragment_with_operatebtn_container;
        public static final int widget_date_select = com.oppo.usercenter.R.layout.widget_date_select;
        public static final int widget_logout_cloud_pop_tips = com.oppo.usercenter.R.layout.widget_logout_cloud_pop_tips;
        public static final int widget_user_modify_edittext_with_tips = com.oppo.usercenter.R.layout.widget_user_modify_edittext_with_tips;
        public static final int wigget_mofify_sex = com.oppo.usercenter.R.layout.wigget_mofify_sex;
        // profile: references to the generated app R (resources in src/main/res)
        public static final int color_preference_focus = com.oppo.usercenter.R.layout.color_preference_focus;
        public static final int profile_address_item_preference = com.oppo.usercenter.R.layout.profile_address_item_preference;
        public static final int activity_select_net_location = com.oppo.usercenter.R.layout.activity_select_net_location;
        public static final int widget_common_list_single_item = com.oppo.usercenter.R.layout.widget_common_list_single_item;
    }

    public static final class menu {
        // profile: references to the generated app R (resources in src/main/res)
        public static final int menu_ifroom = com.oppo.usercenter.R.menu.menu_ifroom;
    }

    public static final class xml {
        // profile: references to the generated app R (resources in src/main/res)
        public static final int preference_user_setting_info = com.oppo.usercenter.R.xml.preference_user_setting_info;
        // security: references to the generated app R (resources in src/main/res)
        public static final int preference_user_setting_login_and_security = com.oppo.usercenter.R.xml.preference_user_setting_login_and_security;
        public static final int preference_activity_login_info_detail = com.oppo.usercenter.R.xml.preference_activity_login_info_detail;
        public static final int preference_user_online_devices_detail = com.oppo.usercenter.R.xml.preference_user_online_devices_detail;
        public static final int preference_user_verify_result = com.oppo.usercenter.R.xml.preference_user_verify_result;
    }

    public static final class anim {
        // profile: references to the generated app R (resources in src/main/res)
        public static final int heytap_zoom_fade_exit = com.oppo.usercenter.R.anim.heytap_zoom_fade_exit;
        public static final int theme1_push_up_enter_activitydialog = com.oppo.usercenter.R.anim.theme1_push_up_enter_activitydialog;
    }

    public static final class style {
        // launcher: references to the generated app R (resources in src/main/res)
        public static final int ActivityDialog_UpDown = com.oppo.usercenter.R.style.ActivityDialog_UpDown;
    }
}
