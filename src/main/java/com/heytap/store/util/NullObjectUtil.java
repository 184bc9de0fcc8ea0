package com.heytap.store.util;

import java.util.Collection;

public class NullObjectUtil {
    public static boolean notNullNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
