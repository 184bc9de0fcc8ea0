/*
 * Routes the cancel-reservation response into ServiceReservePercentDetailActivity: a non-null
 * result goes to onCancelResult, while a null result or an error goes to clientFailStatus with a
 * numeric code.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.CancelReserveProtocol;

/**
 * Handles cancel reservation response:
 * success passes the result to the activity, error shows failure feedback.
 */
class CancelReserveCallback implements ResponseCallback<CancelReserveProtocol.CancelReserveResult>{
    final ServiceReservePercentDetailActivity activity;

    CancelReserveCallback(ServiceReservePercentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CancelReserveProtocol.CancelReserveResult result) {
        if (result != null) {
            activity.onCancelResult(result);
        } else {
            // A successful call with no body is reported with the fixed code 3, the same code the
            // other callbacks here use for a null result.
            activity.clientFailStatus(3);
        }
    }

    @Override
    public void onError(int statusCode) {
        activity.clientFailStatus(statusCode);
    }
}
