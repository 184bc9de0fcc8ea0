/*
 * Process-wide UrlProvider that delegates to a provider plugged in at runtime, and also exposes
 * the push registration id.
 */
package com.platform.usercenter.support.network.url;

import android.content.Context;

import com.heytap.mcssdk.PushManager;

public class UrlProviderManager implements UrlProvider {

    private static UrlProviderManager INSTANCE = new UrlProviderManager();

    /**
     * Null until setProvider runs; while it is null, both getBaseUrl overloads return "" instead
     * of delegating.
     */
    private UrlProvider provider;

    private UrlProviderManager() {
    }

    public static UrlProviderManager getInstance() {
        return INSTANCE;
    }

    public void setProvider(UrlProvider provider) {
        // Replaces any earlier provider; passing null brings back the empty-string results.
        this.provider = provider;
    }

    public boolean isProviderMissing() {
        return provider == null;
    }

    @Override
    public String getBaseUrl() {
        if (isProviderMissing()) {
            return "";
        }
        return provider.getBaseUrl();
    }

    @Override
    public String getBaseUrl(Context context) {
        if (isProviderMissing()) {
            return "";
        }
        return provider.getBaseUrl(context);
    }

    /**
     * The push registration id sent with statistics.
     */
    public String getRegId() {
        // Read from PushManager on every call, independently of the provider.
        return PushManager.getInstance().getRegisterID();
    }
}
