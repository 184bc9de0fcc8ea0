package com.heytap.common;

import h.e0.c.a;

/**
 * used to handle request of cache data
 */
public interface RequestDataLoader<T> extends GetLoader<T> {
    /**
     * set a condition of cache data expiring
     */
    RequestDataLoader<T> expireIf(a<Boolean> predict);

    /**
     * cache the query result to recognize tha same query
     */
    RequestDataLoader<T> saveInMem(String key);

    /**
     * remove all cache data in mem
     */
    void clear();
}
