/*
 * Supplies, through invoke, a new empty concurrent map from product id to a weakly held
 * HostConfigManager; HostConfigCache passes the shared INSTANCE to h_2.b when it builds its cache
 * delegate.
 */
package com.heytap.ipswitcher.config;

import h.e0.c.a;
import h.e0.d.o;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

final class CacheFactory extends o<ConcurrentHashMap<String, WeakReference<HostConfigManager>>>
        implements a<ConcurrentHashMap<String, WeakReference<HostConfigManager>>> {
    public static final CacheFactory INSTANCE = new CacheFactory();

    @Override
    public final ConcurrentHashMap<String, WeakReference<HostConfigManager>> invoke() {
        return new ConcurrentHashMap<>();
    }

    CacheFactory() {
        super(0);
    }
}
