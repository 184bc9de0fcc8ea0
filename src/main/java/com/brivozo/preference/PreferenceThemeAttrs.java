/*
 * Maps a style index to a theme attribute or style. The PreferenceStyle table is read only when
 * the brand config is unset, and a -1 or missing entry falls back to the defaults for index 0 or
 * 1.
 */
package com.brivozo.preference;

import android.util.SparseIntArray;

import com.brivozo.R;

import app.util.ConfigAccess;
import app.theme.preference.PreferenceStyle;

class PreferenceThemeAttrs {
    private static SparseIntArray defaultThemeAttrs = new SparseIntArray();

    static int resolveThemeAttr(int styleIndex) {
        int themeAttr = ConfigAccess.isBrandConfigUnset() ? PreferenceStyle.getThemeAttrs().get(styleIndex, -1) : -1;
        return themeAttr == -1 ? defaultThemeAttrs.get(styleIndex) : themeAttr;
    }

    static {
        defaultThemeAttrs.put(0, com.oppo.usercenter.R.attr.PreferenceTheme1);
        defaultThemeAttrs.put(1, R.style.NearPreference_Theme1);
    }

}
