/*
 * Stores CategoryPositionEntuty objects, each a single nullable Integer position, in the
 * one-column CATEGORY_POSITION_ENTUTY table. bindValues writes the position at index 1 when it is
 * non-null, and readEntity reads the column at offset back, turning NULL into null. With the key
 * type Void, readKey, getKey and updateKeyAfterInsert return null and hasKey returns false, so
 * this DAO has no way to address a single row by key.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.category.CategoryPositionEntuty;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CATEGORY_POSITION_ENTUTY".
*/
public class CategoryPositionEntutyDao extends AbstractDao<CategoryPositionEntuty, Void> {

    public static final String TABLENAME = "CATEGORY_POSITION_ENTUTY";

    /**
     * Properties of entity CategoryPositionEntuty.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Integer.class keeps the property nullable, matching the POSITION column, which has no
         * NOT NULL constraint.
         */
        public final static Property Position = new Property(0, Integer.class, "position", false, "POSITION");
    }


    public CategoryPositionEntutyDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryPositionEntutyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No key column is declared, which is why the DAO's key type is Void.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_POSITION_ENTUTY\" (" +
                "\"POSITION\" INTEGER);"); // 0: position
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_POSITION_ENTUTY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryPositionEntuty entity) {
        // Clearing first means a null position is inserted as SQL NULL instead of the value bound
        // for the previous entity.
        stmt.clearBindings();
 
        Integer position = entity.getPosition();
        if (position != null) {
            // The Integer is unboxed and widened to a long; e.g. position 3 binds as 3.
            stmt.bindLong(1, position);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryPositionEntuty entity) {
        stmt.clearBindings();
 
        Integer position = entity.getPosition();
        if (position != null) {
            stmt.bindLong(1, position);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CategoryPositionEntuty readEntity(Cursor cursor, int offset) {
        // A NULL column gives a null position; otherwise getInt reads the value at the offset.
        CategoryPositionEntuty entity = new CategoryPositionEntuty(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0) // position
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryPositionEntuty entity, int offset) {
        entity.setPosition(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CategoryPositionEntuty entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CategoryPositionEntuty entity) {
        return null;
    }

    @Override
    public boolean hasKey(CategoryPositionEntuty entity) {
        // Always false, since no key field exists.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
