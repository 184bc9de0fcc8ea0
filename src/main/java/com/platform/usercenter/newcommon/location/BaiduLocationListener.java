/*
 * Receives location SDK callbacks for one LocationHelper and turns each location delivery into a
 * single onLocationResult call. A delivery first removes the pending timeout message. A fix that
 * passes isValidLocation is then copied into a LocationInfoEntity, cached, and followed by
 * stopLocation; any other fix is only logged. The helper's callback then gets the entity, or null
 * when the fix was rejected. The hot-spot and diagnostic callbacks only forward to the base class
 * and log their arguments.
 */
package com.platform.usercenter.newcommon.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.network.LocationInfoEntity;
import com.platform.usercenter.utils.GsonUtil;

class BaiduLocationListener extends BDAbstractLocationListener {
    /**
     * Back-reference used to reach the helper's timeout handler, callback, validation, caching and
     * stop methods.
     */
    final LocationHelper locationHelper;

    BaiduLocationListener(LocationHelper locationHelper) {
        this.locationHelper = locationHelper;
    }

    @Override
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
        super.onConnectHotSpotMessage(connectWifiMac, hotSpotState);
        com.heytap.mcssdk.util.McsLogger.logDebug("onConnectHotSpotMessage param 1 = " + connectWifiMac);
        com.heytap.mcssdk.util.McsLogger.logDebug("onConnectHotSpotMessage param 2 = " + hotSpotState);
    }

    @Override
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
        super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
        com.heytap.mcssdk.util.McsLogger.logDebug("onLocDiagnosticMessage param 1 = " + locType);
        com.heytap.mcssdk.util.McsLogger.logDebug("onLocDiagnosticMessage param 2 = " + diagnosticType);
        com.heytap.mcssdk.util.McsLogger.logDebug("onLocDiagnosticMessage param 3 = " + diagnosticMessage);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // removeMessages(1) drops every pending what=1 timeout, so after any delivery, even a
        // rejected one, the timeout no longer reports null for this request.
        locationHelper.timeoutHandler.removeMessages(1);

        LocationInfoEntity infoEntity = null;
        if (locationHelper.isValidLocation(location)) {
            infoEntity = new LocationInfoEntity();
            infoEntity.setRadius(location.getRadius());
            infoEntity.setDirection(location.getDirection());
            infoEntity.setLatitude(location.getLatitude());
            infoEntity.setLongitude(location.getLongitude());
            infoEntity.setProvice(location.getProvince());
            infoEntity.setCity(location.getCity());
            infoEntity.setAddress(location.getAddrStr());
            infoEntity.setCoorType(location.getCoorType());
            infoEntity.setAdCode(location.getAdCode());
            infoEntity.setCityCode(location.getCityCode());
            infoEntity.setCountry(location.getCountry());
            infoEntity.setCountryCode(location.getCountryCode());
            infoEntity.setDistrict(location.getDistrict());
            UCLogUtil.e("", "location = " + GsonUtil.toJson2(infoEntity));
            locationHelper.cacheLocation(BaseApp.mContext, infoEntity);
            // Stopping after a good fix ends the hourly repeat set by the scan span; a rejected
            // fix leaves the client started.
            locationHelper.stopLocation();
        } else {
            UCLogUtil.d("location fail = " + (null != location ?
                    location.getLocTypeDescription() : "fail"));
        }
        // Runs on both branches, so the callback sees null for a rejected or null location; a null
        // callback is skipped.
        if (null != locationHelper.callback) {
            locationHelper.callback.onLocationResult(infoEntity);
        }
    }
}
