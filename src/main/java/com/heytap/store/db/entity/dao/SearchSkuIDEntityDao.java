/*
 * Persists SearchSkuIDEntity records, an id and a nullable skuId string, in the table named
 * SEARCH_SKU_IDENTITY via greenDAO. createTable declares _id and SKU_ID, bindValues writes them to
 * parameters 1 and 2, and readEntity reads them from cursor columns offset and offset+1. A null id
 * on insert is left for SQLite to assign, and updateKeyAfterInsert copies the result back to the
 * entity.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.search.SearchSkuIDEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "SEARCH_SKU_IDENTITY".
*/
public class SearchSkuIDEntityDao extends AbstractDao<SearchSkuIDEntity, Long> {

    /**
     * The SQL name used by createTable, dropTable and queries; it is this exact string,
     * independent of the class name.
     */
    public static final String TABLENAME = "SEARCH_SKU_IDENTITY";

    /**
     * Properties of entity SearchSkuIDEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1: SKU_ID is the second column, bound at parameter 2 and read from offset+1.
         */
        public final static Property SkuId = new Property(1, String.class, "skuId", false, "SKU_ID");
    }

    public SearchSkuIDEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchSkuIDEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SKU_ID has no UNIQUE or NOT NULL constraint, so the same skuId can appear in several
        // rows and null is allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_SKU_IDENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SKU_ID\" TEXT);"); // 1: skuId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_SKU_IDENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchSkuIDEntity entity) {
        // Cleared first so that a skipped null id or skuId is stored as NULL and not as the
        // previous row's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null skuId is stored as NULL; an empty string is stored as an empty TEXT value and
        // reads back as an empty string.
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchSkuIDEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String skuId = entity.getSkuId();
        if (skuId != null) {
            stmt.bindString(2, skuId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchSkuIDEntity readEntity(Cursor cursor, int offset) {
        // Example: with offset 0 and a row (5, NULL), this builds an entity with id 5 and skuId
        // null.
        SearchSkuIDEntity entity = new SearchSkuIDEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // skuId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchSkuIDEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Sets both fields on an existing instance, so a NULL SKU_ID clears any skuId it held
        // before.
        entity.setSkuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchSkuIDEntity entity, long rowId) {
        // Example: a row id of 9 becomes the entity's id and is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchSkuIDEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchSkuIDEntity entity) {
        // Requires a non-null entity; a null id means the entity has not been stored yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
