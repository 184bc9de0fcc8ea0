/*
 * Converts dp to pixels using the display density, and parses colour strings through
 * android.graphics.Color.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.assist.utils;

import android.content.Context;
import android.graphics.Color;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A colour written as "#rrggbb"/"#aarrggbb" or without the "#"; 0 (transparent) when it is
     * not a colour.
     */
    public static int parseColor(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            // Six hex digits get full alpha, so "ff0000" gives 0xFFFF0000. Bad hex throws
            // NumberFormatException, which is an IllegalArgumentException and is caught.
            return Color.parseColor(text.startsWith("#") ? text : "#" + text);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
