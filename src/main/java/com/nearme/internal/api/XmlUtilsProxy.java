/*
 * Delegates map serialization to com.android.internal.util.XmlUtils by reflection. readMapXml
 * parses an InputStream into a raw HashMap, and writeMapXml writes a Map to an OutputStream. Both
 * methods resolve the class by name on each call and pass explicit parameter types, so the
 * intended signature is matched.
 */
package com.nearme.internal.api;

import com.nearme.common.util.ReflectHelp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class XmlUtilsProxy {
    
    private static final String CLASS_NAME_XMLUTILS = "com.android.internal.util.XmlUtils";
    
    private static final String METHOD_NAME_READ_MAP_XML = "readMapXml";
    private static final String METHOD_NAME_WRITE_MAP_XML = "writeMapXml";
    
    public static final HashMap readMapXml(InputStream in) throws XmlPullParserException, IOException {
        Class c = ReflectHelp.getClassFromName(CLASS_NAME_XMLUTILS);
        // The HashMap is raw, so the key and value types are whatever XmlUtils produced; callers
        // cast entries themselves.
        return ((HashMap)ReflectHelp.invokeStatic(c, METHOD_NAME_READ_MAP_XML, new Class[] {InputStream.class}, new Object[] {in}));
    }
    
    public static final void writeMapXml(Map val, OutputStream out) throws XmlPullParserException, IOException {
        Class c = ReflectHelp.getClassFromName(CLASS_NAME_XMLUTILS);
        ReflectHelp.invokeStatic(c, METHOD_NAME_WRITE_MAP_XML, new Class[] {Map.class, OutputStream.class}, new Object[] {val, out});
    }
}
