/*
 * Receives the close broadcast that MainApplication registers through LocalBroadcastManager in the
 * main process and shuts the app's screens down. It first unregisters the application's shared
 * settings observer, then asks ActivityManager to remove all activities.
 */
package com.platform.usercenter.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.ActivityManager;

public class CloseBroadCastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.error("CloseBroadCastReceiverCloseBroadCastReceiverCloseBroadCastReceiverCloseBroadCastReceiver");
        closeApplication();
    }

    private void closeApplication() {
        // Returns quietly if AppContext was never initialised; MainApplication.attachBaseContext
        // is what sets it.
        if (AppContext.context == null) {
            return;
        }
        MainApplication application = (MainApplication) AppContext.context.getApplicationContext();
        if (application == null) {
            return;
        }
        // This must be the same settingsObserver instance that initProcessComponents registered,
        // or the unregister call would not match it.
        ObserverRegistry.unregister(AppContext.context, application.settingsObserver);
        ActivityManager.removeAllActivitys();
    }
}
