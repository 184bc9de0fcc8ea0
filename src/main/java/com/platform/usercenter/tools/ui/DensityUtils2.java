/*
 * Converts dp to px with the system's display metrics, so it needs no context.
 */
package com.platform.usercenter.tools.ui;

import android.content.res.Resources;

/** Density conversions with the system's display metrics (no context needed). */
public final class DensityUtils2 {
    private DensityUtils2() {
    }

    public static int dpToPx(float dp) {
        // System metrics ignore any per-context display override. Math.round rounds to nearest:
        // 1.5 dp at density 3 gives 5 px (4.5 rounded).
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
