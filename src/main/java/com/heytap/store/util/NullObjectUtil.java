package com.heytap.store.util;

import java.util.Collection;
import java.util.List;

public class NullObjectUtil {
    public static boolean notNullNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether the index names an element of the list. */
    public static boolean isIndexInOfBounds(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean isNullOrEmptyOrIndexOut(List<?> list, int index) {
        return isNullOrEmpty(list) || !isIndexInOfBounds(list, index);
    }
}
