/*
 * Tells whether the calling process is the app's main process by comparing its process name with
 * the package name.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public final class Utils {

    private Utils() {
    }

    /**
     * The main process carries the package name.
     */
    public static boolean isMainProcess(Context context) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists from API 28 on and avoids querying the process
            // list.
            processName = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Older releases scan the running processes for the one with this pid. If the list is
            // null or lacks it, processName stays null and the result is false.
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        // TextUtils.equals handles a null name. A secondary process such as "pkg:remote" does not
        // match the package name.
        return TextUtils.equals(processName, context.getPackageName());
    }
}
