/*
 * Persists HomeIconsEntity objects in HOME_ICONS_ENTITY, a table with only the _id key column, by
 * way of greenDAO's AbstractDao. createTable and dropTable issue the DDL. bindValues writes the
 * id, and readKey and readEntity rebuild the id or the entity from a cursor row beginning at a
 * column offset. When the id is null on insert SQLite picks one, and updateKeyAfterInsert copies
 * it back for getKey and hasKey.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.home.HomeIconsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_ICONS_ENTITY".
*/
public class HomeIconsEntityDao extends AbstractDao<HomeIconsEntity, Long> {

    public static final String TABLENAME = "HOME_ICONS_ENTITY";

    /**
     * Properties of entity HomeIconsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Maps the id field to column _id at ordinal 0 and marks it as the primary key used by
         * load, update and delete.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public HomeIconsEntityDao(DaoConfig config) {
        super(config);
    }

    public HomeIconsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_ICONS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_ICONS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeIconsEntity entity) {
        // Clearing prevents an id bound for an earlier row from leaking into this one when this
        // entity's id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeIconsEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeIconsEntity readEntity(Cursor cursor, int offset) {
        HomeIconsEntity entity = new HomeIconsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeIconsEntity entity, int offset) {
        // Refills an existing instance from the row instead of allocating a new one; a NULL _id
        // sets the id back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(HomeIconsEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeIconsEntity entity) {
        if(entity != null) {
            // A null entity gives a null key.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeIconsEntity entity) {
        // Requires a non-null entity; true means the entity already has a row id to match on.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
