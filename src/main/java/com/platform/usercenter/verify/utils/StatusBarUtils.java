package com.platform.usercenter.verify.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

/** The verify pages' status bar: dark icons over the page's light content. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void applyStatusBar(Window window, Activity activity) {
        if (window == null || activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
