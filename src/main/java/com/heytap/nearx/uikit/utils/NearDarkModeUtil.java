/*
 * Helpers for dark-mode styling. They detect whether the app should show night colors and darken
 * image views and drawables with a color filter. They also flip a color's HSL lightness to its
 * light or dark side, and toggle a view's force-dark permission, through reflection on platforms
 * before Q.
 */
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import com.heytap.nearx.uikit.log.NearLog;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class NearDarkModeUtil {
  public static final NearDarkModeUtil INSTANCE = new NearDarkModeUtil();

  /**
   * Multiplies each color channel by the matching channel of the multiplier and adds nothing, so
   * colors can only get darker; a fresh filter is built on every call.
   */
  private final ColorFilter getDarkFilter() {
    return new LightingColorFilter(-2236963, 0);
  }

  public static final boolean isNightMode(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Resources resources = context.getResources();
    Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
    // An app-wide MODE_NIGHT_NO wins over the system setting; any other default mode defers to the
    // night bits of the current configuration.
    int uiModeNight = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    int mode = AppCompatDelegate.getDefaultNightMode();
    boolean result;
    if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
      result = false;
    } else {
      mode = Configuration.UI_MODE_NIGHT_YES;
      result = uiModeNight == mode;
    }

    return result;
  }

  public static final void makeImageViewDark(ImageView view) {
    if (view != null) {
      view.setColorFilter(INSTANCE.getDarkFilter());
    }

  }

  public static final void makeDrawableDark(Drawable drawable) {
    if (drawable != null) {
      drawable.setColorFilter(INSTANCE.getDarkFilter());
    }

  }

  /**
   * Mirrors lightness L to 1 - L only when that is brighter: L = 0.2 becomes 0.8, while L = 0.7 is
   * returned unchanged.
   */
  public static final int makeLight(int color) {
    float[] hsl = new float[3];
    ColorUtils.colorToHSL(color, hsl);
    float inverted = 1.0F - hsl[2];
    if (inverted > hsl[2]) {
      hsl[2] = inverted;
      color = ColorUtils.HSLToColor(hsl);
    }

    return color;
  }

  /**
   * Mirror of makeLight that keeps the darker side: L = 0.8 becomes 0.2, while L = 0.3 is
   * unchanged.
   */
  public static final int makeDark(int color) {
    float[] hsl = new float[3];
    ColorUtils.colorToHSL(color, hsl);
    float inverted = 1.0F - hsl[2];
    if (inverted < hsl[2]) {
      hsl[2] = inverted;
      color = ColorUtils.HSLToColor(hsl);
    }

    return color;
  }

  /**
   * Same mirroring, but the new lightness may not drop below the given floor: L = 0.9 with floor
   * 0.3 gives max(0.3, 0.1) = 0.3, and a color already at or below that value is kept.
   */
  public static final int makeDarkLimit(int color, float lightness) {
    float[] hsl = new float[3];
    ColorUtils.colorToHSL(color, hsl);
    float limited = 1.0F - hsl[2];
    limited = Math.max(lightness, limited);
    if (limited < hsl[2]) {
      hsl[2] = limited;
      color = ColorUtils.HSLToColor(hsl);
    }

    return color;
  }

  public static final void setForceDarkAllow(View view, boolean allow) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      view.setForceDarkAllowed(allow);
    } else {
      // Older platforms: try the hidden method through reflection
      try {
        Method method = View.class.getDeclaredMethod("setForceDarkAllowed", new Class[]{Boolean.TYPE});
        Intrinsics.checkExpressionValueIsNotNull(method, "method");
        method.setAccessible(true);
        method.invoke(view, new Object[]{allow});
      } catch (Exception e) {
        NearLog.i("NearDarkModeUtil", "not run in android Q, has not method setForceDarkAllowed");
      }
    }

  }

  private NearDarkModeUtil() {
  }

}
