/*
 * Keeps a layout's data entries in a concurrent map keyed by name, so the host can update it while
 * the script reads it from another thread. Lookups never return null: a missing or null key yields
 * a fresh empty Var, and getString reads through that fallback.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.layout.selflayout.parser;

import com.heytap.nearx.dynamicui.internal.assist.data.Var;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The data a dynamic layout's script works on, by key. The host updates it; the script reads it.
 */
public class RapidDataBinder {
    /**
     * ConcurrentHashMap rejects null keys and values, which is why update skips entries with
     * either one null.
     */
    private final Map<String, Var> mData = new ConcurrentHashMap<>();

    /**
     * Adds or replaces the given entries; entries without a value are skipped.
     */
    public void update(Map<String, Var> data) {
        if (data == null) {
            return;
        }
        for (Map.Entry<String, Var> entry : data.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                mData.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The value of the key, or an empty value when there is none.
     */
    public Var get(String key) {
        Var value = key == null ? null : mData.get(key);
        // The empty Var made on a miss is not stored, so writing to it changes nothing in the map.
        return value == null ? new Var() : value;
    }

    public String getString(String key) {
        return get(key).getString();
    }
}
