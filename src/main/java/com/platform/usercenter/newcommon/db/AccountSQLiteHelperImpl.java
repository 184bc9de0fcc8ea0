/*
 * Manages the on-device SQLite database of account, login, region, reminder and account-status
 * tables through a lazily created singleton helper. Creating the database builds all five tables
 * and then restores backed-up rows into them. An upgrade reads the existing account and login rows
 * first, recreates every table and reinserts those rows, while a downgrade drops everything,
 * recreates it and broadcasts a logout. onOpen stores the opened database so that the public
 * dropAllTable() can reach it later, so some database must be opened before that call. The
 * readable and writable handles are cached in fields that close() releases.
 */
package com.platform.usercenter.newcommon.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.Cursors;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.db.BackupAndRestore;
import com.platform.usercenter.support.db.DBBackUpAndRestorHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.db.model.DBAccountStatusEntity;
import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.db.model.DBProvinceCityEntity;
import com.platform.usercenter.support.db.model.DBRemindEntity;
import com.platform.usercenter.support.dbwrapper.util.DBTableBuilder;

@Keep
public class AccountSQLiteHelperImpl extends SQLiteOpenHelper {
    private static final String KEY_QUERY_TABLE = "select * from %s";

    /**
     * Created on the first getSingleton call; every later caller gets this same object whatever
     * context it passes.
     */
    private static AccountSQLiteHelperImpl mSingleton;
    private Context mContext;
    /**
     * Set by onOpen to the database the framework has just opened; dropAllTable() works on it, and
     * it stays null until some database has been opened.
     */
    private SQLiteDatabase mInnerDb;
    private String mDbName;
    /**
     * mReadDB and mWriteDB hold the last handles returned by the overridden getters, so close()
     * can close them and a failed getter can still return the earlier handle.
     */
    private SQLiteDatabase mReadDB;
    private SQLiteDatabase mWriteDB;

    public AccountSQLiteHelperImpl(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        // The application context is stored rather than the caller's, so the long-lived singleton
        // does not hold on to an activity.
        mContext = context.getApplicationContext();
        mDbName = name;
    }

    /**
     * 关闭数据库
     */
    @Override
    public void close() {
        try {
            // Each handle is closed only if it is still open and is then cleared; any exception
            // from closing is swallowed, so close() never throws.
            if (null != mReadDB && mReadDB.isOpen()) {
                mReadDB.close();
                mReadDB = null;
            }
            if (null != mWriteDB && mWriteDB.isOpen()) {
                mWriteDB.close();
                mWriteDB = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The five tables must exist before restore runs, because the backup helper writes its saved
     * rows into this new schema.
     */
    private void createDB(SQLiteDatabase db) {
        UCLogUtil.d("createDB");
        db.execSQL(DBTableBuilder.createSQLStatement(new DBAccountEntity()));
        db.execSQL(DBTableBuilder.createSQLStatement(new DBLoginEntity()));
        db.execSQL(DBTableBuilder.createSQLStatement(new DBProvinceCityEntity()));
        db.execSQL(DBTableBuilder.createSQLStatement(new DBRemindEntity()));
        db.execSQL(DBTableBuilder.createSQLStatement(new DBAccountStatusEntity()));

        DBBackUpAndRestorHelper.getInstance().restore(db);
    }

    /**
     * Clears the backup store before dropping; the drop then ends in onCreate, which runs the
     * backup restore on the new tables.
     */
    public void dropAllTable() {
        DBBackUpAndRestorHelper.getInstance().clearBackup();
        dropAllTable(mInnerDb);
    }

    private void dropAllTable(SQLiteDatabase db) {
        String[] tableNames = getAllTableName(db);
        if (null != tableNames) {
            for (String name : tableNames) {
                // android_metadata and sqlite_sequence are internal tables kept by Android and
                // SQLite rather than part of this schema, so they are left in place.
                if ("android_metadata".equals(name) || "sqlite_sequence".equals(name)) {
                    continue;
                }
                db.execSQL(DBTableBuilder.dropSQLStatement(name));
            }
        }
        // Recreates the schema right away so the database is not left without its tables.
        onCreate(db);
    }

    /**
     * 获取数据库原有表名
     *
     * @param db
     * @return 数据库所有表名
     */
    private String[] getAllTableName(SQLiteDatabase db) {
        String[] tableNames = null;
        // sqlite_master has one row per table, index and trigger, each naming its table in
        // tbl_name, so distinct lists each table only once.
        Cursor cursor = db.rawQuery("select distinct tbl_name from Sqlite_master", null);
        // With no rows the method returns null rather than an empty array, and the caller checks
        // for that.
        if (null != cursor && cursor.moveToFirst()) {
            tableNames = new String[cursor.getCount()];
            int index = 0;
            do {
                String name = cursor.getString(0);
                tableNames[index++] = name;
            } while (cursor.moveToNext());
        }
        if (null != cursor) {
            cursor.close();
        }
        return tableNames;
    }

    /**
     * Lazily builds the helper for usercenter.db at the version from AccountDbManagerFactory; the
     * context only matters on the first call.
     */
    public static AccountSQLiteHelperImpl getSingleton(Context context) {
        if (null == mSingleton) {
            mSingleton = new AccountSQLiteHelperImpl(context, "usercenter.db", null, AccountDbManagerFactory.DATABASE_VERSION);
        }
        return mSingleton;
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        try {
            // If opening fails, the exception is printed and the earlier cached handle, possibly
            // null, is returned.
            mReadDB = super.getReadableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mReadDB;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        try {
            mWriteDB = super.getWritableDatabase();
            // Turns off the handle's own locking; an exception from opening or from this call is
            // logged, and the earlier handle, possibly null, is returned.
            mWriteDB.setLockingEnabled(false);
        } catch (Exception e) {
            UCLogUtil.e("err", "catch getWritableDatabase exception = " + e.getMessage());
        }
        return mWriteDB;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDB(db);
    }

    @SuppressLint("NewApi")
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version drop discards all data: every table is dropped and recreated, then a logout
        // is broadcast with the app-wide context.
        UCLogUtil.d("onDowngrade");
        dropAllTable(db);

        if (null != mContext) {
            LogoutBroadcast.notifyLogout(BaseApp.mContext);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Remembered for dropAllTable(), which runs on this handle outside the open-helper
        // callbacks.
        mInnerDb = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        UCLogUtil.d("onUpgrade");
        upgradeDB(db, oldVersion, newVersion);
    }

    /**
     * Reads every row and column of the table named after the entity class; returns null if the
     * query throws, for example when the table is missing.
     */
    public Cursor queryAccount(SQLiteDatabase db) {
        try {
            return db.query(DBAccountEntity.class.getSimpleName(), null, null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Cursor queryLoginData(SQLiteDatabase db) {
        try {
            return db.query(DBLoginEntity.class.getSimpleName(), null, null, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies only those columns from BackupAndRestore.DBACCOUNT_PROJECTION that the cursor
     * actually has, all read as strings. It reads the first row only, so at most one account row
     * is inserted. isDefault is the null-column hack, so an empty set of values still inserts a
     * row. The cursor is closed in every case, including the early return.
     */
    public void restoreAccount(Cursor cursor, SQLiteDatabase db) {
        try {
            if (Cursors.isNullOrEmpty(cursor) || null == db) {
                return;
            }

            cursor.moveToFirst();
            ContentValues cv = new ContentValues();
            String key;
            int index;
            for (String projection : BackupAndRestore.DBACCOUNT_PROJECTION) {
                key = projection;
                index = cursor.getColumnIndex(key);
                if (index >= 0) {
                    String value = cursor.getString(index);
                    cv.put(key, cursor.getString(index));
                    UCLogUtil.d("restore key = " + key + " , values = " + value);
                }
            }
            db.insert(DBAccountEntity.class.getSimpleName(), "isDefault", cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Cursors.close(cursor);
        }
    }

    /**
     * Works like restoreAccount but loops over every row, inserting one login row per cursor row
     * using DBLOGIN_PROJECTION; the cursor is always closed.
     */
    private void restoreLogin(Cursor cursor, SQLiteDatabase db) {
        try {
            if (Cursors.isNullOrEmpty(cursor) || null == db) {
                return;
            }

            cursor.moveToFirst();
            do {
                ContentValues cv = new ContentValues();
                String key;
                int index;
                for (String projection : BackupAndRestore.DBLOGIN_PROJECTION) {
                    key = projection;
                    index = cursor.getColumnIndex(key);
                    if (index >= 0) {
                        String value = cursor.getString(index);
                        cv.put(key, cursor.getString(index));
                        UCLogUtil.d("restore key = " + key + " , values = " + value);
                    }
                }

                db.insert(DBLoginEntity.class.getSimpleName(), null, cv);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Cursors.close(cursor);
        }
    }

    /**
     * Runs from onUpgrade for any version step; the old and new version numbers are not consulted.
     */
    private void upgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Both old tables are read before anything is dropped, because the data exists only in
            // those tables.
            Cursor accountCursor = queryAccount(db);
            Cursor logincursor = null;
            // Login rows are read only when an account row exists; otherwise logincursor stays
            // null and restoreLogin returns at once.
            if (!Cursors.isNullOrEmpty(accountCursor)) {
                logincursor = queryLoginData(db);
                if (null != logincursor) {
                    // getCount() makes the Android cursor run its query and fill its window now,
                    // so the login rows are held in memory before the login table is dropped
                    // below.
                    logincursor.getCount();
                }
            }

            db.execSQL(DBTableBuilder.dropSQLStatement(DBAccountEntity.class.getSimpleName()));
            db.execSQL(DBTableBuilder.createSQLStatement(new DBAccountEntity()));

            db.execSQL(DBTableBuilder.dropSQLStatement(DBLoginEntity.class.getSimpleName()));
            db.execSQL(DBTableBuilder.createSQLStatement(new DBLoginEntity()));

            // A null account cursor means the query itself failed, and then a logout is broadcast
            // instead of a restore. An empty but non-null cursor goes to restoreAccount, which
            // returns without inserting anything.
            if (null != accountCursor) {
                restoreAccount(accountCursor, db);
                restoreLogin(logincursor, db);
            } else {
                if (null != mContext) {
                    LogoutBroadcast.notifyLogout(BaseApp.mContext);
                }
            }

            db.execSQL(DBTableBuilder.dropSQLStatement(DBAccountStatusEntity.class.getSimpleName()));
            db.execSQL(DBTableBuilder.createSQLStatement(new DBAccountStatusEntity()));

            db.execSQL(DBTableBuilder.dropSQLStatement(DBProvinceCityEntity.class.getSimpleName()));
            db.execSQL(DBTableBuilder.createSQLStatement(new DBProvinceCityEntity()));

            // The region table is refilled from the bundled SQL resource, so this call must come
            // after the table is recreated.
            DBBackUpAndRestorHelper.getInstance().executeSqlFromResource(db, "/assets/service_net_cities.txt");

            db.execSQL(DBTableBuilder.dropSQLStatement(DBRemindEntity.class.getSimpleName()));
            db.execSQL(DBTableBuilder.createSQLStatement(new DBRemindEntity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
