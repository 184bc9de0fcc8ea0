/*
 * Stores CategoryDataSizeEntity objects, a pair of int counts, in the keyless
 * CATEGORY_DATA_SIZE_ENTITY table. Both columns are NOT NULL and both fields are primitive ints,
 * so bindValues binds them unconditionally and readEntity reads them without null checks. With the
 * key type Void, no method here reports or assigns a key, so inserted rows are not tied back to
 * the entity.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.category.CategoryDataSizeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CATEGORY_DATA_SIZE_ENTITY".
*/
public class CategoryDataSizeEntityDao extends AbstractDao<CategoryDataSizeEntity, Void> {

    public static final String TABLENAME = "CATEGORY_DATA_SIZE_ENTITY";

    /**
     * Properties of entity CategoryDataSizeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * int.class rather than Integer.class marks these properties as non-nullable, matching the
         * NOT NULL columns.
         */
        public final static Property TabSize = new Property(0, int.class, "tabSize", false, "TAB_SIZE");
        public final static Property ProductSize = new Property(1, int.class, "productSize", false, "PRODUCT_SIZE");
    }


    public CategoryDataSizeEntityDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryDataSizeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_DATA_SIZE_ENTITY\" (" +
                "\"TAB_SIZE\" INTEGER NOT NULL ," + // 0: tabSize
                "\"PRODUCT_SIZE\" INTEGER NOT NULL );"); // 1: productSize
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_DATA_SIZE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CategoryDataSizeEntity entity) {
        // Clearing first drops the previous entity's values; both parameters are then rebound on
        // every call.
        stmt.clearBindings();
        // Each int is widened to a long for binding; e.g. a tabSize of 5 is bound as 5 at index 1,
        // and productSize goes to index 2.
        stmt.bindLong(1, entity.getTabSize());
        stmt.bindLong(2, entity.getProductSize());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CategoryDataSizeEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getTabSize());
        stmt.bindLong(2, entity.getProductSize());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CategoryDataSizeEntity readEntity(Cursor cursor, int offset) {
        // No isNull checks, since the columns are declared NOT NULL and the fields are primitive
        // ints that cannot hold null.
        CategoryDataSizeEntity entity = new CategoryDataSizeEntity(
            cursor.getInt(offset + 0), // tabSize
            cursor.getInt(offset + 1) // productSize
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CategoryDataSizeEntity entity, int offset) {
        entity.setTabSize(cursor.getInt(offset + 0));
        entity.setProductSize(cursor.getInt(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(CategoryDataSizeEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CategoryDataSizeEntity entity) {
        // Always null: the table has no key column.
        return null;
    }

    @Override
    public boolean hasKey(CategoryDataSizeEntity entity) {
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
