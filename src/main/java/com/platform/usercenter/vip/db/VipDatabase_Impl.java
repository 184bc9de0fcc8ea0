/*
 * Backs the VIP Room database: it builds the SQLite open helper that creates, validates and drops
 * five tables, registers those same five tables for change tracking, empties them on request, and
 * hands out one lazily built DAO of each kind. Opening runs through createOpenHelper, whose
 * RoomOpenHelper calls the delegate's create, migrate, validate and open hooks; onOpen then stores
 * the database in mDatabase and starts the invalidation tracker. createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables each list the five tables by
 * hand, so a table added to or removed from one must be changed in all of them.
 */
package com.platform.usercenter.vip.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.platform.usercenter.vip.db.dao.AppConfigDao;
import com.platform.usercenter.vip.db.dao.AppConfigDaoImpl;
import com.platform.usercenter.vip.db.dao.HomeServiceDao;
import com.platform.usercenter.vip.db.dao.HomeServiceDaoImpl;
import com.platform.usercenter.vip.db.dao.UserProfileDao;
import com.platform.usercenter.vip.db.dao.UserProfileDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class VipDatabase_Impl extends VipDatabase {
  /**
   * Cached DAO, null until the first getAppConfigDao call; volatile so a thread that reads it as
   * non-null outside the lock also sees the fully constructed object.
   */
  private volatile AppConfigDao appConfigDao;

  /**
   * Cached DAO for getHomeServiceDao, built on first use under the same locking scheme.
   */
  private volatile HomeServiceDao homeServiceDao;

  /**
   * Cached DAO for getUserProfileDao, built on first use under the same locking scheme.
   */
  private volatile UserProfileDao userProfileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 passed to the delegate is the schema version. Of the two strings after the delegate,
    // the first must equal the hash written into room_master_table by createAllTables, because the
    // helper compares the stored hash with these values when the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tabType is the only NOT NULL column and the sole primary key, so the table holds at most
        // one row per tab type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_configs` (`tabType` TEXT NOT NULL, `tabLinkType` TEXT, `displayIcon` TEXT, `clickIcon` TEXT, `tabName` TEXT, `link` TEXT, `appVersion` INTEGER, `downloadLinkUrl` TEXT, `packageName` TEXT, PRIMARY KEY(`tabType`))");
        // The single text column is the primary key, so each content string can be stored at most
        // once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_service` (`content` TEXT NOT NULL, PRIMARY KEY(`content`))");
        // id is assigned by SQLite when omitted; the four INTEGER NOT NULL columns must always
        // receive a value on insert, while all other columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profileinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatarUrl` TEXT, `realName` TEXT, `lastName` TEXT, `firstName` TEXT, `accountName` TEXT, `country` TEXT, `userName` TEXT, `ssoid` TEXT, `birthday` TEXT, `sex` TEXT, `maskedMobile` TEXT, `maskedEmail` TEXT, `status` TEXT, `nameHasModified` INTEGER NOT NULL, `emergencyContactHasRebind` INTEGER NOT NULL, `rebindMobileAuditStatus` TEXT, `latestLoginRecordStamp` INTEGER NOT NULL, `deviceId` TEXT, `privacyAuthorizationStatus` INTEGER NOT NULL, `unbindContact` TEXT, `findPhoneOpen` TEXT, `supportCloud` INTEGER, `supprotFamilyShare` INTEGER, `findPhoneIcon` INTEGER, `cloudIcon` INTEGER, `familyShareIcon` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_infoappendinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityInfo` TEXT, `propertyInfo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceGroups` TEXT, `firstServiceGroup` TEXT)");
        // Bookkeeping table read by the open helper to detect a schema mismatch; it is not one of
        // the five tracked tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id means re-running creation overwrites the same single row
        // instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb0e66ffc284d1deaa0fca28af12eb00')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app_configs`");
        _db.execSQL("DROP TABLE IF EXISTS `home_service`");
        _db.execSQL("DROP TABLE IF EXISTS `user_profileinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `user_infoappendinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `service_groups`");
        // Callbacks are told about the destructive migration only after all five tables are gone;
        // mCallbacks is null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks run after the helper has created the tables, so they may already
        // read or seed them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised, and callbacks run
        // last, so by then tracking is already in place for any writes they make.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run, so migration steps do not
        // fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the live one, and
        // return a failure at the first mismatch, so later tables go unchecked once one differs.
        final HashMap<String, TableInfo.Column> _columnsAppConfigs = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, type, whether NOT NULL, position in the primary key (1 for
        // the first key column, 0 when not part of the key) and default value; here tabType is NOT
        // NULL and key column 1, matching the CREATE statement.
        _columnsAppConfigs.put("tabType", new TableInfo.Column("tabType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("tabLinkType", new TableInfo.Column("tabLinkType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("displayIcon", new TableInfo.Column("displayIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("clickIcon", new TableInfo.Column("clickIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("tabName", new TableInfo.Column("tabName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("downloadLinkUrl", new TableInfo.Column("downloadLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigs = new TableInfo("app_configs", _columnsAppConfigs, _foreignKeysAppConfigs, _indicesAppConfigs);
        final TableInfo _existingAppConfigs = TableInfo.read(_db, "app_configs");
        // Example: a database whose app_configs lacks packageName reads back 8 columns against the
        // expected 9, equals is false, and the result carries both descriptions under Expected and
        // Found.
        if (!_infoAppConfigs.equals(_existingAppConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "app_configs(com.platform.usercenter.vip.db.entity.AppConfigEntity).\n"
                  + " Expected:\n" + _infoAppConfigs + "\n"
                  + " Found:\n" + _existingAppConfigs);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeService = new HashMap<String, TableInfo.Column>(1);
        _columnsHomeService.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeService = new TableInfo("home_service", _columnsHomeService, _foreignKeysHomeService, _indicesHomeService);
        final TableInfo _existingHomeService = TableInfo.read(_db, "home_service");
        if (!_infoHomeService.equals(_existingHomeService)) {
          return new RoomOpenHelper.ValidationResult(false, "home_service(com.platform.usercenter.vip.db.entity.HomeServiceEntity).\n"
                  + " Expected:\n" + _infoHomeService + "\n"
                  + " Found:\n" + _existingHomeService);
        }
        // 27 entries, one per column of user_profileinfo; only id, nameHasModified,
        // emergencyContactHasRebind, latestLoginRecordStamp and privacyAuthorizationStatus are
        // marked NOT NULL, mirroring the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUserProfileinfo = new HashMap<String, TableInfo.Column>(27);
        _columnsUserProfileinfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("realName", new TableInfo.Column("realName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("accountName", new TableInfo.Column("accountName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("ssoid", new TableInfo.Column("ssoid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("maskedMobile", new TableInfo.Column("maskedMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("maskedEmail", new TableInfo.Column("maskedEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("nameHasModified", new TableInfo.Column("nameHasModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("emergencyContactHasRebind", new TableInfo.Column("emergencyContactHasRebind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("rebindMobileAuditStatus", new TableInfo.Column("rebindMobileAuditStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("latestLoginRecordStamp", new TableInfo.Column("latestLoginRecordStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("privacyAuthorizationStatus", new TableInfo.Column("privacyAuthorizationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("unbindContact", new TableInfo.Column("unbindContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("findPhoneOpen", new TableInfo.Column("findPhoneOpen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("supportCloud", new TableInfo.Column("supportCloud", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("supprotFamilyShare", new TableInfo.Column("supprotFamilyShare", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("findPhoneIcon", new TableInfo.Column("findPhoneIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("cloudIcon", new TableInfo.Column("cloudIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileinfo.put("familyShareIcon", new TableInfo.Column("familyShareIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfileinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfileinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileinfo = new TableInfo("user_profileinfo", _columnsUserProfileinfo, _foreignKeysUserProfileinfo, _indicesUserProfileinfo);
        final TableInfo _existingUserProfileinfo = TableInfo.read(_db, "user_profileinfo");
        if (!_infoUserProfileinfo.equals(_existingUserProfileinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profileinfo(com.platform.usercenter.vip.proxy.entity.UserProfileInfo).\n"
                  + " Expected:\n" + _infoUserProfileinfo + "\n"
                  + " Found:\n" + _existingUserProfileinfo);
        }
        // The three columns here match the CREATE statement for user_infoappendinfo, with id as
        // the only NOT NULL column and key column 1.
        final HashMap<String, TableInfo.Column> _columnsUserInfoappendinfo = new HashMap<String, TableInfo.Column>(3);
        _columnsUserInfoappendinfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoappendinfo.put("identityInfo", new TableInfo.Column("identityInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoappendinfo.put("propertyInfo", new TableInfo.Column("propertyInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoappendinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoappendinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoappendinfo = new TableInfo("user_infoappendinfo", _columnsUserInfoappendinfo, _foreignKeysUserInfoappendinfo, _indicesUserInfoappendinfo);
        final TableInfo _existingUserInfoappendinfo = TableInfo.read(_db, "user_infoappendinfo");
        if (!_infoUserInfoappendinfo.equals(_existingUserInfoappendinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_infoappendinfo(com.platform.usercenter.vip.db.entity.UserInfoAppendInfoList).\n"
                  + " Expected:\n" + _infoUserInfoappendinfo + "\n"
                  + " Found:\n" + _existingUserInfoappendinfo);
        }
        // Same shape as user_infoappendinfo: an auto-assigned id key plus two nullable text
        // columns.
        final HashMap<String, TableInfo.Column> _columnsServiceGroups = new HashMap<String, TableInfo.Column>(3);
        _columnsServiceGroups.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceGroups.put("serviceGroups", new TableInfo.Column("serviceGroups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceGroups.put("firstServiceGroup", new TableInfo.Column("firstServiceGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceGroups = new TableInfo("service_groups", _columnsServiceGroups, _foreignKeysServiceGroups, _indicesServiceGroups);
        final TableInfo _existingServiceGroups = TableInfo.read(_db, "service_groups");
        if (!_infoServiceGroups.equals(_existingServiceGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "service_groups(com.platform.usercenter.vip.db.entity.ServiceGroups).\n"
                  + " Expected:\n" + _infoServiceGroups + "\n"
                  + " Found:\n" + _existingServiceGroups);
        }
        // Reached only when all five tables matched, so a true result means every table was
        // compared.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb0e66ffc284d1deaa0fca28af12eb00", "883ae640e9caabb3d40bb2708391d918");
    // The database file name comes from the Room configuration; in the SupportSQLite API a null
    // name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite implementation backs the helper; the
    // returned helper is what the rest of the class gets via getOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five names are watched for changes; a table missing from this list would not
    // notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_configs","home_service","user_profileinfo","user_infoappendinfo","service_groups");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so if any DELETE throws, none of them is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app_configs`");
      _db.execSQL("DELETE FROM `home_service`");
      _db.execSQL("DELETE FROM `user_profileinfo`");
      _db.execSQL("DELETE FROM `user_infoappendinfo`");
      _db.execSQL("DELETE FROM `service_groups`");
      // Without this mark, endTransaction below rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed before the checkpoint
      // and VACUUM that follow.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies committed pages into the main file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when the caller already began one.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppConfigDao getAppConfigDao() {
    // The unlocked check serves the common case; the second check inside the lock stops two
    // threads that both saw null from each creating a DAO, so one instance serves this database
    // for its lifetime.
    if (appConfigDao != null) {
      return appConfigDao;
    } else {
      synchronized(this) {
        if(appConfigDao == null) {
          appConfigDao = new AppConfigDaoImpl(this);
        }
        return appConfigDao;
      }
    }
  }

  @Override
  public HomeServiceDao getHomeServiceDao() {
    // Same lazy creation as getAppConfigDao: fast path without locking, then a re-check under the
    // lock on first use.
    if (homeServiceDao != null) {
      return homeServiceDao;
    } else {
      synchronized(this) {
        if(homeServiceDao == null) {
          homeServiceDao = new HomeServiceDaoImpl(this);
        }
        return homeServiceDao;
      }
    }
  }

  @Override
  public UserProfileDao getUserProfileDao() {
    // Same lazy creation as getAppConfigDao; the DAO is given this database object so its queries
    // run through the same open helper.
    if (userProfileDao != null) {
      return userProfileDao;
    } else {
      synchronized(this) {
        if(userProfileDao == null) {
          userProfileDao = new UserProfileDaoImpl(this);
        }
        return userProfileDao;
      }
    }
  }
}
