// Stand-in for the maker's entity database (com.heytap.baselib, absent from the tree) on SQLite; see the README.
package com.heytap.baselib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.heytap.baselib.database.annotation.DbEntity;
import com.heytap.baselib.database.annotation.DbFiled;
import com.heytap.baselib.database.param.QueryParam;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's database SDK (com.heytap.baselib.database, not served by any registry):
 * an SQLite database whose tables are the DbConfig entity classes. Each field marked @DbFiled
 * (in the class or its superclasses) is a column; a column named "_id" is the auto-increment row
 * id, left out of inserts while it is 0. A schema version change drops and recreates the tables.
 */
public class TapDatabase implements ITapDatabase {
    private static final String ROW_ID = "_id";

    private final DbConfig dbConfig;
    private final SQLiteOpenHelper mDbHelper;

    public TapDatabase(Context context, DbConfig dbConfig) {
        this.dbConfig = dbConfig;
        this.mDbHelper = new SQLiteOpenHelper(context, dbConfig.getDbName(), null, dbConfig.getDbVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Class<?> entity : TapDatabase.this.dbConfig.getDbEntityClasses()) {
                    db.execSQL(createTableSql(entity));
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (Class<?> entity : TapDatabase.this.dbConfig.getDbEntityClasses()) {
                    db.execSQL("DROP TABLE IF EXISTS " + tableName(entity));
                }
                onCreate(db);
            }
        };
    }

    public SQLiteOpenHelper getMDbHelper() {
        return mDbHelper;
    }

    public void close() {
        mDbHelper.close();
    }

    /**
     * Runs the callback in a transaction, committed only when it returns true.
     */
    public void doTransaction(IDbTransactionCallback callback) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            if (callback.onTransaction(this)) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Long[] insert(List<?> entities, InsertType type) {
        if (entities == null || entities.isEmpty()) {
            return null;
        }
        int conflict = type == InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT ? SQLiteDatabase.CONFLICT_REPLACE
                : type == InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT ? SQLiteDatabase.CONFLICT_IGNORE
                : SQLiteDatabase.CONFLICT_ABORT;
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        Long[] ids = new Long[entities.size()];
        try {
            for (int i = 0; i < entities.size(); i++) {
                Object entity = entities.get(i);
                ids[i] = db.insertWithOnConflict(tableName(entity.getClass()), null, toValues(entity), conflict);
            }
        } catch (IllegalAccessException e) {
            return null;
        }
        return ids;
    }

    @Override
    public int update(ContentValues values, String where, Class<?> entityClass) {
        return mDbHelper.getWritableDatabase().update(tableName(entityClass), values, emptyToNull(where), null);
    }

    @Override
    public int delete(String where, Class<?> entityClass) {
        return mDbHelper.getWritableDatabase().delete(tableName(entityClass), emptyToNull(where), null);
    }

    @Override
    public <T> List<T> query(QueryParam param, Class<T> entityClass) {
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db.query(param.getDistinct(), tableName(entityClass), param.getColumns(), param.getSelection(),
                param.getSelectionArgs(), param.getGroupBy(), param.getHaving(), param.getOrderBy(), param.getLimit())) {
            List<Field> fields = columnFields(entityClass);
            while (cursor.moveToNext()) {
                T entity = entityClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(columnName(field));
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(entity, readColumn(cursor, index, field.getType()));
                    }
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + entityClass.getName(), e);
        }
        return result.isEmpty() ? null : result;
    }

    static String tableName(Class<?> entity) {
        DbEntity annotation = entity.getAnnotation(DbEntity.class);
        return annotation == null || TextUtils.isEmpty(annotation.tableName()) ? entity.getSimpleName() : annotation.tableName();
    }

    static String columnName(Field field) {
        DbFiled annotation = field.getAnnotation(DbFiled.class);
        return annotation == null || TextUtils.isEmpty(annotation.dbColumnName()) ? field.getName() : annotation.dbColumnName();
    }

    /**
     * The @DbFiled fields of the class and its superclasses, made accessible.
     */
    static List<Field> columnFields(Class<?> entity) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = entity; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(DbFiled.class) != null && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static String createTableSql(Class<?> entity) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(entity)).append(" (");
        boolean hasRowId = false;
        List<String> columns = new ArrayList<>();
        for (Field field : columnFields(entity)) {
            String name = columnName(field);
            if (ROW_ID.equals(name)) {
                hasRowId = true;
                continue;
            }
            String column = name + " " + sqlType(field.getType());
            if (field.getAnnotation(DbFiled.class).isUnique()) {
                column += " UNIQUE";
            }
            columns.add(column);
        }
        sql.append(ROW_ID).append(hasRowId ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " INTEGER PRIMARY KEY");
        for (String column : columns) {
            sql.append(", ").append(column);
        }
        return sql.append(")").toString();
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "INTEGER";
    }

    private static ContentValues toValues(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columnFields(entity.getClass())) {
            String name = columnName(field);
            Object value = field.get(entity);
            if (ROW_ID.equals(name) && (value == null || ((Number) value).longValue() <= 0)) {
                continue;
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Integer) {
                values.put(name, (Integer) value);
            } else if (value instanceof Long) {
                values.put(name, (Long) value);
            } else if (value instanceof Double) {
                values.put(name, (Double) value);
            } else if (value instanceof Float) {
                values.put(name, (Float) value);
            } else if (value instanceof byte[]) {
                values.put(name, (byte[]) value);
            } else {
                values.put(name, value.toString());
            }
        }
        return values;
    }

    private static Object readColumn(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        return cursor.getString(index);
    }

    private static String emptyToNull(String where) {
        return TextUtils.isEmpty(where) ? null : where;
    }
}
