/*
 * Wraps an org.json JSONObject so that lookups of absent or JSON-null keys return defaults instead
 * of throwing: false, 0, 0L or null depending on the getter. isEmpty is the shared guard, and a
 * null wrapped object counts as empty for every key. A present key of the wrong type still throws
 * JSONException from the typed getters, while getJSONObject and getString use the opt variants and
 * never throw.
 */
package com.heytap.statistics.helper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject {

    private JSONObject mJsonObject;

    private JsonObject(JSONObject jsonObject) {
        mJsonObject = jsonObject;
    }

    public static JsonObject create(JSONObject jsonObject) {
        return new JsonObject(jsonObject);
    }

    public boolean getBoolean(String key) throws JSONException {
        if (isEmpty(key)) {
             return false;
        }
        return mJsonObject.getBoolean(key);
    }

    public int getInt(String key) throws JSONException {
        if (isEmpty(key)) {
            return 0;
        }
        return mJsonObject.getInt(key);
    }

    public JSONArray getJSONArray(String key) throws JSONException {
        if (isEmpty(key)) {
            return null;
        }
        return mJsonObject.getJSONArray(key);
    }

    public JSONObject getJSONObject(String key) {
        if (isEmpty(key)) {
            return null;
        }
        // optJSONObject returns null when the value is present but is not an object.
        return mJsonObject.optJSONObject(key);
    }

    public Long getLong(String key) throws JSONException {
        if (isEmpty(key)) {
            return 0L;
        }
        return mJsonObject.getLong(key);
    }

    public String getString(String key) {
        if (isEmpty(key)) {
            return null;
        }
        // optString converts a present non-string value, such as a number, to its string form.
        return mJsonObject.optString(key);
    }

    public boolean isEmpty(String key) {
        if (mJsonObject == null || mJsonObject.isNull(key) || mJsonObject.opt(key) == null) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // String.valueOf yields "null" when no object is wrapped.
        return String.valueOf(mJsonObject);
    }

}
