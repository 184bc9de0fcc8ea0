/*
 * Maps HomeSubProductsEntity objects to a SQLite table keyed by a Long row id. Besides the key it
 * has a required OMS_ID text column and META and DETAILS columns that hold converted TEXT.
 * bindValues writes the id, the omsId string, and the converted MetaBean and ProductDetailsBean
 * list. readEntity reads them back in the same column order, decoding through the same converter
 * fields. omsId is the one field handled without any null check, matching its NOT NULL column.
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
import com.heytap.store.db.entity.home.HomeSubProductsEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_SUB_PRODUCTS_ENTITY".
*/
public class HomeSubProductsEntityDao extends AbstractDao<HomeSubProductsEntity, Long> {

    public static final String TABLENAME = "HOME_SUB_PRODUCTS_ENTITY";

    /**
     * Properties of entity HomeSubProductsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 places omsId between the key and META, which shifts META and DETAILS to bind
         * indices 3 and 4.
         */
        public final static Property OmsId = new Property(1, String.class, "omsId", false, "OMS_ID");
        public final static Property Meta = new Property(2, String.class, "meta", false, "META");
        public final static Property Details = new Property(3, String.class, "details", false, "DETAILS");
    }

    private final MetaConverter metaConverter = new MetaConverter();
    /**
     * Shared by bindValues and both readEntity methods; its output must decode back through
     * convertToEntityProperty for rows to round-trip.
     */
    private final ProductsConverter detailsConverter = new ProductsConverter();

    public HomeSubProductsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HomeSubProductsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_SUB_PRODUCTS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"OMS_ID\" TEXT NOT NULL ," + // 1: omsId
                "\"META\" TEXT," + // 2: meta
                "\"DETAILS\" TEXT);"); // 3: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_SUB_PRODUCTS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeSubProductsEntity entity) {
        // Clears first so that META or DETAILS, left unbound when the entity field is null, become
        // NULL rather than keeping the previous row's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally, so omsId must be set on the entity before it is inserted or
        // updated.
        stmt.bindString(2, entity.getOmsId());
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            // Index 3 rather than 2 because omsId occupies index 2; binding at 2 would write meta
            // into the OMS_ID column.
            stmt.bindString(3, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<ProductDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeSubProductsEntity entity) {
        // Same binding and index shift as the SQLiteStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getOmsId());
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(3, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<ProductDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(4, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's span, whatever the offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeSubProductsEntity readEntity(Cursor cursor, int offset) {
        // Reads omsId without an isNull test since the column cannot be NULL. With offset 2, for
        // example, id is column 2, omsId 3, META 4 and DETAILS 5.
        HomeSubProductsEntity entity = new HomeSubProductsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // omsId
            cursor.isNull(offset + 2) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 2)), // meta
            cursor.isNull(offset + 3) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 3)) // details
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeSubProductsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No NULL guard here either, relying on OMS_ID being NOT NULL.
        entity.setOmsId(cursor.getString(offset + 1));
        entity.setMeta(cursor.isNull(offset + 2) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setDetails(cursor.isNull(offset + 3) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeSubProductsEntity entity, long rowId) {
        // Stores the new row id on the entity, which makes hasKey true for it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeSubProductsEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeSubProductsEntity entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows rows of this table to be updated, not just inserted.
        return true;
    }
    
}
