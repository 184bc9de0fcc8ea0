/*
 * Reads the night-mode bits of the current resource configuration.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.content.res.Configuration;

public class UiModeUtil {

    /**
     * True only for explicit light mode. An undefined night setting makes both this method and
     * isNightMode return false.
     */
    public static boolean isLightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_NO;
    }

    /** True only for explicit night mode. */
    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
