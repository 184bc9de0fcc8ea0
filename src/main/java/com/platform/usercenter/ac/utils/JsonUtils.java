package com.platform.usercenter.ac.utils;

import com.google.gson.Gson;

/**
 * JSON text of the account modules' beans (Gson).
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
