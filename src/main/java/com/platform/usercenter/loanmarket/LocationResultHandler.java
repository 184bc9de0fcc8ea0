/*
 * Completes the device-info reply when a location result arrives.
 */
package com.platform.usercenter.loanmarket;

import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.newcommon.location.LocationHelper;
import com.platform.usercenter.support.b.LocationCallback;
import com.platform.usercenter.support.network.LocationInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds the place found to the device info the page asked for, answers the page and stops locating. */
final class LocationResultHandler implements LocationCallback {
    private final JSONObject deviceInfo;
    private final JsCallback callback;
    private final LocationHelper locationHelper;

    LocationResultHandler(JSONObject deviceInfo, JsCallback callback, LocationHelper locationHelper) {
        this.deviceInfo = deviceInfo;
        this.callback = callback;
        this.locationHelper = locationHelper;
    }

    @Override
    public void onLocationResult(LocationInfoEntity entity) {
        try {
            // A null or unavailable result leaves deviceInfo without coordinates, but the page is
            // still answered with success true. deviceInfo is filled in place, so the caller's
            // object gets the coordinates too.
            if (entity != null && entity.isAvailable()) {
                deviceInfo.put("latitude", entity.getLatitude());
                deviceInfo.put("longitude", entity.getLongitude());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Location is stopped on every result, an unavailable one included, before the page is
        // answered.
        locationHelper.stopLocation();
        JsCallback.invokeJsCallback(callback, true, deviceInfo, "");
    }
}
