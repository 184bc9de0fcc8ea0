/*
 * Reads the installLocation field of an ApplicationInfo through ReflectHelp and unboxes it to an
 * int.
 */
package com.nearme.internal.api;

import android.content.pm.ApplicationInfo;

import com.nearme.common.util.ReflectHelp;

public class ApplicationInfoProxy {
    
    /**
     * @see android.content.pm.ApplicationInfo#installLocation
     */
    public static int getInstallLocation(ApplicationInfo info) {
        return ((Integer)ReflectHelp.getFieldValue(info, "installLocation"));
    }

}
