/*
 * Reads flags and colors from a Context. isColorOptionsEnabled checks Activity meta-data and
 * otherwise falls back to isTheme1Theme, which reads a boolean theme attribute. getThemeColor
 * resolves a single color attribute.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.brivozo.R;

public class ColorAttrUtils {

    public static boolean isColorOptionsEnabled(Context context) {
        try {
            if (context instanceof Activity) {
                // Only Activity contexts are checked; getActivityInfo can throw
                // NameNotFoundException, which the catch logs before the code falls through to the
                // theme check.
                ActivityInfo info = context.getPackageManager().getActivityInfo(((Activity) context).getComponentName(), PackageManager.GET_META_DATA);
                // The meta-data value must be the string "true"; a boolean entry is not returned
                // by getString, so it does not count.
                if (info.metaData != null && "true".equals(info.metaData.getString("color.support.options"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUtil2.error("ColorContextUtil", e.toString());
        }
        return isTheme1Theme(context);
    }

    public static boolean isTheme1Theme(Context context) {
        // A null context yields false; otherwise the attribute defaults to false when the theme
        // does not set it.
        boolean isTheme1Theme = false;
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            int[] attrs = R.styleable.theme1Theme;
            TypedArray a = theme.obtainStyledAttributes(attrs);
            isTheme1Theme = a.getBoolean(R.styleable.theme1Theme_isTheme1Theme, false);
            a.recycle();
        }
        return isTheme1Theme;
    }

    //动态获取attr颜色
    public static int getThemeColor(Context context, int attr, int defaultColor) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
        // Returns defaultColor when the theme lacks the attribute; the value returned is the color
        // itself.
        int attributeResourceId = a.getColor(0, defaultColor);
        a.recycle();
        return attributeResourceId;
    }
}
