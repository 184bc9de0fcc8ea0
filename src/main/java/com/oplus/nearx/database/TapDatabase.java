/*
 * SQLite access built on AndroidX SupportSQLiteOpenHelper. The constructor parses the entity
 * classes into a config adapter and then configures the open helper, whose Callback takes its
 * create and upgrade SQL from that adapter. The database is opened only when query first asks for
 * it, which can trigger onCreate or onUpgrade. Queries can be forbidden on the main thread through
 * the config.
 */
package com.oplus.nearx.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.oplus.nearx.database.core.parse.DbConfigParser;
import com.oplus.nearx.database.core.parse.IDbConfigParser;
import com.oplus.nearx.database.param.QueryParam;

import common.util.log.core.Logger;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Entry point for simple database.
 */
public class TapDatabase {

    private final SupportSQLiteOpenHelper openHelper;
    private final IDbConfigParser adapter;
    private DbConfig config;

    static {
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingleExecutorProvider.INSTANCE);
    }

    public TapDatabase(Context context, DbConfig dbConfig) {
        config = dbConfig;
        adapter = new DbConfigParser();
        // Swaps an Activity for the application context, so the helper does not keep the Activity
        // alive.
        Context application = context instanceof Activity ? context.getApplicationContext() : context;
        // Parses the entity classes before the helper exists, so the Callback's getCreateSql and
        // getUpdateSql calls have data when the database is first opened.
        adapter.initDbConfig(config.getEntityClasses());
        // Create SQLite OpenHelper.
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(application)
                .name(config.getDbName())
                .callback(new Callback(config.getDbVersion()))
                .build();
        // factory.create only builds the helper; the database file is opened on the first
        // getReadableDatabase call.
        SupportSQLiteOpenHelper openHelper = factory.create(configuration);
        this.openHelper = openHelper;
    }

    private void checkMainThread() {
        // Throws only when checking is enabled and the calling thread's looper is the main looper.
        if (config.isCheckMainThread() && Looper.getMainLooper() == Looper.myLooper()) {
            throw new RuntimeException("should not run sqlite on main thread");
        }
    }

    public void close() {
        openHelper.close();
    }

    /**
     * Returns null rather than throwing: any exception from opening or querying is logged and
     * swallowed.
     */
    public List<ContentValues> query(QueryParam queryParam, Class<?> classType) {
        checkMainThread();
        try {
            SupportSQLiteDatabase db = openHelper.getReadableDatabase();
            return DbQueryHelper.INSTANCE.query(adapter, classType, db, queryParam);
        } catch (final Exception e) {
            // 3 is the default-argument mask for the first two parameters
            Logger.logThrowable(Logger.INSTANCE, null, null, e, 3, null);
        }
        return null;
    }

    public final class Callback extends SupportSQLiteOpenHelper.Callback {
        public Callback(int version) {
            super(version);
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Runs only when the database file is first created; each statement from the adapter
            // is executed in order.
            String[] createSqls = adapter.getCreateSql();
            if (createSqls != null) {
                for (String createSql : createSqls) {
                    db.execSQL(createSql);
                }
            }
        }

        @Override
        public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrades only forward; an equal or lower new version changes nothing.
            if (oldVersion >= newVersion) return;

            // The statements depend only on oldVersion, so an upgrade from 1 to 3 runs exactly
            // what the adapter returns for version 1.
            String[] alters = adapter.getUpdateSql(oldVersion);
            if (alters != null) {
                for (String alter : alters) {
                    db.execSQL(alter);
                }
            }
        }

    }
}
