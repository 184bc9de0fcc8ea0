package com.platform.oms.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

/**
 * Status bar helpers for the OMS screens.
 */
public final class UiUtils {

    private UiUtils() {
    }

    /**
     * @return true in day (light) mode, where the status bar needs dark text
     */
    public static boolean getDarkLightStatus(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode != Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Switches the status bar icons to dark (on a light bar) or back to light.
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
