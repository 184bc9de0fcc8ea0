/*
 * An immutable value built through its Builder and read field by field by HtClient in the same
 * package. The builder takes a context up front and keeps only its application context, so a
 * passed activity is not held. The other values are optional and default to false and null.
 */
package com.platform.usercenter.ac.components;

import android.content.Context;

/**
 * What the HTTP client is set up with: the application context and the two base URLs.
 */
public class HtClientConfig {
    final Context context;
    final boolean debug;
    final String serverUrl;
    final String staticUrl;

    private HtClientConfig(Builder builder) {
        this.context = builder.context;
        this.debug = builder.debug;
        this.serverUrl = builder.serverUrl;
        this.staticUrl = builder.staticUrl;
    }

    public static class Builder {
        private final Context context;
        private boolean debug;
        private String serverUrl;
        private String staticUrl;

        public Builder(Context context) {
            // A null context fails here with a NullPointerException.
            this.context = context.getApplicationContext();
        }

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder staticUrl(String staticUrl) {
            this.staticUrl = staticUrl;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so the builder can be
         * reused.
         */
        public HtClientConfig create() {
            return new HtClientConfig(this);
        }
    }
}
