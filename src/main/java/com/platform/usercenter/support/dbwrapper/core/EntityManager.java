/*
 * Maps entity objects to rows of a SQLite table named after their class, with DBTableBuilder
 * converting in both directions. Update and remove find a row by the class's unique columns,
 * building an AND-joined equality clause with one bound argument per column. Find uses the same
 * clause with caller-given values and a limit of one. The list queries log runtime errors instead
 * of throwing, and execSQL reports failure as false.
 */
package com.platform.usercenter.support.dbwrapper.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.dbwrapper.util.DBTableBuilder;
import com.platform.usercenter.support.dbwrapper.util.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes entities. A row is identified by the entity's unique columns (see
 * uniqueConstraints): find and remove take their values in that order.
 */
public class EntityManager {

    private final NearmeSqlLiteOpenHelper helper;

    public EntityManager(NearmeSqlLiteOpenHelper helper) {
        this.helper = helper;
    }

    public Transaction getTransaction() {
        return new Transaction(helper);
    }

    public long persist(NearmeEntity entity) {
        // Returns the new row id; SQLiteDatabase.insert reports a failed insert as -1 rather than
        // throwing.
        return helper.getWritableDatabase().insert(DBTableBuilder.tableName(entity.getClass()), null,
                DBTableBuilder.toContentValues(entity));
    }

    public long persistOrReplace(NearmeEntity entity) {
        // On a unique-key clash the old row is deleted and the new one inserted, so no column of
        // the old row survives unless the entity's values carry it.
        return helper.getWritableDatabase().insertWithOnConflict(DBTableBuilder.tableName(entity.getClass()), null,
                DBTableBuilder.toContentValues(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Writes the entity over the row with the same unique key values. */
    public int update(NearmeEntity entity) {
        Class<?> clazz = entity.getClass();
        String[] keys = DBTableBuilder.uniqueColumns(clazz);
        String[] args = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            // The values are rebuilt from the entity on each pass and read by the unique column
            // names, then bound as strings, e.g. a Long 42 as "42".
            Object value = DBTableBuilder.toContentValues(entity).get(keys[i]);
            args[i] = value == null ? null : String.valueOf(value);
        }
        return helper.getWritableDatabase().update(DBTableBuilder.tableName(clazz), DBTableBuilder.toContentValues(entity),
                whereClause(keys), args);
    }

    public NearmeEntity find(Class<? extends NearmeEntity> clazz, String... keyValues) {
        String[] keys = DBTableBuilder.uniqueColumns(clazz);
        // Returns null without querying when the class has no unique columns or too few values are
        // given. Extra values are ignored: with two keys and three values only the first two are
        // used.
        if (keys.length == 0 || keyValues == null || keyValues.length < keys.length) {
            return null;
        }
        for (int i = 0; i < keys.length; i++) {
            if (keyValues[i] == null) {
                return null;
            }
        }
        String[] args = new String[keys.length];
        System.arraycopy(keyValues, 0, args, 0, keys.length);
        // The limit "1" reads at most one row; a failed query gives an empty list and so null.
        List<? extends NearmeEntity> rows = query(clazz, false, whereClause(keys), args, null, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int remove(NearmeEntity entity) {
        Class<?> clazz = entity.getClass();
        String[] keys = DBTableBuilder.uniqueColumns(clazz);
        String[] args = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            Object value = DBTableBuilder.toContentValues(entity).get(keys[i]);
            args[i] = value == null ? null : String.valueOf(value);
        }
        return helper.getWritableDatabase().delete(DBTableBuilder.tableName(clazz), whereClause(keys), args);
    }

    /** Leaves the entity as the table's only row. */
    public void keepOnlyOne(NearmeEntity entity) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null where clause deletes every row of the table before the entity is inserted.
        db.delete(DBTableBuilder.tableName(entity.getClass()), null, null);
        persist(entity);
    }

    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz) {
        return query(clazz, false, null, null, null, null, null, null);
    }

    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz, boolean distinct, String selection,
                                              String[] selectionArgs, String groupBy, String having, String orderBy,
                                              String limit) {
        List<NearmeEntity> rows = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = helper.getReadableDatabase().query(distinct, DBTableBuilder.tableName(clazz), null, selection,
                    selectionArgs, groupBy, having, orderBy, limit);
            // Each row goes through DBTableBuilder.fromCursor. A RuntimeException in the query or
            // in a conversion is logged, and the rows read so far are returned.
            while (cursor.moveToNext()) {
                rows.add(DBTableBuilder.fromCursor(clazz, cursor));
            }
        } catch (RuntimeException e) {
            UCLogUtil.e("query " + clazz.getSimpleName() + " failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return rows;
    }

    /** A page of rows: start is the offset, limit the page size; groupColumns are not used. */
    public List<? extends NearmeEntity> query(Class<? extends NearmeEntity> clazz, String selection, String[] selectionArgs,
                                              boolean distinct, String groupBy, String[] groupColumns, String having,
                                              String orderBy, String start, String limit) {
        // Builds SQLite's "offset,count" form: start "20" and limit "10" give "20,10". A null
        // limit drops paging even when a start is given, and a null start gives just the count.
        String page = limit == null ? null : (start == null ? limit : start + "," + limit);
        return query(clazz, distinct, selection, selectionArgs, groupBy, having, orderBy, page);
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        // Returns the cursor open, so the caller owns it and must close it.
        return helper.getReadableDatabase().query(distinct, table, columns, selection, selectionArgs, groupBy, having,
                orderBy, limit);
    }

    public boolean execSQL(String sql) {
        try {
            helper.getWritableDatabase().execSQL(sql);
            return true;
        } catch (RuntimeException e) {
            UCLogUtil.e("execSQL failed: " + e);
            return false;
        }
    }

    private static String whereClause(String[] keys) {
        StringBuilder where = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            // Keys ["a","b"] give "a = ? AND b = ?"; no keys give an empty string.
            if (i > 0) {
                where.append(" AND ");
            }
            where.append(keys[i]).append(" = ?");
        }
        return where.toString();
    }
}
