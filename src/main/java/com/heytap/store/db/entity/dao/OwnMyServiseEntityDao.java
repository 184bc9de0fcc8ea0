/*
 * Persists OwnMyServiseEntity objects as a MetaBean and a list of IconsDetailsBean, each stored as
 * text in its own column of a keyless table. MetaConverter and IconsConverter turn the values into
 * strings in bindValues and back into objects in both readEntity overloads. Bind slots 1 and 2 and
 * cursor columns offset and offset+1 follow the Properties ordinals and the CREATE TABLE column
 * order, which must stay in step. Since the key type is Void, getKey, readKey and
 * updateKeyAfterInsert return null and hasKey returns false, so the framework holds no key for
 * these rows.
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
import com.heytap.store.db.entity.own.OwnMyServiseEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OwnMyServiseEntityDao extends AbstractDao<OwnMyServiseEntity, Void> {
    public static final String TABLENAME = "OWN_MY_SERVISE_ENTITY";
    /**
     * Used only for column 2, the icon list; metaConverter handles column 1.
     */
    private final IconsConverter iconBeanListConverter = new IconsConverter();
    private final MetaConverter metaConverter = new MetaConverter();

    public static class Properties {
        public static final Property Meta = new Property(0, String.class, "meta", false, "META");
        /**
         * Typed as String because the column stores the list's converted text.
         */
        public static final Property IconBeanList = new Property(1, String.class, "iconBeanList", false, "ICON_BEAN_LIST");
    }

    public OwnMyServiseEntityDao(DaoConfig config) {
        super(config);
    }

    public OwnMyServiseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        sb.append("\"OWN_MY_SERVISE_ENTITY\" (");
        sb.append("\"META\" TEXT,");
        // No key column, so SQLite assigns each row a hidden rowid that this DAO never reads back.
        sb.append("\"ICON_BEAN_LIST\" TEXT);");
        db.execSQL(sb.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"OWN_MY_SERVISE_ENTITY\"");
        db.execSQL(sb.toString());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OwnMyServiseEntity entity) {
        // Clearing matters because a null field is skipped below; otherwise it would inherit the
        // previous entity's bound value rather than be stored as NULL.
        stmt.clearBindings();
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, this.metaConverter.convertToDatabaseValue(meta));
        }
        List<IconsDetailsBean> iconBeanList = entity.getIconBeanList();
        if (iconBeanList != null) {
            // Slot 2 lines up with ICON_BEAN_LIST, ordinal 1 and the second column in createTable.
            stmt.bindString(2, this.iconBeanListConverter.convertToDatabaseValue(iconBeanList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OwnMyServiseEntity entity) {
        stmt.clearBindings();
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, this.metaConverter.convertToDatabaseValue(meta));
        }
        List<IconsDetailsBean> iconBeanList = entity.getIconBeanList();
        if (iconBeanList != null) {
            stmt.bindString(2, this.iconBeanListConverter.convertToDatabaseValue(iconBeanList));
        }
    }

    @Override
    public Void getKey(OwnMyServiseEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(OwnMyServiseEntity entity) {
        // False for every entity, since there is no key to check.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows an existing entity to be refilled through the three-argument readEntity.
        return true;
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Null for any offset, as the table stores no key.
        return null;
    }

    @Override
    public OwnMyServiseEntity readEntity(Cursor cursor, int offset) {
        int offset2 = offset + 0;
        String iconBeanListText = null;
        // A NULL meta column gives null without calling the converter, which only ever receives
        // stored text.
        MetaBean convertToEntityProperty = cursor.isNull(offset2) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset2));
        int offset3 = offset + 1;
        if (!cursor.isNull(offset3)) {
            iconBeanListText = cursor.getString(offset3);
        }
        // With offset 0, meta comes from column 0 and the icon list from column 1; with offset 2,
        // from columns 2 and 3.
        return new OwnMyServiseEntity(convertToEntityProperty, iconBeanListText == null ? null : this.iconBeanListConverter.convertToEntityProperty(iconBeanListText));
    }

    @Override
    public void readEntity(Cursor cursor, OwnMyServiseEntity entity, int offset) {
        String iconBeanListText = null;
        entity.setMeta(cursor.isNull(offset + 0) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        int offset2 = offset + 1;
        if (!cursor.isNull(offset2)) {
            iconBeanListText = cursor.getString(offset2);
        }
        // The icon list is always assigned, null when the column is NULL, so any list the entity
        // held before is cleared.
        entity.setIconBeanList(iconBeanListText == null ? null : this.iconBeanListConverter.convertToEntityProperty(iconBeanListText));
    }

    @Override
    protected final Void updateKeyAfterInsert(OwnMyServiseEntity entity, long rowId) {
        // The rowid from the insert is discarded, leaving the entity without a key.
        return null;
    }
}
