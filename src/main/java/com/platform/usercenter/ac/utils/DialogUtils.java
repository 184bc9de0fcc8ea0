/*
 * Starts the system screen-lock confirmation for an activity and reports whether it could be
 * started.
 */
package com.platform.usercenter.ac.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

/**
 * Dialog helpers of the account screens.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Asks for the lock-screen credentials (request 6000); false when the device has no secure
     * lock screen, so nothing was started.
     */
    public static boolean showConfirmCredentials(Activity activity, String description) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing KeyguardManager and a null intent both end in false; the platform returns a
        // null intent when no secure lock screen is set.
        Intent intent = keyguardManager == null ? null : keyguardManager.createConfirmDeviceCredentialIntent(null, description);
        if (intent == null) {
            return false;
        }
        // The outcome returns to the activity's onActivityResult with request code 6000, the same
        // code ScreenPassUtils uses.
        activity.startActivityForResult(intent, 6000);
        return true;
    }
}
