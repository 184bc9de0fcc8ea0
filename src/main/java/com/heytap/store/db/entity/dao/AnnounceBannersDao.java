/*
 * Maps AnnounceBanners objects to the six-column ANNOUNCE_BANNERS table for greenDAO. The column
 * order is fixed in places that must agree: the Properties ordinals, the CREATE TABLE list, and
 * the bind and read positions. On insert the base class binds fields with bindValues, then passes
 * the new row id to updateKeyAfterInsert, which writes it back into the entity. Reads go through
 * readEntity with a cursor offset. Adding a column means changing all of these together.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.main.AnnounceBanners;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "ANNOUNCE_BANNERS".
*/
public class AnnounceBannersDao extends AbstractDao<AnnounceBanners, Long> {

    public static final String TABLENAME = "ANNOUNCE_BANNERS";

    /**
     * Properties of entity AnnounceBanners.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: the bind index is ordinal + 1 and the cursor
         * column is offset + ordinal. Only Id is the primary key, stored in "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AnnounceId = new Property(1, Long.class, "announceId", false, "ANNOUNCE_ID");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Link = new Property(3, String.class, "link", false, "LINK");
        public final static Property Seq = new Property(4, Integer.class, "seq", false, "SEQ");
        public final static Property IsLogin = new Property(5, Integer.class, "isLogin", false, "IS_LOGIN");
    }

    public AnnounceBannersDao(DaoConfig config) {
        super(config);
    }

    public AnnounceBannersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is skipped instead of failing, so
        // startup may call this every time.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ANNOUNCE_BANNERS\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ANNOUNCE_ID\" INTEGER," + // 1: announceId
                "\"URL\" TEXT," + // 2: url
                "\"LINK\" TEXT," + // 3: link
                "\"SEQ\" INTEGER," + // 4: seq
                "\"IS_LOGIN\" INTEGER);"); // 5: isLogin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANNOUNCE_BANNERS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AnnounceBanners entity) {
        // The statement is reused across entities, so its bindings are cleared first. A null field
        // then stays unbound and is written as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // SQLite parameters start at 1, so id (ordinal 0) binds at 1 and isLogin (ordinal 5)
            // at 6. A null id leaves the INTEGER PRIMARY KEY column NULL, and SQLite assigns a new
            // row id.
            stmt.bindLong(1, id);
        }
 
        Long announceId = entity.getAnnounceId();
        if (announceId != null) {
            stmt.bindLong(2, announceId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
 
        Integer seq = entity.getSeq();
        if (seq != null) {
            stmt.bindLong(5, seq);
        }
 
        Integer isLogin = entity.getIsLogin();
        if (isLogin != null) {
            stmt.bindLong(6, isLogin);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AnnounceBanners entity) {
        // Binds the same way as the SQLiteStatement overload, through greenDAO's Database wrapper;
        // a column change must be made in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long announceId = entity.getAnnounceId();
        if (announceId != null) {
            stmt.bindLong(2, announceId);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(4, link);
        }
 
        Integer seq = entity.getSeq();
        if (seq != null) {
            stmt.bindLong(5, seq);
        }
 
        Integer isLogin = entity.getIsLogin();
        if (isLogin != null) {
            stmt.bindLong(6, isLogin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the row's _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AnnounceBanners readEntity(Cursor cursor, int offset) {
        // Builds the entity from columns offset through offset + 5, so it can start mid-row; with
        // offset 3, seq comes from column 7. NULL columns become null fields, not 0.
        AnnounceBanners entity = new AnnounceBanners(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // announceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // link
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // seq
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // isLogin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AnnounceBanners entity, int offset) {
        // Overwrites every field of an existing entity, so a NULL column clears whatever the
        // entity held.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAnnounceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLink(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSeq(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setIsLogin(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(AnnounceBanners entity, long rowId) {
        // rowId is the row id SQLite assigned on insert, the same value as _id, so the entity now
        // matches its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AnnounceBanners entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AnnounceBanners entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, so the base class allows this entity to be updated.
        return true;
    }

}
