package com.oplus.nearx.cloudconfig.api;

/**
 * Stand-in for the cloud-config SDK (not served by any registry): whether the host app lets the
 * SDK use the network now.
 */
public interface INetworkCallback {
    boolean isNetworkAvailable();
}
