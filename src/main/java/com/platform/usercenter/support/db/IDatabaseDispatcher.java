/*
 * Declares every storage operation NewDBHandlerHelper performs on NearmeEntity rows: plain and
 * replacing inserts, updates of whole rows or of single account fields such as token, real name or
 * names, several query forms, table clearing and deletes. Entity classes pick the table, and
 * string keys pick rows.
 */
package com.platform.usercenter.support.db;

import android.database.Cursor;

import com.platform.usercenter.support.db.model.DBLoginEntity;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

import java.util.List;

/**
 * Where NewDBHandlerHelper keeps the account rows; the app installs one implementation at start.
 */
public interface IDatabaseDispatcher {

    void init();

    void insert(NearmeEntity entity);

    /**
     * A login row and an account row are handed over together in one call.
     */
    void insert(NearmeEntity loginEntity, NearmeEntity accountEntity);

    void insert(List<? extends NearmeEntity> entities);

    void insertOrReplace(NearmeEntity entity);

    void insertOrReplace(List<? extends NearmeEntity> entities);

    void update(Class<? extends NearmeEntity> clazz, NearmeEntity entity);

    void updateToken(String token, String... keys);

    void updateRealName(String realName, String... keys);

    void updateUserBasicInfo(String userName, String bindPhone, String bindEmail, String showUserName);

    void updateOrinsert(DBLoginEntity loginEntity, String... keys);

    void updateAppLoginState(String key, String packageName, String loggedOutString);

    void updateName(String key, String accountName, String showUserName);

    void clearTable(String name);

    NearmeEntity findByUnique(Class<? extends NearmeEntity> clazz, String key);

    List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz);

    List<? extends NearmeEntity> queryByWhereArgs(Class<? extends NearmeEntity> clazz, String where, String[] args);

    List<? extends NearmeEntity> queryDistinct(Class<? extends NearmeEntity> clazz, boolean distinct);

    /**
     * Entity queries take the parts of a SQL SELECT as separate strings, with limit given as text.
     * The next overload adds grouping columns and a start row.
     */
    List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz, boolean distinct, String selection,
                                       String[] selectionArgs, String groupBy, String having, String orderBy,
                                       String limit);

    List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz, boolean distinct, String selection,
                                       String[] selectionArgs, String groupBy, String[] groupColumns, String having,
                                       String orderBy, String start, String limit);

    /**
     * Takes the same parameters in the same order as SQLiteDatabase.query and returns a raw
     * Cursor, which the caller has to close.
     */
    Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
                 String groupBy, String having, String orderBy, String limit);

    void delete(Class<? extends NearmeEntity> clazz, String... keys);

    void keepOnlyOne(NearmeEntity entity);
}
