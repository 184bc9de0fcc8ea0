package com.heytap.store.db.entity.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.MessageBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.converter.MessageConverter;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.message.MessageCenterEntity;

import java.util.List;

import k.b.a.a;
import k.b.a.g_2;
import k.b.a.i.c_2;

/**
 * DAO for MESSAGE_CENTER_ENTITY, a table with no key column: the key type is Void and every key
 * method returns null or false. Rows therefore cannot be loaded, updated or deleted by key.
 */
public class MessageCenterEntityDao extends a<MessageCenterEntity, Void> {
    public static final String TABLENAME = "MESSAGE_CENTER_ENTITY";
    /**
     * Converter instances are per DAO and turn the message list to and from the single TEXT
     * column.
     */
    private final MessageConverter messageBeanListConverter = new MessageConverter();
    private final MetaConverter metaConverter = new MetaConverter();

    public static class Properties {
        public static final g_2 Meta = new g_2(0, String.class, "meta", false, "META");
        public static final g_2 MessageBeanList = new g_2(1, String.class, "messageBeanList", false, "MESSAGE_BEAN_LIST");
    }

    public MessageCenterEntityDao(k.b.a.k.a config) {
        super(config);
    }

    public MessageCenterEntityDao(k.b.a.k.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(k.b.a.i.a db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        sb.append("\"MESSAGE_CENTER_ENTITY\" (");
        // Both columns are plain TEXT holding converter output; there is no primary key or
        // constraint, so duplicate rows are accepted.
        sb.append("\"META\" TEXT,");
        sb.append("\"MESSAGE_BEAN_LIST\" TEXT);");
        db.execSQL(sb.toString());
    }

    public static void dropTable(k.b.a.i.a db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"MESSAGE_CENTER_ENTITY\"");
        db.execSQL(sb.toString());
    }

    @Override // k.b.a.a
    protected final void bindValues(c_2 stmt, MessageCenterEntity entity) {
        // Needed because a null meta or list leaves its slot unbound, which stores SQL NULL only
        // if old bindings are cleared.
        stmt.clearBindings();
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, this.metaConverter.convertToDatabaseValue(meta));
        }
        List<MessageBean> messageBeanList = entity.getMessageBeanList();
        if (messageBeanList != null) {
            stmt.bindString(2, this.messageBeanListConverter.convertToDatabaseValue(messageBeanList));
        }
    }

    @Override // k.b.a.a
    protected final void bindValues(SQLiteStatement stmt, MessageCenterEntity entity) {
        stmt.clearBindings();
        MetaBean meta = entity.getMeta();
        if (meta != null) {
            stmt.bindString(1, this.metaConverter.convertToDatabaseValue(meta));
        }
        List<MessageBean> messageBeanList = entity.getMessageBeanList();
        if (messageBeanList != null) {
            stmt.bindString(2, this.messageBeanListConverter.convertToDatabaseValue(messageBeanList));
        }
    }

    @Override // k.b.a.a
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }

    @Override // k.b.a.a
    public MessageCenterEntity readEntity(Cursor cursor, int offset) {
        int offset2 = offset + 0;
        String str = null;
        // SQL NULL maps straight to null without calling the converter, so the converter only sees
        // stored strings.
        MetaBean convertToEntityProperty = cursor.isNull(offset2) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset2));
        int offset3 = offset + 1;
        if (!cursor.isNull(offset3)) {
            str = cursor.getString(offset3);
        }
        // A null list column gives a null list, not an empty one.
        return new MessageCenterEntity(convertToEntityProperty, str == null ? null : this.messageBeanListConverter.convertToEntityProperty(str));
    }

    @Override // k.b.a.a
    public void readEntity(Cursor cursor, MessageCenterEntity entity, int offset) {
        String str = null;
        entity.setMeta(cursor.isNull(offset + 0) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        int offset2 = offset + 1;
        if (!cursor.isNull(offset2)) {
            str = cursor.getString(offset2);
        }
        entity.setMessageBeanList(str == null ? null : this.messageBeanListConverter.convertToEntityProperty(str));
    }

    @Override // k.b.a.a
    protected final Void updateKeyAfterInsert(MessageCenterEntity entity, long rowId) {
        return null;
    }

    @Override // k.b.a.a
    public Void getKey(MessageCenterEntity entity) {
        return null;
    }

    @Override // k.b.a.a
    public boolean hasKey(MessageCenterEntity entity) {
        // Always false, so the entity is never treated as having been stored.
        return false;
    }

    @Override // k.b.a.a
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
