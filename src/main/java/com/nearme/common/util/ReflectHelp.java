/*
 * Wraps Class.forName, getDeclaredMethod and getDeclaredField, makes each member accessible and
 * turns every failure into null. The getDeclared* lookups find only members declared on the exact
 * class, not inherited ones. The instance overloads use the object's runtime class. A null result
 * cannot be told apart from a member whose real value is null.
 */
package com.nearme.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection helpers used by the com.nearme.internal.api proxies: each returns null when the
 * hidden class or member is not there.
 */
public class ReflectHelp {

    public static Class<?> getClassFromName(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Object invoke(Object obj, String methodName, Class<?>[] paramTypes, Object[] args) {
        if (obj == null) {
            return null;
        }
        return invoke(obj.getClass(), obj, methodName, paramTypes, args);
    }

    public static Object invokeStatic(Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] args) {
        return invoke(clazz, null, methodName, paramTypes, args);
    }

    public static Object invoke(Class<?> clazz, Object obj, String methodName, Class<?>[] paramTypes, Object[] args) {
        if (clazz == null) {
            return null;
        }
        try {
            // null parameter types or args stand for none, so a no-argument method can be called
            // with two nulls.
            Method method = clazz.getDeclaredMethod(methodName, paramTypes == null ? new Class[0] : paramTypes);
            method.setAccessible(true);
            return method.invoke(obj, args == null ? new Object[0] : args);
        } catch (Throwable e) {
            // Also catches exceptions thrown inside the target method, since those arrive wrapped
            // in InvocationTargetException.
            return null;
        }
    }

    public static Object getFieldValue(Object obj, String fieldName) {
        if (obj == null) {
            return null;
        }
        return getFieldValue(obj.getClass(), obj, fieldName);
    }

    /**
     * Pass obj as null to read a static field of clazz.
     */
    public static Object getFieldValue(Class<?> clazz, Object obj, String fieldName) {
        if (clazz == null) {
            return null;
        }
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(obj);
        } catch (Throwable e) {
            return null;
        }
    }
}
