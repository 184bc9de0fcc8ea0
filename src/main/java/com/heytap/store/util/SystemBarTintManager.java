package com.heytap.store.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/** Colours the system bars of a translucent page (the status bar's tint is the page's top colour). */
public class SystemBarTintManager {
    private final Window window;
    private boolean statusBarTintEnabled;
    private boolean navigationBarTintEnabled;
    private int statusBarColor = Color.WHITE;
    private float statusBarAlpha = 1f;

    public SystemBarTintManager(Activity activity) {
        this.window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintEnabled = enabled;
        if (!enabled) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarTintEnabled = enabled;
    }

    /** The status bar's colour, with alpha 0 (see-through) to 1 (solid), when tinting is on. */
    public void setStatusBarTint(int color, float alpha) {
        statusBarColor = color;
        statusBarAlpha = alpha;
        if (statusBarTintEnabled) {
            int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
            window.setStatusBarColor(Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    /** The status bar's alpha (0 see-through to 1 solid) for its colour. */
    public void setStatusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
        setStatusBarTint(statusBarColor, statusBarAlpha);
    }

    /** The status bar's colour from a colour resource, at the alpha set before. */
    public void setStatusBarTintResource(int colorRes) {
        statusBarColor = window.getContext().getResources().getColor(colorRes, null);
        setStatusBarTint(statusBarColor, statusBarAlpha);
    }

    public boolean isNavigationBarTintEnabled() {
        return navigationBarTintEnabled;
    }
}
