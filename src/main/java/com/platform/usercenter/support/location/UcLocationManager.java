/*
 * Singleton facade that forwards every IUcLocation call to a provider found through ARouter at
 * "/location/location_position". Each method first calls isProviderReady, which resolves the
 * provider lazily and caches it. If no provider can be resolved, the call silently does nothing,
 * so callers need no null checks of their own.
 */
package com.platform.usercenter.support.location;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class UcLocationManager implements IUcLocation {

    private static class SingletonHolder {
        /**
         * The holder class is loaded only on the first getInstance call, so the manager is created
         * lazily, and JVM class initialisation makes the creation thread-safe.
         */
        private static UcLocationManager INSTANCE = new UcLocationManager();
    }

    public static UcLocationManager getInstance() {
        return UcLocationManager.SingletonHolder.INSTANCE;
    }

    private UcLocationManager() {}

    private IUcLocation locationService;

    public boolean isProviderReady() {
        if (locationService == null) {
            // A null navigation result leaves the field null, so the lookup is tried again on the
            // next call rather than failing for good.
            locationService = (IUcLocation) ARouter.getInstance().build("/location/location_position").navigation();
        }
        return locationService != null;
    }

    @Override
    public void init(Context context) {
        if (!isProviderReady()) {
            return;
        }
        locationService.init(context);
    }

    @Override
    public void setLocationCompleteListener(LocationCallback locationComplete) {
        if (!isProviderReady()) {
            return;
        }
        locationService.setLocationCompleteListener(locationComplete);
    }

    @Override
    public void startLocationIfNeed(Context context) {
        if (!isProviderReady()) {
            return;
        }
        locationService.startLocationIfNeed(context);
    }

    /**
     * 停止定位
     */
    @Override
    public void stopLocation() {
        if (!isProviderReady()) {
            return;
        }
        locationService.stopLocation();
    }

}
