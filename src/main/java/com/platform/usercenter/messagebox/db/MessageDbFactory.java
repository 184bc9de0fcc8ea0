/*
 * Lazily creates one process-wide factory bound to a database named message_box and builds the
 * open helper that the base EntityManagerFactory uses. That helper is a MessageDbHelper for the
 * file message_box.db at schema version 4, wrapped in a NearmeSqlLiteOpenHelper.
 */
package com.platform.usercenter.messagebox.db;

import android.content.Context;

import com.platform.usercenter.support.dbwrapper.core.EntityManagerFactory;
import com.platform.usercenter.support.dbwrapper.core.NearmeSqlLiteOpenHelper;

class MessageDbFactory extends EntityManagerFactory {
    private MessageDbHelper helper;
    private static MessageDbFactory instance;
    private NearmeSqlLiteOpenHelper sqliteHelper;

    private MessageDbFactory(Context context, String name) {
        super(context, name);
    }

    public static MessageDbFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (MessageDbHelper.class) {
                if (instance == null) {
                    instance = new MessageDbFactory(context, "message_box");
                }
            }
        }

        return instance;
    }

    /**
     * Builds the helper pair only on the first call and returns the same wrapper afterwards, so
     * every entity manager shares one underlying SQLiteOpenHelper.
     */
    @Override public NearmeSqlLiteOpenHelper buildHelper(Context context, String name) {
        if (helper == null) {
            helper = new MessageDbHelper(context, name + ".db", null, 4);
            sqliteHelper = new NearmeSqlLiteOpenHelper(helper);
        }
        return sqliteHelper;
    }
}
