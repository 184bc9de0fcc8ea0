package com.platform.usercenter.config.data.key;

/**
 * Keys of the values the config server serves.
 */
public class ConfigKey {
    /**
     * The domains whose pages may call the app's web APIs, as one string.
     */
    public static final String DOMAIN_WHITE_LIST = "domain_white_list";
}
