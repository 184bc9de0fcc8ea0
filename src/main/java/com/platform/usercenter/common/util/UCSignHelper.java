/*
 * Collects the readable, non-null instance fields of the object and of its superclasses into a
 * TreeMap keyed by field name, then joins them. The public methods differ only in which fields
 * they skip: those carrying the annotation, or those whose names are listed.
 */
package com.platform.usercenter.common.util;

import com.platform.usercenter.annotation.FieldAnnotation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the text a request's sign is computed over: "name=value&" for each field of the request
 * object, in name order, leaving out null values and the fields the caller excludes.
 */
public class UCSignHelper {

    /** Fields marked with {@link FieldAnnotation} (the sign itself, nested objects) are left out. */
    public static String signWithAnnotation(Object param) {
        // The TreeMap sorts names in String order, which is case-sensitive, so "Z" comes before
        // "a".
        Map<String, Object> values = new TreeMap<>();
        for (Field field : allFields(param.getClass())) {
            if (field.isAnnotationPresent(FieldAnnotation.class)) {
                continue;
            }
            put(values, field, param);
        }
        return join(values);
    }

    /** Fields named in ignoredFields are left out. */
    public static String signStrOrderByString(Object param, Collection<String> ignoredFields) {
        Collection<String> ignored = ignoredFields == null ? Collections.<String>emptyList() : ignoredFields;
        Map<String, Object> values = new TreeMap<>();
        for (Field field : allFields(param.getClass())) {
            if (ignored.contains(field.getName())) {
                continue;
            }
            put(values, field, param);
        }
        return join(values);
    }

    /** The field named ignoredField (none when null) is left out. */
    public static String signStrOrderByString(Object param, String ignoredField) {
        // The single name is wrapped in a list so the collection overload does the work.
        return signStrOrderByString(param, ignoredField == null ? null : Collections.singletonList(ignoredField));
    }

    private static List<Field> allFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Walks from the object's class up to Object, which is excluded. Subclass fields are
        // listed before superclass fields, so when both declare the same name the superclass value
        // is put last and is the one signed.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Static fields and synthetic ones, such as an inner class's reference to its
                // outer instance, are never signed.
                if (Modifier.isStatic(mod) || field.isSynthetic()) {
                    continue;
                }
                fields.add(field);
            }
        }
        return fields;
    }

    private static void put(Map<String, Object> values, Field field, Object param) {
        try {
            field.setAccessible(true);
            Object value = field.get(param);
            // Null fields are left out entirely instead of being written as "name=null".
            if (value != null) {
                values.put(field.getName(), value);
            }
        } catch (IllegalAccessException ignored) {
            // not readable: not signed
        }
    }

    private static String join(Map<String, Object> values) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Values are written through their toString: for a=1, b="x" and c=null the result is
            // "a=1&b=x&", ending with '&'.
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return sb.toString();
    }
}
