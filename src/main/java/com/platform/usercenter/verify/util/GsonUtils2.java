/*
 * Parses JSON text into a given class with one shared Gson, turning empty or malformed text into
 * null rather than an exception.
 */
package com.platform.usercenter.verify.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Reads the verify pages' JSON arguments (a result page's error data). */
public final class GsonUtils2 {
    private static final Gson GSON = new Gson();

    private GsonUtils2() {
    }

    /** The object the JSON text holds, or null for empty or unreadable text. */
    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Gson's malformed-input errors extend JsonParseException, so they are caught below;
            // text that parses as JSON null also gives null.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
