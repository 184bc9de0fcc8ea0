/*
 * Holds the header name TAP-APP-CONF-VER, reachable both on the interface and through its
 * COMPANION instance.
 */
package com.heytap.common;

public interface HttpHeaderField {
    public static final String CLOUD_CONFIG_VER = "TAP-APP-CONF-VER";

    final class Companion {
        public static final String CLOUD_CONFIG_VER = "TAP-APP-CONF-VER";

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    public static final Companion COMPANION = Companion.$$INSTANCE;
}
