/*
 * Reads a phone slot's network operator and SIM operator code by calling per-phone
 * TelephonyManager methods through reflection. Each public method takes its Method from a lazily
 * filled static cache and passes it, with the manager and boxed phone id, to a shared invoker.
 * Failures end in null rather than an exception.
 */
package com.heytap.statistics.util;

import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class TelepgonyManagerUtil {
    private static final String TAG = "TelepgonyManagerUtil";
    private static Method sGetNetworkOperatorMethod;
    private static Method sGetSimOperatorNumericMethod;

    private TelepgonyManagerUtil() {
    }

    /**
     * Logs and returns null when the method is absent; the caches then stay null, so the lookup is
     * retried on each later call.
     */
    private static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(methodName, parameterTypes);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return null;
        }
    }

    public static String getNetworkOperator(TelephonyManager telephonyManager, int phoneId) {
        // The int is boxed to fit the varargs, and reflection unboxes it for the int parameter.
        return invokeMethod(telephonyManager, getNetworkOperatorMethod(), Integer.valueOf(phoneId));
    }

    // Per-phone variants are hidden TelephonyManager APIs, so they are looked up reflectively and cached.
    private static Method getNetworkOperatorMethod() {
        if (sGetNetworkOperatorMethod == null) {
            synchronized (TelepgonyManagerUtil.class) {
                if (sGetNetworkOperatorMethod == null) {
                    sGetNetworkOperatorMethod = getMethod(TelephonyManager.class, "getNetworkOperatorForPhone", Integer.TYPE);
                }
            }
        }
        return sGetNetworkOperatorMethod;
    }

    public static String getSimOperatorNumeric(TelephonyManager telephonyManager, int phoneId) {
        return invokeMethod(telephonyManager, getSimOperatorNumericMethod(), Integer.valueOf(phoneId));
    }

    private static Method getSimOperatorNumericMethod() {
        if (sGetSimOperatorNumericMethod == null) {
            synchronized (TelepgonyManagerUtil.class) {
                if (sGetSimOperatorNumericMethod == null) {
                    sGetSimOperatorNumericMethod = getMethod(TelephonyManager.class, "getSimOperatorNumericForPhone", Integer.TYPE);
                }
            }
        }
        return sGetSimOperatorNumericMethod;
    }

    private static String invokeMethod(Object target, Method method, Object... args) {
        // A null manager or a failed lookup yields null without invoking.
        if (!(target == null || method == null)) {
            try {
                Object result = method.invoke(target, args);
                if (result != null) {
                    // The cast is inside the try, so a non-String result also ends in null.
                    return (String) result;
                }
            } catch (Exception e) {
                // Errors, including those thrown by the called method, are printed and swallowed.
                e.printStackTrace();
            }
        }
        return null;
    }
}
