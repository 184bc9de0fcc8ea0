/*
 * Deferred start-up work that onPermissionFlowPassed runs on the background work handler. It
 * initializes the provider manager and calls the OpenID header and notification manager helpers
 * with the application context. It then registers a new LocationHelper as the app's location
 * service.
 */
package com.platform.usercenter.newcommon.permission;

import android.app.Activity;

import com.platform.usercenter.common.util.OpenIDHelper;
import com.platform.usercenter.newcommon.location.LocationHelper;
import com.platform.usercenter.newcommon.util.NotificationHelper;
import com.platform.usercenter.support.location.LocationServiceManager;

final class PermissionInitTask implements Runnable {

    final Activity activity;

    PermissionInitTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        /**
         * 初始化Services
         */
        PermissionManager.initServices(activity.getApplicationContext());

        OpenIDHelper.getOpenIdHeader(activity.getApplicationContext());

        NotificationHelper.getNotificationManager(activity.getApplicationContext());

        // The LocationHelper constructor takes the application context from this activity for its
        // location client.
        LocationHelper locationHelper = new LocationHelper(activity);
        LocationServiceManager.getInstance().setLocationService(locationHelper);
    }

}
