/*
 * Builds a HashMap by reflectively calling the static newHashMap of
 * com.google.android.collect.Maps. The raw result is cast unchecked to HashMap<String, Object>,
 * which is why the warnings are suppressed.
 */
package com.nearme.internal.api;

import com.nearme.common.util.ReflectHelp;

import java.util.HashMap;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class MapsProxy {
    
    private static final String CLASS_NAME = "com.google.android.collect.Maps";
    private static final String METHOD_NAME_NEW_HASH_MAP = "newHashMap";
    
    public static final HashMap<String, Object> newHashMap() {
        Class c = ReflectHelp.getClassFromName(CLASS_NAME);
        return ((HashMap<String, Object>)ReflectHelp.invokeStatic(c, METHOD_NAME_NEW_HASH_MAP, null, null));
    }
}
