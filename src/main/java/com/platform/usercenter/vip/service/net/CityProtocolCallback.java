/*
 * Passes the province and city list response of the service outlet screen to its activity: a
 * successful result goes to onProvinceCityResult, and an error status leaves the activity
 * unchanged.
 */
package com.platform.usercenter.vip.service.net;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.net.parse.ServiceNetCityProtocol;

class CityProtocolCallback implements ResponseCallback<ServiceNetCityProtocol.ProvinceCityResult> {

    final SelectServiceNetActivity activity;

    CityProtocolCallback(SelectServiceNetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceNetCityProtocol.ProvinceCityResult result) {
        activity.onProvinceCityResult(result);
    }

    @Override
    public void onError(int statusCode) {

    }
}
