/*
 * Gathers the cloud service's package, the boot guide's package values and a formatter for
 * brand-named texts. The package lists come from PackageWhitelist.
 */
package com.platform.usercenter.ac.support.util;

import android.content.Context;
import android.os.Build;

import com.platform.usercenter.support.webview.PackageWhitelist;

/** The cloud service the account pages link to: its package, and texts naming it. */
public final class BootRegConstants {
    public static final String OCLOUD_PACKAGE_NAME = PackageWhitelist.cloudPackage;

    private BootRegConstants() {
    }

    /** The string with the device brand's name put in (the brand's cloud service). */
    public static String formatString(Context context, int resId) {
        // Build.BRAND is the only format argument, so it fills the string's first placeholder.
        return context.getString(resId, Build.BRAND);
    }

    /** The boot guide's package on phones whose guide is not under the usual one. */
    public static final String fallbackPackage = "com.oppo.bootreg";

    /** The apps that get their own token when the boot guide signs in. */
    public static final String[] tokenKeys = PackageWhitelist.syncPackages;
}
