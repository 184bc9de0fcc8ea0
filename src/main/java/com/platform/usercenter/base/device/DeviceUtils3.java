package com.platform.usercenter.base.device;

import android.os.Build;

public class DeviceUtils3 {

    /**
     * The system-wide dark theme that MODE_NIGHT_FOLLOW_SYSTEM follows exists from Android 10 (Q).
     */
    public static boolean supportsNightMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
