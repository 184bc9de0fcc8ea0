package com.platform.usercenter.authentication;

/**
 * Holds the ids of integer resources; each field is a resource id, not the integer itself, and the
 * value has to be read through the resources at run time.
 */
public final class R$integer {
  /**
   * 2131361792 is 0x7F0A0000, package 0x7F, type 0x0A and entry 0, so every id in this class
   * shares type 0x0A and is different from every view id above.
   */
  public static final int abc_config_activityDefaultDur = 2131361792;
  
  public static final int abc_config_activityShortDur = 2131361793;
  
  public static final int cancel_button_image_alpha = 2131361794;
  
  public static final int colorAppBarElevationAnimDuration = 2131361795;
  
  public static final int color_alert_dialog_button_feedback_end_duration = 2131361796;
  
  public static final int color_alert_dialog_button_feedback_start_duration = 2131361797;
  
  public static final int config_tooltipAnimTime = 2131361798;
  
  /**
   * Entry 0x0A0008 comes before this one, and no field is declared for it here.
   */
  public static final int ht_preference_summary_max_lines = 2131361800;
  
  public static final int ht_preference_title_max_lines = 2131361801;
  
  public static final int status_bar_notification_info_maxnum = 2131361802;
  
  public static final int support_abc_config_activityDefaultDur = 2131361803;
  
  public static final int support_abc_config_activityShortDur = 2131361804;
  
  public static final int theme1_animation_time_flashing = 2131361805;
  
  public static final int theme1_animation_time_loop = 2131361806;
  
  public static final int theme1_animation_time_moment = 2131361807;
  
  public static final int theme1_animation_time_move = 2131361808;
  
  public static final int theme1_animation_time_move_fast = 2131361809;
  
  public static final int theme1_animation_time_move_slow = 2131361810;
  
  public static final int theme1_animation_time_move_veryfast = 2131361811;
  
  public static final int theme1_animation_time_move_veryslow = 2131361812;
  
  public static final int theme1_touchsearch_popupwin_default_top_mincoordinate = 2131361813;
  
  public static final int theme2_selector_button_frame_druation = 2131361814;
  
  /**
   * Despite the boolean in its name, this field is declared among the integer ids with entry
   * 0x0A0017, so it is read as an integer resource.
   */
  public static final int uc_theme_statusbar_icon_tint_boolean = 2131361815;
  
  /**
   * The private constructor stops instances from being created; only the static ids are used.
   */
  private R$integer() {}
}
