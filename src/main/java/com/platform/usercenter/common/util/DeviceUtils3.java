/*
 * Static checks of layout direction, screen class and platform level, each read fresh on every
 * call with no state kept. Several methods test the same API level under different names, so a
 * caller picks the one that names its reason. Changing the level in one method does not change the
 * others.
 */
package com.platform.usercenter.common.util;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Device layout facts.
 */
public class DeviceUtils3 {

    /**
     * @return true when the current locale is written right to left
     */
    public static boolean isRtl() {
        // Uses the process default locale, so a locale whose language is Arabic or Hebrew gives
        // true.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Android 8.0 (O) or later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** A tablet: the screen's smallest width is 600 dp or more. */
    public static boolean isPad() {
        // Resources.getSystem() reads the system configuration, not one an activity may have
        // overridden; a smallest width of 411 dp gives false and 800 dp gives true.
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Activity.finishAndRemoveTask exists from Android 5.0 (Lollipop).
     */
    public static boolean supportsFinishAndRemoveTask() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The system-wide dark theme that MODE_NIGHT_FOLLOW_SYSTEM follows exists from Android 10 (Q).
     */
    public static boolean supportsNightMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Android 10 (Q) or later.
     */
    public static boolean hasQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Theme colours can be taken from the system from Android 8.0 on.
     */
    public static boolean supportsThemeColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Third-party cookies are set per WebView from Android 5.0 (Lollipop).
     */
    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * View scroll-change listeners exist from Android 6.0 (M).
     */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Whether the system can draw transparent status and navigation bars (API 21 and later). */
    public static boolean supportsTransparentBars() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Run-time permissions, which the cloud app asks for on its permission page, exist from
     * Android 6.0 (M).
     */
    public static boolean supportsPermissionIntent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Whether the cloud guide asks the cloud app for its run-time permissions first (Android 6.0 on). */
    public static boolean shouldRequestPermission() {
        // Delegating keeps this check and supportsPermissionIntent from drifting apart.
        return supportsPermissionIntent();
    }

    /** TextView.setTextAppearance(int) exists from Android 6.0 (M). */
    public static boolean supportsNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Long presses on web pages (their copy and save menus) are off in the app's own pages.
     */
    public static boolean isLongClickEnabled() {
        // A fixed false: no device makes this check enable long presses.
        return false;
    }
}
