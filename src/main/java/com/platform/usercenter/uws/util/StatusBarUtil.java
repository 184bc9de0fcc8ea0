/*
 * Reads the status bar height and sets or reads the light-status-bar flag on a window's decor
 * view; the two "text light" methods are aliases of the light-mode pair.
 */
package com.platform.usercenter.uws.util;

import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Status bar of web pages: its height and whether its icons are drawn light (dark icons on a light
 * bar) or not.
 */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    public static int getStatusBarHeight(Context context) {
        return com.platform.usercenter.utils.StatusBarUtil.getStatusBarHeight(context);
    }

    /** Light mode: dark icons for a light status bar. */
    public static void setLightMode(Window window, boolean light) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other system UI flags keep their values, so a
        // set fullscreen flag, for example, stays set.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static boolean isLightMode(Window window) {
        // A null window reads as not light.
        return window != null
                && (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    public static void setStatusBarTextLight(Window window, boolean light) {
        setLightMode(window, light);
    }

    public static boolean isStatusBarTextLight(Window window) {
        return isLightMode(window);
    }
}
