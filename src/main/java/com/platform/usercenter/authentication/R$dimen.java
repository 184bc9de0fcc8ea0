package com.platform.usercenter.authentication;

public final class R$dimen {
	/**
	 * These are compile-time constants, so javac copies each value into every class that reads it.
	 * After the table is regenerated, any code compiled against the old values keeps the old IDs
	 * until it is recompiled too.
	 */
	public static final int M1 = 2131165184;

	/**
	 * Names sort as strings, not as numbers, so M10..M13 come before M2. The IDs follow that same
	 * order, which makes M10 = 0x7F070001 and M2 = 0x7F070005.
	 */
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

	/**
	 * Entries named alpha (here and in the disabled, highlight and hint alpha entries below) sit
	 * in the dimen table, but the name suggests a unitless fraction. Reading one with
	 * getDimensionPixelSize would treat it as a size; getFloat or getDimension is the read that
	 * matches a plain number.
	 */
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
	 * The IDs are not a contiguous run. This one jumps from ...325 to ...329, so code must not
	 * compute one ID from another by adding an offset.
	 */
	public static final int alert_dialog_center_corner_radius = 2131165329;

	public static final int alert_dialog_center_corner_theme2_radius = 2131165330;

	public static final int alert_dialog_central_max_height = 2131165331;

	public static final int alert_dialog_item_padding_top = 2131165333;

	public static final int alert_dialog_item_width_with_summary = 2131165334;

	public static final int alert_dialog_message_extremly_long_padding_bottom = 2131165335;

	public static final int alert_dialog_padding_bottom = 2131165336;

	public static final int android_preference_switch_loading_margin_start = 2131165338;

	public static final int android_preference_switch_margin_left = 2131165339;

	public static final int android_preference_switch_margin_right = 2131165340;

	public static final int bar_height = 2131165341;

	public static final int bar_height_theme2 = 2131165342;

	public static final int bar_width = 2131165343;

	public static final int bar_width_theme2 = 2131165344;

	public static final int bottom_margin = 2131165349;

	public static final int btn_highlight_alpha_material = 2131165350;

	public static final int btn_highlight_alpha_material_light = 2131165351;

	public static final int captcha_dialog_height_default = 2131165356;

	public static final int cardview_compat_inset_shadow = 2131165357;

	public static final int circle_padding = 2131165358;

	public static final int circle_padding_theme2 = 2131165359;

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

	public static final int color_btn_drawable_expand_offset = 2131165393;

	public static final int color_btn_drawable_radius_large = 2131165394;

	public static final int color_btn_drawable_radius_small = 2131165395;

	public static final int color_circle_loading_large_strokewidth = 2131165398;

	public static final int color_circle_loading_medium_strokewidth = 2131165399;

	public static final int color_circle_loading_strokewidth = 2131165400;

	public static final int color_corner_radius = 2131165401;

	public static final int color_corner_radius_small = 2131165402;

	public static final int color_delete_alert_dialog_bottom_button_height = 2131165403;

	public static final int color_delete_alert_dialog_button_height = 2131165404;

	public static final int color_delete_alert_dialog_button_text_size = 2131165405;

	public static final int color_delete_alert_dialog_divider_height = 2131165406;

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

	public static final int description_head_top_margin = 2131165589;

	public static final int description_top_margin = 2131165590;

	public static final int design_tab_text_size = 2131165591;

	public static final int disabled_alpha_material_dark = 2131165592;

	public static final int disabled_alpha_material_light = 2131165593;

	public static final int divider_height_width = 2131165594;

	public static final int edittext_height = 2131165595;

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

	public static final int list_item_left_padding = 2131165647;

	public static final int list_item_right_padding = 2131165648;

	public static final int list_view_item_height = 2131165653;

	public static final int loading_large_height = 2131165654;

	public static final int loading_large_width = 2131165655;

	public static final int loading_medium_height = 2131165656;

	public static final int loading_medium_width = 2131165657;

	public static final int loading_small_height = 2131165658;

	public static final int loading_small_width = 2131165659;

	public static final int login_account_drop_down_height = 2131165660;

	public static final int login_account_drop_down_width = 2131165661;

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
	 * The number in a uc_ name is only part of the name. What the resource actually resolves to
	 * comes from the dimens resources, not from this identifier. For example, uc_10_33_dp reads as
	 * 10.33 dp, but only the resource file fixes its value.
	 */
	public static final int uc_0_dp = 2131165893;

	/**
	 * From here the field order and the ID order differ. uc_100_dp (...897) is listed before
	 * uc_10_33_dp (...896), so code that relies on neighbouring fields having increasing IDs can
	 * break. Look up each ID by name.
	 */
	public static final int uc_100_dp = 2131165897;

	public static final int uc_10_33_dp = 2131165896;

	public static final int uc_10_67_dp = 2131165900;

	public static final int uc_103_dp = 2131165898;

	public static final int uc_105_dp = 2131165899;

	public static final int uc_10_dp = 2131165901;

	public static final int uc_11_dp = 2131165902;

	public static final int uc_120_dp = 2131165903;

	public static final int uc_123_dp = 2131165904;

	public static final int uc_126_67_dp = 2131165905;

	public static final int uc_12_dp = 2131165906;

	public static final int uc_135_dp = 2131165907;

	public static final int uc_13_dp = 2131165908;

	public static final int uc_14_dp = 2131165909;

	public static final int uc_150_dp = 2131165911;

	public static final int uc_15_dp = 2131165912;

	public static final int uc_165_dp = 2131165913;

	public static final int uc_16_dp = 2131165914;

	public static final int uc_17_dp = 2131165916;

	public static final int uc_180_dp = 2131165917;

	public static final int uc_185_dp = 2131165918;

	public static final int uc_18_dp = 2131165919;

	public static final int uc_19_dp = 2131165920;

	/**
	 * The _33 and _67 suffixes mark fractional dp names such as 1.33 and 1.67.
	 * getDimensionPixelSize rounds such values to whole pixels, while getDimension keeps the
	 * fraction.
	 */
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

	public static final int usercenter_big_60_text_size = 2131165988;

	public static final int usercenter_big_text_size = 2131165989;

	public static final int usercenter_min_33_text_size = 2131165990;

	public static final int usercenter_min_36_text_size = 2131165991;

	public static final int usercenter_min_39_text_size = 2131165992;

	public static final int usercenter_small_42_text_size = 2131165993;

	public static final int usercenter_small_45_text_size = 2131165994;

	/**
	 * Private so the holder cannot be instantiated. Callers use only the static fields.
	 */
	private R$dimen() {
	}
}
