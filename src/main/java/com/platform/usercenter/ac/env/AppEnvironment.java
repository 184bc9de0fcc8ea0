/*
 * Gives the account code one process-wide object for environment values. Its Config answers the
 * country on each call from the device's current region, not from a stored value.
 */
package com.platform.usercenter.ac.env;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;

/** The environment the app runs in: the region it is set to. */
public final class AppEnvironment {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppEnvironment INSTANCE = new AppEnvironment();
    private final Config config = new Config();

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        /** The system's region, or the locale's country. */
        public String getCountry() {
            return UCDeviceInfoUtil.getCurRegion();
        }
    }
}
