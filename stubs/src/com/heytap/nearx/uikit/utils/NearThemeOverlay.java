/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.utils.NearThemeOverlay (a maker UI library that no
 * registry serves); only the called members.
 */
package com.heytap.nearx.uikit.utils;

import android.app.Activity;

import com.heytap.nearx.uikit.NearManager;

/**
 * Lays the app's NearX theme (see {@link NearManager#init}) under a screen's own theme, so the
 * NearX attributes resolve while the screen's own values stay in force.
 */
public final class NearThemeOverlay {
    private static final NearThemeOverlay INSTANCE = new NearThemeOverlay();

    private NearThemeOverlay() {
    }

    public static NearThemeOverlay getInstance() {
        return INSTANCE;
    }

    public void applyThemeOverlays(Activity activity) {
        int themeResId = NearManager.getThemeResId();
        if (themeResId != 0) {
            activity.getTheme().applyStyle(themeResId, false);
        }
    }
}
