/*
 * Everything lives in one private SharedPreferences file, opened through the application context
 * on every call. Most values pass as strings through get, set and clear, while the version code
 * and upgrade flag are ints. setUpgradeInfo writes the offered upgrade in one edit, getUpgradeInfo
 * rebuilds it, and clearAll wipes everything but the download folder.
 */
package com.heytap.upgrade.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.upgrade.model.UpgradeInfo;

/**
 * Stored upgrade state: the offered upgrade and the progress of its download. Download counters
 * are kept as strings.
 */
public class UpgradePrefs {

    /**
     * Renaming the file or any key below leaves values already stored under the old name unread.
     */
    private static final String NAME = "upgrade_sdk_prefs";

    private static final String KEY_APP_DIR = "app_dir";
    private static final String KEY_DOWNLOAD_PROGRESS = "download_progress";
    private static final String KEY_DOWNLOAD_SIZE = "download_size";
    private static final String KEY_DOWNLOAD_FILE_SIZE = "download_file_size";
    private static final String KEY_DOWNLOAD_STATUS = "download_status";
    private static final String KEY_DOWNLOAD_URL = "download_url";
    private static final String KEY_NEW_VERSION_CODE = "new_version_code";
    private static final String KEY_NEW_VERSION_NAME = "new_version_name";
    private static final String KEY_UPGRADE_FLAG = "upgrade_flag";
    private static final String KEY_UPGRADE_COMMENT = "upgrade_comment";
    private static final String KEY_NEW_FILE_MD5 = "new_file_md5";
    private static final String KEY_APK_FILE_SIZE = "apk_file_size";
    private static final String KEY_PATCH_FILE_URL = "patch_file_url";
    private static final String KEY_PATCH_FILE_SIZE = "patch_file_size";
    private static final String KEY_PATCH_FILE_MD5 = "patch_file_md5";

    private static SharedPreferences prefs(Context context) {
        // Any context, an activity included, reaches the same file through its application
        // context; a null context throws.
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        // Missing keys read as null, not as an empty string.
        return prefs(context).getString(key, null);
    }

    private static void set(Context context, String key, String value) {
        // apply updates memory at once and disk later, so a read right after sees the new value,
        // but a process killed before the disk write can lose it.
        prefs(context).edit().putString(key, value).apply();
    }

    private static void clear(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static String getAppDir(Context context) {
        // The folder that CommonUtils builds every download path from; null until setAppDir is
        // called.
        return get(context, KEY_APP_DIR);
    }

    public static void setAppDir(Context context, String dir) {
        set(context, KEY_APP_DIR, dir);
    }

    public static String getDownloadProgress(Context context) {
        // Callers convert progress and sizes to and from text themselves; nothing here checks that
        // the text is numeric.
        return get(context, KEY_DOWNLOAD_PROGRESS);
    }

    public static void setDownloadProgress(Context context, String progress) {
        set(context, KEY_DOWNLOAD_PROGRESS, progress);
    }

    public static void clearDownloadProgress(Context context) {
        clear(context, KEY_DOWNLOAD_PROGRESS);
    }

    public static String getDownloadSize(Context context) {
        return get(context, KEY_DOWNLOAD_SIZE);
    }

    public static void setDownloadSize(Context context, String size) {
        set(context, KEY_DOWNLOAD_SIZE, size);
    }

    public static String getDownloadFileSize(Context context) {
        return get(context, KEY_DOWNLOAD_FILE_SIZE);
    }

    public static void setDownloadFileSize(Context context, String size) {
        set(context, KEY_DOWNLOAD_FILE_SIZE, size);
    }

    public static void clearDownloadFileSize(Context context) {
        clear(context, KEY_DOWNLOAD_FILE_SIZE);
    }

    public static String getDownloadStatus(Context context) {
        return get(context, KEY_DOWNLOAD_STATUS);
    }

    public static void setDownloadStatus(Context context, String status) {
        set(context, KEY_DOWNLOAD_STATUS, status);
    }

    public static void clearDownloadStatus(Context context) {
        clear(context, KEY_DOWNLOAD_STATUS);
    }

    public static String getDownloadUrl(Context context) {
        // Written only by setUpgradeInfo, from the full package url.
        return get(context, KEY_DOWNLOAD_URL);
    }

    public static int getNewVersionCode(Context context) {
        // Stored by setUpgradeInfo as an int, so it is read with getInt; the string helper would
        // throw ClassCastException here. -1 means none is saved.
        return prefs(context).getInt(KEY_NEW_VERSION_CODE, -1);
    }

    public static void clearNewVersionCode(Context context) {
        clear(context, KEY_NEW_VERSION_CODE);
    }

    public static String getNewFileMd5(Context context) {
        return get(context, KEY_NEW_FILE_MD5);
    }

    public static void clearNewFileMd5(Context context) {
        clear(context, KEY_NEW_FILE_MD5);
    }

    public static void clearApkFileSize(Context context) {
        // Cleared here, but read back only through getUpgradeInfo.
        clear(context, KEY_APK_FILE_SIZE);
    }

    public static String getPatchFileUrl(Context context) {
        return get(context, KEY_PATCH_FILE_URL);
    }

    public static void clearPatchFileUrl(Context context) {
        clear(context, KEY_PATCH_FILE_URL);
    }

    public static void clearPatchFileSize(Context context) {
        clear(context, KEY_PATCH_FILE_SIZE);
    }

    public static String getPatchFileMd5(Context context) {
        return get(context, KEY_PATCH_FILE_MD5);
    }

    public static void clearPatchFileMd5(Context context) {
        clear(context, KEY_PATCH_FILE_MD5);
    }

    /**
     * Saves the offered upgrade; the download reads its urls, sizes and md5s from here.
     */
    public static void setUpgradeInfo(Context context, UpgradeInfo info) {
        // One edit writes every field, so readers never see half an upgrade in memory; sizes go in
        // as decimal text such as 1048576. Download progress, size and status are left as they
        // were.
        prefs(context).edit()
                .putInt(KEY_NEW_VERSION_CODE, info.versionCode)
                .putString(KEY_NEW_VERSION_NAME, info.versionName)
                .putInt(KEY_UPGRADE_FLAG, info.upgradeFlag)
                .putString(KEY_UPGRADE_COMMENT, info.upgradeComment)
                .putString(KEY_DOWNLOAD_URL, info.apkUrl)
                .putString(KEY_NEW_FILE_MD5, info.apkFileMD5)
                .putString(KEY_APK_FILE_SIZE, String.valueOf(info.apkFileSize))
                .putString(KEY_PATCH_FILE_URL, info.patchUrl)
                .putString(KEY_PATCH_FILE_SIZE, String.valueOf(info.patchSize))
                .putString(KEY_PATCH_FILE_MD5, info.patchMD5)
                .apply();
    }

    /**
     * The saved upgrade, or null when none is saved.
     */
    public static UpgradeInfo getUpgradeInfo(Context context) {
        SharedPreferences prefs = prefs(context);
        // An upgrade counts as saved only with both a version code and a non-empty full package
        // url; an entry with a patch url but no apk url reads as none.
        if (!prefs.contains(KEY_NEW_VERSION_CODE) || TextUtils.isEmpty(prefs.getString(KEY_DOWNLOAD_URL, null))) {
            return null;
        }
        UpgradeInfo info = new UpgradeInfo();
        info.versionCode = prefs.getInt(KEY_NEW_VERSION_CODE, 0);
        info.versionName = prefs.getString(KEY_NEW_VERSION_NAME, null);
        info.upgradeFlag = prefs.getInt(KEY_UPGRADE_FLAG, 0);
        info.upgradeComment = prefs.getString(KEY_UPGRADE_COMMENT, null);
        info.apkUrl = prefs.getString(KEY_DOWNLOAD_URL, null);
        info.apkFileMD5 = prefs.getString(KEY_NEW_FILE_MD5, null);
        // Sizes pass through parseLong, so missing or non-numeric text comes back as 0.
        info.apkFileSize = parseLong(prefs.getString(KEY_APK_FILE_SIZE, null));
        info.patchUrl = prefs.getString(KEY_PATCH_FILE_URL, null);
        info.patchSize = parseLong(prefs.getString(KEY_PATCH_FILE_SIZE, null));
        info.patchMD5 = prefs.getString(KEY_PATCH_FILE_MD5, null);
        return info;
    }

    /**
     * Drops the saved upgrade and all download state.
     */
    public static void clearAll(Context context) {
        String appDir = getAppDir(context);
        // The folder is read first and put back in the same edit; the editor runs clear before any
        // puts, so the folder survives.
        prefs(context).edit().clear().putString(KEY_APP_DIR, appDir).apply();
    }

    private static long parseLong(String value) {
        try {
            // Long.parseLong(null) also throws NumberFormatException, so null lands on 0 as well.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
