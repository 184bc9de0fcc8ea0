package com.oplus.nearx.cloudconfig.observable;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): cancels a subscription.
 */
public interface Disposable {
    void dispose();
}
