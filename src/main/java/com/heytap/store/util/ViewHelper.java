/*
 * Makes an activity's window lay out under a transparent status bar.
 */
package com.heytap.store.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Window helpers for the store pages. */
public class ViewHelper {

    /** Lets the page draw under a transparent status bar (immersive pages pad their content themselves). */
    public static void setActivityTranslucent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // This replaces the whole system UI flag set, so any flag set before, such as a light
        // status bar, is cleared.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
