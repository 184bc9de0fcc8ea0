/*
 * Sets and saves the status bar's icon colour through the light-status-bar bit of the window's
 * system UI flags, leaving every other bit unchanged. A caller can read the bit with
 * getStatusBarFlag before setStatusBarStyle changes it, and hand it back to restoreStatusBar
 * later.
 */
package com.platform.usercenter.support;

import android.content.Context;
import android.view.View;
import android.view.Window;

import com.platform.usercenter.utils.StatusBarUtil;
import com.platform.usercenter.utils.UiModeUtil;

/**
 * The status bar over the VIP tabs: dark icons on the light theme, light icons in night mode.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    @SuppressWarnings("deprecation")
    public static void setStatusBarStyle(Window window, Context context) {
        // A null window or context leaves the bar untouched.
        if (window == null || context == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Example: with the light bit set, night mode clears it and the icons turn light; on the
        // light theme it is set and the icons turn dark, while bits such as fullscreen stay as
        // they were.
        if (UiModeUtil.isNightMode(context)) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Whether the status bar now draws dark icons (light status bar). */
    @SuppressWarnings("deprecation")
    public static boolean getStatusBarFlag(Window window) {
        // A null window counts as not light.
        return window != null
                && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    /** Puts back the icon colour that {@link #getStatusBarFlag} saved. */
    @SuppressWarnings("deprecation")
    public static void restoreStatusBar(Window window, boolean lightStatusBar) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light bit changes, so flags set since the save are kept.
        decor.setSystemUiVisibility(lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from StatusBarUtil.
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
