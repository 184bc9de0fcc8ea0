/*
 * Looks up android.os.SystemProperties and its two-argument get through ReflectionCache and
 * invokes it statically. Every failure, from a missing class to an invocation error, is logged and
 * answered with the caller's default.
 */
package com.heytap.statistics.reflect.util;

import com.heytap.statistics.reflect.ReflectionCache;
import com.heytap.statistics.util.LogUtil;

/**
 * Reads android.os.SystemProperties, which apps can only reach by reflection.
 */
public class SystemPropertiesReflect {
    private static final String TAG = "SystemPropertiesReflect";

    /**
     * The property's value, or "" when it is unset or cannot be read.
     */
    public static String get(String key) {
        return get(key, "");
    }

    /**
     * Loads the class without initialising it; a null result also becomes defValue.
     */
    public static String get(String key, String defValue) {
        try {
            Class<?> clazz = ReflectionCache.build().forName("android.os.SystemProperties", false);
            Object value = ReflectionCache.build().getMethod(clazz, "get", String.class, String.class).invoke(null, key, defValue);
            return value == null ? defValue : value.toString();
        } catch (Exception e) {
            LogUtil.e(TAG, "get " + key + " failed: " + e);
            return defValue;
        }
    }
}
