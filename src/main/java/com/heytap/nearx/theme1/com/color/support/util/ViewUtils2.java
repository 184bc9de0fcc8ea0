/*
 * Dark-mode helpers: reading the night flag from the configuration, allowing or blocking force
 * dark on a view, and limiting how light a color can be.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.lang.reflect.Method;

public class ViewUtils2 {
    /**
     * get dark mode info
     */
    public static boolean isNightMode(Context context) {
        return Configuration.UI_MODE_NIGHT_YES == (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /**
     * On API 29 and above this calls setForceDarkAllowed directly. Older levels try the same
     * method by reflection, and a missing method is logged as a warning and ignored.
     */
    public static void setForceDark(View view, boolean allow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(allow);
        } else {
            try {
                Method method = View.class.getDeclaredMethod("setForceDarkAllowed", boolean.class);
                method.setAccessible(true);
                method.invoke(view, allow);
            } catch (Exception e) {
                LogUtil2.warn("NearDarkModeUtil", "not run in android Q, has not method setForceDarkAllowed");
            }
        }
    }

    /**
     * Mirrors lightness around 0.5 with a floor of min, and applies the result only when it
     * darkens the color. Example with min 0.3: lightness 0.8 gives max(0.3, 0.2) = 0.3, so the
     * color darkens; lightness 0.2 gives 0.8, which is not lower, so the color is returned
     * unchanged.
     */
    public static int clampLightness(int color, float min) {
        final float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        final float originalLum = hsl[2];
        final float newLum = Math.max(min, 1f - originalLum);
        if (newLum < originalLum) {
            hsl[2] = newLum;
            color = ColorUtils.HSLToColor(hsl);
        }
        return color;
    }
}
