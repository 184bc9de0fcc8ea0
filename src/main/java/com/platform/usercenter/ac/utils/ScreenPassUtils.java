/*
 * Starts the platform's confirm-credential screen so a sensitive step waits on the screen lock,
 * and returns false when nothing could be started.
 */
package com.platform.usercenter.ac.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;

/** The device's screen-lock check before a sensitive step (request code 6000). */
public final class ScreenPassUtils {
    /**
     * Callers match this code in onActivityResult to pick out the check's result.
     */
    public static final int REQUEST_CODE_VERIFY = 6000;

    private ScreenPassUtils() {
    }

    /** Starts the screen-lock check; false when the device has no screen lock to check. */
    public static boolean startVerify(Activity activity, String description) {
        // A null manager is treated the same as having no screen lock.
        KeyguardManager keyguardManager = activity.getSystemService(KeyguardManager.class);
        Intent intent = keyguardManager == null ? null
                : keyguardManager.createConfirmDeviceCredentialIntent(null, description);
        // The platform returns a null intent when no secure lock screen is set, so false means the
        // check was not shown.
        if (intent == null) {
            return false;
        }
        activity.startActivityForResult(intent, REQUEST_CODE_VERIFY);
        return true;
    }
}
