/*
 * Tells the light theme from the dark one by the night bits of the current configuration's uiMode.
 */
package com.platform.usercenter.uws.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the page shows in the light or the dark theme (the system's night mode).
 */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static boolean isLightTheme(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Any value but UI_MODE_NIGHT_YES, including UI_MODE_NIGHT_UNDEFINED, counts as light.
        return night != Configuration.UI_MODE_NIGHT_YES;
    }
}
