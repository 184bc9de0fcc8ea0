/*
 * Forwards a province and city list reply to the flagship activity's onProvinceCityResult. Request
 * errors are dropped with no feedback, so the activity keeps whatever city list it already loaded.
 */
package com.platform.usercenter.vip.service.flagship;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.net.parse.ServiceNetCityProtocol;

class ServiceCityCallback implements ResponseCallback<ServiceNetCityProtocol.ProvinceCityResult> {
    final SelectFlagshipActivity activity;

    ServiceCityCallback(SelectFlagshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ServiceNetCityProtocol.ProvinceCityResult result) {
        activity.onProvinceCityResult(result);
    }

    @Override
    public void onError(int errCode) {
        //nothing goes here
    }
}
