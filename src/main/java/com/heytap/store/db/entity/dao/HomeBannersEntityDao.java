/*
 * Connects HomeBannersEntity objects to the HOME_BANNERS_ENTITY table, which holds nothing but an
 * INTEGER PRIMARY KEY _id, through greenDAO. Schema setup and teardown are the static createTable
 * and dropTable. Writing goes through bindValues, which fills parameter 1 with the id. Reading
 * goes through readKey and readEntity at a given cursor offset. The key flows back after an insert
 * via updateKeyAfterInsert, so getKey and hasKey see the row id SQLite chose.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.home.HomeBannersEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOME_BANNERS_ENTITY".
*/
public class HomeBannersEntityDao extends AbstractDao<HomeBannersEntity, Long> {

    public static final String TABLENAME = "HOME_BANNERS_ENTITY";

    /**
     * Properties of entity HomeBannersEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The single property: ordinal 0 is both the column position in createTable and the cursor
         * offset used when reading.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public HomeBannersEntityDao(DaoConfig config) {
        super(config);
    }

    public HomeBannersEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column is INTEGER PRIMARY KEY, so SQLite uses it as the row id and fills it in when
        // a NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_BANNERS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_BANNERS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeBannersEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBannersEntity entity) {
        // Same binding as the SQLiteStatement overload; both must bind identical parameters, since
        // either may be used depending on the statement type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeBannersEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its one-argument constructor. The cursor must already sit on
        // a row, and a NULL _id becomes a null id instead of 0.
        HomeBannersEntity entity = new HomeBannersEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HomeBannersEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(HomeBannersEntity entity, long rowId) {
        // Example: an insert that SQLite stores as row 12 leaves the entity with id 12, so later
        // updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HomeBannersEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeBannersEntity entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
