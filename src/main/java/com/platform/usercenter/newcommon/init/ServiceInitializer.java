/*
 * Wires up the work that waits on privacy consent. The update manager receives the given callback
 * as its delegate, and then the provider manager is initialised with the application context.
 */
package com.platform.usercenter.newcommon.init;

import android.content.Context;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.provider.ProviderManager;
import com.platform.usercenter.support.update.UpdateCallback;
import com.platform.usercenter.support.update.UpdateManager;

/**
 * Services that may only start once the user has accepted the privacy statement. For now that is
 * the upgrade check, which UpdateManager hands to the given implementation, and the provider
 * (the push client, which registers with the push channels).
 */
public class ServiceInitializer {

    public static void initServices(Context context, UpdateCallback upgradeCallback) {
        UCLogUtil.i("init services after privacy accepted");
        UpdateManager.getInstance().setDelegate(upgradeCallback);
        // Passing the application context keeps the manager from holding on to an activity beyond
        // that activity's life.
        ProviderManager.getInstance().initialize(context.getApplicationContext());
    }
}
