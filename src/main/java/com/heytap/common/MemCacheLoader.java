/*
 * In-memory store of item lists keyed by string, supporting lookup, replacement, removal and key
 * listing.
 */
package com.heytap.common;

import java.util.List;

public interface MemCacheLoader<T> {
    List<T> get(String key);

    void put(String key, List<? extends T> data);

    void clear();

    boolean contain(String key);

    void remove(String key);

    int size();

    List<String> keys();
}
