/*
 * Loads a list of items, either directly through get or through async.
 */
package com.heytap.common;

import java.util.List;

public interface GetLoader<T> {
    List<T> get();

    void async(CacheAsyncCallback<T> result);

    void async();
}
