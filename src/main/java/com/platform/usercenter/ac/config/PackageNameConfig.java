/*
 * Fixed package names handed out through getters, and each getter always returns the same literal.
 */
package com.platform.usercenter.ac.config;

/**
 * The packages of the system apps whose data the cloud keeps (shown on the logout page).
 */
public final class PackageNameConfig {
    private PackageNameConfig() {
    }

    public static String getGalleryPackage() {
        return "com.android.gallery3d";
    }

    public static String getCalendarPackage() {
        return "com.android.calendar";
    }

    public static String getNotePackage() {
        return "com.nearme.note";
    }

    public static String getBrowserPackage() {
        return "com.android.browser";
    }
}
