/*
 * Holds the database between calls. commitTransaction only marks the transaction successful, and
 * finishTransaction ends it: it commits if marked and rolls back if not. Before beginTransaction
 * the other two do nothing, because db is still null.
 */
package com.platform.usercenter.support.dbwrapper.util;

import android.database.sqlite.SQLiteDatabase;

import com.platform.usercenter.support.dbwrapper.core.NearmeSqlLiteOpenHelper;

/**
 * A database transaction: begin, mark successful with commit, and end with finish (which rolls
 * back when commit was not reached).
 */
public class Transaction {

    private final NearmeSqlLiteOpenHelper helper;
    private SQLiteDatabase db;

    public Transaction(NearmeSqlLiteOpenHelper helper) {
        this.helper = helper;
    }

    public void beginTransaction() {
        db = helper.getWritableDatabase();
        db.beginTransaction();
    }

    public void commitTransaction() {
        if (db != null && db.inTransaction()) {
            db.setTransactionSuccessful();
        }
    }

    public void finishTransaction() {
        if (db != null && db.inTransaction()) {
            db.endTransaction();
        }
    }
}
