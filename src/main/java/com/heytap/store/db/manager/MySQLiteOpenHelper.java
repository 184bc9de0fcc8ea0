/*
 * Opens a single process-wide greenDAO database at version 1 and creates the last_user_signin
 * table when the file is first made. getInstance builds the helper lazily with double-checked
 * locking over the application context. Because the version is 1, onCreate is the only schema step
 * this class runs. OnExecuteMigrationListener is the hook for version steps and receives the
 * database with the old and new version numbers.
 */
package com.heytap.store.db.manager;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * The store's forum database, shared process-wide. It holds the "last_user_signin" table that
 * DBContentProvider serves. DBMigration implements the listener for the upgrade steps.
 */
public class MySQLiteOpenHelper extends DatabaseOpenHelper {
    private static final String DB_NAME = "store_forum2.db";
    private static final int DB_VERSION = 1;
    /**
     * volatile so that the unlocked read in getInstance never sees a partly constructed helper.
     */
    private static volatile MySQLiteOpenHelper sInstance;

    public interface OnExecuteMigrationListener {
        void executeMigrations(Database db, int oldVersion, int newVersion);
    }

    /**
     * Private, so getInstance is the only way to obtain the helper, and there is one per process.
     */
    private MySQLiteOpenHelper(Context context) {
        super(context, DB_NAME, DB_VERSION);
    }

    public static MySQLiteOpenHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MySQLiteOpenHelper.class) {
                if (sInstance == null) {
                    // The application context outlives any activity, so holding it in a static
                    // field leaks none.
                    sInstance = new MySQLiteOpenHelper(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onCreate(Database db) {
        // IF NOT EXISTS makes running this again harmless. show_notices defaults to 0, so an
        // insert may leave it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS last_user_signin ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, show_notices INTEGER NOT NULL DEFAULT 0)");
    }
}
