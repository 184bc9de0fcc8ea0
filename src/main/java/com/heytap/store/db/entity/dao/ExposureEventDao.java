/*
 * Stores ExposureEvent objects in the EXPOSURE_EVENT table, whose only column is the _id key,
 * using greenDAO's AbstractDao. createTable and dropTable manage the table. bindValues puts the id
 * into insert and update statements, and readKey and readEntity read it back from a cursor
 * starting at a caller-given column offset. A null id on insert lets SQLite assign one, which
 * updateKeyAfterInsert then writes onto the entity.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.ExposureEvent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "EXPOSURE_EVENT".
*/
public class ExposureEventDao extends AbstractDao<ExposureEvent, Long> {

    /**
     * Table name; it has to agree with the quoted name written into createTable and dropTable.
     */
    public static final String TABLENAME = "EXPOSURE_EVENT";

    /**
     * Properties of entity ExposureEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ExposureEventDao(DaoConfig config) {
        super(config);
    }

    public ExposureEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXPOSURE_EVENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; true turns
        // that case into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXPOSURE_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExposureEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExposureEvent entity) {
        // Old bindings are cleared because the statement may be reused. A null id is left unbound,
        // so it goes in as NULL and SQLite assigns a fresh row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. offset is where this entity's columns start in the cursor, so
        // with offset 2 the id comes from column 2, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExposureEvent readEntity(Cursor cursor, int offset) {
        ExposureEvent entity = new ExposureEvent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExposureEvent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }

    @Override
    protected final Long updateKeyAfterInsert(ExposureEvent entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ExposureEvent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExposureEvent entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true; the entity's setters let the three-argument readEntity and
        // updateKeyAfterInsert change an existing instance in place.
        return true;
    }

}
