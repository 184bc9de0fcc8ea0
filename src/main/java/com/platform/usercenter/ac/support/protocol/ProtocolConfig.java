/*
 * One shared instance reads the terms-page addresses from ConfigManager on every call; nothing is
 * cached here.
 */
package com.platform.usercenter.ac.support.protocol;

import com.platform.usercenter.config.ConfigManager;

/** The addresses of the account terms pages, as the app's config gives them. */
public final class ProtocolConfig {
    private static final ProtocolConfig INSTANCE = new ProtocolConfig();

    private ProtocolConfig() {
    }

    public static ProtocolConfig getInstance() {
        return INSTANCE;
    }

    /** The "more about family share" page; empty when the config has none. */
    public String getMoreAboutFamilyShare() {
        // The value is read as a String with an empty default, so callers check for empty before
        // opening it.
        return ConfigManager.getInstance().getValue("moreAboutFamilyShareUrl", "", String.class);
    }
}
