package com.platform.usercenter.dialog;

import android.app.KeyguardManager;
import android.content.Context;

import com.platform.usercenter.AppContext;

/** When the account flows may open a dialog-style page over the caller. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Not while the device is locked: the page would open behind the lock screen. */
    public static boolean canShow() {
        Context context = AppContext.context;
        if (context == null) {
            return false;
        }
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard == null || !keyguard.isKeyguardLocked();
    }
}
