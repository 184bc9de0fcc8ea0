/*
 * Keeps an ordered list of bridge classes and, on inject, a map from class simple name to method
 * name to Method. All three entry points share one lock, so findMethod never reads while inject is
 * filling the map. clazz only records a class; nothing becomes callable until inject runs after
 * it.
 */
package com.platform.usercenter.jsbridge;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry of the native classes a page may call: {@link #clazz} adds a class, {@link #inject}
 * indexes the public static methods of the added classes that take (WebView, JSONObject or String,
 * JsCallback, Handler), under the class's simple name.
 */
public class NativeMethodInjectHelper {
    private static final NativeMethodInjectHelper INSTANCE = new NativeMethodInjectHelper();

    /**
     * Order matters: inject walks the list front to back, and a later class with the same simple
     * name replaces the earlier one's map.
     */
    private final List<Class<?>> mClasses = new ArrayList<>();
    private final Map<String, Map<String, Method>> mMethods = new HashMap<>();

    public static NativeMethodInjectHelper getInstance() {
        return INSTANCE;
    }

    public synchronized NativeMethodInjectHelper clazz(Class<?> clazz) {
        // The latest registration goes last, so of two modules' classes with one simple name
        // (the OAuth pages' and the in-app browser's JSCommondMethod) the page opened last is served.
        if (clazz != null) {
            mClasses.remove(clazz);
            mClasses.add(clazz);
        }
        return this;
    }

    /**
     * Rebuilds the map of every listed class on each call. Of two qualifying overloads with one
     * name, only the one getDeclaredMethods returns last is kept, and that order is unspecified.
     */
    public synchronized void inject() {
        for (Class<?> clazz : mClasses) {
            Map<String, Method> methods = new HashMap<>();
            for (Method method : clazz.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                Class<?>[] types = method.getParameterTypes();
                // Parameter types are compared exactly. A method taking a WebView subclass or an
                // Object parameter is not registered, and the page gets "no such method".
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && types.length == 4
                        && types[0] == WebView.class && (types[1] == JSONObject.class || types[1] == String.class)
                        && types[2] == JsCallback.class && types[3] == Handler.class) {
                    methods.put(method.getName(), method);
                }
            }
            mMethods.put(clazz.getSimpleName(), methods);
        }
    }

    synchronized Method findMethod(String className, String methodName) {
        Map<String, Method> methods = mMethods.get(className);
        // Null for an unknown class or method, which JsCallJava turns into a failure reply.
        return methods == null ? null : methods.get(methodName);
    }
}
