package com.heytap.baselib.database;

import android.content.ContentValues;

import com.heytap.baselib.database.param.QueryParam;

import java.util.List;

/**
 * Stand-in for the maker's database SDK (com.heytap.baselib.database): entity-level reads and
 * writes on the tables of the DbConfig entities.
 */
public interface ITapDatabase {

    enum InsertType {
        TYPE_INSERT_ABORT_ON_CONFLICT,
        TYPE_INSERT_IGNORE_ON_CONFLICT,
        TYPE_INSERT_REPLACE_ON_CONFLICT
    }

    /**
     * Inserts the entities; returns the new row ids (-1 where a row was ignored), or null on
     * failure.
     */
    Long[] insert(List<?> entities, InsertType type);

    int update(ContentValues values, String where, Class<?> entityClass);

    int delete(String where, Class<?> entityClass);

    /**
     * The matching entities, or null when there are none.
     */
    <T> List<T> query(QueryParam queryParam, Class<T> entityClass);
}
