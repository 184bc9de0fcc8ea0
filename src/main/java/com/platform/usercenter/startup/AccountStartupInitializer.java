/*
 * Marks the "account" startup stage in StartupReporter at the moment it is called.
 */
package com.platform.usercenter.startup;

/**
 * A startup stage run by VipAppComponent before Application.onCreate; it is timed for the startup
 * report.
 */
public class AccountStartupInitializer {

    public static void init() {
        StartupReporter.mark("account");
    }
}
