/*
 * Null-tolerant helpers: a null collection or map counts as empty with size 0, so callers can skip
 * separate null checks before testing or sizing.
 */
package com.heytap.statistics.util;

import java.util.Collection;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * A null collection has size 0.
     */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
