/*
 * A plain holder whose package-private fields are filled through the nested Builder and read by
 * code in the same package; the CTA flag defaults to passed.
 */
package com.heytap.store.sdk;

import android.app.Application;

/** What the host app hands to {@link OStore#init}: its application, ids, channel and CTA state. */
public class SDKConfig {
    Application mContext;
    String sAppId;
    String sAppChannel;
    String sAppKey;
    boolean mIsCtaCheckPass = true;
    String imei;

    public static class Builder {
        private final SDKConfig config = new SDKConfig();

        public Builder setContext(Application context) {
            config.mContext = context;
            return this;
        }

        public Builder setCtaCheckPass(boolean ctaCheckPass) {
            config.mIsCtaCheckPass = ctaCheckPass;
            return this;
        }

        public Builder setsAppChannel(String appChannel) {
            config.sAppChannel = appChannel;
            return this;
        }

        public Builder setsAppId(String appId) {
            config.sAppId = appId;
            return this;
        }

        public Builder setImei(String imei) {
            config.imei = imei;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so setters called afterwards still
         * change the returned config.
         */
        public SDKConfig builder() {
            return config;
        }
    }
}
