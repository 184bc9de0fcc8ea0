/*
 * Stores IconsLabelsEntity objects in a two-column SQLite table via greenDAO's AbstractDao. The
 * columns are a Long row id and one TEXT column holding a single IconsLabelsBean converted by
 * IconsLabelsConverter. Writes convert the bean to TEXT when it is non-null, and reads convert the
 * TEXT back when the column is not NULL. The same converter field serves both directions.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.IconsLabelsBean;
import com.heytap.store.db.entity.converter.IconsLabelsConverter;
import com.heytap.store.db.entity.main.IconsLabelsEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "ICONS_LABELS_ENTITY".
*/
public class IconsLabelsEntityDao extends AbstractDao<IconsLabelsEntity, Long> {

    public static final String TABLENAME = "ICONS_LABELS_ENTITY";

    /**
     * Properties of entity IconsLabelsEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 is cursor column offset + 1 and bind index 2; declared String because the
         * column holds converted text.
         */
        public final static Property MIconsLabelsBeans = new Property(1, String.class, "mIconsLabelsBeans", false, "M_ICONS_LABELS_BEANS");
    }

    /**
     * Handles one bean rather than a list; its output must decode back through
     * convertToEntityProperty for stored rows to read correctly.
     */
    private final IconsLabelsConverter mIconsLabelsBeansConverter = new IconsLabelsConverter();

    public IconsLabelsEntityDao(DaoConfig config) {
        super(config);
    }
    
    public IconsLabelsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY and so aliases SQLite's rowid; a null id on insert lets
        // SQLite pick the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"ICONS_LABELS_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"M_ICONS_LABELS_BEANS\" TEXT);"); // 1: mIconsLabelsBeans
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ICONS_LABELS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IconsLabelsEntity entity) {
        // Bindings persist on a reused statement, so clearing keeps a null bean from inheriting
        // the previous entity's text.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        IconsLabelsBean mIconsLabelsBeans = entity.getMIconsLabelsBeans();
        // A null bean is not bound and is stored as NULL.
        if (mIconsLabelsBeans != null) {
            stmt.bindString(2, mIconsLabelsBeansConverter.convertToDatabaseValue(mIconsLabelsBeans));
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IconsLabelsEntity entity) {
        // Same bindings as the SQLiteStatement overload above, for greenDAO's Database statement
        // type.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        IconsLabelsBean mIconsLabelsBeans = entity.getMIconsLabelsBeans();
        if (mIconsLabelsBeans != null) {
            stmt.bindString(2, mIconsLabelsBeansConverter.convertToDatabaseValue(mIconsLabelsBeans));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public IconsLabelsEntity readEntity(Cursor cursor, int offset) {
        // With offset 4, say, id comes from column 4 and the bean text from column 5. A NULL there
        // gives a null bean without calling the converter.
        IconsLabelsEntity entity = new IconsLabelsEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : mIconsLabelsBeansConverter.convertToEntityProperty(cursor.getString(offset + 1)) // mIconsLabelsBeans
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IconsLabelsEntity entity, int offset) {
        // Same decoding as the constructing overload, applied to an existing instance.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMIconsLabelsBeans(cursor.isNull(offset + 1) ? null : mIconsLabelsBeansConverter.convertToEntityProperty(cursor.getString(offset + 1)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(IconsLabelsEntity entity, long rowId) {
        // Puts the id SQLite assigned into the entity, so hasKey is true for it from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(IconsLabelsEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IconsLabelsEntity entity) {
        // Dereferences entity, so callers must not pass null, though getKey accepts it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True permits updating stored rows, not only inserting.
        return true;
    }
    
}
