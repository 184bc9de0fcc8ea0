/*
 * Callback that receives the new network state.
 */
package com.heytap.store.util.connectivity;

/** Told when the network state changes. */
public interface NetworkObserver {
    void notify(ConnectivityManagerProxy.SimpleNetworkInfo info);
}
