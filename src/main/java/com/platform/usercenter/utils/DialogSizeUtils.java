/*
 * The Activity and Context methods compute the same numbers from the resources' display metrics,
 * so either can be used. Nothing is cached, so a rotation shows up on the next call.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The size a centred dialog (the captcha page) takes on the activity's screen: the screen width less
 * a 24dp margin on each side, and at most two thirds of the screen height.
 */
public class DialogSizeUtils {
    private static final int MARGIN_DP = 24;

    private DialogSizeUtils() {
    }

    public static int getDialogWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Both margins together are 48dp times density, rounded: a width of 1080 at density 3
        // gives 1080 - 144 = 936 pixels.
        return metrics.widthPixels - Math.round(2 * MARGIN_DP * metrics.density);
    }

    public static int getDialogHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Integer arithmetic multiplies first: a height of 2400 gives 1600, and 1000 gives 666.
        return metrics.heightPixels * 2 / 3;
    }

    /** The dialog width on the context's screen (as getDialogWidth). */
    public static int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels - Math.round(2 * MARGIN_DP * metrics.density);
    }

    /** The dialog height on the context's screen (as getDialogHeight). */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }
}
