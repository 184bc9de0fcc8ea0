package com.platform.usercenter.ac.newcommon.util;

import android.content.Context;

/** Density conversions with a context's display metrics. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
