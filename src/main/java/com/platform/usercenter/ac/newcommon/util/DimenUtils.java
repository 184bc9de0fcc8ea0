/*
 * Converts sizes with a context's display density. wrapResources hands back the resources it is
 * given, unchanged.
 */
package com.platform.usercenter.ac.newcommon.util;

import android.content.res.Resources;
import android.content.Context;

/** Density conversions with a context's display metrics. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 px, and 10 dp at 1.5 gives
        // 15 px. A negative dp gives a negative px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The resources a screen reads its sizes from. The maker's system scales them against the
     * user's display-size setting; a plain system has none, so they are the screen's own.
     */
    public static Resources wrapResources(Context context, Resources resources) {
        return resources;
    }
}
