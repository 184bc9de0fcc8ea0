/*
 * Loads an optional UI kit plugin by reflection: init finds the class by its full name, creates it
 * with its no-argument constructor and calls its public no-argument init method.
 */
package com.heytap.nearx.dynamicui.internal.dynamicview.load.config;

import java.lang.reflect.Method;

public class DynamicPluginManager {

    /**
     * Holder idiom: the instance is created on the first getInstance call, lazily and once,
     * through the JVM's class initialization.
     */
    private static class SingleTonHoler{
        private static DynamicPluginManager INSTANCE = new DynamicPluginManager();
    }

    public static DynamicPluginManager getInstance() {
        return SingleTonHoler.INSTANCE;
    }

    public void init() {
        try {
            Class<?> realClass = Class.forName("com.heytap.nearx.dynamicui.uikit.DynamicUIkitPlugin");
            Object o = realClass.newInstance();
            Method init = realClass.getMethod("init");
            init.invoke(o);
        } catch (Exception e) {

        }
    }
}
