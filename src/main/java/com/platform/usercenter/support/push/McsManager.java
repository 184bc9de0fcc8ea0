/*
 * Registers the app with the push registrar at most once per process, guarded by a synchronized
 * flag on the single instance.
 */
package com.platform.usercenter.support.push;

import android.content.Context;

import com.platform.usercenter.push.registrar.PushRegistrar;

/**
 * Sets up the push (MCS) channel once per process: registers the app with the push service.
 */
public final class McsManager {
    private static final McsManager INSTANCE = new McsManager();
    private boolean initialized;

    private McsManager() {
    }

    public static McsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initMcs(Context context) {
        if (initialized || context == null) {
            return;
        }
        // Set before registering, so a failure inside register is not retried. A null context
        // returns before the flag is set, so a later call can still register.
        initialized = true;
        PushRegistrar.register(context.getApplicationContext());
    }
}
