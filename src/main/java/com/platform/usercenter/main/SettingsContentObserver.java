/*
 * When the font-size change that ObserverRegistry registered for arrives, reapplies
 * DensityUtils.adjustResources to the application's resources. This is the same call UiInitHelper
 * makes at startup.
 */
package com.platform.usercenter.main;

import android.database.ContentObserver;
import android.os.Handler;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.DensityUtils;

/**
 * Watches the system font size (see {@link ObserverRegistry}); when it changes, the application's
 * resources get the app's fixed scale back at once.
 */
class SettingsContentObserver extends ContentObserver {

    /**
     * The handler decides the thread onChange runs on; with null it runs on a binder thread.
     */
    SettingsContentObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        Logger2.debug("system font scale changed");
        // The change is ignored while the global context is not set yet.
        if (AppContext.context != null) {
            DensityUtils.adjustResources(AppContext.context, AppContext.context.getResources());
        }
    }
}
