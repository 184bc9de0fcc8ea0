/*
 * Exposes the maker system's version: the ROM version number kept in RegionConfig, and the OS
 * version name read from a system property.
 */
package com.platform.usercenter.tools.device;

import com.platform.usercenter.config2.RegionConfig;

/**
 * The version of the maker's system the phone runs.
 */
public final class DeviceVersionUtil {
    private DeviceVersionUtil() {
    }

    /** The maker ROM's version (0 on other phones). */
    public static int getRomVersion() {
        // The value RegionConfig holds when called; nothing here reads the device.
        return RegionConfig.romVersion;
    }

    /** The maker OS's version name (e.g. "V7.1"), "" on other phones. */
    public static String getOsVersion() {
        return DeviceUtils2.getColorOSVersion();
    }
}
