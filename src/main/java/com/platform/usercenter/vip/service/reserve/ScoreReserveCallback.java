/*
 * Reports the scoring request outcome to ServiceReserveScoreActivity. A non-null result goes to
 * handleScoreResult, a null result is a failure with code 3, and a network error is a failure with
 * the error code.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.ScoreReserveProtocol;

class ScoreReserveCallback implements ResponseCallback<ScoreReserveProtocol.ScoreReserveResult> {
   final ServiceReserveScoreActivity activity;

   ScoreReserveCallback(ServiceReserveScoreActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onSuccess(ScoreReserveProtocol.ScoreReserveResult result) {
      if (result != null) {
         activity.handleScoreResult(result);
      } else {
         activity.clientFailStatus(3);
      }
   }

   @Override
   public void onError(int errorCode) {
      activity.clientFailStatus(errorCode);
   }
}
