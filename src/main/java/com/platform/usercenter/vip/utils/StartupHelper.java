/*
 * Hands the VIP main screen's startup work to LauncherStartup.ensure with the given activity, so
 * both entry points share one path.
 */
package com.platform.usercenter.vip.utils;

import android.app.Activity;

import com.platform.usercenter.vip.LauncherStartup;

/**
 * What the VIP main screen starts once the statements are agreed: the app's account database and
 * network client, as the launcher does.
 */
public final class StartupHelper {
    private StartupHelper() {
    }

    public static void init(Activity activity) {
        LauncherStartup.ensure(activity);
    }
}
