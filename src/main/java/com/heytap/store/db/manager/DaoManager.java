/*
 * Hands out the store's single greenDAO session, created on the first call and then reused by
 * every caller in the process.
 */
package com.heytap.store.db.manager;

import android.content.Context;

import com.heytap.store.db.entity.dao.DaoMaster;
import com.heytap.store.db.entity.dao.DaoSession;

/** The store's greenDAO session over its cache database, one per process. */
public class DaoManager {
    private static final String DB_NAME = "store.db";
    /**
     * volatile so that a thread passing the first null check sees a fully built session and not a
     * half-published reference.
     */
    private static volatile DaoSession sDaoSession;

    public static DaoSession getDaoSession(Context context) {
        // The check outside the lock lets calls made after creation return without taking the
        // lock. The second check inside the lock stops two threads that both saw null from each
        // building a session.
        if (sDaoSession == null) {
            synchronized (DaoManager.class) {
                if (sDaoSession == null) {
                    // Uses the application context, so the helper held by the static session keeps
                    // no activity alive.
                    DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
                    // getWritableDb opens or creates the store.db file, so the first call does
                    // disk I/O on the calling thread.
                    sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
                }
            }
        }
        return sDaoSession;
    }
}
