/*
 * Handles the reserve-record list response for ServiceReserveRecordActivity. It treats a first
 * load, flagged by showLoading, differently from a load-more page.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveListProtocol;

class ReserveListCallback implements ResponseCallback<GetReserveListProtocol.GetReserveListResult> {
   final ServiceReserveRecordActivity activity;

   ReserveListCallback(ServiceReserveRecordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(GetReserveListProtocol.GetReserveListResult result) {
      if (result != null) {
         activity.handleListResult(result);
      } else if (activity.showLoading) {
         activity.errorView.showError(false, 3);
      } else {
         activity.setHasMore(true);
         activity.showLoadMoreError();
      }
   }

   @Override
   public void onError(int errorCode) {
      // Network errors follow the same split. The full-screen error shows the server's error code,
      // while a load-more failure shows only the footer error.
      if (activity.showLoading) {
         activity.errorView.showError(false, errorCode);
      } else {
         activity.setHasMore(true);
         activity.showLoadMoreError();
      }
   }
}
