/*
 * Wraps org.json's opt reads so callers get null, 0 or false for missing data, and serialises
 * objects with Gson.
 */
package com.platform.usercenter.utils.json;

import org.json.JSONObject;

/**
 * Null-safe readers for org.json objects: a missing key or a null object gives the type's empty
 * value instead of an exception.
 */
public class JsonUtil {

    public static String getString(JSONObject jsonObject, String key) {
        // isNull is true for a missing key as well as for a JSON null, so both give null instead
        // of optString's empty string; other values come back as text, e.g. 5 gives "5".
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key);
    }

    public static long getLong(JSONObject jsonObject, String key) {
        // optLong also gives 0 for a missing or non-numeric value.
        return jsonObject == null ? 0L : jsonObject.optLong(key);
    }

    public static boolean getBoolean(JSONObject jsonObject, String key) {
        return jsonObject != null && jsonObject.optBoolean(key);
    }

    /** The object as JSON (Gson's field names). */
    public static String toJson(Object object) {
        // A new Gson is built on every call.
        return new com.google.gson.Gson().toJson(object);
    }
}
