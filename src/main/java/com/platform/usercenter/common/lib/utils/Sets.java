/*
 * Makes an empty, mutable HashSet with its element type inferred.
 */
package com.platform.usercenter.common.lib.utils;

import java.util.HashSet;

public final class Sets {

    private Sets() {
    }

    public static <E> HashSet<E> newHashSet() {
        return new HashSet<>();
    }
}
