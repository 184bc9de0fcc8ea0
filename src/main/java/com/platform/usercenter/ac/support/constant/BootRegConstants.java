/*
 * Holds package names that the account screens start. CLOUD_PACKAGE is chosen once, when the class
 * first loads, so a package installed later is not picked up within the same process.
 */
package com.platform.usercenter.ac.support.constant;

import com.platform.usercenter.constants.PackageKeys;

/** Packages the account screens start. */
public final class BootRegConstants {
    /** The cloud service's package: the installed one of its names. */
    public static final String CLOUD_PACKAGE = PackageKeys.chooseInstalledPackage(PackageKeys.getCloudPackageKey(), "com.heytap.cloud");

    private BootRegConstants() {
    }
}
