/*
 * Maps AreaItem entities to rows of the AREA_ITEM table for greenDAO. The Properties ordinals fix
 * each field's column position; bindValues writes fields into statements in that order, and
 * readKey and readEntity read them back from a cursor starting at a given offset. The area id is
 * the primary key, and after an insert the generated row id is copied into the entity. createTable
 * and dropTable create and remove the table.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.AreaItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DB Dao
 */
public class AreaItemDao extends AbstractDao<AreaItem, Long> {

    /**
     * Table name. It must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AREA_ITEM";

    /**
     * Each Property's ordinal is its column index, counting from 0. Only AreaId has the
     * primary-key flag set, and the last argument is the column name in SQL.
     */
    public static class Properties {
        public final static Property AreaId = new Property(0, Long.class, "areaId", true, "AREA_ID");
        public final static Property ParentAreaId = new Property(1, Integer.class, "parentAreaId", false, "PARENT_AREA_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Level = new Property(3, Integer.class, "level", false, "LEVEL");
        public final static Property AreaPath = new Property(4, String.class, "areaPath", false, "AREA_PATH");
    }

    public AreaItemDao(DaoConfig config) {
        super(config);
    }

    public AreaItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Property ordinals and the binding and cursor
        // indexes below. AREA_ID is an INTEGER PRIMARY KEY, so in SQLite it is the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"AREA_ITEM\" (" +
                "\"AREA_ID\" INTEGER PRIMARY KEY ," + // 0: areaId
                "\"PARENT_AREA_ID\" INTEGER," + // 1: parentAreaId
                "\"NAME\" TEXT," + // 2: name
                "\"LEVEL\" INTEGER," + // 3: level
                "\"AREA_PATH\" TEXT);"); // 4: areaPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AREA_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AreaItem entity) {
        // Statements are reused across entities, so old bindings are cleared first. A null field
        // then binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are 1-based, so column ordinal 0 is index 1. A null area id stays unbound,
        // so SQLite assigns a rowid on insert.
        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(1, areaId);
        }

        Integer parentAreaId = entity.getParentAreaId();
        if (parentAreaId != null) {
            stmt.bindLong(2, parentAreaId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(4, level);
        }

        String areaPath = entity.getAreaPath();
        if (areaPath != null) {
            stmt.bindString(5, areaPath);
        }
    }

    /**
     * The same binding as above, for Android's native SQLiteStatement. Both overloads must stay in
     * step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AreaItem entity) {
        stmt.clearBindings();

        Long areaId = entity.getAreaId();
        if (areaId != null) {
            stmt.bindLong(1, areaId);
        }

        Integer parentAreaId = entity.getParentAreaId();
        if (parentAreaId != null) {
            stmt.bindLong(2, parentAreaId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(4, level);
        }

        String areaPath = entity.getAreaPath();
        if (areaPath != null) {
            stmt.bindString(5, areaPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, read relative to offset. A NULL column gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AreaItem readEntity(Cursor cursor, int offset) {
        // Column n of the entity is read at offset + n, so the entity's columns can start anywhere
        // in a wider cursor. Each NULL column becomes a null field.
        AreaItem entity = new AreaItem( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // areaId
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // parentAreaId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // level
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // areaPath
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AreaItem entity, int offset) {
        // Refreshes an existing entity in place using the same column mapping as the constructor
        // path.
        entity.setAreaId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentAreaId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLevel(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setAreaPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(AreaItem entity, long rowId) {
        // AREA_ID aliases the rowid, so the inserted row id is the entity's key.
        entity.setAreaId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AreaItem entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getAreaId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AreaItem entity) {
        // True once an area id is set, either by the caller or after an insert.
        return entity.getAreaId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh stored entities in place.
        return true;
    }
    
}
