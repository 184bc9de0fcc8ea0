/*
 * The builder holds no options and the constructor ignores it, so every built instance is alike.
 */
package com.heytap.webview.extension;

/**
 * Set-up options handed to WebExtManager.init; the default build keeps the library defaults.
 */
public final class WebExtConfiguration {

    private WebExtConfiguration(Builder builder) {
    }

    public static final class Builder {
        public WebExtConfiguration build() {
            return new WebExtConfiguration(this);
        }
    }
}
