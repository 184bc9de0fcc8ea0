/*
 * Passes each call to the wrapped SQLiteOpenHelper, which opens the database on the first get and
 * runs its create or upgrade at that point. close shuts that connection for every EntityManager
 * and Transaction built on this helper.
 */
package com.platform.usercenter.support.dbwrapper.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Wraps the open helper that creates and upgrades one database. */
public class NearmeSqlLiteOpenHelper {

    private final SQLiteOpenHelper helper;

    public NearmeSqlLiteOpenHelper(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public SQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    public void close() {
        helper.close();
    }
}
