/*
 * Stores HomeProductsEntity objects in a three-column SQLite table through greenDAO's AbstractDao,
 * keyed by a Long row id. bindValues turns the MetaBean and the ProductDetailsBean list into TEXT
 * through two converters. readEntity decodes that TEXT back through the same converter instances,
 * so both directions rely on the converters undoing each other. A null field and SQL NULL map to
 * each other in both directions.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.converter.ProductsConverter;
import com.heytap.store.db.entity.home.HomeProductsEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_PRODUCTS_ENTITY".
*/
public class HomeProductsEntityDao extends AbstractDao<HomeProductsEntity, Long> {

    public static final String TABLENAME = "HOME_PRODUCTS_ENTITY";

    /**
     * Properties of entity HomeProductsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are column positions counted from the cursor offset. Bind indices in
         * bindValues are one higher, so ordinal 0 binds at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Meta = new Property(1, String.class, "meta", false, "META");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
    }

    /**
     * Shared by the write and read paths, so changing either converter changes how rows already
     * stored will decode.
     */
    private final MetaConverter metaConverter = new MetaConverter();
    private final ProductsConverter detailsConverter = new ProductsConverter();

    public HomeProductsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HomeProductsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column is SQLite's alias for rowid, so a row inserted without a
        // bound id gets one assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_PRODUCTS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"META\" TEXT," + // 1: meta
                "\"DETAILS\" TEXT);"); // 2: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_PRODUCTS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeProductsEntity entity) {
        // Clearing matters when the statement is reused. A null field is skipped rather than
        // bound, and without the clear it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<ProductDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeProductsEntity entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database wrapper; both must
        // change together when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<ProductDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // With offset 3, for instance, the key is read from cursor column 3, and the entity's
        // other columns follow at 4 and 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeProductsEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested for SQL NULL first, so a NULL META or DETAILS yields a null field
        // and never reaches a converter.
        HomeProductsEntity entity = new HomeProductsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)), // meta
            cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // details
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeProductsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeta(cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDetails(cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeProductsEntity entity, long rowId) {
        // Writes the database-assigned row id back into the entity so later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeProductsEntity entity) {
        // A null entity gives a null key here, but hasKey dereferences its argument and needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeProductsEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
