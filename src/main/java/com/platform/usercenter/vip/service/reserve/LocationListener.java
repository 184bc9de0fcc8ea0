/*
 * Hands each LocationInfoEntity delivered to onLocationResult unchanged to the fill-in activity's
 * requestFormByLocation; no null check is made here, so that method gets whatever the location
 * callback delivers.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.b.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;

/**
 * Receives location information and requests the reservation form.
 */
class LocationListener implements LocationCallback{
    final ServiceReserveFillInActivity activity;

    LocationListener(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationInfoEntity entity) {
        activity.requestFormByLocation(entity);
    }
}
