/*
 * Maps DiscoveryItem objects onto the one-column DISCOVERY_ITEM table through greenDAO's
 * AbstractDao. The static createTable and dropTable run the DDL. Both bindValues overloads write
 * the entity's id into prepared statements, and readKey and the two readEntity methods turn a
 * cursor row back into an id or an entity. After an insert, updateKeyAfterInsert stores the SQLite
 * row id on the entity, and getKey and hasKey then report that value.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.DiscoveryItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "DISCOVERY_ITEM".
*/
public class DiscoveryItemDao extends AbstractDao<DiscoveryItem, Long> {

    public static final String TABLENAME = "DISCOVERY_ITEM";

    /**
     * Properties of entity DiscoveryItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag tie the id field to the _id column. Statements bind
         * it at parameter index 1, because SQL parameters count from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public DiscoveryItemDao(DaoConfig config) {
        super(config);
    }

    public DiscoveryItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS, so a second call on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DISCOVERY_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISCOVERY_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DiscoveryItem entity) {
        // A statement can be reused for many rows, so old bindings are cleared first. When id is
        // null nothing is bound, slot 1 stays NULL, and SQLite chooses the row id for the INTEGER
        // PRIMARY KEY column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DiscoveryItem entity) {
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
    public DiscoveryItem readEntity(Cursor cursor, int offset) {
        DiscoveryItem entity = new DiscoveryItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DiscoveryItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(DiscoveryItem entity, long rowId) {
        // Example: inserting an entity with a null id that SQLite stores as row 7 sets the
        // entity's id to 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DiscoveryItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DiscoveryItem entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
