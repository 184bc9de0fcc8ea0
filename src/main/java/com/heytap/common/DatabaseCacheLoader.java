package com.heytap.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * Database-backed loader that can expire stale rows and keep query results in memory.
 */
public interface DatabaseCacheLoader<T> extends GetLoader<T> {
    /**
     * drop cache that is expired by expire function or should be expired by
     * checking if predicate returns true
     *
     * @param expire  desired expiring operation  (e.g deleting data in database)
     * @param predict predicate function that is expected to return true if need expire
     */
    DatabaseCacheLoader<T> dropIfExpire(Function0<Unit> expire, Function1<? super List<? extends T>, Boolean> predict);

    /**
     * cache the query result to recognize tha same query
     */
    DatabaseCacheLoader<T> saveInMem(String key);

    /**
     * remove all cache data in mem
     */
    void clearInMem();
}
