/*
 * Asks the user to confirm the device's lock-screen credential, but only when a secure lock is
 * set. confirmDeviceCredential gets its intent from createCredentialIntent, which checks
 * isDeviceSecure first and returns null if there is no secure lock. The intent is launched for a
 * result with request code 6000, so the caller activity receives the outcome in its
 * onActivityResult.
 */
package com.platform.usercenter.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

public class DeviceCredentialHelper {

    private static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // The check depends on the platform level: isDeviceSecure from API 23, isKeyguardSecure
        // from API 16, and false on anything older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return keyguardManager.isDeviceSecure();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return keyguardManager.isKeyguardSecure();
        }
        return false;
    }

    /**
     * confirm device credential (confirm lock screen)
     */
    private static Intent createCredentialIntent(Context context, String title) {
        if (isDeviceSecure(context)) {
            Intent intent = new Intent("android.app.action.CONFIRM_DEVICE_CREDENTIAL");
            // The request is marked with the customize_head start type, and the title extra is
            // added only when the title is non-empty.
            intent.putExtra("start_type", "customize_head");
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("customize_head_str", title);
            }
            return intent;
        }
        return null;
    }

    public static boolean confirmDeviceCredential(Activity activity, String title) {
        Intent intent = createCredentialIntent(activity, title);
        if (intent != null) {
            // request code of the credential confirmation
            activity.startActivityForResult(intent, 6000);
            // True means the confirmation screen was started and a result will follow. False means
            // no secure lock was found, so nothing was started.
            return true;
        }
        return false;
    }


}
