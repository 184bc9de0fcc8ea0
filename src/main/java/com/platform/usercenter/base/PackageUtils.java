/*
 * Looks up facts about installed packages through a Context's system services: a process name by
 * pid, whether a package is installed, and version names and codes. Each lookup turns a missing
 * service, list or package into a fixed fallback ("", 0 or false), so NameNotFoundException never
 * reaches the caller.
 */
package com.platform.usercenter.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class PackageUtils {

    /**
     * The name of the process with the given pid, or "" when the system does not list it.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null service and a null process list both skip the loop and end in "", the same answer
        // as a pid that is not listed.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    // The first entry with a matching pid wins, and its processName is returned as
                    // the system gives it.
                    return info.processName;
                }
            }
        }
        return "";
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra fields. The call is made only to see whether it throws,
            // and the returned PackageInfo is dropped.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // This reads the calling app's own package, so NameNotFoundException is not expected
            // here, but it still maps to "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the package's version name, or "" when it is not installed
     */
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return the package's version code, or 0 when it is not installed
     */
    public static int getAppVersion(Context context, String packageName) {
        try {
            // This is the int versionCode, not the versionName string; a package that is not
            // installed gives 0.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
