/*
 * Status bar helpers. applyStatusBarMode acts only after KitKat and when Version.hasL_MR1 holds;
 * even then, only mode 1 changes anything, by tinting the icons. The other two methods change a
 * given window's text style or colour directly, with no version check.
 */
package com.platform.usercenter.support.color.preference;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.utils.StatusBarUtil;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class StatusBarUtils {

    /**
     * Read once when the class loads and reused on every call.
     */
    private static boolean lollipopMr1 = Version.hasL_MR1();

    public static void applyStatusBarMode(Activity activity, int status_mode) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)
            return;

        if (lollipopMr1) {
            // Mode 2 is handled elsewhere, by the translucent flag in ActivityDelegate; here it
            // and any other value leave the bar untouched.
            if (status_mode == 1) StatusBarUtil.setStatusBarIconTint(activity.getWindow(), true);
        }
    }

    /** Light status-bar icons in dark mode, dark icons otherwise. */
    public static void setStatusBarStyle(android.view.Window window, boolean darkMode) {
        com.platform.usercenter.uws.util.StatusBarUtil.setStatusBarTextLight(window, darkMode);
    }

    /** Paints the status bar in the given colour. */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
