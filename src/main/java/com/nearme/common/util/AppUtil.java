/*
 * Fills a RunningAppProcessInfo with the process's own state and compares its importance.
 */
package com.nearme.common.util;

import android.app.ActivityManager;

public class AppUtil {

    /**
     * Whether this process is the one the user is looking at.
     */
    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Only IMPORTANCE_FOREGROUND counts. Visible, service and other lower levels all return
        // false.
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
