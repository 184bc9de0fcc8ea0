package com.heytap.store.db.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.BannerDetailsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.converter.BannerConverter;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.own.OwnMyAdEntity;

import java.util.List;

import k.b.a.a;
import k.b.a.g_2;
import k.b.a.i.c_2;

/**
 * DAO for OWN_MY_AD_ENTITY with two TEXT columns, META then DETAILS, and no key column, so the key
 * type is Void and lookups by key are not possible.
 */
public class OwnMyAdEntityDao extends a<OwnMyAdEntity, Void> {
    public static final String TABLENAME = "OWN_MY_AD_ENTITY";
    /**
     * Converts the banner details list to and from the DETAILS column's text.
     */
    private final BannerConverter detailsConverter = new BannerConverter();
    private final MetaConverter metaConverter = new MetaConverter();

    public static class Properties {
        public static final g_2 Meta = new g_2(0, String.class, "meta", false, "META");
        public static final g_2 Details = new g_2(1, String.class, "details", false, "DETAILS");
    }

    public OwnMyAdEntityDao(k.b.a.k.a config) {
        super(config);
    }

    public OwnMyAdEntityDao(k.b.a.k.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(k.b.a.i.a db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        sb.append("\"OWN_MY_AD_ENTITY\" (");
        // Column order here defines ordinals 0 and 1 used by Properties, bind indexes 1 and 2 and
        // cursor offsets.
        sb.append("\"META\" TEXT,");
        sb.append("\"DETAILS\" TEXT);");
        db.execSQL(sb.toString());
    }

    public static void dropTable(k.b.a.i.a db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"OWN_MY_AD_ENTITY\"");
        db.execSQL(sb.toString());
    }

    @Override // k.b.a.a
    protected final void bindValues(c_2 stmt, OwnMyAdEntity entity) {
        // Skipped null fields rely on this clear to be stored as SQL NULL.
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

    @Override // k.b.a.a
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

    @Override // k.b.a.a
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override // k.b.a.a
    public OwnMyAdEntity readEntity(Cursor cursor, int offset) {
        int offset2 = offset + 0;
        String str = null;
        // A null META column gives a null meta without calling the converter.
        MetaBean convertToEntityProperty = cursor.isNull(offset2) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset2));
        int offset3 = offset + 1;
        if (!cursor.isNull(offset3)) {
            str = cursor.getString(offset3);
        }
        // A null DETAILS column gives a null list rather than an empty one.
        return new OwnMyAdEntity(convertToEntityProperty, str == null ? null : this.detailsConverter.convertToEntityProperty(str));
    }

    @Override // k.b.a.a
    public void readEntity(Cursor cursor, OwnMyAdEntity entity, int offset) {
        String str = null;
        entity.setMeta(cursor.isNull(offset + 0) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        int offset2 = offset + 1;
        if (!cursor.isNull(offset2)) {
            str = cursor.getString(offset2);
        }
        entity.setDetails(str == null ? null : this.detailsConverter.convertToEntityProperty(str));
    }

    @Override // k.b.a.a
    protected final Void updateKeyAfterInsert(OwnMyAdEntity entity, long rowId) {
        return null;
    }

    @Override // k.b.a.a
    public Void getKey(OwnMyAdEntity entity) {
        return null;
    }

    @Override // k.b.a.a
    public boolean hasKey(OwnMyAdEntity entity) {
        // Always false since there is no key column.
        return false;
    }

    @Override // k.b.a.a
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
