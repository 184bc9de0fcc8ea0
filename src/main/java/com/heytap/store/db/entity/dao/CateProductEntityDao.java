/*
 * Stores CateProductEntity objects in the keyless CATE_PRODUCT_ENTITY table, whose two TEXT
 * columns hold a MetaBean and a list of ProductDetailsBean in the string form produced by the two
 * converter fields. The bindValues methods run each non-null field through its converter before
 * binding, and the readEntity methods run non-null column strings back through the same
 * converters. With the key type Void, readKey, getKey and updateKeyAfterInsert all return null and
 * hasKey returns false, so rows carry no identity this DAO can look up.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.category.CateProductEntity;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.converter.ProductsConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CATE_PRODUCT_ENTITY".
*/
public class CateProductEntityDao extends AbstractDao<CateProductEntity, Void> {

    public static final String TABLENAME = "CATE_PRODUCT_ENTITY";

    /**
     * Properties of entity CateProductEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Meta = new Property(0, String.class, "meta", false, "META");
        public final static Property Details = new Property(1, String.class, "details", false, "DETAILS");
    }

    /**
     * One converter instance per column, used in both directions, so a stored string must be one
     * that convertToEntityProperty of the same class can read back.
     */
    private final MetaConverter metaConverter = new MetaConverter();
    private final ProductsConverter detailsConverter = new ProductsConverter();

    public CateProductEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CateProductEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATE_PRODUCT_ENTITY\" (" +
                "\"META\" TEXT," + // 0: meta
                "\"DETAILS\" TEXT);"); // 1: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATE_PRODUCT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CateProductEntity entity) {
        // Clears the previous entity's bindings so that a null field below is written as SQL NULL.
        stmt.clearBindings();
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            // The converter's string, not the object, goes into column 1; a null meta skips the
            // converter entirely.
            stmt.bindString(1, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<ProductDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(2, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CateProductEntity entity) {
        stmt.clearBindings();
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<ProductDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(2, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CateProductEntity readEntity(Cursor cursor, int offset) {
        // The converters are only called for non-NULL columns, so they never receive null from
        // here; a NULL column yields a null field.
        CateProductEntity entity = new CateProductEntity(
            cursor.isNull(offset + 0) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 0)), // meta
            cursor.isNull(offset + 1) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 1)) // details
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CateProductEntity entity, int offset) {
        // Overwrites both fields of an existing entity in place from the same columns.
        entity.setMeta(cursor.isNull(offset + 0) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setDetails(cursor.isNull(offset + 1) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CateProductEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CateProductEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(CateProductEntity entity) {
        // Always false because the entity has no key field to be set.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
