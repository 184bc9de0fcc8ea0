/*
 * Receives the item list that GetLoader.async(callback) delivers.
 */
package com.heytap.common;

import java.util.List;

public interface CacheAsyncCallback<T> {
    void call(List<? extends T> list);
}
