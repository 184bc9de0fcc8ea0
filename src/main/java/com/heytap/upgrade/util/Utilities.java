/*
 * Helpers for the upgrade flow: installing a downloaded APK, plus small UI and device-version
 * utilities. Both install entry points first check the file's MD5 against the value stored in
 * preferences, on a fresh background HandlerThread. A mismatch deletes the file, clears the saved
 * download size, progress and status, and reports failure to the download listener. A match goes
 * on to either the system installer screen or a silent install, and a failed silent install falls
 * back to the installer screen. Version lookups are cached in static fields after the first read.
 */
package com.heytap.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.IPackageInstallObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.text.TextUtils;

import com.heytap.upgrade.IMd5CheckListener;
import com.heytap.upgrade.IUpgradeDownloadListener;
import com.heytap.upgrade.UpgradeManager;
import com.heytap.upgrade.install.InstallUtilPlatformP;
import com.heytap.upgrade.log.LogHelper;
import com.heytap.upgrade.stat.CdoStatManager;
import com.heytap.upgrade.stat.StatEvents.InstallEvents;
import com.nearme.internal.api.PackageManagerProxy;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class Utilities {
    public static final String TAG = "upgrade_install";
    /**
     * Cached brand OS version; a negative value means it has not been computed yet.
     */
    private static int mBrandOsVersion = -1;
    /**
     * Cached ROM version string; empty means the system property has not been read yet, so it is
     * read again on each call until a non-empty value is stored.
     */
    private static String OS_VERSION = "";

    /**
     * Values that getInstallLocation may return, used by realAutoInstall to pick which extra
     * install flag to add.
     */
    public static final int APP_INSTALL_INTERNAL = 1;
    public static final int APP_INSTALL_EXTERNAL = 2;

    /**
     * Runs the comparison on a new thread, so the listener's callbacks fire on that thread rather
     * than the caller's, and this method returns before the check completes.
     */
    private static void checkMd5BeforeRealInstall(final Context context, final File apkFile, final IMd5CheckListener listener) {
        final HandlerThread thread = new HandlerThread("install-thread");
        thread.start();
        final Handler handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {

            @Override
            public void run() {
                LogUtil.debugMsg("check md5 before install in background thread:" + Thread.currentThread().getName());
                String fileMd5 = Util.getMD5(apkFile);
                String cacheMd5 = PrefUtil.getFileMD5(context);
                LogUtil.debugMsg("check md5 before install, fileMd5=" + fileMd5 + ",cacheMd5=" + cacheMd5);
                if (fileMd5.equals(cacheMd5)) {
                    listener.onCheckSuccess();
                } else {
                    listener.onCheckFailed(fileMd5, cacheMd5);
                    //md5 is not equals, delete cache file.
                    apkFile.delete();
                    // Clearing the stored size, progress and status along with the file leaves no
                    // saved download state pointing at the deleted file.
                    PrefUtil.removeDownloadFileSize(context);
                    PrefUtil.removeDownloadProgress(context);
                    PrefUtil.removeDownloadStatus(context);
                }
            }
        });
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dpValue * scale + 0.5F);
    }

    /**
     * Picks the largest unit the size reaches and shows up to two decimals without trailing zeros;
     * for example 1536 gives 1536 / 1024 = 1.5, so "1.5 KB", and 1048576 gives "1 MB".
     */
    public static String formatSize(long size) {
        if (size < 1024l) { // < 1024B
            return String.valueOf(size) + " B";
        } else if (size < 1048576l) { // < 1MB
            return new DecimalFormat("###0.##").format((float) (size) / (float) (1024)) + " KB";
        } else if (size < 1073741824l) { // < 1GB
            return new DecimalFormat("###0.##").format((float) (size) / (float) (1048576)) + " MB";
        } else {
            return new DecimalFormat("#######0.##").format((float) (size) / (float) (1073741824)) + " GB";
        }
    }

    public static Drawable getAppIcon(Context context) {
        Drawable iconDrawable = null;
        // Any failure while loading the icon is swallowed, so callers must handle a null result.
        try {
            iconDrawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        } catch (Exception e) {

        }
        return iconDrawable;
    }

    /**
     * Calls a static version method by reflection. On Q and below, the class and method names are
     * built from PropUtil values; above Q, fixed names are used. If that fails or yields 0, a ROM
     * version starting with V1.4, V2.0 or V2.1 maps to 3, 4 or 5, which is returned directly
     * without updating the cache. Otherwise the result, possibly 0, is cached.
     */
    public static int getBrandOSVersion() {
        if (mBrandOsVersion < 0) {
            int osVersion = 0;
            try {
                String osPropName = null, classPath = null;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    classPath = "com." + PropUtil.getColorProp() + ".os.ColorBuild";
                    osPropName = "get" + PropUtil.getOSProp() + "VERSION";
                } else {
                    classPath = "com.oplus.os.OplusBuild";
                    osPropName = "getOplusOSVERSION";
                }

                osVersion = (int) ReflectHelp.invokeStatic(ReflectHelp.getClassFromName(classPath), osPropName, null, null);
            } catch (Throwable e) {

            }

            // Zero covers both a reflective call that threw and one that returned 0.
            if (osVersion == 0) {
                try {
                    String version = getMobileRomVersion();
                    if (version.startsWith("V1.4")) {
                        return 3;
                    } else if (version.startsWith("V2.0")) {
                        return 4;
                    } else if (version.startsWith("V2.1")) {
                        return 5;
                    }
                } catch (Throwable e) {

                }
            }
            mBrandOsVersion = osVersion;

        }
        return mBrandOsVersion;
    }

    /**
     * Reads the DEFAULT_INSTALL_LOCATION setting, taking its key name from the Settings class by
     * reflection. Before API 17 it tries Settings.System and then Settings.Secure; later versions
     * read Settings.Global. The value -100 marks an absent setting and, like any exception, leads
     * to a result of 0.
     */
    private static int getInstallLocation(Context context) {
        int retValue = 0;
        try {
            if (Build.VERSION.SDK_INT < 17) {
                String clazzName = "android.provider.Settings$Secure";
                String fieldName = "DEFAULT_INSTALL_LOCATION";
                String field = (String) ReflectHelp.getFieldValue(ReflectHelp.getClassFromName(clazzName), null, fieldName);
                retValue = android.provider.Settings.System.getInt(context.getContentResolver(), field, -100);
                if (-100 == retValue) {
                    retValue = android.provider.Settings.Secure.getInt(context.getContentResolver(), field, -100);
                }
            } else {
                String clazzName = "android.provider.Settings$Global";
                String fieldName = "DEFAULT_INSTALL_LOCATION";
                String field = (String) ReflectHelp.getFieldValue(ReflectHelp.getClassFromName(clazzName), null, fieldName);
                retValue = android.provider.Settings.Global.getInt(context.getApplicationContext().getContentResolver(), field, -100);
            }
        } catch (Throwable e) {

        }

        return -100 != retValue ? retValue : 0;
    }

    /**
     * Reads a system property through the hidden SystemProperties.get(key, default) by reflection,
     * with the key from PropUtil. A missing property yields "0", which is then cached. On an
     * exception OS_VERSION stays empty and is returned as is.
     */
    public static String getMobileRomVersion() {
        if (TextUtils.isEmpty(OS_VERSION)) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class, String.class);
                OS_VERSION = (String) (get.invoke(c, PropUtil.getRomProp(), "0"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return OS_VERSION;
    }

    public static boolean isBrandOsV3() {
        boolean isV3 = false;
        String version = getMobileRomVersion();
        // Accepts either case of the leading v.
        if(!TextUtils.isEmpty(version) && (version.startsWith("v3") || version.startsWith("V3"))) {
            isV3 = true;
        }
        return isV3;
    }

    /**
     * Attempts a silent install with a completion observer. Flag value 2 is always set, with 16
     * added for an internal and 8 for an external install location. InstallUtilPlatformP decides
     * between the session-based path and PackageManagerProxy. Any return code other than 1, or any
     * thrown error, is recorded as a failure event and falls back to the manual installer screen,
     * which repeats the MD5 check.
     */
    private static void realAutoInstall(Context context, File apkFile) {
        LogUtil.debugMsg("check md5 before install success, continue install");
        LogHelper.w(TAG, "start auto install " + apkFile.getAbsolutePath());
        CdoStatManager.onEvent(InstallEvents.AUTO_INSTALL_STARTED);
        int internalOrExternal = getInstallLocation(context);
        int installfalgs = 2;
        if (internalOrExternal == APP_INSTALL_INTERNAL) {
            installfalgs |= 16;
        } else if (internalOrExternal == APP_INSTALL_EXTERNAL) {
            installfalgs |= 8;
        }

        Uri packageURI = Uri.fromFile(apkFile);
        IPackageInstallObserver.Stub observer = new IPackageInstallObserver.Stub() {

            @Override
            public void packageInstalled(String packageName, int returnCode) throws RemoteException {
                if (returnCode != 1) {
                    Map<String, String> map = new HashMap<>();
                    map.put(InstallEvents.KEY_REMARK, "failed flag : " + returnCode);
                    CdoStatManager.onEvent(InstallEvents.AUTO_INSTALL_FAILED, map);
                    LogHelper.w(TAG, "auto install failed ,code : " + returnCode);
                    startApkInstallPage(context.getApplicationContext(), apkFile);
                } else {
                    CdoStatManager.onEvent(InstallEvents.AUTO_INSTALL_SUCCESS);
                    LogHelper.w(TAG, "auto install success ");
                }

            }
        };
        try {
            if (InstallUtilPlatformP.useSessionInstall(context)) {
                InstallUtilPlatformP.installViaPackageSession(context, apkFile, observer, installfalgs);
            } else {
                PackageManagerProxy.installPackage(context.getPackageManager(), packageURI, observer, installfalgs, null);
            }
        } catch (Throwable t) {
            LogHelper.w(TAG, "auto install exception : " + t);
            Map<String, String> map = new HashMap<>();
            map.put(InstallEvents.KEY_REMARK, t.getMessage());
            CdoStatManager.onEvent(InstallEvents.AUTO_INSTALL_FAILED, map);
            startApkInstallPage(context.getApplicationContext(), apkFile);
        }
    }

    /**
     * Opens the system package installer on the APK in a new task, with read permission granted on
     * the URI.
     */
    private static void realInstall(Context context, File file) {
        LogUtil.debugMsg("check md5 before install success, continue install");
        LogHelper.w(TAG, "start manuel install");
        CdoStatManager.onEvent(InstallEvents.MANULE_INSTALL_STARTED);
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri fileUri = Uri.fromFile(file);
        if (android.os.Build.VERSION.SDK_INT > 23) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Manual install entry point: checks the MD5 and, on success, shows the installer screen. On a
     * mismatch, the download listener, if one is registered, receives onDownloadFail with code 22.
     */
    public static void startApkInstallPage(final Context context, final File apkFile) {
        checkMd5BeforeRealInstall(context, apkFile, new IMd5CheckListener() {

            @Override
            public void onCheckFailed(String fileMd5, String cacheMd5) {
                LogUtil.debugMsg("check md5 before install failed, call download listener's onDownloadFail() method");
                IUpgradeDownloadListener downloadListener = UpgradeManager.getInstance(context).getDownloadListener();
                if (downloadListener != null) {
                    downloadListener.onDownloadFail(22);
                }
            }

            @Override
            public void onCheckSuccess() {
                LogUtil.debugMsg("check md5 before install success, execute install process");
                realInstall(context, apkFile);
            }
        });
    }

    /**
     * Silent install entry point with the same MD5 gate and failure reporting as
     * startApkInstallPage, but on success it attempts realAutoInstall.
     */
    public static void startAutoInstallApp(Context context, final File apkFile) {
        checkMd5BeforeRealInstall(context, apkFile, new IMd5CheckListener() {

            @Override
            public void onCheckFailed(String fileMd5, String cacheMd5) {
                LogUtil.debugMsg("check md5 before install failed, call download listener's onDownloadFail() method");
                IUpgradeDownloadListener downloadListener = UpgradeManager.getInstance(context).getDownloadListener();
                if (downloadListener != null) {
                    downloadListener.onDownloadFail(22);
                }
            }

            @Override
            public void onCheckSuccess() {
                LogUtil.debugMsg("check md5 before install success, execute install process");
                realAutoInstall(context, apkFile);
            }
        });
    }

    /**
     * Sends the user to the launcher home screen; NEW_TASK lets this start from a non-activity
     * context.
     */
    public static void startHomePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
