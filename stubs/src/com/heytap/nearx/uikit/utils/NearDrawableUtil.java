/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.utils.NearDrawableUtil (a maker UI library that no
 * registry serves); only the called members.
 */
package com.heytap.nearx.uikit.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Drawable helpers.
 */
public final class NearDrawableUtil {

    private NearDrawableUtil() {
    }

    /**
     * Tints a mutated copy of the drawable in place of the original; null stays null.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The drawable of the given resource (vector and themed drawables included), or null when there is none.
     */
    public static Drawable getCompatDrawable(Context context, int resId) {
        try {
            return AppCompatResources.getDrawable(context, resId);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
