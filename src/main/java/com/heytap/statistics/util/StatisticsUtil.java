package com.heytap.statistics.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;

import com.heytap.statistics.helper.IntentHelper;

import java.util.List;

public class StatisticsUtil {
    private static final String TAG = "StatisticsUtil";
    /** Separates the three parts of a packed open id. */
    private static final String OPEN_ID_SEPARATOR = "\u0001";

    public static boolean isAboveAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Joins guid, duid and ouid into one stored value; disPackOpenId splits it again.
     */
    public static String packOpenId(String guid, String duid, String ouid) {
        return guid + OPEN_ID_SEPARATOR + duid + OPEN_ID_SEPARATOR + ouid;
    }

    /**
     * The three parts of a packed open id, or null for an empty value.
     */
    public static String[] disPackOpenId(String openId) {
        if (TextUtils.isEmpty(openId)) {
            return null;
        }
        return openId.split(OPEN_ID_SEPARATOR, -1);
    }

    public static String getCurrentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
        return null;
    }

    /**
     * The main process carries the package name.
     */
    public static boolean isMainProcess(Context context) {
        return TextUtils.equals(getCurrentProcessName(context), context.getPackageName());
    }

    /**
     * True when this app's UploadService is running.
     */
    @SuppressWarnings("deprecation")
    public static boolean isUploadServiceRunning(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> services = am == null ? null : am.getRunningServices(Integer.MAX_VALUE);
            if (services != null) {
                for (ActivityManager.RunningServiceInfo info : services) {
                    if (info.service != null
                            && IntentHelper.UPLOAD_SERVICE_NAME.equals(info.service.getClassName())
                            && context.getPackageName().equals(info.service.getPackageName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
        return false;
    }
}
