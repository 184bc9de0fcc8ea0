/*
 * Sets the status bar colour, layout and icon tone on an activity's window through window flags
 * and system UI visibility bits. toTint chooses the icon tone from the current night-mode setting.
 */
package com.platform.oms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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
        // Keeps only the night bits of uiMode; anything other than UI_MODE_NIGHT_YES, undefined
        // included, counts as day.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode != Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * A clear status bar that the screen's content is drawn under.
     */
    public static void generateTranslucentBar(Activity activity) {
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // ORed into the current bits so earlier flags, such as the icon tone, survive. Content
        // then starts under the bar and must leave room for it itself.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * A status bar of the given colour above the screen's content.
     */
    public static void generateTintBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Leaves the system UI bits alone, so a layout-fullscreen flag set earlier by
        // generateTranslucentBar stays in force.
        window.setStatusBarColor(color);
    }

    /**
     * Status bar icons that suit the theme: dark in day mode, light at night.
     */
    public static void toTint(Activity activity) {
        setStatusBarTextColor(activity.getWindow(), getDarkLightStatus(activity));
    }

    /**
     * Dark status bar icons.
     */
    public static void toDark(Activity activity) {
        setStatusBarTextColor(activity.getWindow(), true);
    }

    /**
     * Switches the status bar icons to dark (on a light bar) or back to light.
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            // The light status bar flag asks for dark icons; reading the current bits first keeps
            // all the other flags.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
