/*
 * Calls SystemProperties.get(key, def) by reflection, because the class is not public API.
 */
package com.platform.usercenter.common.lib.utils;

import java.lang.reflect.Method;

/**
 * Reads system properties through the hidden android.os.SystemProperties.
 */
public class SystemPropertyUtils {

    public static String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            UCLogUtil.e("SystemPropertyUtils get " + key + " failed: " + e);
            return def;
        }
    }
}
