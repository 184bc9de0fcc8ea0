/*
 * Holds the broadcast actions and the preference key the app shares. Two helpers go with them: the
 * main process name that ComponentInitializer and ProcessInit compare against, and whether the
 * startup privacy statement still has to be shown, which CtaHelper checks.
 */
package com.platform.usercenter.main;

import android.content.Context;
import android.text.TextUtils;

import com.platform.usercenter.base.prefs.PreferenceUtil;

public class MainConstants {
    /**
     * Local broadcast that closes every activity of the app (sent by sell-mode cleanup and
     * re-sign-in).
     */
    public static final String ACTION_CLOSE = "com.oppo.usercenter.intent.close";
    /**
     * Broadcast of a switch of the device's region.
     */
    public static final String ACTION_REGION_SWITCHED = "com.oppo.usercenter.intent.REGION_SWITCHED";
    /**
     * Set once the user has agreed to the privacy statement shown at startup.
     */
    public static final String KEY_STARTUP_TIP_NO_MORE = "privacy_startup_tip_nomore2";

    /**
     * The name of the app's main process.
     */
    public static String getProcessName(Context context) {
        String processName = context.getApplicationInfo().processName;
        // An empty or null manifest process name falls back to the package name, which is
        // Android's default name for the main process.
        return TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
    }

    /**
     * True until the user has agreed to the startup privacy statement.
     */
    public static boolean shouldShowStartupTipDialog(Context context) {
        // Inverts the stored agreement flag, so the dialog is due exactly while the flag is not
        // set to true.
        return !PreferenceUtil.getBoolean(context, KEY_STARTUP_TIP_NO_MORE);
    }
}
