/*
 * Each createEntityManager call asks the subclass's buildHelper for a helper, using the stored
 * context and name. Every manager therefore gets whatever helper that call returns, which may be a
 * new one each time.
 */
package com.platform.usercenter.support.dbwrapper.core;

import android.content.Context;

/** Builds the entity managers of one database; subclasses supply its open helper. */
public abstract class EntityManagerFactory {

    private final Context context;
    private final String dbName;

    public EntityManagerFactory(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }

    public abstract NearmeSqlLiteOpenHelper buildHelper(Context context, String dbName);

    public EntityManager createEntityManager() {
        return new EntityManager(buildHelper(context, dbName));
    }
}
