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

    public static String getLegacyCloudStorageAction() {
        return StringLookup.getString("");
    }
}
