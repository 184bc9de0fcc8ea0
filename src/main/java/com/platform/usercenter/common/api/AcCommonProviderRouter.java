/*
 * Route path constants for the common provider services, held as a singleton whose private
 * constructor leaves INSTANCE as the only object.
 */
package com.platform.usercenter.common.api;

public final class AcCommonProviderRouter {
    public static final AcCommonProviderRouter INSTANCE = new AcCommonProviderRouter();

    private AcCommonProviderRouter() {
    }

    /**
     * Every path below starts with this prefix, so PUSH resolves to "/ac_common/push".
     */
    private static final String GROUP = "/ac_common/";

    public static final String CLOUD_CONFIG = GROUP + "CloudConfig";

    public static final String PUSH = GROUP + "push";

    public static final String FEED_BACK = GROUP + "feed_back";

    public static final String CONFIG = GROUP + "Config";
    public static final String UPGRADE = GROUP + "Upgrade";
    public static final String LOG_UPLOAD = GROUP + "Log_upload";
}
