/*
 * Picks the base URLs the account code calls. A ServerConfig is built once through its Builder
 * with a server mode, a static mode and the overseas flag. Each getter then decides on every call
 * and reads EnvConfig each time, so an environment change shows up in the next URL without
 * rebuilding.
 */
package com.platform.usercenter.ac.server;

import com.platform.usercenter.base.env.EnvConfig;

/**
 * The base URLs of the account server and the static-resource server. Mode 0 is the normal
 * (release) mode of the current environment; a host set in {@link EnvConfig} replaces both.
 */
public class ServerConfig {
    private static final String RELEASE_SERVER = "https://uc.example";
    private static final String RELEASE_SERVER_OVERSEAS = "https://uc-os.example";
    private static final String TEST_SERVER = "https://uc-test.example";
    private static final String RELEASE_STATIC = "https://uc-static.example";
    private static final String RELEASE_STATIC_OVERSEAS = "https://uc-static-os.example";
    private static final String TEST_STATIC = "https://uc-static-test.example";

    /**
     * Zero selects release, and any other value selects the test server.
     */
    private final int serverMode;
    private final int staticMode;
    private final boolean overseas;

    private ServerConfig(Builder builder) {
        this.serverMode = builder.serverMode;
        this.staticMode = builder.staticMode;
        this.overseas = builder.overseas;
    }

    /**
     * The checks run in a fixed order. A non-empty EnvConfig host wins over everything. Next, a
     * non-zero mode or environment means test. Only after that does overseas choose between the
     * release hosts. For example, server mode 0, environment 0, no host and overseas true gives
     * RELEASE_SERVER_OVERSEAS. Server mode 1 gives TEST_SERVER whatever overseas is.
     */
    public String getServerUrl() {
        String host = EnvConfig.get().HOST();
        if (host != null && !host.isEmpty()) {
            return host;
        }
        if (serverMode != 0 || EnvConfig.get().ENV() != 0) {
            return TEST_SERVER;
        }
        return overseas ? RELEASE_SERVER_OVERSEAS : RELEASE_SERVER;
    }

    /**
     * Uses the same order as getServerUrl but with the static mode. A set host serves for both
     * servers.
     */
    public String getStaticUrl() {
        String host = EnvConfig.get().HOST();
        if (host != null && !host.isEmpty()) {
            return host;
        }
        if (staticMode != 0 || EnvConfig.get().ENV() != 0) {
            return TEST_STATIC;
        }
        return overseas ? RELEASE_STATIC_OVERSEAS : RELEASE_STATIC;
    }

    /**
     * Unset values default to 0, 0 and false, which select the domestic release servers unless
     * EnvConfig says otherwise.
     */
    public static class Builder {
        private int serverMode;
        private int staticMode;
        private boolean overseas;

        public Builder setServerMode(int serverMode) {
            this.serverMode = serverMode;
            return this;
        }

        public Builder setStaticMode(int staticMode) {
            this.staticMode = staticMode;
            return this;
        }

        public Builder setOverseas(boolean overseas) {
            this.overseas = overseas;
            return this;
        }

        public ServerConfig build() {
            return new ServerConfig(this);
        }
    }
}
