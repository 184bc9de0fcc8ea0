/*
 * Holds immutable settings built with the nested Builder. Building a config changes nothing by
 * itself; only update switches debug logging and passes the CTA state to the StrategyManager
 * singleton.
 */
package com.heytap.statistics.config;

import android.content.Context;

import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;

/**
 * Settings handed to NearMeStatistics.initStatistics: debug logging and the CTA state.
 */
public class SDKConfig {
    private final boolean mDebug;
    private final boolean mCtaCheckPass;

    private SDKConfig(Builder builder) {
        mDebug = builder.mDebug;
        mCtaCheckPass = builder.mCtaCheckPass;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public boolean isCtaCheckPass() {
        return mCtaCheckPass;
    }

    /**
     * Applies the settings to the running SDK.
     */
    public void update(Context context) {
        LogUtil.setDebug(mDebug);
        StrategyManager.getInstance(context).setCtaCheckPass(mCtaCheckPass);
    }

    public static class Builder {
        private boolean mDebug = false;
        /**
         * The CTA check counts as passed unless the builder says otherwise, while debug logging
         * stays off by default.
         */
        private boolean mCtaCheckPass = true;

        public Builder setDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Builder setCtaCheckPass(boolean ctaCheckPass) {
            mCtaCheckPass = ctaCheckPass;
            return this;
        }

        public SDKConfig build() {
            return new SDKConfig(this);
        }
    }
}
