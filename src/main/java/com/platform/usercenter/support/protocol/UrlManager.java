/*
 * A single shared instance forwards each UrlProvider call to the delegate given to setDelegate.
 * Until a delegate is set, or after null is set, every getter returns "" instead of throwing.
 */
package com.platform.usercenter.support.protocol;

public class UrlManager implements UrlProvider {
    public static UrlManager getInstance() {
        return UrlManager.InstanceHolder.instance;
    }

    private UrlProvider delegate;

    private boolean isDelegateMissing() {
        return delegate == null;
    }

    /**
     * Passing null brings back the empty-string fallback.
     */
    public void setDelegate(UrlProvider delegate) {
        this.delegate = delegate;
    }


    @Override
    public String getPassportUrl() {
        if (isDelegateMissing()) {
            return "";
        }
        return delegate.getPassportUrl();
    }

    @Override
    public String getWebUrl() {
        if (isDelegateMissing()) {
            return "";
        }
        return delegate.getWebUrl();
    }

    @Override
    public String getStaticUrl() {
        if (isDelegateMissing()) {
            return "";
        }
        return delegate.getStaticUrl();
    }

    private UrlManager() {

    }

    @Override
    public String getUrlByKey(String key) {
        if (isDelegateMissing()) {
            return "";
        }
        return delegate.getUrlByKey(key);
    }

    @Override
    public String getUserCenterUrl() {
        if (isDelegateMissing()) {
            return "";
        }
        return delegate.getUserCenterUrl();
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once.
     */
    private static class InstanceHolder {
        private static UrlManager instance = new UrlManager();
    }
}
