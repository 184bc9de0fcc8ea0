/*
 * Returns URL, system property and reflection name strings for callers elsewhere. Each getter
 * passes its own literal through StringLookup.getString, so every value comes from the shared
 * transform with argument 8. None of them branches or keeps state, and each call recomputes its
 * value. Changing one literal affects only that getter's callers, while changing the transform in
 * StringLookup affects all of them at once.
 */
package com.platform.usercenter.constants;

public class UrlConfig {

    public static String getValueA() {
        return StringLookup.getString("");
    }

    public static String getValueB() {
        return StringLookup.getString("");
    }

    public static String getValueC() {
        return StringLookup.getString("");
    }

    public static String getValueD() {
        return StringLookup.getString("");
    }

    public static String getValueE() {
        return StringLookup.getString("");
    }

    public static String getValueF() {
        return StringLookup.getString("");
    }

    public static String getValueG() {
        return StringLookup.getString("");
    }

    public static String getValueH() {
        return StringLookup.getString("");
    }

    public static String getValueI() {
        return StringLookup.getString("");
    }

    public static String getValueJ() {
        return StringLookup.getString("");
    }

    public static String getValueK() {
        return StringLookup.getString("");
    }

    public static String getValueL() {
        return StringLookup.getString("");
    }

    public static String getValueM() {
        return StringLookup.getString("");
    }

    public static String getValueN() {
        return StringLookup.getString("");
    }

    public static String getValueO() {
        return StringLookup.getString("");
    }

    /**
     * Returned as a plain string; this class neither fetches the URL nor validates it.
     */
    public static String getBackupProbeUrl() {
        return StringLookup.getString("");
    }

    /**
     * Only the property key's name is returned here; reading the property is left to the caller.
     */
    public static String getOldRomRegionPropertyKey() {
        return StringLookup.getString("");
    }

    public static String getOverseasFeatureName() {
        return StringLookup.getString("");
    }

    public static String getProbeUrl() {
        return StringLookup.getString("");
    }

    public static String getRegionPropertyKey() {
        return StringLookup.getString("");
    }

    public static String getRomNamePropertyKey() {
        return StringLookup.getString("");
    }

    /**
     * The class name and the method name from getRomVersionMethodName are separate strings. A
     * caller using them together needs both lookups to agree.
     */
    public static String getRomVersionClassName() {
        return StringLookup.getString("");
    }

    public static String getRomVersionMethodName() {
        return StringLookup.getString("");
    }
}
