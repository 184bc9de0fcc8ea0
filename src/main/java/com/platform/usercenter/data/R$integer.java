package com.platform.usercenter.data;

/**
 * The same 0xPPTTEEEE layout applies here. 2131361792 is 0x7F0A0000: type 0x0A, entry 0. That type
 * byte differs from the 0x09 used in R$id, so an integer ID never collides with a view ID.
 */
public final class R$integer {
   /**
    * This is a resource ID, not the integer value itself. Callers must resolve it through
    * Resources.getInteger to get the configured number.
    */
   public static final int abc_config_activityDefaultDur = 2131361792;
   public static final int abc_config_activityShortDur = 2131361793;
   public static final int cancel_button_image_alpha = 2131361794;
   public static final int colorAppBarElevationAnimDuration = 2131361795;
   public static final int color_alert_dialog_button_feedback_end_duration = 2131361796;
   public static final int color_alert_dialog_button_feedback_start_duration = 2131361797;
   public static final int config_tooltipAnimTime = 2131361798;
   /**
    * 2131361799 is absent, so entries cannot be reached by counting from the first one.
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
    * Despite the boolean in its name, this is declared under the integer type. It must be read
    * with getInteger, not getBoolean.
    */
   public static final int uc_theme_statusbar_icon_tint_boolean = 2131361815;

   /**
    * The private constructor blocks instantiation; only the static constants are used.
    */
   private R$integer() {
   }
}
