/*
 * Checks the running Android version for the features the pages use.
 */
package com.platform.usercenter.tools.os;

import android.os.Build;

/** The device's capabilities the pages check. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Whether a window may colour its status bar (Android 5.0 on). */
    public static boolean shouldSetStatusBarColor() {
        // Status-bar colouring needs API 21.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
