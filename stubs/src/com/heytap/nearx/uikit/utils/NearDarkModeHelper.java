/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.utils.NearDarkModeHelper (a maker UI library
 * that no registry serves); only the called members.
 */
package com.heytap.nearx.uikit.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Color;

public final class NearDarkModeHelper {
    private static final NearDarkModeHelper INSTANCE = new NearDarkModeHelper();

    private NearDarkModeHelper() {
    }

    public static NearDarkModeHelper getInstance() {
        return INSTANCE;
    }

    /** The background colour of the current mode: near black at night, white by day. */
    public int getCurrentModeBlack(Application application) {
        int night = application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? Color.rgb(0x1E, 0x1E, 0x1E) : Color.WHITE;
    }

    /** The given colour by day; at night the current mode's background. */
    public int getCurrentModeColor(int color, Application application) {
        int night = application.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? getCurrentModeBlack(application) : color;
    }
}
