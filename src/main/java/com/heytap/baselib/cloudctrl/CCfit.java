package com.heytap.baselib.cloudctrl;

import com.heytap.baselib.cloudctrl.observable.Observable;

import h.e0.c.a;
import h.w;

/**
 * Entry point for the cloud config client: checks whether init has run, and builds service proxies
 * and observable config.
 */
public interface CCfit {

    boolean hasInited();

    boolean checkUpdate();

    /**
     * block is run once initialization has completed.
     */
    void addOnInitialized(a<w> block);

    /**
     * Creates an implementation of the given {@code service} interface.
     */
    <T> T create(Class<T> service);

    /**
     * Loads the config of the given type as an {@link Observable}.
     */
    <T> Observable<T> load(Class<T> service);
}
