/*
 * Maps entity classes onto SQLite tables by reflection. columns decides which fields are columns
 * and in what order. createSQLStatement, toContentValues and fromCursor all go through columns, so
 * a field whose type sqlType does not know is left out of the table, the writes and the reads
 * alike. Nothing is cached: every call reflects over the class again.
 */
package com.platform.usercenter.support.dbwrapper.util;

import android.content.ContentValues;
import android.database.Cursor;

import com.platform.usercenter.support.dbwrapper.annotation.uniqueConstraints;
import com.platform.usercenter.support.dbwrapper.core.NearmeEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps entity classes to tables: CREATE/DROP statements, content values and cursor rows.
 */
public class DBTableBuilder {

    /**
     * Uses the class's simple name, so renaming an entity class points it at a different table,
     * and two classes with the same simple name share one table.
     */
    public static String tableName(Class<?> clazz) {
        return clazz.getSimpleName();
    }

    /** The public instance fields of the entity and its entity superclasses. */
    public static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        // Walks up from the class, stopping before NearmeEntity or Object, and inserts each class
        // at the front, so superclass fields come before subclass fields.
        for (Class<?> c = clazz; c != null && c != NearmeEntity.class && c != Object.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Final fields are skipped, and fromCursor could not set them anyway. Fields of
                // types for which sqlType returns null (byte, char, Short, other objects) are
                // skipped too.
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isFinal(mod) && sqlType(field.getType()) != null) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The unique key columns declared by the entity, or an empty array. */
    public static String[] uniqueColumns(Class<?> clazz) {
        // Takes the first annotated class found walking up, so a subclass's annotation overrides
        // its parent's. columnNames {"ssoid, userName"} gives [ssoid, userName], and blank pieces
        // are dropped.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            uniqueConstraints unique = c.getAnnotation(uniqueConstraints.class);
            if (unique != null) {
                List<String> names = new ArrayList<>();
                for (String part : unique.columnNames()) {
                    for (String name : part.split(",")) {
                        if (!name.trim().isEmpty()) {
                            names.add(name.trim());
                        }
                    }
                }
                return names.toArray(new String[0]);
            }
        }
        return new String[0];
    }

    /**
     * Decides both the column type and, by returning null, whether the field is a column at all.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == long.class || type == short.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        return null;
    }

    public static String createSQLStatement(NearmeEntity entity) {
        Class<?> clazz = entity.getClass();
        // Because of IF NOT EXISTS, an existing table keeps its old columns when fields are added.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(clazz))
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(clazz)) {
            sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            uniqueConstraints unique = c.getAnnotation(uniqueConstraints.class);
            if (unique != null) {
                sql.append(", UNIQUE (").append(String.join(", ", uniqueColumns(clazz))).append(") ON CONFLICT ")
                        .append(unique.clause().name());
                break;
            }
        }
        // An entity Account with String name, int age and @uniqueConstraints(columnNames = "name")
        // gives CREATE TABLE IF NOT EXISTS Account (_id INTEGER PRIMARY KEY AUTOINCREMENT, name
        // TEXT, age INTEGER, UNIQUE (name) ON CONFLICT REPLACE).
        return sql.append(')').toString();
    }

    public static String dropSQLStatement(String tableName) {
        return "DROP TABLE IF EXISTS " + tableName;
    }

    public static ContentValues toContentValues(NearmeEntity entity) {
        ContentValues values = new ContentValues();
        for (Field field : columns(entity.getClass())) {
            try {
                Object value = field.get(entity);
                String name = field.getName();
                // A null field is written as SQL NULL; fromCursor later skips it, so the field
                // keeps its default.
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    // Booleans are stored as 1 or 0, and fromCursor reads any non-zero value back
                    // as true.
                    values.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(name, ((Number) value).doubleValue());
                } else {
                    // The remaining values are Integer, Long or Short (columns admits nothing
                    // else), and all are widened to long.
                    values.put(name, ((Number) value).longValue());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    /** Reads the cursor's current row into a new entity of the class. */
    public static <T extends NearmeEntity> T fromCursor(Class<T> clazz, Cursor cursor) {
        try {
            // Needs a no-argument constructor that reflection can reach; otherwise the reflective
            // exception comes back as an IllegalStateException.
            T entity = clazz.getDeclaredConstructor().newInstance();
            for (Field field : columns(clazz)) {
                int index = cursor.getColumnIndex(field.getName());
                // A column that is missing from the cursor, or NULL in this row, leaves the field
                // at what the constructor set.
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (type == short.class) {
                    field.set(entity, cursor.getShort(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(entity, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + clazz.getName(), e);
        }
    }
}
