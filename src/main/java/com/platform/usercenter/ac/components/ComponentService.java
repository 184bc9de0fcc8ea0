/*
 * Looks up providers through the ARouter singleton and turns a missing one into a checked
 * exception, so callers never get null back.
 */
package com.platform.usercenter.ac.components;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the modules' providers (their ARouter IProvider implementations) by interface.
 */
public class ComponentService {

    public <T extends IProvider> T getProvider(Class<T> type) throws ComponentException {
        T provider = ARouter.getInstance().navigation(type);
        // A null result means nothing is registered for this interface, and the message names the
        // class.
        if (provider == null) {
            throw new ComponentException("no provider for " + type.getName());
        }
        return provider;
    }

    /**
     * Same lookup as getProvider under a second name.
     */
    public <T extends IProvider> T getService(Class<T> type) throws ComponentException {
        return getProvider(type);
    }
}
