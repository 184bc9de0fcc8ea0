/*
 * Removes the dividers of an activity's standard preference list when the no-divider style is
 * asked for; any other style leaves the list unchanged.
 */
package com.platform.usercenter.support.color.preference;

import android.app.Activity;
import android.widget.ListView;

/** Applies the preference screens' list style. */
public final class PreferenceStyleUtil {
    /** Style 1: the rows draw their own position backgrounds, so the list has no dividers. */
    public static final int STYLE_NO_DIVIDER = 1;

    private PreferenceStyleUtil() {
    }

    public static void setStyle(Activity activity, int style) {
        // The instanceof test also covers a missing list, since null is not a ListView, so the
        // cast on the next line does not fail.
        if (style == STYLE_NO_DIVIDER && activity.findViewById(android.R.id.list) instanceof ListView) {
            ListView list = activity.findViewById(android.R.id.list);
            list.setDivider(null);
            list.setDividerHeight(0);
        }
    }
}
