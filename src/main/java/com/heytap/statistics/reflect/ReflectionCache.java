/*
 * A process-wide singleton, returned by build, holding two concurrent maps: classes by name, and
 * methods by a key made of class, name and parameter types. Lookups fill the maps on first use. A
 * failed lookup throws before anything is stored, so a missing class or method is searched again
 * on every call.
 */
package com.heytap.statistics.reflect;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches classes and methods looked up by reflection, so repeated lookups (system properties, the
 * current application) cost a map read.
 */
public class ReflectionCache {
    private static final ReflectionCache INSTANCE = new ReflectionCache();
    private final ConcurrentHashMap<String, Class<?>> mClasses = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, Method> mMethods = new ConcurrentHashMap<>();

    private ReflectionCache() {
    }

    public static ReflectionCache build() {
        return INSTANCE;
    }

    public Class<?> forName(String className, boolean initialize) throws ClassNotFoundException {
        Class<?> clazz = mClasses.get(className);
        if (clazz == null) {
            clazz = Class.forName(className, initialize, ReflectionCache.class.getClassLoader());
            mClasses.put(className, clazz);
        }
        return clazz;
    }

    /**
     * A public or declared method of the class, made accessible.
     */
    public Method getMethod(Class<?> clazz, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        // Arrays.toString gives keys such as "android.os.SystemProperties#get[class
        // java.lang.String, class java.lang.String]", so each overload gets its own entry.
        String key = clazz.getName() + "#" + name + Arrays.toString(parameterTypes);
        Method method = mMethods.get(key);
        if (method == null) {
            try {
                method = clazz.getMethod(name, parameterTypes);
            } catch (NoSuchMethodException e) {
                // Falls back to declared methods, which include non-public methods of the class
                // itself but not inherited ones.
                method = clazz.getDeclaredMethod(name, parameterTypes);
            }
            method.setAccessible(true);
            mMethods.put(key, method);
        }
        return method;
    }
}
