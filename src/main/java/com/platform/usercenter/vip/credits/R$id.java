package com.platform.usercenter.vip.credits;

/**
 * Holds one int constant per view id declared in the module's resources. Code looks views up by
 * these values, so each name must stay paired with the exact number the resource build assigned to
 * it. Changing a value here without rebuilding the resources makes lookups return the wrong view,
 * or none. The constants are static final ints, so other classes compiled against them copy the
 * number in directly. A change here only reaches those classes once they are compiled again too.
 */
public final class R$id {
    /**
     * The private constructor keeps the class from being instantiated, because it only holds
     * constants.
     */
    private R$id() {
    }

    /**
     * Every value is distinct and they ascend with the names in sorted order. Gaps such as the one
     * before abl mean some numbers in the range are not listed here. Nothing in this class uses
     * those numbers, so no new constant should be given one by hand.
     */
    public static final int G1 = 2131296259;
    public static final int G2 = 2131296260;
    public static final int G3 = 2131296261;
    public static final int G4 = 2131296262;
    public static final int G5 = 2131296263;
    public static final int abl = 2131296267;
    /**
     * The next block is ordered by sorted string, not by number, so _1 is followed by _10 through
     * _19 and then _2. The numeric suffix therefore does not predict the value. For example,
     * accessibility_custom_action_2 is 2131296281 and sits after _19, not next to _1.
     */
    public static final int accessibility_action_clickable_span = 2131296268;
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    /**
     * The values here step by exactly one as the names advance in sorted order. Code that computes
     * one of these ids by adding the suffix to _0 would pick the wrong entry, so look each one up
     * by name.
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
    public static final int activity_area = 2131296325;
    public static final int activity_chooser_view_content = 2131296326;
    /**
     * The value jumps from 2131296326 to 2131296328 here. Ids that are close in value are not
     * necessarily related, and nothing should rely on adjacent numbers.
     */
    public static final int activity_fragment_frame_layout = 2131296328;
    public static final int activity_fragment_operate_btn = 2131296329;
    public static final int activity_img = 2131296331;
    public static final int activity_login_info_detail_app_icon = 2131296336;
    public static final int activity_login_info_detail_app_name = 2131296337;
    public static final int activity_login_info_detail_find_psw_btn = 2131296338;
    public static final int activity_login_ll_name = 2131296340;
    public static final int activity_login_ll_password = 2131296341;
    public static final int activity_reg_birthday_setting_next = 2131296346;
    public static final int activity_tag_holder = 2131296357;
    public static final int activity_tag_item = 2131296358;
    public static final int add = 2131296359;
    public static final int alertTitle = 2131296385;
    public static final int alert_dialog_bottom_space = 2131296386;
    /**
     * Names that differ only in case or spelling are separate ids with their own values.
     * allSelected, unSelected and unselected are examples. Any reference must use the exact name
     * as written.
     */
    public static final int allSelected = 2131296388;
    public static final int amPm = 2131296390;
    public static final int animated_cancel_button = 2131296391;
    public static final int animated_hint = 2131296392;
    public static final int animated_search_icon = 2131296393;
    public static final int animated_search_view = 2131296394;
    public static final int anyRtl = 2131296395;
    public static final int app_bar_layout = 2131296396;
    public static final int async = 2131296398;
    public static final int background = 2131296401;
    public static final int bannerContainer = 2131296403;
    public static final int bannerTitle = 2131296404;
    public static final int bannerViewPager = 2131296405;
    public static final int banner_image = 2131296406;
    public static final int banner_title = 2131296407;
    public static final int big = 2131296411;
    public static final int bigRoundButton = 2131296412;
    public static final int blocking = 2131296413;
    public static final int body = 2131296414;
    public static final int bottom = 2131296422;
    public static final int bottom_line = 2131296423;
    public static final int browser = 2131296424;
    public static final int browser_placeholder = 2131296425;
    public static final int buttonPanel = 2131296436;
    public static final int calendar = 2131296438;
    public static final int calendar_placeholder = 2131296439;
    public static final int can_earn_point = 2131296441;
    public static final int cancel = 2131296442;
    public static final int cancel_action = 2131296443;
    public static final int cash_unit = 2131296444;
    public static final int cb_sign_in = 2131296446;
    public static final int center = 2131296447;
    public static final int center_crop = 2131296448;
    public static final int center_inside = 2131296450;
    public static final int center_vertical = 2131296451;
    public static final int checkbox = 2131296454;
    public static final int checkedtextview = 2131296455;
    public static final int chrd_credits_tip = 2131296456;
    public static final int chronometer = 2131296457;
    public static final int circle = 2131296458;
    public static final int circleIndicator = 2131296459;
    public static final int click = 2131296461;
    public static final int close = 2131296464;
    public static final int cloud_delete = 2131296465;
    public static final int cloud_save = 2131296466;
    public static final int colorProgressbarWidget = 2131296469;
    public static final int color_delete_alert_dialog_divider = 2131296470;
    public static final int color_head_mark = 2131296471;
    public static final int color_page_indicator_dot = 2131296472;
    public static final int color_popup_list_view = 2131296473;
    public static final int color_preference_divider = 2131296474;
    public static final int color_preference_listview = 2131296475;
    public static final int color_preference_widget_jump = 2131296476;
    public static final int color_sau_dialog_description_head = 2131296477;
    /**
     * This identifier is kept exactly as spelled. Layouts and code refer to it by this spelling,
     * so renaming only this constant would break those references.
     */
    public static final int color_sau_dialog_descrpition = 2131296478;
    public static final int color_sau_dialog_network_prompt = 2131296479;
    public static final int color_sau_dialog_size = 2131296480;
    public static final int color_sau_dialog_vername = 2131296481;
    /**
     * The same rule applies to these "alertdailog" names. They differ in spelling from
     * color_security_alertdialog_statement below, and each is its own separate id.
     */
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
    public static final int container = 2131296499;
    public static final int content = 2131296500;
    public static final int contentPanel = 2131296501;
    public static final int contentTv = 2131296502;
    public static final int content_img = 2131296503;
    public static final int coordinator = 2131296505;
    public static final int copy = 2131296506;
    public static final int country = 2131296507;
    public static final int country_content = 2131296508;
    public static final int country_header = 2131296509;
    public static final int coupon_img = 2131296510;
    /**
     * This name is also used exactly as written, and it is distinct from credit_total.
     */
    public static final int creadit_total_title = 2131296511;
    public static final int credit = 2131296512;
    public static final int credit_rule = 2131296513;
    public static final int credit_total = 2131296514;
    public static final int credits_history_menu = 2131296515;
    public static final int credits_market_menu = 2131296516;
    public static final int custom = 2131296518;
    public static final int customPanel = 2131296519;
    public static final int date_picker = 2131296521;
    public static final int date_show_col_1 = 2131296522;
    public static final int date_show_col_2 = 2131296523;
    public static final int date_show_col_3 = 2131296524;
    public static final int date_show_col_4 = 2131296525;
    public static final int date_show_col_5 = 2131296526;
    public static final int date_show_col_6 = 2131296527;
    public static final int date_show_col_7 = 2131296528;
    public static final int day = 2131296529;
    public static final int day1 = 2131296530;
    public static final int day2 = 2131296531;
    public static final int day3 = 2131296532;
    public static final int day4 = 2131296533;
    public static final int day5 = 2131296534;
    public static final int day6 = 2131296535;
    public static final int day7 = 2131296536;
    public static final int decor_content_parent = 2131296537;
    public static final int decrement = 2131296538;
    public static final int defaultSmallRoundButton = 2131296539;
    public static final int default_activity_button = 2131296540;
    /**
     * This name is used exactly as written, and so is nomal further down. Each one is a different
     * id from the nearby names that look alike.
     */
    public static final int defualtUpOrDown = 2131296541;
    public static final int desc = 2131296542;
    public static final int desc_area = 2131296543;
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
    public static final int dialog_title = 2131296568;
    public static final int dismissIv = 2131296572;
    public static final int dropdown = 2131296573;
    public static final int edit_input_content = 2131296574;
    public static final int edit_query = 2131296576;
    public static final int edittext = 2131296577;
    public static final int edittext_container = 2131296578;
    public static final int empty_layout = 2131296579;
    public static final int empty_setting_btn = 2131296580;
    public static final int end = 2131296581;
    public static final int end_padder = 2131296583;
    public static final int error_loading_progress = 2131296587;
    public static final int error_loading_tip = 2131296588;
    public static final int error_loading_view = 2131296589;
    public static final int error_operate = 2131296590;
    public static final int error_view = 2131296591;
    public static final int etInviteAccount1 = 2131296593;
    public static final int exchange_code = 2131296595;
    public static final int exchange_code_area = 2131296596;
    public static final int expand_activities_button = 2131296598;
    public static final int expanded_menu = 2131296599;
    public static final int failUpOrDown = 2131296602;
    public static final int feedback_view = 2131296609;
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
    public static final int fl_sign = 2131296626;
    public static final int footer_divider = 2131296629;
    public static final int foreground = 2131296630;
    public static final int forever = 2131296631;
    public static final int fragment_container_without_scrollview = 2131296632;
    public static final int full = 2131296655;
    public static final int game_divider = 2131296660;
    public static final int game_image = 2131296661;
    public static final int game_name = 2131296662;
    public static final int game_tip = 2131296663;
    public static final int games = 2131296664;
    public static final int get_time = 2131296669;
    public static final int gif_img = 2131296670;
    public static final int gift_cash_price = 2131296671;
    public static final int gift_credit_price = 2131296672;
    public static final int gift_detail = 2131296673;
    public static final int gift_image = 2131296674;
    public static final int gift_img = 2131296675;
    public static final int gift_name = 2131296676;
    public static final int gift_title = 2131296677;
    public static final int gifts = 2131296678;
    /**
     * This id is used as a view tag key rather than a view in a layout. Its value has to stay
     * unique among tags set on the same view, or one tag would overwrite another.
     */
    public static final int glide_custom_view_target_tag = 2131296679;
    public static final int gone = 2131296680;
    public static final int goods_cost_price = 2131296681;
    public static final int goods_credit = 2131296682;
    public static final int goods_credit_unit = 2131296683;
    public static final int goods_image = 2131296684;
    public static final int goods_name = 2131296685;
    public static final int goods_price = 2131296686;
    public static final int goods_price_unit = 2131296687;
    public static final int goods_sum = 2131296688;
    public static final int goods_title = 2131296689;
    public static final int group_divider = 2131296691;
    public static final int guide_content = 2131296693;
    public static final int guide_iv_go = 2131296695;
    public static final int guide_iv_icon_01 = 2131296696;
    public static final int guide_iv_icon_05 = 2131296697;
    public static final int guide_layout_about_more = 2131296698;
    public static final int guide_layout_icon = 2131296699;
    public static final int guide_title = 2131296700;
    public static final int gv_sign_calendar = 2131296701;
    public static final int head = 2131296702;
    public static final int header_layout = 2131296703;
    public static final int home = 2131296704;
    public static final int home_space = 2131296706;
    public static final int hour = 2131296707;
    public static final int ht_spell_bar = 2131296708;
    public static final int icon = 2131296709;
    public static final int icon_frame = 2131296710;
    public static final int icon_group = 2131296711;
    public static final int image = 2131296714;
    public static final int image_template = 2131296717;
    public static final int img = 2131296718;
    public static final int img_area = 2131296719;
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
    public static final int installGift = 2131296734;
    public static final int invisible = 2131296735;
    public static final int italic = 2131296737;
    public static final int item_arrow = 2131296739;
    public static final int item_bottom_line = 2131296740;
    public static final int item_right_line = 2131296743;
    /**
     * This is also a tag key. Its value only serves to keep its tag slot separate from other tags
     * on the same view.
     */
    public static final int item_touch_helper_previous_elevation = 2131296745;
    public static final int ivPost = 2131296749;
    public static final int iv_arrow = 2131296752;
    public static final int iv_button_content_divider = 2131296754;
    public static final int iv_button_divider_1 = 2131296755;
    public static final int iv_button_divider_2 = 2131296756;
    public static final int iv_calendar_dialog_bg = 2131296757;
    public static final int iv_close = 2131296758;
    public static final int iv_country_check = 2131296759;
    public static final int iv_gift = 2131296762;
    public static final int iv_icon = 2131296763;
    public static final int iv_my_credit = 2131296766;
    public static final int iv_security_button_content_divider = 2131296770;
    public static final int iv_sign_calendar_bg = 2131296771;
    public static final int large = 2131296776;
    public static final int largeCircle = 2131296777;
    public static final int largeOval = 2131296778;
    public static final int largerCircle = 2131296779;
    public static final int layout_login_param = 2131296782;
    public static final int layout_my_credit_point = 2131296784;
    public static final int layout_select_country = 2131296786;
    public static final int layout_select_country1 = 2131296787;
    public static final int layout_sign_items = 2131296788;
    public static final int left = 2131296790;
    public static final int left_bottom_tag_container = 2131296791;
    public static final int left_menu = 2131296792;
    public static final int line = 2131296795;
    public static final int line1 = 2131296796;
    public static final int line3 = 2131296798;
    public static final int list = 2131296800;
    public static final int listMode = 2131296801;
    public static final int listPanel = 2131296802;
    public static final int list_item = 2131296803;
    public static final int list_view = 2131296804;
    public static final int ll_credits_area = 2131296816;
    public static final int ll_day_container = 2131296817;
    public static final int ll_kebi_area = 2131296819;
    public static final int ll_services_container = 2131296822;
    public static final int ll_vertical_divider = 2131296824;
    public static final int ll_week_day = 2131296825;
    public static final int loading = 2131296826;
    public static final int loading_progress = 2131296836;
    public static final int loading_text = 2131296837;
    public static final int loading_view = 2131296838;
    public static final int loan_market = 2131296839;
    public static final int loan_market2 = 2131296840;
    public static final int locale = 2131296841;
    public static final int logo = 2131296854;
    public static final int logout_tip_2 = 2131296855;
    public static final int logout_tip_service_list_1 = 2131296856;
    public static final int logout_tip_service_list_2 = 2131296857;
    public static final int ltr = 2131296858;
    public static final int lv_dialog_color_system_update = 2131296859;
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
    public static final int mobile_prefix = 2131296875;
    public static final int month = 2131296877;
    public static final int more = 2131296879;
    public static final int multi_autocomple_text = 2131296880;
    public static final int multi_filter_list = 2131296881;
    public static final int multi_more_layout = 2131296882;
    public static final int multiply = 2131296883;
    public static final int name = 2131296884;
    public static final int near_preference_widget_jump = 2131296886;
    public static final int near_statusText = 2131296887;
    public static final int niv_icon = 2131296893;
    public static final int noPoint = 2131296894;
    public static final int no_heard_close = 2131296895;
    public static final int no_more = 2131296896;
    /**
     * nomal and normal are two different ids, 2131296897 and 2131296899, and one can't stand in
     * for the other.
     */
    public static final int nomal = 2131296897;
    public static final int none = 2131296898;
    public static final int normal = 2131296899;
    public static final int normalLable = 2131296900;
    public static final int notes = 2131296901;
    public static final int notes_placeholder = 2131296902;
    public static final int notification_background = 2131296903;
    public static final int notification_main_column = 2131296904;
    public static final int notification_main_column_container = 2131296905;
    public static final int numIndicator = 2131296908;
    public static final int numIndicatorInside = 2131296909;
    public static final int numberpicker_input = 2131296910;
    public static final int off = 2131296911;
    public static final int on = 2131296912;
    public static final int operate = 2131296913;
    public static final int option_dialog_divider = 2131296914;
    public static final int origin_price = 2131296915;
    public static final int oval = 2131296916;
    public static final int packed = 2131296917;
    public static final int parent = 2131296918;
    public static final int parentPanel = 2131296919;
    public static final int partSelected = 2131296920;
    public static final int part_normal = 2131296921;
    public static final int pb = 2131296922;
    public static final int percent = 2131296923;
    public static final int pickers = 2131296925;
    public static final int pointWithNum = 2131296926;
    public static final int point_unit = 2131296927;
    /**
     * This name is used exactly as written. It is separate from pointWithNum and noPoint.
     */
    public static final int ponitOnly = 2131296928;
    public static final int popup_item_imageView = 2131296929;
    public static final int popup_item_textView = 2131296930;
    public static final int popup_list_window_item_icon = 2131296931;
    public static final int popup_list_window_item_title = 2131296932;
    public static final int preference_left_title = 2131296933;
    public static final int preference_red_dot = 2131296934;
    public static final int preference_right_image = 2131296935;
    public static final int pressed = 2131296936;
    public static final int progress = 2131296941;
    public static final int progressBar = 2131296942;
    public static final int progress_circular = 2131296943;
    public static final int progress_horizontal = 2131296944;
    public static final int progress_loading = 2131296945;
    public static final int promotion_price = 2131296946;
    public static final int psw_show_checkbox = 2131296948;
    public static final int radio = 2131296949;
    public static final int radio_off = 2131296950;
    public static final int radio_on = 2131296951;
    public static final int rectangle = 2131296952;
    public static final int recycle_view = 2131296953;
    public static final int recycler_view = 2131296954;
    public static final int ref_bar = 2131296956;
    public static final int ref_hint_left = 2131296957;
    public static final int ref_hint_right = 2131296958;
    public static final int ref_more = 2131296959;
    public static final int register = 2131296960;
    public static final int register_code_tips = 2131296962;
    public static final int remain_day_tag = 2131296963;
    public static final int reserve_change_time_item_time = 2131296964;
    public static final int reserve_change_time_item_tips = 2131296965;
    public static final int reserve_detail_header = 2131296967;
    public static final int reserve_error_more_service_net = 2131296974;
    public static final int reserve_error_tips = 2131296975;
    public static final int reserve_percent_img = 2131296976;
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
    public static final int reserve_select_problem_item = 2131296995;
    public static final int reserve_time_choose_reach_time_grid = 2131296996;
    public static final int reserve_time_choose_reach_time_title = 2131296997;
    public static final int reserve_time_choose_time_title = 2131296999;
    /**
     * These two ids begin with "reseve" while their neighbours begin with "reserve". Searching for
     * the "reserve_" prefix will miss them.
     */
    public static final int reseve_detail_error_tips = 2131297000;
    public static final int reseve_detail_error_title = 2131297001;
    public static final int right = 2131297008;
    public static final int right_icon = 2131297009;
    public static final int right_menu = 2131297010;
    public static final int right_side = 2131297011;
    public static final int right_top_tag_container = 2131297012;
    public static final int rl_calendar_container = 2131297013;
    public static final int rl_container = 2131297014;
    public static final int rl_content = 2131297015;
    public static final int rl_drag = 2131297016;
    public static final int rl_item_container = 2131297018;
    public static final int rl_my_credit = 2131297019;
    public static final int rl_sign_calendar = 2131297020;
    public static final int round = 2131297022;
    public static final int roundRect = 2131297023;
    public static final int rtl = 2131297037;
    public static final int rule = 2131297038;
    public static final int sau_dialog_description = 2131297039;
    public static final int sau_dialog_network_prompt = 2131297040;
    public static final int sau_dialog_size = 2131297041;
    public static final int sau_dialog_vername = 2131297042;
    public static final int scale = 2131297043;
    public static final int screen = 2131297045;
    public static final int scrollIndicatorDown = 2131297047;
    public static final int scrollIndicatorUp = 2131297048;
    public static final int scrollView = 2131297049;
    public static final int scroll_content = 2131297050;
    public static final int scrollable = 2131297052;
    public static final int scrollview = 2131297053;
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
    /**
     * selected_normal and unselected_normal, together with selected and unselected, make four
     * independent ids.
     */
    public static final int selected_normal = 2131297076;
    public static final int selection_item = 2131297077;
    public static final int service_reserve_num_content = 2131297094;
    public static final int setting_content = 2131297119;
    public static final int setting_title = 2131297120;
    public static final int shadow = 2131297122;
    public static final int shortcut = 2131297123;
    public static final int sign_banner = 2131297127;
    public static final int sign_days = 2131297128;
    public static final int sign_days_title = 2131297129;
    public static final int sign_days_unit = 2131297130;
    public static final int sign_default = 2131297131;
    public static final int sign_gift = 2131297132;
    public static final int sign_gift_logo = 2131297133;
    public static final int sign_goods = 2131297134;
    public static final int sign_status_bg = 2131297135;
    public static final int sign_success = 2131297136;
    public static final int sign_success_header = 2131297137;
    public static final int slash = 2131297138;
    public static final int small = 2131297139;
    public static final int smallCircle = 2131297140;
    public static final int smallCircleButton = 2131297141;
    public static final int smallOval = 2131297142;
    public static final int space = 2131297146;
    public static final int spacer = 2131297149;
    public static final int spinner = 2131297150;
    public static final int split_action_bar = 2131297151;
    public static final int spread = 2131297152;
    public static final int spread_inside = 2131297153;
    public static final int src_atop = 2131297154;
    public static final int src_in = 2131297155;
    public static final int src_over = 2131297156;
    public static final int start = 2131297158;
    public static final int status = 2131297160;
    public static final int statusTexts = 2131297161;
    public static final int status_bar_latest_event_content = 2131297162;
    public static final int status_img = 2131297163;
    public static final int step = 2131297164;
    public static final int stepLess = 2131297165;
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
    public static final int tab = 2131297182;
    public static final int tabMode = 2131297183;
    /**
     * This group of tag_ ids, like the other tag keys, is used as keys for view tags. The values
     * must stay unique so stored tags don't collide.
     */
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
    public static final int theme1_category_root = 2131297202;
    public static final int theme1_category_top_divider = 2131297203;
    public static final int theme1_preference = 2131297204;
    public static final int theme1_timepicker_hour_text = 2131297205;
    public static final int theme1_timepicker_minute_text = 2131297206;
    public static final int time = 2131297207;
    public static final int time_pickers = 2131297209;
    public static final int tips = 2131297210;
    public static final int title = 2131297211;
    public static final int titleDividerNoCustom = 2131297212;
    public static final int titleView = 2131297213;
    public static final int title_area = 2131297214;
    public static final int title_template = 2131297216;
    public static final int tool = 2131297217;
    public static final int toolbar = 2131297218;
    public static final int toolbar_cancel = 2131297219;
    public static final int top = 2131297220;
    public static final int topPanel = 2131297221;
    public static final int top_img = 2131297223;
    public static final int touchsearch_popup_content_textview = 2131297224;
    public static final int tvTitle = 2131297239;
    public static final int tv_account_name = 2131297243;
    public static final int tv_app_name = 2131297248;
    public static final int tv_byte = 2131297251;
    public static final int tv_calendar_sign = 2131297252;
    public static final int tv_calendar_sign_days = 2131297253;
    public static final int tv_calendar_sign_tips = 2131297254;
    public static final int tv_country = 2131297259;
    public static final int tv_country1 = 2131297260;
    public static final int tv_credit = 2131297263;
    public static final int tv_credits_amount = 2131297264;
    public static final int tv_credits_hint = 2131297265;
    public static final int tv_day = 2131297266;
    public static final int tv_dialog_color_system_update_message = 2131297268;
    public static final int tv_divide = 2131297269;
    public static final int tv_feedback_info = 2131297270;
    /**
     * The weekday ids appear alphabetically, from friday through wednesday, not in calendar order.
     * Code that needs them Monday to Sunday has to list them explicitly rather than rely on their
     * values.
     */
    public static final int tv_friday = 2131297272;
    public static final int tv_hint = 2131297275;
    public static final int tv_item_color_system_update = 2131297278;
    public static final int tv_kebi = 2131297279;
    public static final int tv_kebi_amount = 2131297280;
    public static final int tv_left = 2131297281;
    public static final int tv_login_tv_forget_pwd = 2131297284;
    public static final int tv_login_tv_switch_type = 2131297286;
    public static final int tv_monday = 2131297287;
    public static final int tv_my_credit = 2131297293;
    public static final int tv_my_credit_label = 2131297294;
    public static final int tv_my_sign_gift = 2131297295;
    public static final int tv_no_more = 2131297299;
    public static final int tv_percentage = 2131297302;
    public static final int tv_right = 2131297309;
    public static final int tv_saturday = 2131297310;
    public static final int tv_service_des = 2131297312;
    public static final int tv_service_detail = 2131297313;
    public static final int tv_service_name = 2131297314;
    public static final int tv_show_region = 2131297315;
    public static final int tv_sign = 2131297316;
    public static final int tv_sign_days = 2131297317;
    public static final int tv_sign_tips = 2131297318;
    public static final int tv_sunday = 2131297323;
    public static final int tv_thursday = 2131297326;
    public static final int tv_title = 2131297327;
    public static final int tv_tuesday = 2131297328;
    public static final int tv_user_name = 2131297332;
    public static final int tv_wednesday = 2131297333;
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
    public static final int use_now = 2131297348;
    public static final int user_after_sale_layout = 2131297350;
    public static final int user_avatar_img = 2131297353;
    public static final int user_cloud_service = 2131297354;
    public static final int user_credits_listview = 2131297355;
    public static final int user_credits_market = 2131297356;
    public static final int user_feedback = 2131297357;
    public static final int user_gold_recharge = 2131297358;
    public static final int user_wallet_layout = 2131297361;
    public static final int usercenter_line_1px = 2131297362;
    public static final int usermsg_tag_result = 2131297363;
    public static final int v_divider = 2131297366;
    public static final int v_drag_1 = 2131297367;
    public static final int v_drag_2 = 2131297368;
    public static final int value = 2131297372;
    public static final int verify_code_progress = 2131297373;
    public static final int vp_banner = 2131297375;
    public static final int waitUpOrDown = 2131297376;
    public static final int wait_time_btn = 2131297377;
    public static final int web_container = 2131297378;
    public static final int web_error_view = 2131297379;
    public static final int webview = 2131297380;
    public static final int webview_container = 2131297381;
    /**
     * week_show_col_1 to _7 are consecutive values, and so are date_show_col_1 to _7 and day1 to
     * day7. This holds only because no other names sort between them. Adding a name in that sorted
     * range later would shift the numbers, so index into them by name.
     */
    public static final int week_show_col_1 = 2131297382;
    public static final int week_show_col_2 = 2131297383;
    public static final int week_show_col_3 = 2131297384;
    public static final int week_show_col_4 = 2131297385;
    public static final int week_show_col_5 = 2131297386;
    public static final int week_show_col_6 = 2131297387;
    public static final int week_show_col_7 = 2131297388;
    /**
     * The last entries end at 2131297404. The largest value here does not show how many ids exist,
     * because there are gaps throughout.
     */
    public static final int wrap = 2131297395;
    public static final int wrap_content = 2131297396;
    public static final int wrongView = 2131297398;
    public static final int wv_bottom_menu = 2131297399;
    public static final int wv_container = 2131297400;
    public static final int wv_parent = 2131297402;
    public static final int wv_web = 2131297403;
    public static final int year = 2131297404;

}
