package com.platform.usercenter;

/** The statistics module name under which the cloud guide's pages are reported. */
public final class PageConstants {
    public static final String MODULE_NAME = "account_cloud";

    private PageConstants() {
    }
}
