/*
 * Reports the Android release string from the system build properties.
 */
package com.platform.usercenter.basic.provider;

import android.os.Build;

/**
 * The system's version as reported to the servers.
 */
public class OsVersionUtil {

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
