/*
 * Saves and loads HomeSuperBannersEntity objects in a three-column SQLite table using greenDAO's
 * AbstractDao, with the Long id as key. When binding, a MetaConverter and a BannerConverter turn
 * the MetaBean and the BannerDetailsBean list into TEXT. When reading a cursor row, they turn that
 * TEXT back into objects. Absent values travel as SQL NULL and skip the converters entirely.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.converter.BannerConverter;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.home.HomeSuperBannersEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_SUPER_BANNERS_ENTITY".
*/
public class HomeSuperBannersEntityDao extends AbstractDao<HomeSuperBannersEntity, Long> {

    /**
     * The CREATE and DROP statements below repeat this name as a literal, so they must change
     * along with it.
     */
    public static final String TABLENAME = "HOME_SUPER_BANNERS_ENTITY";

    /**
     * Properties of entity HomeSuperBannersEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Meta = new Property(1, String.class, "meta", false, "META");
        /**
         * Typed String since DETAILS stores the BannerConverter output; queries on it compare that
         * text, not banner objects.
         */
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
    }

    private final MetaConverter metaConverter = new MetaConverter();
    /**
     * Converts the banner list for the DETAILS column on write and back on read; the same instance
     * serves both paths.
     */
    private final BannerConverter detailsConverter = new BannerConverter();

    public HomeSuperBannersEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HomeSuperBannersEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_SUPER_BANNERS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"META\" TEXT," + // 1: meta
                "\"DETAILS\" TEXT);"); // 2: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error instead
        // of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_SUPER_BANNERS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeSuperBannersEntity entity) {
        // Resets all parameters so that skipped null fields bind as NULL instead of keeping values
        // from the last entity written with this statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            // meta goes to parameter 2, one past its Property ordinal of 1.
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<BannerDetailsBean> details = entity.getDetails();
        if (details != null) {
            // Converted only when present; a null list leaves DETAILS NULL, which readEntity turns
            // back into a null list.
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeSuperBannersEntity entity) {
        // Keep identical to the SQLiteStatement overload; both encode the same column order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        List<BannerDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeSuperBannersEntity readEntity(Cursor cursor, int offset) {
        // Both readEntity overloads treat offset as the id column, so with offset 1 META is read
        // from column 2 and DETAILS from column 3.
        HomeSuperBannersEntity entity = new HomeSuperBannersEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)), // meta
            cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // details
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeSuperBannersEntity entity, int offset) {
        // Overwrites every field of the given entity, including id, with the row's values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeta(cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDetails(cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeSuperBannersEntity entity, long rowId) {
        // Called after insert with the generated row id; the entity's id is replaced by it and it
        // is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeSuperBannersEntity entity) {
        // Tolerates a null entity, unlike hasKey, which dereferences it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeSuperBannersEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Enables updates of existing rows through this DAO.
        return true;
    }
    
}
