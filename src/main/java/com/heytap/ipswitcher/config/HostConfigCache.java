/*
 * Keeps one HostConfigManager per product id in a concurrent map of weak references, so
 * get$ipswitcher_release returns the same manager while it is still reachable and builds a new one
 * otherwise. The map comes from cacheDelegate, which the static initializer creates from
 * CacheFactory.INSTANCE, and getCache reads it through that delegate on each call.
 */
package com.heytap.ipswitcher.config;

import com.heytap.nearx.cloudconfig.CloudConfigCtrl;
import com.heytap.nearx.taphttp.core.HeyCenter;

import h.e0.d.f0;
import h.e0.d.n;
import h.e0.d.z;
import h.f_2;
import h.h_2;
import h.k0.o;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.j_2;

public final class HostConfigCache {
    private HostConfigCache () {
    }

    // Returns the manager cached for the product, creating one when none is held (entries are weakly referenced).
    public final  HostConfigManager get$ipswitcher_release(String productId, HeyCenter heyCenter, CloudConfigCtrl cloudConfigCtrl) {
        n.g(productId,"productId");
        n.g(heyCenter,"heyCenter");
        n.g(cloudConfigCtrl,"cloudConfigCtrl");
        // A blank id is rejected here with IllegalArgumentException before the map is read, so it
        // never becomes a key.
        if (o.n(productId)) {
            throw new IllegalArgumentException("productId can not be blank!".toString());
        } else {
            WeakReference config = (WeakReference)this.getCache().get(productId);
            HostConfigManager hostConfig;
            // A missing key and a reference whose manager has been collected both fall through to
            // building a new manager.
            if (config != null) {
                hostConfig = (HostConfigManager)config.get();
                if (hostConfig != null) {
                    return hostConfig;
                }
            }
            hostConfig = new HostConfigManager(heyCenter, cloudConfigCtrl);
            // The put overwrites any cleared reference left under the same key.
            HostConfigCache.INSTANCE.getCache().put(productId, new WeakReference(hostConfig));
            return hostConfig;
        }
    }
    public static final HostConfigCache INSTANCE = new HostConfigCache();

    private final ConcurrentHashMap<String, WeakReference<HostConfigManager>> getCache() {
        f_2 delegate = HostConfigCache.cacheDelegate;
        j_2 property = delegatedProperties[0];
        return (ConcurrentHashMap)delegate.getValue();
    }

    static final j_2[] delegatedProperties;
    private static final f_2 cacheDelegate;

    static {
        j_2[] properties = new j_2[1];
        // Describes the property named cache with getter getCache, stored as the single entry of
        // delegatedProperties.
        z cacheProperty = new z(f0.b(HostConfigCache.class), "cache", "getCache()Ljava/util/concurrent/ConcurrentHashMap;");
        f0.h(cacheProperty);
        properties[0] = cacheProperty;
        delegatedProperties = properties;
        cacheDelegate = h_2.b(CacheFactory.INSTANCE);
    }

}
