package com.heytap.common;

import kotlin.jvm.functions.Function0;

/**
 * used to handle request of cache data
 */
public interface RequestDataLoader<T> extends GetLoader<T> {
    /**
     * set Function0 condition of cache data expiring
     */
    RequestDataLoader<T> expireIf(Function0<Boolean> predict);

    /**
     * cache the query result to recognize tha same query
     */
    RequestDataLoader<T> saveInMem(String key);

    /**
     * remove all cache data in mem
     */
    void clear();
}
