/*
 * A single shared holder of network observers, which also reads the current network state on
 * demand. Observers are kept in a copy-on-write list, so they can be added and removed from any
 * thread while the list is being walked.
 */
package com.heytap.store.util.connectivity;

import com.heytap.store.config.ContextGetter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The network state and the observers to tell when it changes. */
public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    /**
     * Copy-on-write lists let an observer remove itself while the list is being iterated, without
     * a ConcurrentModificationException.
     */
    private final List<NetworkObserver> observers = new CopyOnWriteArrayList<>();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public ConnectivityManagerProxy.SimpleNetworkInfo getNetworkInfo() {
        // Reads afresh on each call through the application context; nothing is cached.
        return ConnectivityManagerProxy.read(ContextGetter.getContext());
    }

    public void addObserver(NetworkObserver observer) {
        // Null is ignored, and so is an observer already present by equals, so an observer is held
        // at most once.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void delObserver(NetworkObserver observer) {
        observers.remove(observer);
    }

    public void clearAllObservers() {
        observers.clear();
    }
}
