/*
 * Closes the app's activities when the region-switch broadcast arrives. MainApplication registers
 * it at runtime, in the main process only, for that action.
 */
package com.platform.usercenter.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.utils.ActivityManager;

/**
 * Receiver listener call of REGION_SWITCHED Action.
 */
public class RegionSwitchedBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The comparison calls equals on the constant, so a null action simply does nothing.
        if (MainConstants.ACTION_REGION_SWITCHED.equals(action)) {
            Logger2.debug("REGION_SWITCHED");
                //地域切换,关闭当前相关activity
                ActivityManager.removeAllActivitys();
        }
    }
}
