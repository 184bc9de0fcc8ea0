/*
 * Makes an empty, mutable HashMap with its key and value types inferred.
 */
package com.platform.usercenter.common.lib.utils;

import java.util.HashMap;

public final class Maps {

    private Maps() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
