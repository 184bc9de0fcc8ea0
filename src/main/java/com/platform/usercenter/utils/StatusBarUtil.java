/*
 * Helpers that adjust a window's or activity's status bar: translucency, background color and
 * light or dark icon tint through system UI visibility flags, plus status bar height and screen
 * size lookups. Each styling method returns at once unless Version.hasL_MR1() is true. The flag
 * setters branch on Version.hasM() to choose between the light-status-bar bit and, otherwise, the
 * light-navigation-bar bit. The color setters apply the tint from a theme integer before setting
 * the color and swallow any exception.
 */
package com.platform.usercenter.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.data.R;

import java.lang.reflect.Field;

public class StatusBarUtil {

    public static void translucentStatusBar(Activity activity) {
        if(!Version.hasL_MR1()){
            return;
        }
        if (Version.hasM()) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the transparent bar;
            // the other branch uses FLAG_TRANSLUCENT_STATUS instead.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return;
    }

    public static void clearStatusBarDarkIcons(Window window) {
        if(!Version.hasL_MR1()){
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Version.hasM()) {
            // Clears only the light-status-bar bit and keeps every other visibility flag.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        }
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Reads the hidden status_bar_height dimension id by reflection. Any failure is logged
            // and 0 is returned, so callers must handle a zero height.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            if (dimenClass == null) {
                return 0;
            }
            Object dimens = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            // The field holds an int resource id, which is read back through toString and
            // parseInt.
            int resourceId = Integer.parseInt(field.get(dimens).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) {
            UCLogUtil.e("TranslucentBarUtil", "getStatusBarHeight failed. error = " + e.getMessage());
        }
        return statusBarHeight;
    }

    @SuppressLint("ResourceType")
    public static void setStatusBarColorRes(Activity activity, @ColorRes int colorRes) {
        try {
            if (!Version.hasL_MR1()) return;
            Window window = activity.getWindow();
            applyStatusBarIconTint(activity, window);
            if (Version.hasL()) {
                // A colorRes of 0 or less gives a transparent bar instead of a resource lookup.
                if (colorRes > 0) {
                    window.setStatusBarColor(activity.getResources().getColor(colorRes));
                } else {
                    window.setStatusBarColor(Color.TRANSPARENT);
                }
            }
        } catch (Exception ignore) {
            ;
        }
    }

    private static void applyStatusBarIconTint(Activity activity, Window window) {
        // A theme integer of 1 selects dark icons; any other value selects light icons.
        if (activity.getResources().getInteger(R.integer.uc_theme_statusbar_icon_tint_boolean) == 1) {
            setStatusBarIconTint(window, true);
        } else {
            setStatusBarIconTint(window, false);
        }

    }

    public static void setStatusBarDarkIcons(Window window) {
        if(!Version.hasL_MR1()){
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Version.hasM()) {
            // ORs in the light-status-bar bit and keeps the existing flags, which gives dark icons
            // on a light bar.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * Sets dark or light system bar icons.
     *
     * @param isDark isDark
     */
    public static void setStatusBarIconTint(Window window, boolean isDark) {
        if(!Version.hasL_MR1()){
            return;
        }
        // Starts from the current visibility so unrelated flags survive; only the one tint bit is
        // set or cleared, and the result is written back once.
        int oldSysUiVis = window.getDecorView().getSystemUiVisibility();
        if (Version.hasL()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Version.hasM()) {
            if (isDark) {
                oldSysUiVis = oldSysUiVis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                oldSysUiVis = oldSysUiVis & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (Version.hasKitKat()) {
            if (isDark) {
                oldSysUiVis = oldSysUiVis | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                oldSysUiVis = oldSysUiVis & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        window.getDecorView().setSystemUiVisibility(oldSysUiVis);
    }

    @TargetApi(21)
    public static void setStatusBarColorString(Activity activity, String strColor) {
        try {
            if (!Version.hasL_MR1()) return;
            applyStatusBarIconTint(activity, activity.getWindow());
            // An empty string falls back to R.color.color_status_bar_color. A string that
            // Color.parseColor rejects, e.g. "blue-ish", throws and is swallowed, so the icon tint
            // is already applied but the color stays unchanged.
            if (!TextUtils.isEmpty(strColor)) {
                activity.getWindow().setStatusBarColor(Color.parseColor(strColor));
            } else {
                activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.color_status_bar_color));
            }
        } catch (Exception ignore) {
            ;
        }
    }

    public static Point getScreenSize(Context context) {
        // Display.getSize reports the app's usable area, not the full physical panel size.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        return screenSize;
    }

}
