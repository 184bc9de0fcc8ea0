/*
 * Keeps copies of a SQLite database file and its two companion files under the app files directory
 * in "tmpdb/", and restores rows from the copied database into the live one. copyDbFile2TmpDir
 * copies the files on a background runner; readFromTmpDb later opens the copy and replays three
 * tables through saveDb. Writing goes through an IAccountRestore, so setSQLiteOpenHelper must be
 * called before readFromTmpDb. The instance is created lazily and reads AppContext.context, which
 * must already be set.
 */
package com.platform.usercenter.support.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.tools.file.FileUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.thread.AsyncRunner;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.db.model.NewDBAccountEntity;
import com.platform.usercenter.support.statistics.StatisticsReporter;

import java.io.File;

/**
 * @Description 数据备份与恢复辅助类
 */

public class DbTempFileHelper {

    private static final String TAG = "DbTempFileHelper";

    private static final String OTA_BACKUP_DB_NAME = "usercenter.db";

    public static final String OTA_BACKUP_DB_WAL_NAME = "usercenter.db-shm";

    public static final String OTA_BACKUP_DB_T__NAME = "usercenter.db-wal";

    /**
     * 用于臨時備份的文件夾
     */
    public static String mTempBaseBackupFilePath;

    private String mTmpdBBackupFilePath;

    private String mTmpdBWalBackupFilePath;

    private String mTmpDbLogBackupFilePath;

    /**
     * usercenter.db file
     */
    private File mDbFile;

    /**
     * usercenter.db-shm file
     */
    private File mWlFile;

    /**
     * usercenter.db-wal file
     */
    private File mLogFile;

    /**
     * @return DbTempFileHelper 单例
     */
    public static DbTempFileHelper getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * makes that single construction thread-safe.
     */
    private static class Holder {
        private static DbTempFileHelper instance = new DbTempFileHelper();
    }

    /**
     * Selects which restore routine saveDb runs for a cursor.
     */
    public enum Type {
        Account,
        NewAccount,
        AccountStatus
    }

    /**
     * Returns false only for a null cursor; otherwise it returns true whatever the restore calls
     * do, since restoreSQLData's count is ignored.
     */
    private boolean saveDb(Cursor tmpCursor, Type type, int version) {
        if (tmpCursor == null) {
            Logger2.info("tmpCursor is null so return");
            StatisticsReporter.report("ota_save_db_fail", "tmpCursor is null so return");
            return false;
        }
        SQLiteDatabase mWDBase = mSQLiteOpenHelper.getWritableDatabase();
        switch (type) {
            case Account:
                // Only the account table gets the source database version, so the restorer can
                // handle rows from an older schema; off2on is always false here.
                mSQLiteOpenHelper.restoreAccount(tmpCursor, mWDBase, version, false);
                Logger2.info("#####restoreAccount");
                break;
            case NewAccount:
                // The target table name is taken from the entity class's simple name, matching the
                // table name queried in readFromTmpDb.
                mSQLiteOpenHelper.restoreSQLData(tmpCursor, mWDBase, NewDBAccountEntity.class.getSimpleName(), new NewDBAccountEntity());
                Logger2.info("#####restoreNewAccount");
                break;
            case AccountStatus:
                mSQLiteOpenHelper.restoreSQLData(tmpCursor, mWDBase, DBLoginEntity.class.getSimpleName(), new DBLoginEntity());
                Logger2.info("#####restoreLogin");
                break;
            default:
                break;
        }
        return true;
    }

    public void copyDbFile2TmpDir(@NonNull String dbFilePath, @NonNull String walPath, @NonNull String logPath) {
        // Returns at once while the copy runs on AsyncRunner, so callers cannot rely on the copies
        // existing when this method returns.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                File dbFile = new File(dbFilePath);
                File walFile = new File(walPath);
                File logFile = new File(logPath);
                // Each of the three files is copied only when FileUtils2.checkFile accepts both
                // source and destination, and a failure on one does not stop the others.
                if (FileUtils2.checkFile(dbFile) && FileUtils2.checkFile(mDbFile)) {
                    try {
                        FileUtils2.copyFile(dbFile, mDbFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.logError(TAG, "db file exception==>" + e.getLocalizedMessage());
                    }
                }

                if (FileUtils2.checkFile(walFile) && FileUtils2.checkFile(mWlFile)) {
                    try {
                        FileUtils2.copyFile(walFile, mWlFile);
                    } catch (Exception e) {
                        Logger2.logError(TAG, "WlFile  exception==>" + e.getLocalizedMessage());
                    }
                }
                if (FileUtils2.checkFile(logFile) && FileUtils2.checkFile(mLogFile)) {
                    try {
                        FileUtils2.copyFile(logFile, mLogFile);
                    } catch (Exception e) {
                        Logger2.logError(TAG, "LogFile  exception==>" + e.getLocalizedMessage());
                    }
                }
            }
        });

    }


    /**
     * 从临时数据文件中读取文件
     */
    boolean readFromTmpDb() {
        if (mDbFile == null) {
            Logger2.info("tmp db file is null so return");
            StatisticsReporter.report("ota_read_temp_db", "tmp db file is null so return");
            return false;
        }
        String tempBackUpPath = mDbFile.getPath();

        // openOrCreateDatabase creates an empty database when the copy is missing; the first query
        // then throws for the missing table and the method returns false.
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(tempBackUpPath, null);
        Cursor mAccountCursor = null, mLoginCursor = null, mNewAccountCursor = null;
        boolean ret = true;
        if (database != null) { // exits usercenter.db，then move to OS database
            try {
                // The version is read from the copied database, not the live one, and passed on to
                // the account restore.
                int version = database.getVersion();
                mAccountCursor = database.rawQuery("select * from DBAccountEntity", null);
                // The three tables are restored in order; an exception in one skips the rest, and
                // only the NewDBAccountEntity result becomes the return value.
                saveDb(mAccountCursor, Type.Account, version);
                mNewAccountCursor = database.rawQuery("select * from NewDBAccountEntity", null);
                ret = saveDb(mNewAccountCursor, Type.NewAccount, version);
                mLoginCursor = database.rawQuery("select * from DBLoginEntity", null);
                saveDb(mLoginCursor, Type.AccountStatus, version);
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error(e);
                StatisticsReporter.reportException(e, "ota_e_read_table");
                return false;
            } finally {
                if (mAccountCursor != null) {
                    mAccountCursor.close();
                }
                if (mNewAccountCursor != null) {
                    mNewAccountCursor.close();
                }

                if (mLoginCursor != null) {
                    mLoginCursor.close();
                }

                // Cursors and the database are closed in finally, so this runs even on the
                // exception path that returns false.
                if (database != null) {
                    database.close();
                }
            }
        }
        return ret;
    }


    private DbTempFileHelper() {
        mTempBaseBackupFilePath = AppContext.context.getFilesDir().getAbsolutePath() + "/tmpdb/";
        mTmpdBBackupFilePath = mTempBaseBackupFilePath + OTA_BACKUP_DB_NAME;
        mTmpdBWalBackupFilePath = mTempBaseBackupFilePath + OTA_BACKUP_DB_WAL_NAME;
        mTmpDbLogBackupFilePath = mTempBaseBackupFilePath + OTA_BACKUP_DB_T__NAME;
        mDbFile = new File(mTmpdBBackupFilePath);
        mWlFile = new File(mTmpdBWalBackupFilePath);
        mLogFile = new File(mTmpDbLogBackupFilePath);
    }

    /**
     * Must be set through setSQLiteOpenHelper before readFromTmpDb, because saveDb calls it
     * without a null check.
     */
    private IAccountRestore mSQLiteOpenHelper;

    public void setSQLiteOpenHelper(IAccountRestore db) {
        mSQLiteOpenHelper = db;
    }
}
