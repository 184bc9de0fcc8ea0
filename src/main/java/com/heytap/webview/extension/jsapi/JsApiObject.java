/*
 * Wraps a JSONObject with typed getters that tolerate null, plus a parser on Companion that
 * returns null for bad text instead of throwing.
 */
package com.heytap.webview.extension.jsapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The arguments of one script API call, a JSON object with typed getters that fall back to a
 * default for a missing or null value.
 */
public final class JsApiObject {
    public static final Companion Companion = new Companion();

    private final JSONObject object;

    public JsApiObject() {
        this(new JSONObject());
    }

    public JsApiObject(JSONObject object) {
        this.object = object;
    }

    public JSONObject asObject() {
        return object;
    }

    /**
     * Null for a missing or null value.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        // isNull is true both for a missing key and for JSON null, so both return the default
        // rather than a converted null.
        if (object.isNull(key)) {
            return defaultValue;
        }
        // Other value types come back as their text, so 5 gives "5".
        return object.optString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        // A value that cannot be read as an int, such as "abc", also gives the default, while "12"
        // gives 12.
        return object.isNull(key) ? defaultValue : object.optInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return object.isNull(key) ? defaultValue : object.optBoolean(key, defaultValue);
    }

    @Override
    public String toString() {
        return object.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Null when the text is not a JSON object.
         */
        public final JsApiObject parse$lib_webext_release(String json) {
            try {
                // Text that is not an object, such as an array, a number or malformed input,
                // throws and turns into null.
                return new JsApiObject(new JSONObject(json));
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
