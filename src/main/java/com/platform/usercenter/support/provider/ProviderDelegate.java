package com.platform.usercenter.support.provider;

import android.content.Context;

/**
 * Core provider.
 */
public interface ProviderDelegate {
    /**
     * Initialize the provider.
     */
    void initialize(Context application);

    /**
     * @return the provider name
     */
    String getName();

}
