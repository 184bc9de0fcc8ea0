/*
 * Copies a string map into a JSONObject, entry by entry.
 */
package com.platform.usercenter.uws.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Throws for a null key, unlike JsonUtil.mapToJson, which skips it.
     */
    public static JSONObject toJson(Map<String, String> map) throws JSONException {
        JSONObject object = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null value leaves the key out, as put with null removes it; a null map throws
            // NullPointerException at the loop.
            object.put(entry.getKey(), entry.getValue());
        }
        return object;
    }
}
