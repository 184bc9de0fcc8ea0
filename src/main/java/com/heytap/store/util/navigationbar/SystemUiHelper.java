package com.heytap.store.util.navigationbar;

import android.app.Activity;
import android.view.View;

/** The status bar's look for the store's pages. */
public class SystemUiHelper {

    /** Dark status-bar icons on a light page (dark), light ones on a dark page. */
    public static void setStatusBarDarkMode(boolean dark, Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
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
}
