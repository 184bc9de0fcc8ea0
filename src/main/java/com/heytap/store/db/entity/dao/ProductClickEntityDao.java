/*
 * Stores ProductClickEntity records, an id plus three nullable Long values and two nullable
 * strings, in the PRODUCT_CLICK_ENTITY table through greenDAO. Properties fixes the column order,
 * and every other method follows it: createTable declares the columns in that order, bindValues
 * writes field n to SQL parameter n+1, and readEntity reads field n from cursor column offset+n.
 * Changing, adding or reordering a column must therefore be done in Properties, createTable, both
 * bindValues overloads and both readEntity methods together, or values land in the wrong columns.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.own.ProductClickEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "PRODUCT_CLICK_ENTITY".
*/
public class ProductClickEntityDao extends AbstractDao<ProductClickEntity, Long> {

    public static final String TABLENAME = "PRODUCT_CLICK_ENTITY";

    /**
     * Properties of entity ProductClickEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ClikdTime, BeginAt and EndAt are boxed Long, so a missing value round-trips as SQL NULL
         * rather than as 0.
         */
        public final static Property ClikdTime = new Property(1, Long.class, "clikdTime", false, "CLIKD_TIME");
        public final static Property BeginAt = new Property(2, Long.class, "beginAt", false, "BEGIN_AT");
        /**
         * Each ordinal is the column's position. EndAt has ordinal 3, so it is bound at parameter
         * 4 and read from column offset+3.
         */
        public final static Property EndAt = new Property(3, Long.class, "endAt", false, "END_AT");
        /**
         * Name and Title are String and map to TEXT columns at ordinals 4 and 5.
         */
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
    }

    public ProductClickEntityDao(DaoConfig config) {
        super(config);
    }

    public ProductClickEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint. The other five columns accept NULL, which is how
        // bindValues stores null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PRODUCT_CLICK_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLIKD_TIME\" INTEGER," + // 1: clikdTime
                "\"BEGIN_AT\" INTEGER," + // 2: beginAt
                "\"END_AT\" INTEGER," + // 3: endAt
                "\"NAME\" TEXT," + // 4: name
                "\"TITLE\" TEXT);"); // 5: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRODUCT_CLICK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClickEntity entity) {
        // Clearing is required because the statement is reused across rows. Each null field below
        // is skipped, and without the clear it would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long clikdTime = entity.getClikdTime();
        if (clikdTime != null) {
            // Bind index is ordinal plus one: clikdTime has ordinal 1 and goes to parameter 2.
            stmt.bindLong(2, clikdTime);
        }
 
        Long beginAt = entity.getBeginAt();
        if (beginAt != null) {
            stmt.bindLong(3, beginAt);
        }
 
        Long endAt = entity.getEndAt();
        if (endAt != null) {
            stmt.bindLong(4, endAt);
        }
 
        String name = entity.getName();
        if (name != null) {
            // Strings bind as TEXT. An empty string is stored as an empty value; only null becomes
            // NULL.
            stmt.bindString(5, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClickEntity entity) {
        // Writes exactly the same six parameters as the SQLiteStatement overload. Either may be
        // used depending on the statement type, so the two must stay in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long clikdTime = entity.getClikdTime();
        if (clikdTime != null) {
            stmt.bindLong(2, clikdTime);
        }
 
        Long beginAt = entity.getBeginAt();
        if (beginAt != null) {
            stmt.bindLong(3, beginAt);
        }
 
        Long endAt = entity.getEndAt();
        if (endAt != null) {
            stmt.bindLong(4, endAt);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProductClickEntity readEntity(Cursor cursor, int offset) {
        // Every column is checked with isNull first, so absent values stay null instead of
        // becoming 0 or an empty text. Example: a row (3, 100, NULL, NULL, 'a', NULL) gives id 3,
        // clikdTime 100, name 'a' and null for the rest.
        ProductClickEntity entity = new ProductClickEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // clikdTime
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // beginAt
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // endAt
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // title
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ProductClickEntity entity, int offset) {
        // Overwrites every field of an existing instance in ordinal order, so a field that is NULL
        // in the row ends up null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClikdTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBeginAt(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEndAt(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(ProductClickEntity entity, long rowId) {
        // Writes the row id SQLite reported back to the entity. If the entity already had an id,
        // that same value comes back.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ProductClickEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProductClickEntity entity) {
        // Needs a non-null entity; true means update and delete can find the row by _id.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
