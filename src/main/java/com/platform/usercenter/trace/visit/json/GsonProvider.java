/*
 * Keeps two Gson instances that are built once when the class loads and shared by every caller.
 * The default one leaves null fields out of its JSON. The alternate one is built with
 * serializeNulls, so it writes those fields as null.
 */
package com.platform.usercenter.trace.visit.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson instances the visit trace writes its nodes with: the plain one, and an alternate one
 * that also writes null fields (the last node of a chain is reported in full).
 */
public final class GsonProvider {
    private static final Gson GSON = new Gson();
    private static final Gson ALTERNATE = new GsonBuilder().serializeNulls().create();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getAlternateGson() {
        return ALTERNATE;
    }
}
