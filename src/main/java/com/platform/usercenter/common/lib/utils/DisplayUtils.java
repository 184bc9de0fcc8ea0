/*
 * Converts dp to pixels using the display density, and reports the screen size in pixels from the
 * same display metrics.
 */
package com.platform.usercenter.common.lib.utils;

import android.content.Context;

public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /** The pixel size of a dp value, at least one pixel. */
    public static int getDp(Context context, float dpValue) {
        // Keeps tiny values such as 0.1 dp from becoming 0 px.
        return Math.max(1, dip2px(context, dpValue));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
