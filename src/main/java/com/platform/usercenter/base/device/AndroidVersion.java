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

    /**
     * When set, the foreground-service notification opens the function activity instead of the VIP home.
     */
    public static boolean useFucActivity;

    private static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
