/*
 * Runs schema steps on a database upgrade, each keyed by the version it starts from.
 * executeMigrations takes the keys from oldVersion, inclusive, up to newVersion, exclusive, in
 * ascending order and calls migrate on the given handle for each one. Key 1 maps to V2Migration,
 * so an upgrade from version 1 to version 2, for example, runs that single step.
 */
package com.heytap.store.db.manager;

import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.entity.dao.CustomerServiceEntityDao;
import com.heytap.store.db.entity.dao.DaoMaster;
import com.heytap.store.db.entity.dao.IconsLabelsEntityDao;
import com.heytap.store.db.entity.dao.UserInfoDao;
import com.heytap.store.util.LogUtil;

import java.util.SortedMap;
import java.util.TreeMap;

import k.b.a.i.a;

public class DBMigration implements MySQLiteOpenHelper.OnExecuteMigrationListener {

    /**
     * Being a TreeMap keeps the keys sorted, so subMap returns them in ascending version order and
     * the steps run oldest first.
     */
    private static final SortedMap<Integer, Migration> ALL_MIGRATIONS = new TreeMap<Integer, Migration>();

    static {
        ALL_MIGRATIONS.put(1, new V2Migration());
    }

    @Override
    public void executeMigrations(a db, int oldVersion, int newVersion) {
        // Example: with old 1 and new 3, subMap(1, 3) holds only key 1. When old equals new the
        // range is empty and nothing runs.
        SortedMap<Integer, Migration> migrationsToApply = ALL_MIGRATIONS.subMap(oldVersion, newVersion);
        for (Integer key : migrationsToApply.keySet()) {
            Migration migration = ALL_MIGRATIONS.get(key);
            migration.migrate(db);
        }
    }

    interface Migration {
        void migrate(a db);
    }

    /**
     * Creates the icon-label and customer-service tables, then removes all WebView cookies and
     * syncs that removal.
     */
    private static class V2Migration implements Migration {
        @Override
        public void migrate(a db) {
                IconsLabelsEntityDao.createTable(db, true);
                CustomerServiceEntityDao.createTable(db, true);
                Log.i(DBMigration.class.getSimpleName(),"OStore SDK 数据库升级,V1 -> V2,删除所有cookie");
                // CookieSyncManager.getInstance throws unless createInstance ran first, so this
                // call must come before the sync below.
                CookieSyncManager.createInstance(ContextGetter.getContext());
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }
    }

    private static class VxMigration implements Migration {
        @Override
        public void migrate(a db) {
            LogUtil.d(DBMigration.class.getSimpleName(), "V2Migration");

            UserInfoDao.dropTable(db, true);
            UserInfoDao.createTable(db, false);

            MigrationHelper.insertColumn(db, "USER_INFO", UserInfoDao.Properties.IsOfficial.e, "Int");
            MigrationHelper.insertColumn(db, "USER_INFO", UserInfoDao.Properties.IsTalent.e, "Int");
            MigrationHelper.insertColumn(db, "USER_INFO", UserInfoDao.Properties.MedalLevel.e, "Int");

            MigrationHelper.getInstance().migrate(db, UserInfoDao.class);

            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, false);
        }
    }

}
