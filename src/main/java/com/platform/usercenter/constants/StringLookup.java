/*
 * Funnels every string in this package through StringTransformer.transform with the fixed second
 * argument 8. getString is the shared entry point, and it is used by the named getters here, by
 * PackageKeys and by UrlConfig. The class holds no state, so each call transforms its literal
 * again.
 */
package com.platform.usercenter.constants;

import com.platform.usercenter.utils.StringTransformer;

public class StringLookup {

    public static String getValueA() {
        // getValueA through getValueG call transform directly with the same argument 8. For their
        // own literals they produce what getString would.
        return StringTransformer.transform("", 8);
    }

    public static String getValueB() {
        return StringTransformer.transform("", 8);
    }

    public static String getValueC() {
        return StringTransformer.transform("", 8);
    }

    public static String getValueD() {
        return StringTransformer.transform("", 8);
    }

    public static String getValueE() {
        return StringTransformer.transform("", 8);
    }

    public static String getValueF() {
        return StringTransformer.transform("", 8);
    }

    public static String getValueG() {
        return StringTransformer.transform("", 8);
    }

    public static String getValueH() {
        // PackageKeys.isExternalPackage compares the running app's package against this value. A
        // mismatch marks the build as external.
        return getString("");
    }

    public static String getValueI() {
        return getString("");
    }

    /** The main app's package name (hidden, as the others here). */
    public static String getMainPackageName() {
        return getString("");
    }

    public static String getString(String key) {
        // Changing 8 here would alter every value in PackageKeys, UrlConfig and the
        // getString-based getters in this class. getValueA through getValueG pass 8 themselves and
        // would not follow that change.
        return StringTransformer.transform(key, 8);
    }

    public static String getBrandDirName() {
        return getString("");
    }

    public static String getBrandPrefix() {
        return getString("");
    }

    public static String getDefaultRegionCode() {
        return getString("");
    }

    public static String getExcludedPackageName() {
        return getString("");
    }

    public static String getHostPackageName() {
        return getString("");
    }

    public static String getOldPackageName() {
        return getString("");
    }

    public static String getOrangeRegionCode() {
        return getString("");
    }

    public static String getPrimaryPackageName() {
        return getString("");
    }

    public static String getRedRegionCode() {
        return getString("");
    }

    public static String getUserCenterDirPrefix() {
        return getString("");
    }

    public static String getHeytapPackageName() {
        return getString("");
    }

    public static String getBrandOrange() {
        return getString("");
    }

    public static String getBrandRed() {
        return getString("");
    }

    public static String getBrandGreen() {
        return getString("");
    }

    /** The server brand names the login screen shows (hidden strings, as the others here). */
    public static String getOrangeServerName() {
        return getString("");
    }

    public static String getRedServerName() {
        return getString("");
    }
}
