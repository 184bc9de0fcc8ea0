/*
 * Sets the status bar's look for an activity by editing the decor view's system UI flags and the
 * window's status bar colour. Unlike ViewHelper.setActivityTranslucent, these methods add or
 * remove single flags and keep the rest. The text colour helpers and setActivityTranslucent can
 * therefore be combined in either order.
 */
package com.heytap.store.util.navigationbar;

import android.app.Activity;
import android.view.View;

import com.heytap.store.util.SystemBarTintManager;

/** The status bar's look for the store's pages. */
public class SystemUiHelper {

    /** Dark status-bar icons on a light page (dark), light ones on a dark page. */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        // A missing activity or window makes every method here a no-op instead of a crash.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes. For example, with the layout flags already set,
        // dark=true keeps them and adds the bit, and dark=false clears just that bit.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** White status-bar text and icons (on a dark top bar). */
    public static void setStatusBarTextWhite(Activity activity) {
        setStatusBarDarkMode(false, activity);
    }

    /** Black status-bar text and icons (on a light top bar). */
    public static void setStatusBarTextBlack(Activity activity) {
        setStatusBarDarkMode(true, activity);
    }

    /** The page drawn under a see-through status bar (its content starts at the screen's top). */
    public static void setActivityTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Adds to the existing flags, so a light status bar set earlier survives.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /** Tints the status bar in the page's white at the given opacity (0 see-through, 1 solid). */
    public static void setStatusBarTint(Activity activity, SystemBarTintManager manager, float alpha) {
        if (activity == null || manager == null) {
            return;
        }
        // The tint is enabled on every call before it is coloured white with the given alpha.
        manager.setStatusBarTintEnabled(true);
        manager.setStatusBarTint(android.graphics.Color.WHITE, alpha);
    }
}
