/*
 * Collects field values by reflection into a TreeMap, walking from the request's class up to, but
 * not including, Object, and then writes them sorted by name. A subclass field hides a superclass
 * field of the same name, because the first value seen is kept.
 */
package com.platform.usercenter.network.sign;

import com.platform.usercenter.basic.annotation.SignField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes a request's fields as the signed parameter string: "name=value&" in name order, over the
 * fields of the class and its superclasses, leaving out nulls, static and transient fields and the
 * fields marked {@link SignField}.
 */
public final class ParamSerializer {
    private ParamSerializer() {
    }

    /** The parameter string followed by "key=" and the key, when there is one. */
    public static String serializeWithKey(Object request, String key) {
        String params = serialize(request);
        // For example, fields a=1 and b=x with key k give "a=1&b=x&key=k"; the trailing ampersand
        // of the parameters joins the two.
        return key == null ? params : params + "key=" + key;
    }

    public static String serialize(Object request) {
        // TreeMap orders names by String comparison, so uppercase names sort before lowercase
        // ones.
        Map<String, String> values = new TreeMap<>();
        for (Class<?> type = request.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(SignField.class) || values.containsKey(field.getName())) {
                    continue;
                }
                try {
                    // Allows private fields to be read.
                    field.setAccessible(true);
                    Object value = field.get(request);
                    if (value != null) {
                        // String.valueOf uses toString, so a nested object is signed as its
                        // toString text.
                        values.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field that can't be read is not signed
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // Every pair ends with '&', so an object with nothing to sign gives the empty string.
        return sb.toString();
    }
}
