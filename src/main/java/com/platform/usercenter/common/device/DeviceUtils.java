/*
 * Answers platform questions by comparing the running SDK level with fixed API levels.
 */
package com.platform.usercenter.common.device;

import android.os.Build;

/**
 * Facts about the device's platform that decide which system API a screen uses.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** True where the clipboard takes ClipData (API 11 and later). */
    public static boolean supportsNewClipboard() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
