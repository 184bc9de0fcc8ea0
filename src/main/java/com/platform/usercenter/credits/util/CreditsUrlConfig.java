/*
 * Builds both addresses once, when the class is first loaded, from EnvConfig's host. A host change
 * after that point is not seen.
 */
package com.platform.usercenter.credits.util;

import com.platform.usercenter.base.env.EnvConfig;

/**
 * The credit service's addresses, under the app's host setting ({@link EnvConfig#HOST()}).
 */
public class CreditsUrlConfig {
    private static final CreditsUrlConfig INSTANCE = new CreditsUrlConfig();

    /** The credit API's base address (Retrofit paths are relative to it). */
    public final String serverUrl;
    /** The page that explains credits. */
    public final String instructionsUrl;

    private CreditsUrlConfig() {
        String host = EnvConfig.get().HOST();
        serverUrl = host + "/credits/";
        instructionsUrl = host + "/credits/html/instructions.html";
    }

    public static CreditsUrlConfig getInstance() {
        return INSTANCE;
    }
}
