/*
 * Contract DbTempFileHelper uses to write rows from a backup cursor into a writable database:
 * generic table restore, account restore by source version, and database access.
 */
package com.platform.usercenter.support.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

public interface IAccountRestore {
    long restoreSQLData(Cursor cursor, SQLiteDatabase db, String tableName,
                        NearmeEntity entity);

    void restoreAccount(Cursor cursor, SQLiteDatabase db, int fromVersion,
                        boolean off2on);

    SQLiteDatabase getWritableDatabase();
}
