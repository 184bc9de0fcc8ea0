/*
 * Stand-in for the NearX UI kit's set-up class com.heytap.nearx.uikit.NearManager (a maker UI library
 * that no registry serves); only the called members.
 */
package com.heytap.nearx.uikit;

import android.content.Context;

import app.config.ConfigHolder;
import app.config.DeviceConfig;

/**
 * Set-up of the NearX UI kit: applies the app's base theme.
 */
public final class NearManager {
    private static int themeResId;
    private static Context appContext;

    private NearManager() {
    }

    /** The theme given to init, or 0 before it. */
    public static int getThemeResId() {
        return themeResId;
    }

    /**
     * Applies themeResId to the application context, so views inflated from it get the kit's theme, and
     * hands the kit's widgets the device's brand config (chosen by manufacturer).
     */
    public static void init(Context context, int themeResId) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NearManager.themeResId = themeResId;
        NearManager.appContext = app;
        app.setTheme(themeResId);
        ConfigHolder.getInstance().setConfig(new DeviceConfig(app, 2));
    }

    /** Whether the theme given to init is one of the kit's second theme (its name holds "Theme2"). */
    public static boolean isTheme2() {
        if (appContext == null || themeResId == 0) {
            return false;
        }
        try {
            return appContext.getResources().getResourceEntryName(themeResId).contains("Theme2");
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }
}
