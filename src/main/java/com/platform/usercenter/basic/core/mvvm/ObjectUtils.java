/*
 * Compares two references without a null check at the call site.
 */
package com.platform.usercenter.basic.core.mvvm;

/**
 * Null-safe object comparison for view-model inputs.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** True when both are null or a equals b. */
    public static boolean equals(Object a, Object b) {
        // Example: (null, null) is true; ("a", null) is false, through "a".equals(null).
        return a == null ? b == null : a.equals(b);
    }
}
