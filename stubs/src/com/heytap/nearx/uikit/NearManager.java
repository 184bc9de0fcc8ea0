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
        app.setTheme(themeResId);
        ConfigHolder.getInstance().setConfig(new DeviceConfig(app, 2));
    }
}
