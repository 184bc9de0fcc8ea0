/*
 * The theme checks compare the SDK's brand with the device brand. A match is the first theme, a
 * device declaring the THEME2_BRAND feature is the second, and anything else is the third, so
 * exactly one of them holds.
 */
package com.customer.feedback.sdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Theme and view helpers of the feedback screens.
 */
public class Utils {

    public static boolean isNightMode(Context context) {
        return SystemUtils.isDarkMode(context);
    }

    /**
     * Sets the background and lets go of the one it replaces.
     */
    public static void setAndRecycleBackground(View view, Drawable drawable) {
        if (view == null) {
            return;
        }
        Drawable old = view.getBackground();
        view.setBackground(drawable);
        if (old != null && old != drawable) {
            // Clearing the old drawable's callback stops it from invalidating a view it no longer
            // belongs to; setting the same drawable again keeps its callback.
            old.setCallback(null);
        }
    }

    /**
     * Brand of the first theme (the SDK's own brand).
     */
    static String transTheme1() {
        return SystemUtils.getBrand();
    }

    /**
     * Brand of the second theme: the device's own brand, whose phones declare the
     * ApplicationConstants.THEME2_BRAND feature.
     */
    static String transTheme2() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
    }

    private static boolean isTheme1() {
        // Case is ignored on both sides, and getBrand() must not return null here.
        return transTheme1().equalsIgnoreCase(transTheme2());
    }

    public static boolean isTheme2(Context context) {
        return !isTheme1() && context.getPackageManager().hasSystemFeature(ApplicationConstants.THEME2_BRAND);
    }

    /**
     * Any other brand.
     */
    public static boolean isTheme3(Context context) {
        return !isTheme1() && !isTheme2(context);
    }
}
