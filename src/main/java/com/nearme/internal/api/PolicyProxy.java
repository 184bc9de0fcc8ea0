/*
 * Reaches onReadFromDisk in two ways: as a static call on the class named by CLASS_NAME, or as an
 * instance call on a policy object such as the one BlockGuardProxy.getThreadPolicy returns.
 * Neither call passes arguments, and both discard the result.
 */
package com.nearme.internal.api;

import com.nearme.common.util.ReflectHelp;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class PolicyProxy {
    private static final String CLASS_NAME = "dalvik.system.BlockGuard.Policy";
    private static final String METHOD_NAME_ON_READ_FROM_DISK = "onReadFromDisk";

    public static final void onReadFromDisk() throws XmlPullParserException, IOException {
        Class c = ReflectHelp.getClassFromName(CLASS_NAME);
        ReflectHelp.invokeStatic(c, METHOD_NAME_ON_READ_FROM_DISK, null, null);
    }
    
    public static final void onReadFromDisk(Object obj) throws XmlPullParserException, IOException {
        ReflectHelp.invoke(obj, METHOD_NAME_ON_READ_FROM_DISK, null, null);
    }
}
