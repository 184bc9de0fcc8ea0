/*
 * Null-safe emptiness checks and a list factory; a null collection always counts as empty.
 */
package com.platform.usercenter.tools.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Null-safe collection checks. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The same check as {@link #isEmpty}, under the name the one-key and register screens call. */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static <T> java.util.List<T> newArrayList() {
        // Each call returns a new mutable list, typed by the caller's variable.
        return new java.util.ArrayList<>();
    }
}
