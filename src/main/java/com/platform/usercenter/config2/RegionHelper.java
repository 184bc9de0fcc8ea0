/*
 * Reads the region, the ROM name and the ROM version from system properties, getting the version
 * through a reflective call to a static method.
 */
package com.platform.usercenter.config2;

import com.platform.usercenter.common.lib.utils.SystemPropertyUtils;
import com.platform.usercenter.constants.UrlConfig;

import java.lang.reflect.Method;

/**
 * 获取地区
 */
public class RegionHelper {

    public static String getRegion() {
        String region = SystemPropertyUtils.get(UrlConfig.getRegionPropertyKey(), "CN");

        // get region OC as CN
        if ("OC".equalsIgnoreCase(region)) {
            region = "CN";
        }
        return region;
    }

    public static int getRomVersion() {
        int version = 0;
        try {
            Class<?> clazz = Class.forName(UrlConfig.getRomVersionClassName());
            if (clazz == null) {
                return 0;
            }
            Method get = clazz.getDeclaredMethod(UrlConfig.getRomVersionMethodName());
            // The method is static, so invoke ignores its receiver. Any failure, such as a missing
            // class or method or a result that is null or not an Integer, is swallowed and leaves
            // version at 0.
            version = (Integer) get.invoke(clazz);
        } catch (Exception e) {

        }
        return version;
    }

    public static String getRomName() {
        return SystemPropertyUtils.get(UrlConfig.getRomNamePropertyKey(), "");
    }
}
