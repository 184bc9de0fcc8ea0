/*
 * Stores MessageCenterEntity objects in a two-column text table with no primary key. On the way
 * in, two converters turn its MetaBean and its list of MessageBean into strings, and on the way
 * out they turn those strings back into objects. bindValues fills statement slots 1 and 2, and
 * readEntity reads cursor columns offset and offset+1, matching the Properties ordinals and the
 * CREATE TABLE column order. The key type is Void, so every key method returns null or false, and
 * the framework has no key with which to tell stored rows apart.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.bean.MessageBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.converter.MessageConverter;
import com.heytap.store.db.entity.converter.MetaConverter;
import com.heytap.store.db.entity.message.MessageCenterEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class MessageCenterEntityDao extends AbstractDao<MessageCenterEntity, Void> {
    public static final String TABLENAME = "MESSAGE_CENTER_ENTITY";
    /**
     * Both converters are created once per DAO and reused on every bind and read; the list
     * converter serves column 2, the meta converter column 1.
     */
    private final MessageConverter messageBeanListConverter = new MessageConverter();
    private final MetaConverter metaConverter = new MetaConverter();

    public static class Properties {
        public static final Property Meta = new Property(0, String.class, "meta", false, "META");
        /**
         * Declared as String because the column holds the converted text, not the list itself.
         */
        public static final Property MessageBeanList = new Property(1, String.class, "messageBeanList", false, "MESSAGE_BEAN_LIST");
    }

    public MessageCenterEntityDao(DaoConfig config) {
        super(config);
    }

    public MessageCenterEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        sb.append("\"MESSAGE_CENTER_ENTITY\" (");
        // Neither column is a key, so SQLite keeps only its hidden rowid, which this DAO never
        // reads.
        sb.append("\"META\" TEXT,");
        sb.append("\"MESSAGE_BEAN_LIST\" TEXT);");
        db.execSQL(sb.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE ");
        sb.append(ifExists ? "IF EXISTS " : "");
        sb.append("\"MESSAGE_CENTER_ENTITY\"");
        db.execSQL(sb.toString());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageCenterEntity entity) {
        // Clearing first means a null meta or list, which is skipped below, is stored as NULL
        // instead of keeping the last entity's bound text.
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

    @Override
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

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is nothing to read.
        return null;
    }

    @Override
    public MessageCenterEntity readEntity(Cursor cursor, int offset) {
        int offset2 = offset + 0;
        String messageBeanListText = null;
        // A NULL column maps straight to null without calling a converter, so
        // convertToEntityProperty is handed only stored text.
        MetaBean convertToEntityProperty = cursor.isNull(offset2) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset2));
        int offset3 = offset + 1;
        if (!cursor.isNull(offset3)) {
            messageBeanListText = cursor.getString(offset3);
        }
        // With offset 0, meta comes from column 0 and the list from column 1; with offset 4, from
        // columns 4 and 5.
        return new MessageCenterEntity(convertToEntityProperty, messageBeanListText == null ? null : this.messageBeanListConverter.convertToEntityProperty(messageBeanListText));
    }

    @Override
    public void readEntity(Cursor cursor, MessageCenterEntity entity, int offset) {
        String messageBeanListText = null;
        entity.setMeta(cursor.isNull(offset + 0) ? null : this.metaConverter.convertToEntityProperty(cursor.getString(offset + 0)));
        int offset2 = offset + 1;
        if (!cursor.isNull(offset2)) {
            messageBeanListText = cursor.getString(offset2);
        }
        // Both fields are overwritten, set to null when the column is NULL, so values left on the
        // entity from an earlier read do not survive the refill.
        entity.setMessageBeanList(messageBeanListText == null ? null : this.messageBeanListConverter.convertToEntityProperty(messageBeanListText));
    }

    @Override
    protected final Void updateKeyAfterInsert(MessageCenterEntity entity, long rowId) {
        // The row id SQLite returns is dropped, so the inserted entity gets no key.
        return null;
    }

    @Override
    public Void getKey(MessageCenterEntity entity) {
        return null;
    }

    @Override
    public boolean hasKey(MessageCenterEntity entity) {
        // False for every entity, since there is no key field to test.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows the three-argument readEntity to refill existing instances in place.
        return true;
    }
}
