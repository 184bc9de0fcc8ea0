/*
 * Maps CategoryIconsEntity objects to CATEGORY_ICONS_ENTITY rows made of an INTEGER PRIMARY KEY id
 * and two TEXT columns holding a MetaBean and a list of IconsDetailsBean in the string form of
 * MetaConverter and IconsConverter. Writes go through bindValues, which converts each non-null
 * field and binds it by position; reads go through readKey and readEntity, which convert non-null
 * strings back. After an insert, updateKeyAfterInsert stores the new row id in the entity, and
 * getKey and hasKey read it from there.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.category.CategoryIconsEntity;
import com.heytap.store.db.entity.converter.IconsConverter;
import com.heytap.store.db.entity.converter.MetaConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CATEGORY_ICONS_ENTITY".
*/
public class CategoryIconsEntityDao extends AbstractDao<CategoryIconsEntity, Long> {

    public static final String TABLENAME = "CATEGORY_ICONS_ENTITY";

    /**
     * Properties of entity CategoryIconsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are cursor column positions relative to the offset; statement bind
         * indices are one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Meta = new Property(1, String.class, "meta", false, "META");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
    }

    /**
     * Both converters are created once per DAO and used for writes and reads alike.
     */
    private final MetaConverter metaConverter = new MetaConverter();
    private final IconsConverter detailsConverter = new IconsConverter();

    public CategoryIconsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryIconsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_ICONS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"META\" TEXT," + // 1: meta
                "\"DETAILS\" TEXT);"); // 2: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_ICONS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryIconsEntity entity) {
        // Statements are reused, so clearing keeps a null meta or details from inheriting the
        // previous entity's text; skipped fields become SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound so SQLite assigns the primary key when the row is
            // inserted.
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<IconsDetailsBean> details = entity.getDetails();
        if (details != null) {
            // The whole list is bound as one converted string in column 3; a null list skips the
            // converter and stays NULL.
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryIconsEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<IconsDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CategoryIconsEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 2 in ordinal order; with offset 0, id is column 0, meta
        // is column 1 and details is column 2. Converters run only on non-NULL strings.
        CategoryIconsEntity entity = new CategoryIconsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)), // meta
            cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // details
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryIconsEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeta(cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDetails(cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CategoryIconsEntity entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY it equals SQLite's row id, so the returned row id
        // is the entity's key; e.g. row 7 sets id to 7 and returns 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CategoryIconsEntity entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CategoryIconsEntity entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert; the entity
        // itself must be non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
