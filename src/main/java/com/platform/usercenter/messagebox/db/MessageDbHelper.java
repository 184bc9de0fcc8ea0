/*
 * Owns the SQLite schema for stored messages: onCreate builds one table from a MessageEntity
 * through DBTableBuilder, an upgrade drops and recreates that table, and a downgrade drops every
 * user table before recreating it. The getters cache the databases they last opened so that close
 * can shut them. Exceptions thrown while opening are logged and not rethrown.
 */
package com.platform.usercenter.messagebox.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.platform.usercenter.support.dbwrapper.util.DBTableBuilder;

class MessageDbHelper extends SQLiteOpenHelper {

    private SQLiteDatabase readableDb;
    private SQLiteDatabase writableDb;

    public MessageDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
        int version) {
        super(context, name, factory, version);
    }

    /**
     * Drops every table listed in sqlite_master except the two system tables that Android and
     * SQLite maintain, then rebuilds the schema through onCreate, so all stored messages are lost.
     */
    private void dropAllTables(SQLiteDatabase db) {

        String[] tableNames = queryTableNames(db);
        if (tableNames != null) {
            for (String tableName : tableNames) {
                if (!"android_metadata".equals(tableName) && !"sqlite_sequence".equals(tableName)) {
                    db.execSQL(DBTableBuilder.dropSQLStatement(tableName));
                }
            }
        }
        onCreate(db);
    }

    /**
     * Returns each distinct table name from sqlite_master, or null when the cursor is null or the
     * result is empty, so callers must handle null.
     */
    private String[] queryTableNames(SQLiteDatabase db) {
        String sql = "select distinct tbl_name from Sqlite_master";
        Cursor cursor = db.rawQuery(sql, null);
        if (null == cursor || !cursor.moveToFirst()) {
            if (null != cursor) {
                cursor.close();
            }
            return null;
        }
        int count = cursor.getCount();
        String[] piles = new String[count];

        int index = 0;
        do {
            piles[index++] = cursor.getString(0);
        } while (cursor.moveToNext());

        cursor.close();

        return piles;
    }

    private void createTables(SQLiteDatabase db) {
        db.execSQL(DBTableBuilder.createSQLStatement(new MessageEntity()));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades discard all existing rows: the table named after MessageEntity is dropped and
        // recreated with the current columns.
        db.execSQL(DBTableBuilder.dropSQLStatement(MessageEntity.class.getSimpleName()));
        createTables(db);
    }

    @Override
    public synchronized void close() {
        try {
            if ((readableDb != null) && (readableDb.isOpen())) {
                readableDb.close();
                readableDb = null;
            }
            if ((writableDb != null) && (writableDb.isOpen())) {
                writableDb.close();
                writableDb = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        try {
            // If opening fails, the exception is swallowed and the previously cached handle is
            // returned, which is null after close or before any successful open.
            readableDb = super.getReadableDatabase();
            return readableDb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return readableDb;
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        try {
            writableDb = super.getWritableDatabase();
            // Locking is turned off on the writable handle; every write in MessageDbManager runs
            // while holding that class's write lock.
            writableDb.setLockingEnabled(false);
            return writableDb;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return writableDb;
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
    }
}
