/*
 * Process-wide singleton that forwards ProviderDelegate calls to the delegate set last. Until one
 * is set, initialize does nothing and getName returns an empty string.
 */
package com.platform.usercenter.support.provider;

import android.content.Context;

/**
 * Provider manager.
 */
public class ProviderManager implements ProviderDelegate {

    private ProviderDelegate delegate;

    private ProviderManager() {
    }

    private static class InstanceHolder {
        /**
         * The holder class defers creating the instance until getInstance first runs, and JVM
         * class initialization creates it only once.
         */
        private static ProviderManager instance = new ProviderManager();
    }

    public static ProviderManager getInstance() {
        return InstanceHolder.instance;
    }

    public void setDelegate(ProviderDelegate delegate) {
        this.delegate = delegate;
    }

    private boolean hasNoDelegate() {
        return null == delegate;
    }

    @Override
    public void initialize(Context application) {
        if (hasNoDelegate()) return;
        delegate.initialize(application);
    }

    @Override
    public String getName() {
        return hasNoDelegate() ? "" : delegate.getName();
    }

}
