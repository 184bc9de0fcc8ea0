/*
 * Maps MainTabIconEntity objects to rows of a three-column SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long stored in "_id". Writes go through bindValues, which fills
 * statement slots 1 to 3. Reads go through readKey and readEntity, which take cursor columns
 * offset to offset+2. Both follow the order of the Properties ordinals and the CREATE TABLE
 * columns, so all four must change together. After an insert, updateKeyAfterInsert copies the new
 * row id into the entity.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.main.MainTabIconEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class MainTabIconEntityDao extends AbstractDao<MainTabIconEntity, Long> {
    public static final String TABLENAME = "MAIN_TAB_ICON_ENTITY";

    public static class Properties {
        /**
         * Ordinal 0 plus the true flag mark the primary key; every ordinal must equal the column's
         * position in createTable and its cursor offset in readEntity.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property ClickName = new Property(1, String.class, "clickName", false, "CLICK_NAME");
        public static final Property DefaultName = new Property(2, String.class, "defaultName", false, "DEFAULT_NAME");
    }

    public MainTabIconEntityDao(DaoConfig config) {
        super(config);
    }

    public MainTabIconEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        sb.append("\"MAIN_TAB_ICON_ENTITY\" (");
        // In SQLite an INTEGER PRIMARY KEY column is the rowid, so inserting with a null id lets
        // the database choose one, e.g. 7, which updateKeyAfterInsert then writes back into the
        // entity.
        sb.append("\"_id\" INTEGER PRIMARY KEY ,");
        sb.append("\"CLICK_NAME\" TEXT,");
        sb.append("\"DEFAULT_NAME\" TEXT);");
        db.execSQL(sb.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"MAIN_TAB_ICON_ENTITY\"");
        db.execSQL(sb.toString());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MainTabIconEntity entity) {
        // The statement is reused, and null fields are skipped below, so without this clear a null
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String clickName = entity.getClickName();
        if (clickName != null) {
            stmt.bindString(2, clickName);
        }
        String defaultName = entity.getDefaultName();
        if (defaultName != null) {
            stmt.bindString(3, defaultName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MainTabIconEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String clickName = entity.getClickName();
        if (clickName != null) {
            stmt.bindString(2, clickName);
        }
        String defaultName = entity.getDefaultName();
        if (defaultName != null) {
            stmt.bindString(3, defaultName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        int i = offset + 0;
        // A NULL _id comes back as null rather than 0, so an unsaved row is not taken for id 0.
        return cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i));
    }

    @Override
    public MainTabIconEntity readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 2 the id, click name and default name
        // come from columns 2, 3 and 4, and each NULL becomes a Java null.
        return new MainTabIconEntity(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, MainTabIconEntity entity, int offset) {
        int i = offset + 0;
        String defaultName = null;
        entity.setId(cursor.isNull(i) ? null : Long.valueOf(cursor.getLong(i)));
        int i2 = offset + 1;
        entity.setClickName(cursor.isNull(i2) ? null : cursor.getString(i2));
        int i3 = offset + 2;
        if (!cursor.isNull(i3)) {
            defaultName = cursor.getString(i3);
        }
        entity.setDefaultName(defaultName);
    }

    @Override
    protected final Long updateKeyAfterInsert(MainTabIconEntity entity, long rowId) {
        // The same rowId is both stored on the entity and returned as the key, so the two stay
        // equal.
        entity.setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(MainTabIconEntity entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(MainTabIconEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO refill an existing entity through the three-argument readEntity
        // rather than only building new ones.
        return true;
    }
}
