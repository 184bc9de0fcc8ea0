/*
 * Turns a location lookup result into a reply for a JavaScript callback. When the entity is
 * present and reports itself available, its fields are copied into a JSON object under fixed keys
 * and sent to the stored JsCallback as a success. Otherwise, or if building the JSON fails, the
 * callback gets false and no data.
 */
package com.platform.usercenter.support.js;

import com.platform.usercenter.jsbridge.JsCallback;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.LocationInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

final class LocationCallback implements com.platform.usercenter.support.b.LocationCallback {
    final JsCallback callback;

    LocationCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationResult(LocationInfoEntity locationInfoEntity) {
        // A null entity and an entity whose isAvailable() is false take the same failure branch,
        // so the callback cannot tell them apart.
        if (locationInfoEntity != null && locationInfoEntity.isAvailable()) {
            JSONObject object = new JSONObject();
            try {
                object.put("address", locationInfoEntity.getAddress());
                // The key is spelled "provice" to match the getter, and changing it changes the
                // JSON key the callback receives.
                object.put("provice", locationInfoEntity.getProvice());
                object.put("city", locationInfoEntity.getCity());
                object.put("latitude", locationInfoEntity.getLatitude());
                object.put("longitude", locationInfoEntity.getLongitude());
                object.put("coorType", locationInfoEntity.getCoorType());
                object.put("radius", locationInfoEntity.getRadius());
                object.put("direction", locationInfoEntity.getDirection());
                object.put("adCode", locationInfoEntity.getAdCode());
                object.put("cityCode", locationInfoEntity.getCityCode());
                object.put("country", locationInfoEntity.getCountry());
                object.put("countryCode", locationInfoEntity.getCountryCode());
                object.put("district", locationInfoEntity.getDistrict());

                UCLogUtil.e("object = " + object.toString());

                JsCallback.invokeJsCallback(callback, true, object, null);
            } catch (JSONException e) {
                e.printStackTrace();
                JsCallback.invokeJsCallback(callback, false, null, null);
            }
        } else {
            JsCallback.invokeJsCallback(callback, false, null, null);
        }
    }
}
