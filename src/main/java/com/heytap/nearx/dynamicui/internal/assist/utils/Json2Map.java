/*
 * Parses a JSON string with org.json and copies each top-level key into a new HashMap, converting
 * each value through a ConvertFactory. Entries the factory turns into null are dropped.
 */
package com.heytap.nearx.dynamicui.internal.assist.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads a flat JSON object into a map, converting each value with the given factory.
 */
public final class Json2Map {

    public interface ConvertFactory<T> {
        T convert(Object value);
    }

    public static final class StringConvertFactory implements ConvertFactory<String> {
        public static final StringConvertFactory INSTANCE = new StringConvertFactory();

        private StringConvertFactory() {
        }

        @Override
        public String convert(Object value) {
            // JSON null arrives as JSONObject.NULL, not as Java null, so both are checked. Nested
            // objects and arrays become their JSON text, and numbers become their toString.
            return value == null || value == JSONObject.NULL ? null : value.toString();
        }
    }

    private Json2Map() {
    }

    /**
     * Throws JSONException when the text is not a JSON object. Values are converted one key at a
     * time in the object's key order.
     */
    public static <T> Map<String, T> translateMap(String json, ConvertFactory<T> factory) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, T> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            T value = factory.convert(object.get(key));
            // Skipping nulls keeps the map free of null values, so a get returning null always
            // means the key is absent.
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }
}
