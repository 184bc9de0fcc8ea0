/*
 * Looks up dalvik.system.BlockGuard by name and calls its static, argument-free getThreadPolicy
 * through ReflectHelp. The result is returned as a plain Object, which can be passed to
 * PolicyProxy.onReadFromDisk(Object).
 */
package com.nearme.internal.api;

import com.nearme.common.util.ReflectHelp;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class BlockGuardProxy {
    
    private static final String CLASS_NAME = "dalvik.system.BlockGuard";
    private static final String METHOD_NAME_GET_THREAD_POLICY = "getThreadPolicy";
    
    public static final Object getThreadPolicy() throws XmlPullParserException, IOException {
        Class c = ReflectHelp.getClassFromName(CLASS_NAME);
        return ReflectHelp.invokeStatic(c, METHOD_NAME_GET_THREAD_POLICY, null, null);
    }
}
