/*
 * Sets a TextView's paint size, capping sp sizes at maxScalePercent of their unscaled size;
 * applyFont and setScale both feed it.
 */
package com.platform.usercenter.verify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A button's "suitable" text size: text given in sp follows the system font scale up to a limit, so
 * a large system font does not break the button's label.
 */
final class FontScaler {
    /** The largest font scale a label follows, in percent. */
    private int maxScalePercent = 130;
    private int unit = TypedValue.COMPLEX_UNIT_SP;
    private float size = -1;

    void applyFont(TextView view, Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize}, defStyleAttr, 0);
        // -1 is the answer when no size is set, so the px > 0 check then leaves the view's size
        // alone.
        int px = array.getDimensionPixelSize(0, -1);
        array.recycle();
        if (px > 0) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The attribute comes back already scaled by the font scale, so dividing by
            // scaledDensity restores the sp value.
            setSizeWithUnit(view, TypedValue.COMPLEX_UNIT_SP, px / metrics.scaledDensity);
        }
    }

    void setScale(TextView view, int scalePercent) {
        maxScalePercent = scalePercent;
        // size starts at -1, so before any size is set only the limit is stored.
        if (size > 0) {
            setSizeWithUnit(view, unit, size);
        }
    }

    void setSize(TextView view, float size) {
        setSizeWithUnit(view, TypedValue.COMPLEX_UNIT_SP, size);
    }

    void setSizeWithUnit(TextView view, int unit, float size) {
        this.unit = unit;
        this.size = size;
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float px = TypedValue.applyDimension(unit, size, metrics);
        if (unit == TypedValue.COMPLEX_UNIT_SP) {
            // Example: density 3, font scale 1.5 and 16sp give 72px from applyDimension, capped at
            // 16 × 3 × 130 / 100 = 62.4px; other units are not capped.
            px = Math.min(px, size * metrics.density * maxScalePercent / 100f);
        }
        view.getPaint().setTextSize(px);
        view.requestLayout();
        view.invalidate();
    }
}
