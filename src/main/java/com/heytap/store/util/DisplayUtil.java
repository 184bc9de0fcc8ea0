package com.heytap.store.util;

import android.content.Context;
import android.content.res.Resources;

import com.heytap.store.config.ContextGetter;

/** Screen sizes and dp/px conversions for the store pages. */
public class DisplayUtil {

    public static int dip2px(float dipValue) {
        return dip2px(ContextGetter.getContext(), dipValue);
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The status bar in the page's white at the given opacity (0 see-through, 1 solid). */
    public static void setStatusBarTint(android.app.Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        activity.getWindow().setStatusBarColor(android.graphics.Color.argb(a, 255, 255, 255));
    }

    /** The height of the system's navigation bar, 0 when it has none. */
    public static int getNavigationBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
