/*
 * Looks up a class and a no-argument method by name through reflection, invokes the method and
 * returns its int result. Any exception, including a missing class or method, is logged and yields
 * 0.
 */
package com.heytap.nearx.theme1.com.color.support.util;

import java.lang.reflect.Method;

public class RomVersionUtil {
    public static int getRomVersion() {
        int version = 0;
        try {
            String className = new String(new byte[]{}, java.nio.charset.StandardCharsets.UTF_8);
            Class<?> versionClass = Class.forName(className);
            if (versionClass == null) {
                return 0;
            }
            String methodName = new String(new byte[]{}, java.nio.charset.StandardCharsets.UTF_8);
            Method versionMethod = versionClass.getDeclaredMethod(methodName);
            // The cast unboxes the result, so a non-Integer or null return throws and lands in the
            // catch, leaving 0.
            version = (int) versionMethod.invoke(versionClass);
        } catch (Exception e) {
            LogUtil2.error("HeytapVersionUtil", "HeytapVersionUtil failed. error = " + e.getMessage());
        }
        return version;
    }
}
