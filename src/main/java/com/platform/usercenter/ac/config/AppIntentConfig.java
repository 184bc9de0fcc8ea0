/*
 * Static getters whose results come wholly from StringLookup.getString for their argument, so
 * nothing is cached here. The one flag is fixed to false, so code that checks it before asking for
 * the custom action takes the default path.
 */
package com.platform.usercenter.ac.config;

import com.platform.usercenter.constants.StringLookup;

/** The intent actions of other apps that the account pages open, kept as the project keeps its other actions. */
public final class AppIntentConfig {
    private AppIntentConfig() {
    }

    /** The cloud app's storage page (its version 205 and later). */
    public static String getCloudStorageAction() {
        return StringLookup.getString("");
    }

    /** The storage page of cloud app versions before 205. */
    public static String getLoginAction() {
        return StringLookup.getString("");
    }

    /**
     * Built the same way as the other action getters, through StringLookup.
     */
    public static String getLegacyCloudStorageAction() {
        return StringLookup.getString("");
    }

    /** The find-phone app's main page. */
    public static String getFindPhoneAction() {
        return StringLookup.getString("");
    }

    /** Whether this build opens the nickname page under its own action (none is configured). */
    public static boolean isCustomAccountAction() {
        // A constant, not read from any setting.
        return false;
    }

    /** The nickname page's action in a build that sets its own. */
    public static String getCustomAccountAction() {
        return StringLookup.getString("");
    }
}
