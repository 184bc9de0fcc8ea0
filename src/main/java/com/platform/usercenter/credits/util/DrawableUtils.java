/*
 * Builds a badge background in code: four chosen corner radii, a stroke, and a fill that is either
 * solid or a left-to-right two-colour gradient.
 */
package com.platform.usercenter.credits.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

/** Badge backgrounds drawn in code. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * A filled shape with its four corner radii (top-left, top-right, bottom-right, bottom-left), a
     * stroke of the given width and colour, and a fill from the colour string (the start colour
     * string when given, else the plain fill).
     */
    public static GradientDrawable createGradient(int strokeWidth, float topLeft, float topRight, float bottomRight,
                                                  float bottomLeft, int strokeColor, String startColor, String fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        // setCornerRadii takes eight values, an x and a y radius for each corner in the order
        // top-left, top-right, bottom-right, bottom-left, so each corner's value appears twice.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft});
        drawable.setStroke(strokeWidth, strokeColor);
        // Worked cases: start "#FF0000" with fill "#0000FF" gives a red-to-blue gradient; only one
        // of the two gives that colour solid; neither gives a solid fill of the stroke colour.
        String fill = TextUtils.isEmpty(startColor) ? fillColor : startColor;
        if (TextUtils.isEmpty(fill)) {
            drawable.setColor(strokeColor);
        } else if (TextUtils.isEmpty(startColor) || TextUtils.isEmpty(fillColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // nothing here catches it.
            drawable.setColor(Color.parseColor(fill));
        } else {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{Color.parseColor(startColor), Color.parseColor(fillColor)});
        }
        return drawable;
    }
}
