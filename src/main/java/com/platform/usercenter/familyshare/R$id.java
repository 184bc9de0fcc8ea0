package com.platform.usercenter.familyshare;

/**
 * Holds integer identifiers that Android layouts and views use to look up individual views and to
 * tag them. Each value must equal the identifier in the resource table packaged with the app.
 * Otherwise findViewById and setTag/getTag calls that pass these constants would miss the view or
 * hit the wrong one. Values must stay unique within this class, because two names sharing a value
 * would resolve to the same view.
 */
public final class R$id {
	
	/**
	 * Fields declared with an initializer like this are compile-time constants. The Java compiler
	 * copies their values into every class that reads them, so changing a value here only reaches
	 * callers after they are recompiled.
	 */
	public final static int G1 = 2131296259;
	public final static int G2 = 2131296260;
	public final static int G3 = 2131296261;
	public final static int G4 = 2131296262;
	public final static int G5 = 2131296263;
	/**
	 * The values increase by one per entry in most runs but skip numbers in places, for example
	 * from 2131296263 to 2131296267. Code must not compute an identifier by adding an offset to a
	 * neighbouring field; each name has to be read directly.
	 */
	public final static int abl = 2131296267;

    public final static int accessibility_action_clickable_span = 2131296268;
    public final static int accessibility_custom_action_0 = 2131296269;
    public final static int accessibility_custom_action_1 = 2131296270;
    /**
     * These custom-action fields are in string order, not numeric order: action_10 (2131296271)
     * comes before action_2 (2131296281). A loop that needs "action number n" cannot index from
     * action_0 by adding n. Each constant must be picked by name.
     */
    public final static int accessibility_custom_action_10 = 2131296271;
    public final static int accessibility_custom_action_11 = 2131296272;
    public final static int accessibility_custom_action_12 = 2131296273;
    public final static int accessibility_custom_action_13 = 2131296274;
    public final static int accessibility_custom_action_14 = 2131296275;
    public final static int accessibility_custom_action_15 = 2131296276;
    public final static int accessibility_custom_action_16 = 2131296277;
    public final static int accessibility_custom_action_17 = 2131296278;
    public final static int accessibility_custom_action_18 = 2131296279;
    public final static int accessibility_custom_action_19 = 2131296280;
    public final static int accessibility_custom_action_2 = 2131296281;
    public final static int accessibility_custom_action_20 = 2131296282;
    public final static int accessibility_custom_action_21 = 2131296283;
    public final static int accessibility_custom_action_22 = 2131296284;
    public final static int accessibility_custom_action_23 = 2131296285;
    public final static int accessibility_custom_action_24 = 2131296286;
    public final static int accessibility_custom_action_25 = 2131296287;
    public final static int accessibility_custom_action_26 = 2131296288;
    public final static int accessibility_custom_action_27 = 2131296289;
    public final static int accessibility_custom_action_28 = 2131296290;
    public final static int accessibility_custom_action_29 = 2131296291;
    public final static int accessibility_custom_action_3 = 2131296292;
    public final static int accessibility_custom_action_30 = 2131296293;
    public final static int accessibility_custom_action_31 = 2131296294;
    public final static int accessibility_custom_action_4 = 2131296295;
    public final static int accessibility_custom_action_5 = 2131296296;
    public final static int accessibility_custom_action_6 = 2131296297;
    public final static int accessibility_custom_action_7 = 2131296298;
    public final static int accessibility_custom_action_8 = 2131296299;
    public final static int accessibility_custom_action_9 = 2131296300;
    public final static int account_del_img = 2131296301;
    public final static int account_name = 2131296302;
    public final static int action0 = 2131296303;
    public final static int action_bar = 2131296304;
    public final static int action_bar_activity_content = 2131296305;
    public final static int action_bar_container = 2131296306;
    public final static int action_bar_root = 2131296307;
    public final static int action_bar_spinner = 2131296308;
    public final static int action_bar_subtitle = 2131296309;
    public final static int action_bar_title = 2131296310;
    public final static int action_bottom = 2131296311;
    public final static int action_cancel = 2131296312;
    public final static int action_container = 2131296313;
    public final static int action_context_bar = 2131296314;
    public final static int action_divider = 2131296315;
    public final static int action_image = 2131296316;
    public final static int action_menu_divider = 2131296317;
    public final static int action_menu_presenter = 2131296318;
    public final static int action_mode_bar = 2131296319;
    public final static int action_mode_bar_stub = 2131296320;
    public final static int action_mode_close_button = 2131296321;
    public final static int action_next = 2131296322;
    public final static int action_text = 2131296323;
    public final static int actions = 2131296324;
    public final static int activity_chooser_view_content = 2131296326;
    public final static int activity_fragment_frame_layout = 2131296328;
    public final static int activity_fragment_operate_btn = 2131296329;
    public final static int activity_login_info_detail_app_icon = 2131296336;
    public final static int activity_login_info_detail_app_name = 2131296337;
    public final static int activity_login_info_detail_find_psw_btn = 2131296338;
    public final static int activity_login_ll_name = 2131296340;
    public final static int activity_login_ll_password = 2131296341;
    public final static int activity_reg_birthday_setting_next = 2131296346;
    public final static int activity_tag_holder = 2131296357;
    public final static int activity_tag_item = 2131296358;
    public final static int add = 2131296359;
    /**
     * This field has no initializer. It is a blank final that the static block assigns. Unlike the
     * initialized fields, it is not a constant expression. Its value is read at run time rather
     * than copied into callers, and it cannot be used as a case label in a switch statement.
     */
    public final static int add_fragment;
    public final static int alertTitle = 2131296385;
    public final static int alert_dialog_bottom_space = 2131296386;
    public final static int allSelected = 2131296388;
    public final static int amPm = 2131296390;
    public final static int animated_cancel_button = 2131296391;
    public final static int animated_hint = 2131296392;
    public final static int animated_search_icon = 2131296393;
    public final static int animated_search_view = 2131296394;
    public final static int anyRtl = 2131296395;
    public final static int app_bar_layout = 2131296396;
    public final static int async = 2131296398;
    public final static int background = 2131296401;
    public final static int bannerContainer = 2131296403;
    public final static int bannerTitle = 2131296404;
    public final static int bannerViewPager = 2131296405;
    public final static int big = 2131296411;
    public final static int bigRoundButton = 2131296412;
    public final static int blocking = 2131296413;
    public final static int body = 2131296414;
    public final static int bottom = 2131296422;
    public final static int bottom_line = 2131296423;
    public final static int browser = 2131296424;
    public final static int browser_placeholder = 2131296425;
    /**
     * Like add_fragment, this is assigned in the static block. Code that switches on view ids must
     * compare it with if/else, because a case label needs a constant expression.
     */
    public final static int btnConfirm;
    public final static int btn_login;
    public final static int btn_regitser;
    public final static int buttonPanel = 2131296436;
    public final static int calendar = 2131296438;
    public final static int calendar_placeholder = 2131296439;
    public final static int cancel = 2131296442;
    public final static int cancel_action = 2131296443;
    public final static int cb_sign_in = 2131296446;
    public final static int center = 2131296447;
    public final static int center_crop = 2131296448;
    public final static int center_inside = 2131296450;
    public final static int center_vertical = 2131296451;
    public final static int check_mobile_tv_terms;
    public final static int checkbox = 2131296454;
    public final static int checkedtextview = 2131296455;
    public final static int chrd_credits_tip = 2131296456;
    public final static int chronometer = 2131296457;
    public final static int circle = 2131296458;
    public final static int circleIndicator = 2131296459;
    public final static int click = 2131296461;
    public final static int cloud_delete = 2131296465;
    public final static int cloud_save = 2131296466;
    public final static int colorProgressbarWidget = 2131296469;
    public final static int color_delete_alert_dialog_divider = 2131296470;
    public final static int color_head_mark = 2131296471;
    public final static int color_page_indicator_dot = 2131296472;
    public final static int color_popup_list_view = 2131296473;
    public final static int color_preference_divider = 2131296474;
    public final static int color_preference_listview = 2131296475;
    public final static int color_preference_widget_jump = 2131296476;
    public final static int color_sau_dialog_description_head = 2131296477;
    public final static int color_sau_dialog_descrpition = 2131296478;
    public final static int color_sau_dialog_network_prompt = 2131296479;
    public final static int color_sau_dialog_size = 2131296480;
    public final static int color_sau_dialog_vername = 2131296481;
    public final static int color_security_alertdailog_checkbox = 2131296482;
    public final static int color_security_alertdailog_message = 2131296483;
    public final static int color_security_alertdialog_statement = 2131296484;
    public final static int color_statusImage = 2131296485;
    public final static int color_statusText1 = 2131296486;
    public final static int color_statusText2 = 2131296487;
    public final static int color_statusText3 = 2131296488;
    public final static int color_statusText_select = 2131296489;
    public final static int color_tail_mark = 2131296490;
    public final static int color_time_picker_ampm = 2131296491;
    public final static int color_time_picker_date = 2131296492;
    public final static int color_time_picker_hour = 2131296493;
    public final static int color_time_picker_minute = 2131296494;
    public final static int coloritemdiver = 2131296495;
    public final static int colorswitchWidget = 2131296496;
    public final static int container = 2131296499;
    public final static int content = 2131296500;
    public final static int contentPanel = 2131296501;
    public final static int contentTv = 2131296502;
    public final static int content_img = 2131296503;
    public final static int coordinator = 2131296505;
    public final static int country = 2131296507;
    public final static int country_content = 2131296508;
    public final static int country_header = 2131296509;
    public final static int credits_market_menu = 2131296516;
    public final static int custom = 2131296518;
    public final static int customPanel = 2131296519;
    public final static int date_picker = 2131296521;
    public final static int date_show_col_1 = 2131296522;
    public final static int date_show_col_2 = 2131296523;
    public final static int date_show_col_3 = 2131296524;
    public final static int date_show_col_4 = 2131296525;
    public final static int date_show_col_5 = 2131296526;
    public final static int date_show_col_6 = 2131296527;
    public final static int date_show_col_7 = 2131296528;
    public final static int day = 2131296529;
    public final static int decor_content_parent = 2131296537;
    public final static int decrement = 2131296538;
    public final static int defaultSmallRoundButton = 2131296539;
    public final static int default_activity_button = 2131296540;
    public final static int defualtUpOrDown = 2131296541;
    public final static int description = 2131296544;
    public final static int dialog = 2131296551;
    public final static int dialog_btn_divider = 2131296552;
    public final static int dialog_btn_no = 2131296553;
    public final static int dialog_btn_yes = 2131296554;
    public final static int dialog_button = 2131296555;
    public final static int dialog_close = 2131296556;
    public final static int dialog_content = 2131296557;
    public final static int dialog_footer = 2131296558;
    public final static int dialog_head_layout = 2131296559;
    public final static int dialog_list = 2131296560;
    public final static int dialog_login_tips = 2131296561;
    public final static int dialog_message = 2131296562;
    public final static int dialog_pickpic_ll = 2131296563;
    public final static int dialog_pickpic_lv_list = 2131296564;
    public final static int dialog_pickpic_tv_title = 2131296565;
    public final static int dialog_progress_layout = 2131296566;
    public final static int dialog_title = 2131296568;
    public final static int dismissIv = 2131296572;
    public final static int dropdown = 2131296573;
    public final static int edit_input_content = 2131296574;
    public final static int edit_query = 2131296576;
    public final static int edittext = 2131296577;
    public final static int edittext_container = 2131296578;
    public final static int empty_layout = 2131296579;
    public final static int empty_setting_btn = 2131296580;
    public final static int end = 2131296581;
    public final static int end_padder = 2131296583;
    public final static int error_loading_progress = 2131296587;
    public final static int error_loading_tip = 2131296588;
    /**
     * Assigned in the static block. Any read from another class triggers class initialization
     * first, so callers always see the assigned value, never the default 0.
     */
    public final static int error_loading_view;
    public final static int error_operate = 2131296590;
    public final static int error_view = 2131296591;
    public final static int etInviteAccount1 = 2131296593;
    public final static int expand_activities_button = 2131296598;
    public final static int expanded_menu = 2131296599;
    public final static int failUpOrDown = 2131296602;
    public final static int feedback_view = 2131296609;
    public final static int fill = 2131296611;
    public final static int fill_parent = 2131296613;
    public final static int firstStrong = 2131296615;
    public final static int firstStrongLtr = 2131296616;
    public final static int firstStrongRtl = 2131296617;
    public final static int fit_center = 2131296618;
    public final static int fit_end = 2131296619;
    public final static int fit_start = 2131296620;
    public final static int fit_xy = 2131296621;
    public final static int fixed = 2131296622;
    public final static int fl_container_title = 2131296624;
    public final static int footer_divider = 2131296629;
    public final static int foreground = 2131296630;
    public final static int forever = 2131296631;
    public final static int fragment_container_without_scrollview = 2131296632;
    public final static int full = 2131296655;
    public final static int glide_custom_view_target_tag = 2131296679;
    public final static int gone = 2131296680;
    public final static int group_divider = 2131296691;
    public final static int guide_content = 2131296693;
    public final static int guide_iv_go = 2131296695;
    public final static int guide_iv_icon_01 = 2131296696;
    public final static int guide_iv_icon_05 = 2131296697;
    public final static int guide_layout_about_more = 2131296698;
    public final static int guide_layout_icon = 2131296699;
    public final static int guide_title = 2131296700;
    public final static int head = 2131296702;
    public final static int header_layout = 2131296703;
    public final static int home = 2131296704;
    public final static int home_space = 2131296706;
    public final static int hour = 2131296707;
    public final static int ht_spell_bar = 2131296708;
    /**
     * Blank final, assigned once in the static block. Java requires exactly one assignment on
     * every path. Removing the assignment there, or adding a second one, makes the class fail to
     * compile.
     */
    public final static int icon;
    public final static int icon_frame = 2131296710;
    public final static int icon_group = 2131296711;
    public final static int image = 2131296714;
    public final static int image_template = 2131296717;
    public final static int img_edit_verifycode = 2131296720;
    public final static int img_more_tag = 2131296721;
    public final static int increment = 2131296722;
    public final static int indeterminate = 2131296723;
    public final static int indeterminateProgressBar = 2131296724;
    public final static int indicatorInside = 2131296725;
    public final static int info = 2131296726;
    public final static int info_nowifi = 2131296727;
    public final static int inherit = 2131296728;
    public final static int input_edit_content = 2131296729;
    /**
     * Assigned in the static block, as are the other fields here without an initializer. Their
     * values stay in the same overall numbering as the initialized fields, for example 2131296730
     * sits between input_edit_content (2131296729) and installGift (2131296734).
     */
    public final static int input_password_layout;
    public final static int input_username_layout_new;
    public final static int installGift = 2131296734;
    public final static int invisible = 2131296735;
    public final static int inviteLayout = 2131296736;
    public final static int italic = 2131296737;
    public final static int item_arrow = 2131296739;
    public final static int item_bottom_line = 2131296740;
    public final static int item_right_line = 2131296743;
    public final static int item_touch_helper_previous_elevation = 2131296745;
    public final static int ivPost = 2131296749;
    public final static int ivTitle = 2131296750;
    public final static int iv_arrow = 2131296752;
    public final static int iv_button_content_divider = 2131296754;
    public final static int iv_button_divider_1 = 2131296755;
    public final static int iv_button_divider_2 = 2131296756;
    public final static int iv_close = 2131296758;
    public final static int iv_country_check = 2131296759;
    public final static int iv_icon = 2131296763;
    public final static int iv_security_button_content_divider = 2131296770;
    public final static int large = 2131296776;
    public final static int largeCircle = 2131296777;
    public final static int largeOval = 2131296778;
    public final static int largerCircle = 2131296779;
    public final static int layout_footer;
    public final static int layout_login_param = 2131296782;
    public final static int layout_select_country = 2131296786;
    public final static int layout_select_country1 = 2131296787;
    public final static int left = 2131296790;
    public final static int left_menu = 2131296792;
    public final static int line = 2131296795;
    public final static int line1 = 2131296796;
    public final static int line3 = 2131296798;
    public final static int list = 2131296800;
    public final static int listMode = 2131296801;
    public final static int listPanel = 2131296802;
    public final static int list_item = 2131296803;
    public final static int list_view = 2131296804;
    public final static int ll_credits_area = 2131296816;
    public final static int ll_kebi_area = 2131296819;
    public final static int ll_refs;
    public final static int ll_services_container = 2131296822;
    public final static int ll_vertical_divider = 2131296824;
    public final static int loading_progress = 2131296836;
    public final static int loading_text = 2131296837;
    public final static int loading_view = 2131296838;
    public final static int loan_market = 2131296839;
    public final static int loan_market2 = 2131296840;
    public final static int locale = 2131296841;
    public final static int login_scroll_view = 2131296852;
    public final static int login_view = 2131296853;
    public final static int logout_tip_2 = 2131296855;
    public final static int logout_tip_service_list_1 = 2131296856;
    public final static int logout_tip_service_list_2 = 2131296857;
    public final static int ltr = 2131296858;
    public final static int lv_dialog_color_system_update = 2131296859;
    public final static int match_parent = 2131296863;
    public final static int matrix = 2131296864;
    public final static int media_actions = 2131296865;
    public final static int medium = 2131296866;
    public final static int menu_left = 2131296867;
    public final static int menu_right = 2131296868;
    public final static int message = 2131296869;
    public final static int middle = 2131296870;
    public final static int middleCircle = 2131296871;
    public final static int minute = 2131296872;
    public final static int minute_layout = 2131296873;
    public final static int mobile_prefix = 2131296875;
    public final static int month = 2131296877;
    public final static int multi_autocomple_text = 2131296880;
    public final static int multi_filter_list;
    public final static int multi_more_layout = 2131296882;
    public final static int multiply = 2131296883;
    public final static int near_preference_widget_jump = 2131296886;
    public final static int near_statusText = 2131296887;
    public final static int niv_icon = 2131296893;
    public final static int noPoint = 2131296894;
    public final static int no_heard_close = 2131296895;
    public final static int nomal = 2131296897;
    public final static int none = 2131296898;
    public final static int normal = 2131296899;
    public final static int normalLable = 2131296900;
    public final static int notes = 2131296901;
    public final static int notes_placeholder = 2131296902;
    public final static int notification_background = 2131296903;
    public final static int notification_main_column = 2131296904;
    public final static int notification_main_column_container = 2131296905;
    public final static int numIndicator = 2131296908;
    public final static int numIndicatorInside = 2131296909;
    public final static int numberpicker_input = 2131296910;
    public final static int off = 2131296911;
    public final static int on = 2131296912;
    public final static int operate = 2131296913;
    public final static int option_dialog_divider = 2131296914;
    public final static int oval = 2131296916;
    public final static int packed = 2131296917;
    public final static int parent = 2131296918;
    public final static int parentPanel = 2131296919;
    public final static int partSelected = 2131296920;
    public final static int part_normal = 2131296921;
    public final static int pb = 2131296922;
    public final static int percent = 2131296923;
    public final static int phoneInputView;
    public final static int pickers = 2131296925;
    public final static int pointWithNum = 2131296926;
    public final static int ponitOnly = 2131296928;
    public final static int popup_item_imageView = 2131296929;
    public final static int popup_item_textView = 2131296930;
    public final static int popup_list_window_item_icon = 2131296931;
    public final static int popup_list_window_item_title = 2131296932;
    public final static int preference_left_title = 2131296933;
    public final static int preference_red_dot = 2131296934;
    public final static int preference_right_image = 2131296935;
    public final static int pressed = 2131296936;
    public final static int progress = 2131296941;
    public final static int progressBar = 2131296942;
    public final static int progress_circular = 2131296943;
    public final static int progress_horizontal = 2131296944;
    public final static int progress_loading = 2131296945;
    public final static int psw_show_checkbox = 2131296948;
    public final static int radio = 2131296949;
    public final static int radio_off = 2131296950;
    public final static int radio_on = 2131296951;
    public final static int rectangle = 2131296952;
    public final static int recycle_view = 2131296953;
    public final static int recycler_view = 2131296954;
    public final static int ref_bar = 2131296956;
    public final static int ref_hint_left = 2131296957;
    public final static int ref_hint_right = 2131296958;
    public final static int ref_more = 2131296959;
    public final static int register = 2131296960;
    public final static int register_code_tips = 2131296962;
    public final static int reserve_change_time_item_time = 2131296964;
    public final static int reserve_change_time_item_tips = 2131296965;
    public final static int reserve_detail_header = 2131296967;
    public final static int reserve_error_more_service_net = 2131296974;
    public final static int reserve_error_tips = 2131296975;
    public final static int reserve_percent_img = 2131296976;
    public final static int reserve_record_item_detail_btn = 2131296978;
    public final static int reserve_record_item_mobile = 2131296979;
    public final static int reserve_record_item_mobile_content = 2131296980;
    public final static int reserve_record_item_num = 2131296981;
    public final static int reserve_record_item_num_content = 2131296982;
    public final static int reserve_record_item_score_btn = 2131296983;
    public final static int reserve_record_item_score_layout = 2131296984;
    public final static int reserve_record_item_score_ratingbar = 2131296985;
    public final static int reserve_record_item_score_title = 2131296986;
    public final static int reserve_record_item_service_net_content = 2131296987;
    public final static int reserve_record_item_service_net_title = 2131296988;
    public final static int reserve_record_item_status = 2131296989;
    public final static int reserve_record_item_time = 2131296990;
    public final static int reserve_record_item_time_content = 2131296991;
    public final static int reserve_record_item_username = 2131296992;
    public final static int reserve_record_item_username_content = 2131296993;
    public final static int reserve_select_problem_item = 2131296995;
    public final static int reserve_time_choose_reach_time_grid = 2131296996;
    public final static int reserve_time_choose_reach_time_title = 2131296997;
    public final static int reserve_time_choose_time_title = 2131296999;
    public final static int reseve_detail_error_tips = 2131297000;
    public final static int reseve_detail_error_title = 2131297001;
    public final static int right = 2131297008;
    public final static int right_icon = 2131297009;
    public final static int right_menu = 2131297010;
    public final static int right_side = 2131297011;
    public final static int rl_content = 2131297015;
    public final static int round = 2131297022;
    public final static int roundRect = 2131297023;
    public final static int rtl = 2131297037;
    public final static int sau_dialog_description = 2131297039;
    public final static int sau_dialog_network_prompt = 2131297040;
    public final static int sau_dialog_size = 2131297041;
    public final static int sau_dialog_vername = 2131297042;
    public final static int scale = 2131297043;
    public final static int screen = 2131297045;
    public final static int scrollIndicatorDown = 2131297047;
    public final static int scrollIndicatorUp = 2131297048;
    public final static int scrollView = 2131297049;
    public final static int scroll_content = 2131297050;
    /**
     * Assigned in the static block to 2131297051. That value falls between scroll_content
     * (2131297050) and scrollable (2131297052), so it keeps the same uniqueness rule as the
     * initialized fields.
     */
    public final static int scroll_family;
    public final static int scrollable = 2131297052;
    public final static int search_badge = 2131297054;
    public final static int search_bar = 2131297055;
    public final static int search_button = 2131297056;
    public final static int search_close_btn = 2131297057;
    public final static int search_edit_frame = 2131297058;
    public final static int search_go_btn = 2131297059;
    public final static int search_header = 2131297060;
    public final static int search_icon = 2131297061;
    public final static int search_mag_icon = 2131297062;
    public final static int search_plate = 2131297063;
    public final static int search_src = 2131297064;
    public final static int search_src_icon = 2131297065;
    public final static int search_src_text = 2131297066;
    public final static int search_voice_btn = 2131297067;
    public final static int second_setting_title = 2131297068;
    public final static int secondary = 2131297069;
    public final static int secondaryProgress = 2131297070;
    public final static int seekbar = 2131297071;
    public final static int seekbar_value = 2131297072;
    public final static int select_dialog_listview = 2131297073;
    public final static int select_icon = 2131297074;
    public final static int selected = 2131297075;
    public final static int selected_normal = 2131297076;
    public final static int selection_item = 2131297077;
    public final static int service_reserve_num_content = 2131297094;
    public final static int setting_content = 2131297119;
    public final static int setting_title = 2131297120;
    public final static int shadow = 2131297122;
    public final static int shortcut = 2131297123;
    public final static int slash = 2131297138;
    public final static int small = 2131297139;
    public final static int smallCircle = 2131297140;
    public final static int smallCircleButton = 2131297141;
    public final static int smallOval = 2131297142;
    public final static int smart_help;
    public final static int space = 2131297146;
    public final static int spacer = 2131297149;
    public final static int spinner = 2131297150;
    public final static int split_action_bar = 2131297151;
    public final static int spread = 2131297152;
    public final static int spread_inside = 2131297153;
    public final static int src_atop = 2131297154;
    public final static int src_in = 2131297155;
    public final static int src_over = 2131297156;
    public final static int start = 2131297158;
    public final static int statusTexts = 2131297161;
    public final static int status_bar_latest_event_content = 2131297162;
    public final static int status_img = 2131297163;
    public final static int stepLess = 2131297165;
    public final static int submenuarrow = 2131297167;
    public final static int submit_area = 2131297168;
    public final static int summary_text2 = 2131297170;
    public final static int support_action_bar_activity_content = 2131297171;
    public final static int support_action_bar_spinner = 2131297172;
    public final static int support_action_menu_divider = 2131297173;
    public final static int support_action_menu_presenter = 2131297174;
    public final static int support_home = 2131297175;
    public final static int support_progress_circular = 2131297176;
    public final static int support_progress_horizontal = 2131297177;
    public final static int support_split_action_bar = 2131297178;
    public final static int support_up = 2131297179;
    public final static int switchWidget = 2131297180;
    public final static int tab = 2131297182;
    public final static int tabMode = 2131297183;
    public final static int tag_accessibility_actions = 2131297184;
    public final static int tag_accessibility_clickable_spans = 2131297185;
    public final static int tag_accessibility_heading = 2131297186;
    public final static int tag_accessibility_pane_title = 2131297187;
    public final static int tag_screen_reader_focusable = 2131297188;
    public final static int tag_transition_group = 2131297189;
    public final static int tag_unhandled_key_event_manager = 2131297190;
    public final static int tag_unhandled_key_listeners = 2131297191;
    public final static int tail = 2131297192;
    public final static int tb = 2131297193;
    public final static int text = 2131297194;
    public final static int text2 = 2131297195;
    public final static int textSpacerNoButtons = 2131297196;
    public final static int textSpacerNoTitle = 2131297197;
    public final static int textView_child = 2131297199;
    public final static int text_foot = 2131297200;
    /**
     * Blank final assigned in the static block. It is not usable where Java demands a compile-time
     * constant, such as switch case labels or annotation values.
     */
    public final static int theme1_category_root;
    public final static int theme1_category_top_divider;
    public final static int theme1_preference = 2131297204;
    public final static int theme1_timepicker_hour_text = 2131297205;
    public final static int theme1_timepicker_minute_text = 2131297206;
    public final static int time = 2131297207;
    public final static int time_pickers = 2131297209;
    public final static int tips = 2131297210;
    public final static int title = 2131297211;
    public final static int titleDividerNoCustom = 2131297212;
    public final static int titleView = 2131297213;
    public final static int title_template = 2131297216;
    public final static int tool = 2131297217;
    public final static int toolbar = 2131297218;
    public final static int toolbar_cancel = 2131297219;
    public final static int top = 2131297220;
    public final static int topPanel = 2131297221;
    public final static int top_img = 2131297223;
    public final static int touchsearch_popup_content_textview = 2131297224;
    /**
     * Blank final assigned in the static block, as with tvLinkHint and tv_login_tv_forget_pwd
     * below.
     */
    public final static int tvGuide;
    public final static int tvGuide_detail = 2131297230;
    public final static int tvLinkHint;
    public final static int tvTitle = 2131297239;
    public final static int tvVersionHint = 2131297241;
    public final static int tv_account_name = 2131297243;
    public final static int tv_app_name = 2131297248;
    public final static int tv_byte = 2131297251;
    public final static int tv_country = 2131297259;
    public final static int tv_country1 = 2131297260;
    public final static int tv_credits_amount = 2131297264;
    public final static int tv_credits_hint = 2131297265;
    public final static int tv_dialog_color_system_update_message = 2131297268;
    public final static int tv_divide = 2131297269;
    public final static int tv_feedback_info = 2131297270;
    public final static int tv_guide = 2131297274;
    public final static int tv_hint = 2131297275;
    public final static int tv_item_color_system_update = 2131297278;
    public final static int tv_kebi = 2131297279;
    public final static int tv_kebi_amount = 2131297280;
    /**
     * Assigned in the static block. Callers read the current value through the field at run time,
     * so a change here takes effect without recompiling them. That is unlike the initialized
     * constants, which are copied into callers.
     */
    public final static int tv_login_tv_forget_pwd;
    public final static int tv_login_tv_switch_type = 2131297286;
    public final static int tv_name = 2131297296;
    public final static int tv_percentage = 2131297302;
    public final static int tv_service_des = 2131297312;
    public final static int tv_service_detail = 2131297313;
    public final static int tv_service_name = 2131297314;
    public final static int tv_show_region = 2131297315;
    public final static int tv_title = 2131297327;
    public final static int tv_user_name = 2131297332;
    public final static int uc_bg_container = 2131297335;
    public final static int unSelected = 2131297336;
    public final static int unclick = 2131297337;
    public final static int uniform = 2131297338;
    public final static int unpressed = 2131297339;
    public final static int unselected = 2131297340;
    public final static int unselected_normal = 2131297341;
    public final static int up = 2131297342;
    public final static int update_desc_1 = 2131297343;
    public final static int update_desc_2 = 2131297344;
    public final static int upgrade = 2131297345;
    public final static int upingOrDowning = 2131297346;
    public final static int user_after_sale_layout = 2131297350;
    public final static int user_avatar_img = 2131297353;
    public final static int user_cloud_service = 2131297354;
    public final static int user_credits_market = 2131297356;
    public final static int user_feedback = 2131297357;
    public final static int user_gold_recharge = 2131297358;
    public final static int user_wallet_layout = 2131297361;
    public final static int usercenter_line_1px = 2131297362;
    public final static int usermsg_tag_result = 2131297363;
    public final static int value = 2131297372;
    public final static int verify_code_progress = 2131297373;
    public final static int vp_banner = 2131297375;
    public final static int waitUpOrDown = 2131297376;
    public final static int wait_time_btn = 2131297377;
    public final static int web_container = 2131297378;
    public final static int web_error_view = 2131297379;
    public final static int webview = 2131297380;
    public final static int webview_container = 2131297381;
    public final static int week_show_col_1 = 2131297382;
    public final static int week_show_col_2 = 2131297383;
    public final static int week_show_col_3 = 2131297384;
    public final static int week_show_col_4 = 2131297385;
    public final static int week_show_col_5 = 2131297386;
    public final static int week_show_col_6 = 2131297387;
    public final static int week_show_col_7 = 2131297388;
    public final static int wrap = 2131297395;
    public final static int wrap_content = 2131297396;
    public final static int wrongView = 2131297398;
    public final static int wv_bottom_menu = 2131297399;
    public final static int wv_container = 2131297400;
    public final static int wv_parent = 2131297402;
    public final static int wv_web = 2131297403;
    /**
     * Last and highest identifier in this class. No field is numbered above 2131297404.
     */
    public final static int year = 2131297404;

	static {
		// Each blank final field declared above receives its only assignment here. This block runs
		// once, when the class is initialized, before any field is read from outside. Every blank
		// final declared above must appear exactly once in this block. Adding a new uninitialized
		// field without a line here is a compile error. A second assignment to the same field is
		// also rejected.
		add_fragment = 2131296376;
		btnConfirm = 2131296427;
		btn_login = 2131296431;
		btn_regitser = 2131296433;
		check_mobile_tv_terms = 2131296453;
		error_loading_view = 2131296589;
		icon = 2131296709;
		input_password_layout = 2131296730;
		input_username_layout_new = 2131296733;
		layout_footer = 2131296781;
		ll_refs = 2131296820;
		multi_filter_list = 2131296881;
		phoneInputView = 2131296924;
		// The value assigned here must not collide with any initialized constant above; 2131297051
		// is otherwise unused in this class.
		scroll_family = 2131297051;
		smart_help = 2131297143;
		theme1_category_root = 2131297202;
		theme1_category_top_divider = 2131297203;
		tvGuide = 2131297229;
		tvLinkHint = 2131297231;
		// The values assigned in this block follow the same numbering as the initialized fields,
		// so each one slots into a gap in that sequence. For example, 2131297284 lies between
		// tv_kebi_amount (2131297280) and tv_login_tv_switch_type (2131297286).
		tv_login_tv_forget_pwd = 2131297284;
	}

	/**
	 * The private constructor, together with the final class, keeps this a pure holder of static
	 * values. No instance can be created from outside this class, and it cannot be subclassed.
	 */
	private R$id() {
	}
}
