/*
 * Holds device facts as static fields set up when the class initializes: the OEM region from a
 * system property, and flags derived from the SDK level. The non-final fields, such as isSupported
 * and skipPermissionRequest, only copy their starting value and can be reassigned at run time. A
 * later change to isOverseas does not move isSupported. Fields that read sdkVersion sit below its
 * declaration, as Java's forward-reference rule for static initializers requires.
 */
package com.platform.usercenter.base.device;

import java.lang.reflect.Method;
import android.os.Build;

/**
 * Version and region facts of the device, read once when the class loads.
 */
public class AndroidVersion {
    /**
     * True on overseas devices: the oem region property reads "OverSeas".
     */
    public static boolean isOverseas = "OverSeas".equalsIgnoreCase(systemProperty("persist.sys.oem.region"));

    /** Whether the regional register rules (EU notices, minors' limits) apply: the overseas edition. */
    public static boolean isSupported = isOverseas;

    /**
     * When set, the foreground-service notification opens the function activity instead of the VIP home.
     */
    public static boolean useFucActivity;

    /**
     * Reads android.os.SystemProperties.get(key, def) by reflection. Any failure, such as the
     * class or method being absent, yields "", which leaves isOverseas false.
     */
    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            // get is static, so invoke takes null as its target; the second argument is the
            // default returned when the key is unset.
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Worked values: SDK 29 sets isAndroidQ, isRestricted and atLeastQ but not isNewVersion, which
     * starts at 30 (R). SDK 22 sets isLegacyVersion and skipPermissionRequest.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /** The default of a progress dialog's cancel flag: not cancelable. */
    public static final boolean DEFAULT_FLAG = false;

    /**
     * Example: SDK 23 (M) gives true here and false for isLegacyVersion.
     */
    public static final boolean isAtLeast6_0 = sdkVersion >= Build.VERSION_CODES.M;

    /** The device type; 0 where the device reports none. */
    public static int type;

    /** When set, web pages check the connection before loading (always in debug builds). */
    public static boolean checkNetwork;

    /** Android 11 and later, where the pages take the new (white and black) styles. */
    public static final boolean isNewVersion = sdkVersion >= Build.VERSION_CODES.R;

    /** Systems before Android 6.0, where the app leaves out location. */
    public static final boolean isLegacyVersion = sdkVersion < Build.VERSION_CODES.M;
    /** True where apps hold their permissions from install and ask for none at run time. */
    public static boolean skipPermissionRequest = sdkVersion < Build.VERSION_CODES.M;

    /** Android 10 (Q), where the cloud guide does not offer find-phone. */
    public static final boolean isAndroidQ = sdkVersion == Build.VERSION_CODES.Q;
    /** Find-phone is restricted on this version (Android 10). */
    public static final boolean isRestricted = isAndroidQ;

    /** Android 10 (Q) or later. */
    public static final boolean atLeastQ = sdkVersion >= Build.VERSION_CODES.Q;
}
