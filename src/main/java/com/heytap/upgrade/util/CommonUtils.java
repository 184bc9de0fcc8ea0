/*
 * Static helpers that either take a Context or use the application context kept by init. Every
 * download path is the folder saved in UpgradePrefs plus the package name. The patch and space
 * checks also read the upgrade saved there, so their answers follow the last setUpgradeInfo. Calls
 * that use the kept context need init first.
 */
package com.heytap.upgrade.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import app.upgrade.model.UpgradeInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Context-bound helpers of the upgrade SDK: app identity, download file paths, network state and
 * file digests.
 */
public class CommonUtils {

    /**
     * Manifest meta-data that names the app's product on the upgrade server.
     */
    private static final String META_PRODUCT_CODE = "upgrade_product_code";

    /**
     * Null until init runs; isWifiAvailable then reports false.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Keeping the application context, not the one passed in, stops a static field from
        // holding an activity.
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getProductCode(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(getPackageName(context), PackageManager.GET_META_DATA);
        // A missing meta-data bundle or key gives an empty string, not null; a number stored there
        // comes back as its text.
        if (info.metaData == null || info.metaData.get(META_PRODUCT_CODE) == null) {
            return "";
        }
        return String.valueOf(info.metaData.get(META_PRODUCT_CODE));
    }

    public static String getAppVersion(Context context) {
        try {
            // Returns versionCode as decimal text, or an empty string when the package lookup
            // fails.
            return String.valueOf(context.getPackageManager().getPackageInfo(getPackageName(context), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Ignores its context; the result is empty when the default locale has no country.
     */
    public static String getRegion(Context context) {
        return Locale.getDefault().getCountry();
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        // A default locale of en_US gives en-US; a locale with no country gives en- with a
        // trailing hyphen.
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    public static boolean isDebug() {
        return SslSwitch.debugEnabled;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no ConnectivityManager counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiAvailable() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Only a connected wifi network counts; mobile data or no network gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The folder the app gave to the last check.
     */
    public static String getDownloadDir(Context context) {
        return UpgradePrefs.getAppDir(context);
    }

    /**
     * The full package being downloaded.
     */
    public static String getApkFilePath(Context context) {
        // For folder d and package p, the three paths are d/p.apk, d/p.patch and d/p_patched.apk,
        // side by side in one folder.
        return getDownloadDir(context) + File.separator + getPackageName(context) + ".apk";
    }

    public static String getPatchFilePath(Context context) {
        return getDownloadDir(context) + File.separator + getPackageName(context) + ".patch";
    }

    /**
     * The full package built from the installed one and a downloaded patch.
     */
    public static String getPatchedFilePath(Context context) {
        return getDownloadDir(context) + File.separator + getPackageName(context) + "_patched.apk";
    }

    public static String getDownloadFilePath(Context context) {
        // Always the patched path, whatever kind of upgrade is saved.
        return getPatchedFilePath(context);
    }

    /**
     * The saved upgrade comes as a patch when it has both a patch url and a patch md5.
     */
    public static boolean isPatchUpgrade(Context context) {
        return !TextUtils.isEmpty(UpgradePrefs.getPatchFileUrl(context))
                && !TextUtils.isEmpty(UpgradePrefs.getPatchFileMd5(context));
    }

    /**
     * Whether the saved upgrade's file (its patch, or the full package) is on disk already.
     */
    public static boolean isDownloadFileExist(Context context) {
        // For a patch, it looks for the .patch file, not the apk built from it.
        return new File(isPatchUpgrade(context) ? getPatchFilePath(context) : getApkFilePath(context)).exists();
    }

    /**
     * Whether there is room for the saved upgrade's file: in the download folder when
     * {@code internal}, else on the shared storage.
     */
    public static boolean hasEnoughMusicSpace(boolean internal) {
        UpgradeInfo info = UpgradePrefs.getUpgradeInfo(appContext);
        long needed = info == null ? 0 : info.getDownloadFileSize();
        File dir = internal ? new File(getDownloadDir(appContext)) : Environment.getExternalStorageDirectory();
        // The test is strictly greater: with no saved upgrade the need is 0, so one free byte
        // passes, while exactly the needed bytes free fails.
        return dir.getUsableSpace() > needed;
    }

    /**
     * Lower-case hex MD5 of the file, or null when it can't be read.
     */
    public static String getFileMd5(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is read in 8 KB chunks, so a large package is never held in memory whole.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two hex digits, so the 16-byte digest always gives 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any read or digest failure is logged and returned as null, the same as a missing
            // file.
            DebugLog.log("md5 of " + file + " failed : " + e);
            return null;
        }
    }

    public static String formatSize(long size) {
        // Units step by 1024, with up to two decimals and trailing zeros dropped: 1536 gives 1.5
        // KB and 1048576 gives 1 MB; the decimal separator follows the default locale.
        if (size < 1024L) {
            return size + " B";
        } else if (size < 1048576L) {
            return new DecimalFormat("###0.##").format(size / 1024f) + " KB";
        } else if (size < 1073741824L) {
            return new DecimalFormat("###0.##").format(size / 1048576f) + " MB";
        } else {
            return new DecimalFormat("#######0.##").format(size / 1073741824f) + " GB";
        }
    }
}
