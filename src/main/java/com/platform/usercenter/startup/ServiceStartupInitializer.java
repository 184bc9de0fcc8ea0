/*
 * Marks the "service" startup stage in StartupReporter when it is called.
 */
package com.platform.usercenter.startup;

/**
 * A startup stage run by VipAppComponent before Application.onCreate; it is timed for the startup
 * report.
 */
public class ServiceStartupInitializer {

    public static void init() {
        StartupReporter.mark("service");
    }
}
