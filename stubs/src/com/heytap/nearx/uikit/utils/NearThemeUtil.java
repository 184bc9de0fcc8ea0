/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.utils.NearThemeUtil (a maker UI library that no
 * registry serves); only the called members.
 */
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads values of the current theme.
 */
public final class NearThemeUtil {

    private NearThemeUtil() {
    }

    /**
     * @return the colour the theme gives the attribute, or 0 when it gives none
     */
    public static int getAttrColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
