/*
 * Sets up the greenDAO database layer for schema version 2. Static methods create or drop the 27
 * entity tables in one fixed order. OpenHelper creates them when the database file is first made,
 * and DevOpenHelper handles a version change by dropping every table and recreating it, so stored
 * rows are lost. A DaoMaster instance registers the same 27 DAO classes with its base class, and
 * that configuration goes to every DaoSession it creates. newDevSession shows the order callers
 * follow: open a helper, get a writable database, build the master, then open a session.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.Database;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers and the base class both receive this number, and the helper compares it
     * with the version stored in the database file to decide whether onCreate or onUpgrade runs,
     * so raising it with DevOpenHelper in use wipes all data on the next open.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The flag is passed unchanged to each DAO, so one call controls the existence guard for
        // every table.
        AreaItemDao.createTable(db, ifNotExists);
        BaseServiceInfoDao.createTable(db, ifNotExists);
        DiscoveryItemDao.createTable(db, ifNotExists);
        ExposureEventDao.createTable(db, ifNotExists);
        PostImageDao.createTable(db, ifNotExists);
        SearchRecordDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        CateProductEntityDao.createTable(db, ifNotExists);
        CategoryDataSizeEntityDao.createTable(db, ifNotExists);
        CategoryIconsEntityDao.createTable(db, ifNotExists);
        CategoryPositionEntutyDao.createTable(db, ifNotExists);
        HomeBannersEntityDao.createTable(db, ifNotExists);
        HomeIconsEntityDao.createTable(db, ifNotExists);
        HomeProductsEntityDao.createTable(db, ifNotExists);
        HomeServiceEntityDao.createTable(db, ifNotExists);
        HomeSubProductsEntityDao.createTable(db, ifNotExists);
        HomeSuperBannersEntityDao.createTable(db, ifNotExists);
        AnnounceBannersDao.createTable(db, ifNotExists);
        IconsLabelsEntityDao.createTable(db, ifNotExists);
        MainTabIconEntityDao.createTable(db, ifNotExists);
        MessageCenterEntityDao.createTable(db, ifNotExists);
        OwnMyAdEntityDao.createTable(db, ifNotExists);
        OwnMyServiseEntityDao.createTable(db, ifNotExists);
        ProductClickEntityDao.createTable(db, ifNotExists);
        SearchSkuIDEntityDao.createTable(db, ifNotExists);
        SearchTabEntityDao.createTable(db, ifNotExists);
        CustomerServiceEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // The order matches createAllTables, and ifExists is forwarded to each DAO so a partly
        // built schema can still be cleared.
        AreaItemDao.dropTable(db, ifExists);
        BaseServiceInfoDao.dropTable(db, ifExists);
        DiscoveryItemDao.dropTable(db, ifExists);
        ExposureEventDao.dropTable(db, ifExists);
        PostImageDao.dropTable(db, ifExists);
        SearchRecordDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        CateProductEntityDao.dropTable(db, ifExists);
        CategoryDataSizeEntityDao.dropTable(db, ifExists);
        CategoryIconsEntityDao.dropTable(db, ifExists);
        CategoryPositionEntutyDao.dropTable(db, ifExists);
        HomeBannersEntityDao.dropTable(db, ifExists);
        HomeIconsEntityDao.dropTable(db, ifExists);
        HomeProductsEntityDao.dropTable(db, ifExists);
        HomeServiceEntityDao.dropTable(db, ifExists);
        HomeSubProductsEntityDao.dropTable(db, ifExists);
        HomeSuperBannersEntityDao.dropTable(db, ifExists);
        AnnounceBannersDao.dropTable(db, ifExists);
        IconsLabelsEntityDao.dropTable(db, ifExists);
        MainTabIconEntityDao.dropTable(db, ifExists);
        MessageCenterEntityDao.dropTable(db, ifExists);
        OwnMyAdEntityDao.dropTable(db, ifExists);
        OwnMyServiseEntityDao.dropTable(db, ifExists);
        ProductClickEntityDao.dropTable(db, ifExists);
        SearchSkuIDEntityDao.dropTable(db, ifExists);
        SearchTabEntityDao.dropTable(db, ifExists);
        CustomerServiceEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * onUpgrade is left abstract here, so every concrete helper must decide what happens when the
     * stored version differs from SCHEMA_VERSION.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // This passes false, so each DAO is asked for plain creation without the existence
            // guard, which fits a file that has just been created and has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // For example, a file stored at version 1 opened by this code gives oldVersion 1 and
            // newVersion 2, and all 27 tables are removed whatever the versions are.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a table added in the newer schema, which is absent from the
            // old file, does not stop the drop.
            dropAllTables(db, true);
            // Recreation must follow the drop; without it the database would be left with no
            // tables at the new version.
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // The platform SQLiteDatabase is wrapped in StandardDatabase so the rest of the class only deals with
        // the Database type.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the version, and each registerDaoClass call below adds that
        // DAO's configuration to daoConfigMap, which every session created later reads.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AreaItemDao.class);
        registerDaoClass(BaseServiceInfoDao.class);
        registerDaoClass(DiscoveryItemDao.class);
        registerDaoClass(ExposureEventDao.class);
        registerDaoClass(PostImageDao.class);
        registerDaoClass(SearchRecordDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(CateProductEntityDao.class);
        registerDaoClass(CategoryDataSizeEntityDao.class);
        registerDaoClass(CategoryIconsEntityDao.class);
        registerDaoClass(CategoryPositionEntutyDao.class);
        registerDaoClass(HomeBannersEntityDao.class);
        registerDaoClass(HomeIconsEntityDao.class);
        registerDaoClass(HomeProductsEntityDao.class);
        registerDaoClass(HomeServiceEntityDao.class);
        registerDaoClass(HomeSubProductsEntityDao.class);
        registerDaoClass(HomeSuperBannersEntityDao.class);
        registerDaoClass(AnnounceBannersDao.class);
        registerDaoClass(IconsLabelsEntityDao.class);
        registerDaoClass(MainTabIconEntityDao.class);
        registerDaoClass(MessageCenterEntityDao.class);
        registerDaoClass(OwnMyAdEntityDao.class);
        registerDaoClass(OwnMyServiseEntityDao.class);
        registerDaoClass(ProductClickEntityDao.class);
        registerDaoClass(SearchSkuIDEntityDao.class);
        registerDaoClass(SearchTabEntityDao.class);
        registerDaoClass(CustomerServiceEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The no-argument form always uses IdentityScopeType.Session. Call newSession(IdentityScopeType) to get a different
        // type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Each call builds a new session over the same database and shared config map, and only
        // the identity scope differs between sessions.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, so onCreate or the destructive onUpgrade runs
        // here before any DAO is registered.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        // The returned session uses the default Session identity scope, because it comes from the
        // no-argument newSession.
        return daoMaster.newSession();
    }

}
