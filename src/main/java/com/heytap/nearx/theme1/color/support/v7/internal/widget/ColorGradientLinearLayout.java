/*
 * A LinearLayout whose background is a white GradientDrawable it builds itself, with 16 dp corners
 * placed according to a corner style. The gradient and shadow setters change that same drawable
 * and the view's elevation.
 */
package com.heytap.nearx.theme1.color.support.v7.internal.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The panel of a dialog: a light background whose corners are rounded on all sides, at the top
 * only, at the bottom only, or not at all (a panel in the middle of the screen).
 */
public class ColorGradientLinearLayout extends LinearLayout {
    public static final int CORNER_STYLE_ALL = 0;
    public static final int CORNER_STYLE_TOP = 1;
    public static final int CORNER_STYLE_BOTTOM = 2;
    public static final int CORNER_STYLE_CENTER = 3;

    /**
     * 16 dp in pixels: at density 3.0 this is 48 px.
     */
    private final float radius;

    public ColorGradientLinearLayout(Context context) {
        this(context, null);
    }

    public ColorGradientLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 16 * context.getResources().getDisplayMetrics().density;
        setCornerStyle(CORNER_STYLE_ALL);
    }

    public void setCornerStyle(int style) {
        // Any value other than ALL, TOP or BOTTOM, CENTER included, gives square corners at both
        // the top and the bottom.
        float top = style == CORNER_STYLE_ALL || style == CORNER_STYLE_TOP ? radius : 0;
        float bottom = style == CORNER_STYLE_ALL || style == CORNER_STYLE_BOTTOM ? radius : 0;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Radii come in x/y pairs going clockwise from top-left, so the first four values are the
        // two top corners and the last four are bottom-right and bottom-left.
        background.setCornerRadii(new float[]{top, top, top, top, bottom, bottom, bottom, bottom});
        // A new drawable replaces the old one, so a gradient set before this call is lost.
        setBackground(background);
    }

    /** Fills the panel with a gradient of the given colours at the given positions (0..1). */
    public void setGradient(int[] colors, float[] positions) {
        // Expects the background to still be the GradientDrawable from setCornerStyle; if some
        // other background has been set on the view, this cast throws.
        GradientDrawable background = (GradientDrawable) getBackground().mutate();
        background.setColors(colors, positions);
    }

    /** A shadowed panel is lifted above the content behind it; an unshadowed one lies flat. */
    public void setHasShadow(boolean hasShadow) {
        // 8 dp in pixels, so at density 2.0 the panel is lifted by 16 px.
        setElevation(hasShadow ? 8 * getResources().getDisplayMetrics().density : 0);
    }
}
