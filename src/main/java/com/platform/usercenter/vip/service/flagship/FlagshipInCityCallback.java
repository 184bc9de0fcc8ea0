/*
 * Routes the reply of a flagship store lookup back into the activity that sent it. A parsed result
 * goes to handleResult, a success that parsed to null clears the list through initMap, and a
 * transport error shows the error view with the error code.
 */
package com.platform.usercenter.vip.service.flagship;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.flagship.parse.FlagshipInCityProtocol;

class FlagshipInCityCallback implements ResponseCallback<FlagshipInCityProtocol.FlagshipInCityResult> {
    final SelectFlagshipActivity activity;

    FlagshipInCityCallback(SelectFlagshipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FlagshipInCityProtocol.FlagshipInCityResult result) {
        if (result == null) {
            activity.initMap();
            return;
        }
        activity.handleResult(result);
    }

    @Override
    public void onError(int errCode) {
        activity.errorView.showError(false, errCode);
    }
}
