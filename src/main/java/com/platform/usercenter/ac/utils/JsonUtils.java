/*
 * Wraps one shared Gson for writing beans to JSON and reading them back. parseList turns a JSON
 * array into a list that can be changed.
 */
package com.platform.usercenter.ac.utils;

import java.util.List;
import java.util.Arrays;
import java.util.ArrayList;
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

    /** A JSON array as a list; null when the text is null or not an array of the type. */
    public static <T> List<T> parseList(String json, Class<T[]> type) {
        try {
            T[] items = fromJson(json, type);
            // Arrays.asList has a fixed size, so it is copied into an ArrayList that callers can
            // add to and remove from.
            return items == null ? null : new ArrayList<>(Arrays.asList(items));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
