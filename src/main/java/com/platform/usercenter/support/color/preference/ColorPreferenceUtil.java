/*
 * Holds one process-wide style number: a screen sets it with init before building its preference
 * widgets, and those widgets read it back with getStyle.
 */
package com.platform.usercenter.support.color.preference;

import android.content.Context;

/**
 * Chooses the look of the Color preference widgets of a screen before it builds them: style 0 is
 * the default list look, 1 the card look used by the account screens.
 */
public final class ColorPreferenceUtil {
    /**
     * Stays 0 until init is called.
     */
    private static int style;

    private ColorPreferenceUtil() {
    }

    public static void init(Context context, int preferenceStyle) {
        style = preferenceStyle;
    }

    public static int getStyle() {
        return style;
    }
}
