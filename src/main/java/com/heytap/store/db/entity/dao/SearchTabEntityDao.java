/*
 * Persists SearchTabEntity records in SEARCH_TAB_ENTITY, where the entity's List<IconsDetailsBean>
 * details is kept as one TEXT column. Every write goes through
 * detailsConverter.convertToDatabaseValue, and every read of a non-NULL DETAILS value goes through
 * convertToEntityProperty. The stored text format is therefore whatever IconsConverter produces,
 * and it must stay readable by the same converter. The id follows the usual pattern: left NULL on
 * insert so SQLite assigns it, then written back by updateKeyAfterInsert.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.converter.IconsConverter;
import com.heytap.store.db.entity.search.SearchTabEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "SEARCH_TAB_ENTITY".
*/
public class SearchTabEntityDao extends AbstractDao<SearchTabEntity, Long> {

    public static final String TABLENAME = "SEARCH_TAB_ENTITY";

    /**
     * Properties of entity SearchTabEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Typed String because the column holds the converted text while the entity field is a
         * List; queries on Details compare against that text.
         */
        public final static Property Details = new Property(1, String.class, "details", false, "DETAILS");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods, so writing and reading use the same encoding.
     */
    private final IconsConverter detailsConverter = new IconsConverter();

    public SearchTabEntityDao(DaoConfig config) {
        super(config);
    }

    public SearchTabEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DETAILS is a plain TEXT column with no constraint, so a null list is stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_TAB_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DETAILS\" TEXT);"); // 1: details
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_TAB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchTabEntity entity) {
        // Clearing first keeps a reused statement from carrying the previous row's id or details
        // text into this one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // A null list leaves parameter 2 unbound, stored as NULL, and the converter is not called.
        // An empty list is still passed to the converter.
        List<IconsDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(2, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchTabEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        List<IconsDetailsBean> details = entity.getDetails();
        if (details != null) {
            // Must encode exactly as the SQLiteStatement overload does, since rows written by
            // either are read back with the same converter.
            stmt.bindString(2, detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchTabEntity readEntity(Cursor cursor, int offset) {
        // isNull is checked before the converter runs, so a NULL DETAILS column yields a null
        // list, and convertToEntityProperty only receives text actually read from the column.
        SearchTabEntity entity = new SearchTabEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 1)) // details
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchTabEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Replaces the instance's details with a newly converted list, or with null when the
        // column is NULL.
        entity.setDetails(cursor.isNull(offset + 1) ? null : detailsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }

    @Override
    protected final Long updateKeyAfterInsert(SearchTabEntity entity, long rowId) {
        // Only the id is written back; details is left as the caller set it before the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchTabEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchTabEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
