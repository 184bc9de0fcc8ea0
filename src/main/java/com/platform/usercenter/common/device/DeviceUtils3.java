package com.platform.usercenter.common.device;

import android.os.Build;

/**
 * Device capabilities.
 */
public class DeviceUtils3 {

    /**
     * Theme colours can be taken from the system from Android 8.0 on.
     */
    public static boolean supportsThemeColor() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
