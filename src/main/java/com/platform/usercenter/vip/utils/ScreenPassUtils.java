/*
 * Checks for a secure lock screen through KeyguardManager and, when there is one, launches the
 * system's credential confirmation screen. showVerifyTips calls isPassSet first, so the confirm
 * intent is only built for a locked phone.
 */
package com.platform.usercenter.vip.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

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
        // The result comes from isDeviceSecure alone, so userId does not change it; a missing
        // keyguard service counts as no lock.
        return keyguard != null && keyguard.isDeviceSecure();
    }

    /**
     * Asks the user to confirm the phone's lock-screen password, with the tips as its description;
     * the answer comes to the activity with request code 6000. False when the phone has no lock.
     */
    public static boolean showVerifyTips(Activity activity, String tips) {
        if (!isPassSet(activity, "")) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        // A null title leaves the system's default title; the intent itself can still be null,
        // which the next check turns into false.
        Intent confirm = keyguard.createConfirmDeviceCredentialIntent(null, tips);
        if (confirm == null) {
            return false;
        }
        // The activity's onActivityResult must match request code 6000 to tell a confirmed
        // credential (RESULT_OK) from a cancel.
        activity.startActivityForResult(confirm, 6000);
        return true;
    }
}
