/*
 * Room's concrete implementation of ConfigDatabase: it creates, validates and opens the single
 * config_key_value_table, forwards lifecycle events to registered callbacks, registers the table
 * with the invalidation tracker, clears it on request and lazily creates the DAO. Room calls
 * createOpenHelper and createInvalidationTracker while building the database. The open helper in
 * turn runs createAllTables on first creation, then schema validation, then onOpen, which records
 * the open database before initializing invalidation tracking.
 */
package com.platform.usercenter.configcenter.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ConfigDatabase_Impl extends ConfigDatabase {
  /**
   * Volatile so that a DAO created under the lock in keyValueDao is seen by threads that read the
   * field without locking.
   */
  private volatile ConfigKeyValueDao _configKeyValueDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here is 1, matching the version declared on ConfigDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key, an autoincrementing primary key; key has no unique constraint and,
        // like value and extra, may be null, while version must not be.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_key_value_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT, `version` INTEGER NOT NULL, `extra` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in row 42 of room_master_table so later opens can check
        // that the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '403357f8e494c540668024ed72ae9717')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `config_key_value_table`");
        // Callbacks are optional; each registered one is told of the destructive drop after the
        // table is removed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is recorded first, so the invalidation tracker and the callbacks run
        // against it.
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
        // Drops full-text-search sync triggers before a migration; the shown schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConfigKeyValueTable = new HashMap<String, TableInfo.Column>(5);
        _columnsConfigKeyValueTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigKeyValueTable.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigKeyValueTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigKeyValueTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigKeyValueTable.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigKeyValueTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigKeyValueTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigKeyValueTable = new TableInfo("config_key_value_table", _columnsConfigKeyValueTable, _foreignKeysConfigKeyValueTable, _indicesConfigKeyValueTable);
        // Reads the table as it exists on disk and compares it with the expected layout: columns
        // with type, nullability and primary-key position, plus foreign keys and indices. Any
        // difference fails validation, with both layouts in the message.
        final TableInfo _existingConfigKeyValueTable = TableInfo.read(_db, "config_key_value_table");
        if (! _infoConfigKeyValueTable.equals(_existingConfigKeyValueTable)) {
          return new RoomOpenHelper.ValidationResult(false, "config_key_value_table(com.platform.usercenter.configcenter.repository.db.ConfigKeyValuePo).\n"
                  + " Expected:\n" + _infoConfigKeyValueTable + "\n"
                  + " Found:\n" + _existingConfigKeyValueTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "403357f8e494c540668024ed72ae9717", "f2c21e45f121054ea1a749f70d651160");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only config_key_value_table is observed, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "config_key_value_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `config_key_value_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether or not the delete succeeded, to checkpoint the
      // write-ahead log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigKeyValueDao keyValueDao() {
    if (_configKeyValueDao != null) {
      return _configKeyValueDao;
    } else {
      synchronized(this) {
        if(_configKeyValueDao == null) {
          _configKeyValueDao = new ConfigKeyValueDaoImpl(this);
        }
        return _configKeyValueDao;
      }
    }
  }
}
