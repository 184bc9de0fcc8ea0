/*
 * Persists OwnMyAdEntity objects as a MetaBean and a list of BannerDetailsBean, each kept as text
 * in its own column of a table that has no primary key. MetaConverter and BannerConverter produce
 * that text in bindValues and rebuild the objects in readEntity. Column order is fixed in four
 * places: the Properties ordinals, createTable, the 1-based bind slots, and the cursor offsets.
 * Because the key type is Void, readKey, getKey and updateKeyAfterInsert return null and hasKey
 * returns false, so stored rows carry no key the framework can use.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.converter.BannerConverter;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.own.OwnMyAdEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class OwnMyAdEntityDao extends AbstractDao<OwnMyAdEntity, Void> {
    public static final String TABLENAME = "OWN_MY_AD_ENTITY";
    /**
     * Named for the property it serves: converts the details list for column 2, while
     * metaConverter handles column 1.
     */
    private final BannerConverter detailsConverter = new BannerConverter();
    private final MetaConverter metaConverter = new MetaConverter();

    public static class Properties {
        public static final Property Meta = new Property(0, String.class, "meta", false, "META");
        /**
         * String is the stored column type, since the banner list is saved as converted text.
         */
        public static final Property Details = new Property(1, String.class, "details", false, "DETAILS");
    }

    public OwnMyAdEntityDao(DaoConfig config) {
        super(config);
    }

    public OwnMyAdEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        sb.append("\"OWN_MY_AD_ENTITY\" (");
        sb.append("\"META\" TEXT,");
        // Only two TEXT columns and no key, so rows cannot be told apart by any column this DAO
        // defines.
        sb.append("\"DETAILS\" TEXT);");
        db.execSQL(sb.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"OWN_MY_AD_ENTITY\"");
        db.execSQL(sb.toString());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OwnMyAdEntity entity) {
        // Without this clear, a null field skipped below would reuse the previous entity's binding
        // instead of being stored as NULL.
        stmt.clearBindings();
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, this.metaConverter.convertToDatabaseValue(meta));
        }
        List<BannerDetailsBean> details = entity.getDetails();
        if (details != null) {
            // Slot 2 matches the DETAILS column, the second in createTable and ordinal 1 in
            // Properties.
            stmt.bindString(2, this.detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OwnMyAdEntity entity) {
        stmt.clearBindings();
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, this.metaConverter.convertToDatabaseValue(meta));
        }
        List<BannerDetailsBean> details = entity.getDetails();
        if (details != null) {
            stmt.bindString(2, this.detailsConverter.convertToDatabaseValue(details));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so the result is null whatever the offset.
        return null;
    }

    @Override
    public OwnMyAdEntity readEntity(Cursor cursor, int offset) {
        int offset2 = offset + 0;
        String detailsText = null;
        // NULL text skips the converter and yields null, so the converter never sees a SQL NULL.
        MetaBean convertToEntityProperty = cursor.isNull(offset2) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset2));
        int offset3 = offset + 1;
        if (!cursor.isNull(offset3)) {
            detailsText = cursor.getString(offset3);
        }
        // With offset 0, meta is read from column 0 and details from column 1; a caller passing
        // offset 3 gets columns 3 and 4.
        return new OwnMyAdEntity(convertToEntityProperty, detailsText == null ? null : this.detailsConverter.convertToEntityProperty(detailsText));
    }

    @Override
    public void readEntity(Cursor cursor, OwnMyAdEntity entity, int offset) {
        String detailsText = null;
        entity.setMeta(cursor.isNull(offset + 0) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        int offset2 = offset + 1;
        if (!cursor.isNull(offset2)) {
            detailsText = cursor.getString(offset2);
        }
        // Details is set even when the column is NULL, clearing any list the entity held before.
        entity.setDetails(detailsText == null ? null : this.detailsConverter.convertToEntityProperty(detailsText));
    }

    @Override
    protected final Void updateKeyAfterInsert(OwnMyAdEntity entity, long rowId) {
        // The new rowid is not kept, so the entity stays keyless after insert.
        return null;
    }

    @Override
    public Void getKey(OwnMyAdEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(OwnMyAdEntity entity) {
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the framework reuse an instance through the three-argument readEntity.
        return true;
    }
}
