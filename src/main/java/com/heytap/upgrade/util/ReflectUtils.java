/*
 * Reflective calls that log any failure and return null.
 */
package com.heytap.upgrade.util;

import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * Calls a method that may be hidden; null when it is missing or throws.
     */
    public static Object invokeMethod(Object target, String name, Class<?>[] paramTypes, Object[] args) {
        try {
            // Looks up public methods only, inherited ones included, on the runtime class; null
            // types or args mean none, and a null result can't tell a failure from a method that
            // returned null.
            Method method = target.getClass().getMethod(name, paramTypes == null ? new Class<?>[0] : paramTypes);
            method.setAccessible(true);
            return method.invoke(target, args == null ? new Object[0] : args);
        } catch (Throwable t) {
            DebugLog.log("invoke " + name + " failed : " + t);
            return null;
        }
    }
}
