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
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Activity.finishAndRemoveTask exists from Android 5.0 (Lollipop).
     */
    public static boolean supportsFinishAndRemoveTask() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
