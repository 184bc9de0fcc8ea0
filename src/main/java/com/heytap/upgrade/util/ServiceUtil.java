/*
 * Reads this process's own importance with getMyMemoryState; anything but IMPORTANCE_FOREGROUND,
 * such as visible or service, gives true.
 */
package com.heytap.upgrade.util;

import android.app.ActivityManager;

public class ServiceUtil {

    /**
     * A service started while the process is not in the foreground has to run as a foreground
     * service.
     */
    public static boolean shouldStartForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
