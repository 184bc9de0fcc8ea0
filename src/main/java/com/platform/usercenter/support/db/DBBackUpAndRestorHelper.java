/*
 * Backs up the account and login tables to an encrypted file on external storage and restores them
 * into a database, falling back to copying a database file offered by a data-migration service.
 * backup reads all rows through NewDBHandlerHelper, serializes them to JSON, encrypts the text
 * with the device serial number and writes the main backup file, plus a copy under the brand
 * directory when running under the old package name. restore, on a worker thread, first moves a
 * legacy backup into the main location if needed, then decrypts it and replays it through
 * BackupAndRestore.restoreRecord, or calls restoreFromOTA when no file exists. A preference flag
 * (0 not restored, 1 restored, 2 restoring) stops a successful OTA copy from repeating. The class
 * can also clear backups and run SQL scripts from classpath resources.
 */
package com.platform.usercenter.support.db;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import app.datamigration.DataMigrationWrapper;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.BackgroundExecutor;
import com.platform.usercenter.common.lib.utils.Closeables;
import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.util.FileUtils;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.businessurl.BackupCipher;
import com.platform.usercenter.support.permission.PermissionManager;
import com.platform.usercenter.support.preference.AppPreferences;
import com.platform.usercenter.support.webview.MoveFileThread;
import com.platform.usercenter.utils.GsonUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class DBBackUpAndRestorHelper {
    /**
     * Name both looked up in the migration service and used for the copied file in the app's
     * database directory.
     */
    private static final String OTA_BACKUP_FILE_NAME = "usercenter.db";
    /**
     * Values of the preference flag read and written through AppPreferences.getDbRestoreFlag and
     * setDbRestoreFlag.
     */
    private static final int SP_UNRESTORE = 0;
    private static final int SP_ALREADY_RESTORE = 1;
    private static final int SP_RESOTRING = 2;

    private static final String TAG = "DBBackUpAndRestorHelper";
    private static final String BACKUP_FILE = ".backup";

    /**
     * Each location is a directory named .backup holding a file also named .backup;
     * checkToMoveFile tries the brand-directory copy first, then this legacy one.
     */
    private static final File OLD_BACKUP_PATH = new File(Environment.getExternalStorageDirectory() + "/" + StringLookup.getBrandPrefix() + "UserCenter/.backup/", BACKUP_FILE);
    private static final File COLOROS_BACKUP_PATH = new File(MoveFileThread.brandDirPath + "/" + BACKUP_FILE, BACKUP_FILE);
    private static final File HTOS_BACKUP_PATH = new File(MoveFileThread.htosDirPath + "/" + BACKUP_FILE, BACKUP_FILE);

    private static DBBackUpAndRestorHelper instance;

    /**
     * The Holder class is initialized on the first call, so the single instance is created lazily
     * and exactly once.
     */
    public static DBBackUpAndRestorHelper getInstance() {
        return Holder.instance;
    }

    /**
     * 检查是否可以ota恢复数据
     */
    public void restoreFromOTA() {
        // The outer Throwable catch keeps any failure in the migration service from reaching the
        // caller.
        try {
            DataMigrationWrapper.getInstance().setLogEnabled(sEnableDebug);
            int status = AppPreferences.getDbRestoreFlag(BaseApp.mContext);
            if (status != SP_UNRESTORE) {
                // 已经恢复或者在恢复中,不执行恢复操作
                return;
            }
            UCLogUtil.w(TAG, "restore sp status = " + status);
            DataMigrationWrapper.getInstance().setRemoteDebug(BaseApp.mContext, sEnableDebug);
            if (DataMigrationWrapper.getInstance().isFileExists(BaseApp.mContext, OTA_BACKUP_FILE_NAME)) {
                Uri uri = DataMigrationWrapper.getInstance().getFilePath(BaseApp.mContext, OTA_BACKUP_FILE_NAME);
                ContentResolver resolver = BaseApp.mContext.getContentResolver();
                if (uri != null && resolver != null) {
                    try {
                        // The flag is checked again right before copying and set to 2 before the
                        // stream is opened, so a second call arriving meanwhile returns instead of
                        // copying twice.
                        if (AppPreferences.getDbRestoreFlag(BaseApp.mContext) == SP_RESOTRING) {
                            // 恢复中
                            return;
                        }
                        // 标记为恢复中
                        AppPreferences.setDbRestoreFlag(BaseApp.mContext, SP_RESOTRING);
                        InputStream in = resolver.openInputStream(uri);
                        UCLogUtil.w(TAG, "copy file create result = " + FileUtils.makeSureDirectoryExists(getOTAServiceBackupFile().getParent()));
                        // The target directory is the parent of getDatabasePath, so the file lands
                        // beside the app's databases.
                        copyOTADataBase(BaseApp.mContext, in, getOTAServiceBackupFile().getParent());
                    } catch (FileNotFoundException e) {
                        // Resetting to 0 on a failure lets a later call retry the copy.
                        AppPreferences.setDbRestoreFlag(BaseApp.mContext, SP_UNRESTORE);
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        AppPreferences.setDbRestoreFlag(BaseApp.mContext, SP_UNRESTORE);
                        UCLogUtil.e(TAG, e);
                    }
                } else {
                    UCLogUtil.w(TAG, "read file, but uri is null");
                }
            } else {
                UCLogUtil.w(TAG, "database restore file can`t found ");
            }
            DataMigrationWrapper.getInstance().unbind(BaseApp.mContext);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private File getOTAServiceBackupFile() {
        return BaseApp.mContext.getDatabasePath(OTA_BACKUP_FILE_NAME);
    }

    private static void copyOTADataBase(Context context, InputStream inputStream, String parent) {
        File file = new File(parent, OTA_BACKUP_FILE_NAME);
        // Deleting first means the copy starts from a fresh file; the flag then becomes 1 on
        // success, or 0 on failure so the next call retries.
        file.delete();
        FileUtils.makeSureFileExist(file.getPath());
        boolean copyResult = FileUtils.writeToFile(inputStream, file.getPath());
        AppPreferences.setDbRestoreFlag(context, copyResult ? SP_ALREADY_RESTORE : SP_UNRESTORE);
        UCLogUtil.w(TAG, "database restore result " + (copyResult ? "success" : "fail"));
    }


    /**
     * 检测Find phone 是否打开
     *
     * @param context context Context
     * @return   boolean
     */
    public static boolean isFindPhoneOpen(Context context) {
        // True only when that package is installed and the secure setting equals exactly 1; a
        // missing app or missing setting gives false.
        boolean containSecureApp = ApkInfoHelper.hasAPK(context, "com.coloros.findmyphone");
        boolean status = false;
        if (containSecureApp) {
            try {
                status = Settings.Secure.getInt(context.getContentResolver(), "findmyphone_switch") == 1;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
        return status;

    }


    private static class Holder {
        private static DBBackUpAndRestorHelper instance = new DBBackUpAndRestorHelper();
    }


    /**
     * Passed to the migration wrapper for its log and remote-debug switches; nothing in this class
     * assigns it another value.
     */
    private static boolean sEnableDebug = false;

    public boolean isOldPackage() {
        return BaseApp.mContext.getPackageName().equals(StringLookup.getOldPackageName());
    }

    /**
     * Skipped for overseas regions and must run off the main thread; the main file is created
     * before reading, and any exception from reading, encrypting or writing is swallowed.
     */
    public void backup() {
        if (RegionConfig.isOverseas) {
            return;
        }
        Utilities.checkNotOnMainThread();
        makeSureBackupFileExist();
        try {
            BackupAndRestore.BackUpEntity entity = readDB();
            if (entity != null) {
                String daojson = GsonUtil.toJson2(entity);
                if (TextUtils.isEmpty(daojson)) {
                    return;
                }
                // The same ciphertext goes to both locations, and restoreFromFile passes the same
                // serial number to decrypt, so restoring depends on the device reporting that
                // serial.
                String encrypt = BackupCipher.encrypt(UCDeviceInfoUtil.getSerialNum(), daojson);
                FileUtils.saveToFile(HTOS_BACKUP_PATH, new ByteArrayInputStream(encrypt.getBytes()));
                if (isOldPackage()) {
                    makeSureOldBackupFileExist();
                    FileUtils.saveToFile(COLOROS_BACKUP_PATH, new ByteArrayInputStream(encrypt.getBytes()));
                }
            }
        } catch (Exception ignore) {
        }
    }

    // 备份数据
    private BackupAndRestore.BackUpEntity readDB() {
        // Both lists are copied straight from the current database, so a backup reflects every
        // stored account and login app at call time.
        BackupAndRestore.BackUpEntity backup = new BackupAndRestore.BackUpEntity();
        backup.accountEntities = NewDBHandlerHelper.queryAllAccount();
        backup.loginEntities = NewDBHandlerHelper.queryAllLoginApp();
        return backup;
    }

    // 恢复数据
    private void restoreFromFile(SQLiteDatabase db, String path) {
        // Empty file content ends silently, malformed JSON gives a null entity and no restore, and
        // any exception is printed rather than thrown.
        try {
            String encryt = FileUtils.readStringFromFile(path);
            UCLogUtil.d(".backup", "encryt empty = " + TextUtils.isEmpty(encryt));
            if (!TextUtils.isEmpty(encryt)) {
                String restoreStr = BackupCipher.decrypt(UCDeviceInfoUtil.getSerialNum(), encryt);
                UCLogUtil.d(".backup", "restoreStr empty = " + TextUtils.isEmpty(restoreStr));
                BackupAndRestore.BackUpEntity entity = BackupAndRestore.BackUpEntity.fromJson(restoreStr);
                if (entity != null) {
                    new BackupAndRestore().restoreRecord(db, 0, entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without read-external-storage permission no restore is attempted; logout is broadcast
     * instead so listeners treat the user as signed out.
     */
    public void restore(final SQLiteDatabase db) {
        if (RegionConfig.isOverseas) {
            return;
        }

        Context context = BaseApp.mContext;
        if (!PermissionManager.getInstance().hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            UCLogUtil.d(".backup", "READ_EXTERNAL_STORAGE = ");
            LogoutBroadcast.notifyLogout(context);
            LogoutBroadcast.sendOldLogoutBroadcasts(context);
            return;
        }


        // db is used on the worker thread after restore returns, so the caller must keep it open;
        // moving a legacy file first lets it be found at the main path before the OTA fallback is
        // chosen.
        BackgroundExecutor.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                checkToMoveFile();
                String filePath = HTOS_BACKUP_PATH.getAbsolutePath();
                if (new File(filePath).exists()) {
                    restoreFromFile(db, filePath);
                } else {
                    restoreFromOTA();
                }
            }
        });

    }

    /**
     * Acts only when the main file is missing; run is called directly, not start, so the move
     * finishes before this method returns.
     */
    public void checkToMoveFile() {
        if (!checkNewFileAvail()) {
            if (COLOROS_BACKUP_PATH.exists()) {
                makeSureBackupFileExist();
                new MoveFileThread(BaseApp.mContext, new File(MoveFileThread.brandDirPath + "/" + BACKUP_FILE)).run();
            } else if (OLD_BACKUP_PATH.exists()) {
                makeSureBackupFileExist();
                new MoveFileThread(BaseApp.mContext, new File(MoveFileThread.userCenterDirPath + "/" + BACKUP_FILE)).run();
            }
        }
    }

    /**
     * Runs asynchronously and deletes the whole brand directory together with the main backup
     * file.
     */
    public void clearBackup() {
        BackgroundExecutor.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                Utilities.checkNotOnMainThread();
                FileUtils.makeSureFileDelete(MoveFileThread.brandDirPath);
                FileUtils.makeSureFileDelete(HTOS_BACKUP_PATH);
            }
        });
    }

    /**
     * Same deletions as clearBackup, but synchronous; callers must already be off the main thread.
     */
    public void clearBackupInCurThread() {
        Utilities.checkNotOnMainThread();
        FileUtils.makeSureFileDelete(MoveFileThread.brandDirPath);
        FileUtils.makeSureFileDelete(HTOS_BACKUP_PATH);
    }

    /**
     * Deletes the main backup only when its text contains both accountEntities and authToken, the
     * JSON field names, so it matches a file holding serialized entities as readable text.
     */
    public void deleteOldData() {
        try {
            if (!HTOS_BACKUP_PATH.exists()) {
                return;
            }
            String old = FileUtils.readStringFromFile(HTOS_BACKUP_PATH.getAbsolutePath());
            UCLogUtil.d(".backup", "old empty = " + TextUtils.isEmpty(old));
            if (!TextUtils.isEmpty(old) && old.contains("accountEntities") && old.contains("authToken")) {
                FileUtils.makeSureFileDelete(HTOS_BACKUP_PATH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queued on the work handler; each failing statement is logged and skipped while the
     * transaction still commits, so one bad statement does not undo the others.
     */
    public void executeSqlFromResource(final SQLiteDatabase database, final String resName) {
        BackgroundExecutor.runOnWorkHandler(new Runnable() {
            @Override
            public void run() {
                Utilities.checkNotOnMainThread();
                List<String> sqls = null;
                try {
                    sqls = loadSqlFromResource(resName);
                } catch (IOException e) {
                    UCLogUtil.e("", "load sql from assert failed!");
                }

                // A missing resource or an IOException leaves the list null or empty, and then
                // nothing is executed.
                if (Utilities.isNullOrEmpty(sqls)) {
                    return;
                }
                database.beginTransaction();
                try {
                    for (String sql : sqls) {
                        try {
                            database.execSQL(sql);
                        } catch (Exception e) {
                            UCLogUtil.e("execSQL sql from assert failed!");
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        });

    }

    /**
     * Splits the script on every semicolon, trims each piece, drops empty ones and re-appends the
     * semicolon, so "CREATE A; ;INSERT B;" gives "CREATE A;" and "INSERT B;". Returns null when
     * the resource is absent; a name without a leading slash resolves relative to this class's
     * package.
     */
    private List<String> loadSqlFromResource(String resName) throws IOException {
        InputStream is = DBBackUpAndRestorHelper.class.getResourceAsStream(resName);
        if (is == null) {
            return null;
        }
        final List<String> sqls;
        try {
            sqls = Lists.newArrayList();
            String sql = FileUtils.convertStreamToString(is);
            String[] sqlarry = sql.split(";");
            for (String sqlstr : sqlarry) {
                if (sqlstr != null) {
                    sqlstr = sqlstr.trim();
                }
                if (!TextUtils.isEmpty(sqlstr)) {
                    sqls.add(sqlstr + ";");
                }

            }
        } finally {
            // Runs even when reading the stream throws, so the resource stream is always closed.
            Closeables.close(is, true);
        }
        return sqls;
    }

    private void makeSureBackupFileExist() {
        FileUtils.makeSureFileExist(HTOS_BACKUP_PATH);
    }

    private void makeSureOldBackupFileExist() {
        FileUtils.makeSureFileExist(COLOROS_BACKUP_PATH);
    }

    /**
     * Used by checkToMoveFile to decide whether a legacy backup still needs moving into the main
     * location.
     */
    public boolean checkNewFileAvail() {
        return HTOS_BACKUP_PATH == null ? false : HTOS_BACKUP_PATH.exists();
    }
}
