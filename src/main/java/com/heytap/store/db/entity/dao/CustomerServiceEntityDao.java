/*
 * Stores CustomerServiceEntity objects, a list of IconDetails and a list of BannerDetails, in the
 * keyless CUSTOMER_SERVICE_ENTITY table, with each list held as one TEXT value. bindValues passes
 * each non-null list through IconsPbConverter or BannersPbConverter and binds the resulting
 * string. The readEntity methods pass non-null column strings back through the same converters.
 * Because the key type is Void, the key methods return null or false and rows carry no key.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.converter.BannersPbConverter;
import com.heytap.store.db.entity.converter.IconsPbConverter;
import com.heytap.store.db.entity.service.CustomerServiceEntity;
import com.heytap.store.protobuf.BannerDetails;
import com.heytap.store.protobuf.IconDetails;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CUSTOMER_SERVICE_ENTITY".
*/
public class CustomerServiceEntityDao extends AbstractDao<CustomerServiceEntity, Void> {

    public static final String TABLENAME = "CUSTOMER_SERVICE_ENTITY";

    /**
     * Properties of entity CustomerServiceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared as String because the columns hold the converted text, not the lists
         * themselves; ordinal 0 is icons and ordinal 1 is banners.
         */
        public final static Property Icons = new Property(0, String.class, "icons", false, "ICONS");
        public final static Property Banners = new Property(1, String.class, "banners", false, "BANNERS");
    }

    /**
     * One converter per list type; each is used both to write and to read its column, so both
     * directions must agree on the string format.
     */
    private final IconsPbConverter iconsConverter = new IconsPbConverter();
    private final BannersPbConverter bannersConverter = new BannersPbConverter();

    public CustomerServiceEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CustomerServiceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_SERVICE_ENTITY\" (" +
                "\"ICONS\" TEXT," + // 0: icons
                "\"BANNERS\" TEXT);"); // 1: banners
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_SERVICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerServiceEntity entity) {
        // Clearing first keeps a null list from inheriting the text bound for the previous entity,
        // so it is stored as SQL NULL.
        stmt.clearBindings();
 
        List<IconDetails> icons = entity.getIcons();
        if (icons != null) {
            // The entire icon list becomes a single string in column 1; an empty list is still
            // passed to the converter, while a null one is not.
            stmt.bindString(1, iconsConverter.convertToDatabaseValue(icons));
        }
 
        List<BannerDetails> banners = entity.getBanners();
        if (banners != null) {
            stmt.bindString(2, bannersConverter.convertToDatabaseValue(banners));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerServiceEntity entity) {
        stmt.clearBindings();
 
        List<IconDetails> icons = entity.getIcons();
        if (icons != null) {
            stmt.bindString(1, iconsConverter.convertToDatabaseValue(icons));
        }
 
        List<BannerDetails> banners = entity.getBanners();
        if (banners != null) {
            stmt.bindString(2, bannersConverter.convertToDatabaseValue(banners));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CustomerServiceEntity readEntity(Cursor cursor, int offset) {
        // Column offset holds icons and offset + 1 holds banners; NULL columns give null lists
        // without calling the converters.
        CustomerServiceEntity entity = new CustomerServiceEntity(
            cursor.isNull(offset + 0) ? null : iconsConverter.convertToEntityProperty(cursor.getString(offset + 0)), // icons
            cursor.isNull(offset + 1) ? null : bannersConverter.convertToEntityProperty(cursor.getString(offset + 1)) // banners
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerServiceEntity entity, int offset) {
        // Replaces both lists on an existing entity from the same two columns.
        entity.setIcons(cursor.isNull(offset + 0) ? null : iconsConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        entity.setBanners(cursor.isNull(offset + 1) ? null : bannersConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CustomerServiceEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CustomerServiceEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(CustomerServiceEntity entity) {
        // Always false, as the entity has no key.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
