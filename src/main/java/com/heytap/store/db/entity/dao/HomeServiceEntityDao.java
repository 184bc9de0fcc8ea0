/*
 * Persists HomeServiceEntity objects to a SQLite table of id, META and DETAILS columns via
 * greenDAO's AbstractDao with a Long key. On writes, MetaConverter and IconsConverter flatten the
 * MetaBean and the IconsDetailsBean list to TEXT. Reads send that TEXT back through the same
 * converter fields to rebuild the entity. Fields left null are stored as SQL NULL and come back
 * null.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.converter.IconsConverter;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.home.HomeServiceEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_SERVICE_ENTITY".
*/
public class HomeServiceEntityDao extends AbstractDao<HomeServiceEntity, Long> {

    /**
     * createTable and dropTable spell this name out in their SQL, so a rename must update all
     * three places.
     */
    public static final String TABLENAME = "HOME_SERVICE_ENTITY";

    /**
     * Properties of entity HomeServiceEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as String because the column holds the converter's TEXT output, not a MetaBean;
         * the same holds for Details.
         */
        public final static Property Meta = new Property(1, String.class, "meta", false, "META");
        public final static Property Details = new Property(2, String.class, "details", false, "DETAILS");
    }

    private final MetaConverter metaConverter = new MetaConverter();
    /**
     * Holds the list-to-TEXT conversion for DETAILS; one instance serves every bind and every read
     * of this DAO.
     */
    private final IconsConverter detailsConverter = new IconsConverter();

    public HomeServiceEntityDao(DaoConfig config) {
        super(config);
    }
    
    public HomeServiceEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on a database that already has the
        // table; otherwise SQLite reports an error there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_SERVICE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"META\" TEXT," + // 1: meta
                "\"DETAILS\" TEXT);"); // 2: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_SERVICE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeServiceEntity entity) {
        // Unset parameters must read as NULL. Without clearing, a reused statement would carry
        // over the previous entity's values for any null field.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(2, metaConverter.convertToDatabaseValue(meta));
        }
 
        // Only a non-null list is converted and bound at index 3; a null list leaves DETAILS NULL.
        List<IconsDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(3, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeServiceEntity entity) {
        // Mirrors the SQLiteStatement overload step for step, so both must stay aligned with the
        // column order.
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

    @Override
    public HomeServiceEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of the id column, so with offset 0 META is column 1 and
        // DETAILS is column 2.
        HomeServiceEntity entity = new HomeServiceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)), // meta
            cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)) // details
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeServiceEntity entity, int offset) {
        // Refills a caller-supplied entity in place, in the same column order as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMeta(cursor.isNull(offset + 1) ? null : metaConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setDetails(cursor.isNull(offset + 2) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeServiceEntity entity, long rowId) {
        // Called after an insert with the new row id, which becomes the entity's id and is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeServiceEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeServiceEntity entity) {
        // Unlike getKey, this does not check for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this table.
        return true;
    }
    
}
