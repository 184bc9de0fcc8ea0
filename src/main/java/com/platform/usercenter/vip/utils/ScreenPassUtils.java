package com.platform.usercenter.vip.utils;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the phone has a lock-screen password.
 */
public final class ScreenPassUtils {
    private ScreenPassUtils() {
    }

    /** True when a PIN, pattern or password locks the phone (the user id is the current user's). */
    public static boolean isPassSet(Context context, String userId) {
        if (context == null) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isDeviceSecure();
    }
}
