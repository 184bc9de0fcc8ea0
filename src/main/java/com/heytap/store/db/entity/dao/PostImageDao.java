/*
 * Handles persistence of PostImage objects in the POST_IMAGE table, which has a single _id key
 * column, on top of greenDAO. createTable and dropTable create and remove the table. bindValues
 * writes the id into statement parameter 1, and readKey and readEntity read it from cursor column
 * offset. After an insert with a null id, updateKeyAfterInsert writes the row id SQLite assigned
 * onto the entity.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.PostImage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "POST_IMAGE".
*/
public class PostImageDao extends AbstractDao<PostImage, Long> {

    public static final String TABLENAME = "POST_IMAGE";

    /**
     * Properties of entity PostImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column _id at ordinal 0 is the primary key; the Long type lets an unsaved entity carry a
         * null id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public PostImageDao(DaoConfig config) {
        super(config);
    }

    public PostImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it the SQLite row id, so inserted NULL ids
        // are replaced by a new value.
        db.execSQL("CREATE TABLE " + constraint + "\"POST_IMAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POST_IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PostImage entity) {
        // Bindings are cleared first so that skipping a null id really leaves parameter 1 as NULL
        // on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PostImage entity) {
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
    public PostImage readEntity(Cursor cursor, int offset) {
        // The cursor must be positioned on a row. Example: with offset 0 and a row whose _id is 4,
        // the new entity has id 4.
        PostImage entity = new PostImage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PostImage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(PostImage entity, long rowId) {
        // The entity is changed in place, so the caller's object holds the new key as soon as the
        // insert returns.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PostImage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PostImage entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
