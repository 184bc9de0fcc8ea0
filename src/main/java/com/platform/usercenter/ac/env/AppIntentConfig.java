/*
 * Tells the account screens whether to use this build's own intent actions, decided by the package
 * kind.
 */
package com.platform.usercenter.ac.env;

import com.platform.usercenter.constants.PackageKeys;

/**
 * How the account screens of this build are opened by intent.
 */
public final class AppIntentConfig {
    private AppIntentConfig() {
    }

    /** Whether this build opens its screens with its own (branded) actions: the external package does. */
    public static boolean useCustomAction() {
        // Evaluated on each call, not cached.
        return PackageKeys.isExternalPackage();
    }
}
