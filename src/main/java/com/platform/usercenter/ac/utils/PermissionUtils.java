/*
 * Reads the app's label and the phone's device id for the permission prompts.
 */
package com.platform.usercenter.ac.utils;

import android.content.Context;

/**
 * Texts of the permission prompts.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** The app's name as the system shows it. */
    public static String getAppName(Context context) {
        // loadLabel gives a CharSequence, which is turned into a String here.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The phone's device id (IMEI), null without the phone-state permission. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        // Any exception, such as the SecurityException raised without the phone-state permission,
        // becomes null instead of reaching the caller.
        try {
            android.telephony.TelephonyManager telephony =
                    (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A device with no telephony service also gives null.
            return telephony == null ? null : telephony.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }
}
