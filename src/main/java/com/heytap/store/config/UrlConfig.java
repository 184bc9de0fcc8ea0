/*
 * Builds store web addresses by putting the host held in one shared Env instance in front of a
 * path.
 */
package com.heytap.store.config;

import com.platform.usercenter.base.env.EnvConfig;

/** The store's server addresses, taken from the app's host setting. */
public class UrlConfig {
    public static final Env ENV = new Env();

    /** A store web page (orders, ...) under the store's host. */
    public static String getH5Url(String path) {
        // The path is appended without adding a slash, so it must start with one.
        return ENV.serverApiHost + path;
    }

    /** A product's web detail page (the link a customer-service card carries). */
    public static String getH5ProductDetailUrl(String skuId) {
        // Example: skuId "42" gives the host followed by "/goods/v1/detail/42"; a null skuId gives
        // "/goods/v1/detail/null".
        return getH5Url("/goods/v1/detail/" + skuId);
    }

    public static class Env {
        /**
         * Read when ENV is built, at UrlConfig's class initialization; getH5Url uses whatever
         * value is held at each call, and switchEnv reads it again.
         */
        public String serverApiHost = EnvConfig.get().HOST();
        /** 0 release, 1 test, 2 pre-release: each goes to the app's configured host. */
        public void switchEnv(int env) {
            serverApiHost = EnvConfig.get().HOST();
        }
    }
}
