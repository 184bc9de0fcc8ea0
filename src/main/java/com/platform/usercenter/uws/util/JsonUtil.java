/*
 * Turns a map into a JSONObject, keeping every non-null key and writing null values as JSON null;
 * a null map gives an empty object.
 */
package com.platform.usercenter.uws.util;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtil {
    private JsonUtil() {
    }

    /**
     * Null keys are skipped; null values become JSON null.
     */
    public static JSONObject mapToJson(Map<String, ?> map) {
        JSONObject object = new JSONObject();
        if (map == null) {
            return object;
        }
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getKey() != null) {
                try {
                    // JSONObject.NULL keeps the key present, because put with a plain null removes
                    // the key instead.
                    object.put(entry.getKey(), entry.getValue() != null ? entry.getValue() : JSONObject.NULL);
                } catch (org.json.JSONException e) {
                    // a non-finite number cannot be put; it is left out
                }
            }
        }
        return object;
    }
}
