/*
 * Routes the in-city service-net response to SelectServiceNetActivity. A non-null result goes to
 * handleServiceNetResult, a null result falls back to initMap, and a network error shows the
 * activity's error view with the error code.
 */
package com.platform.usercenter.vip.service.net;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.net.parse.ServiceNetInCItyProtocol;

class SelectServiceNetCallback implements ResponseCallback<ServiceNetInCItyProtocol.ServiceNetInCityResult> {
   final SelectServiceNetActivity activity;

   SelectServiceNetCallback(SelectServiceNetActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(ServiceNetInCItyProtocol.ServiceNetInCityResult result) {
      if (result == null) {
         activity.initMap();
         return;
      }
      activity.handleServiceNetResult(result);
   }

   @Override
   public void onError(int errorCode) {
      activity.errorView.showError(false, errorCode);
   }
}
