/*
 * Loads drawables through AppCompatResources and turns any exception into a null result, logging
 * the resource id or attribute index.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public class DrawableLoader {
    public static Drawable getDrawableSafely(Context context, int resId) {
        try {
            return AppCompatResources.getDrawable(context, resId);
        } catch (Exception e) {
            LogUtil2.error("ColorDrawableCompatUtil", " Could not find resource " + resId);
        }
        return null;
    }

    /**
     * getResourceId returns -1 when the attribute is unset, so src stays null; callers must handle
     * null both for that case and for a load failure.
     */
    public static Drawable getDrawableFromAttr(Context context, TypedArray a, int attr) {
        Drawable src = null;
        try {
            int resId = a.getResourceId(attr, -1);
            if (resId != -1) {
                src = AppCompatResources.getDrawable(context, resId);
            }
        } catch (Exception e) {
            LogUtil2.error("ColorDrawableCompatUtil", " Could not find resource " + attr);
            return null;
        }
        return src;
    }
}
