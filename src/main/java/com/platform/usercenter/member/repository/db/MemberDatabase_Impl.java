/*
 * Implements MemberDatabase by wiring Room's open helper, invalidation tracker and DAO for the
 * single table table_member_area. createOpenHelper wraps a schema delegate in a RoomOpenHelper.
 * That helper creates tables on first open, checks the stored identity hash and the live table
 * layout on later opens, and drops tables when a destructive migration runs. The invalidation
 * tracker watches the same table, so Room's observable queries re-run after writes. clearAllTables
 * and areaDao both work through the open helper this class creates.
 */
package com.platform.usercenter.member.repository.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.platform.usercenter.member.repository.db.dao.MemberAreaDao;
import com.platform.usercenter.member.repository.db.dao.MemberAreaDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MemberDatabase_Impl extends MemberDatabase {
  /**
   * Volatile so the unsynchronized first check in areaDao sees a fully built DAO.
   */
  private volatile MemberAreaDao areaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 4 matches DATABASE_VERSION; a stored version that differs starts a
    // migration, which here is the destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // areaId is the only NOT NULL column and the primary key, so rows inserted with an
        // existing areaId replace the old row under the DAO's REPLACE strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_member_area` (`areaId` INTEGER NOT NULL, `parent_area_id` INTEGER, `name` TEXT, `level` INTEGER, `area_path` TEXT, `extra` TEXT, PRIMARY KEY(`areaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash; on later opens RoomOpenHelper compares the stored
        // value with the expected hash passed below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e61a0e39e6edc1e2dbba3cb577964bb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the member area table exists to drop; registered callbacks are then told a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `table_member_area`");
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
        // The database must be stored before the invalidation tracker is initialised, because the
        // tracker installs its bookkeeping on this connection.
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
        // Runs before any migration step so FTS sync triggers do not fire against tables being
        // rebuilt.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Lists the six expected columns with type, nullability and primary-key position; areaId
        // is position 1 and the others 0.
        final HashMap<String, TableInfo.Column> _columnsTableMemberArea = new HashMap<String, TableInfo.Column>(6);
        _columnsTableMemberArea.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMemberArea.put("parent_area_id", new TableInfo.Column("parent_area_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMemberArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMemberArea.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMemberArea.put("area_path", new TableInfo.Column("area_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableMemberArea.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMemberArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMemberArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMemberArea = new TableInfo("table_member_area", _columnsTableMemberArea, _foreignKeysTableMemberArea, _indicesTableMemberArea);
        final TableInfo _existingTableMemberArea = TableInfo.read(_db, "table_member_area");
        // Any difference in columns, keys or indices between the expected and the live table
        // yields an invalid result, and Room then refuses to open the database with the Expected
        // and Found text.
        if (! _infoTableMemberArea.equals(_existingTableMemberArea)) {
          return new RoomOpenHelper.ValidationResult(false, "table_member_area(com.platform.usercenter.member.data.entity.MemberAreaEntity).\n"
                  + " Expected:\n" + _infoTableMemberArea + "\n"
                  + " Found:\n" + _existingTableMemberArea);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e61a0e39e6edc1e2dbba3cb577964bb", "bd8bfa0b1ea4416ca5de82ef77d6c96d");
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
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only table_member_area is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_member_area");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_member_area`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends even if the delete failed; a full checkpoint moves any
      // logged pages into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MemberAreaDao areaDao() {
    // Fast path without locking once the DAO exists; the synchronized block re-checks so two
    // threads never build two DAOs.
    if (areaDao != null) {
      return areaDao;
    } else {
      synchronized(this) {
        if(areaDao == null) {
          areaDao = new MemberAreaDaoImpl(this);
        }
        return areaDao;
      }
    }
  }
}
