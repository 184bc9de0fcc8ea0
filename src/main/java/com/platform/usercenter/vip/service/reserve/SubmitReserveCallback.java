/*
 * Handles the reservation-submit response on the fill-in page: a non-null result goes to
 * handleSubmitResult, while a null result or an error is reported through clientFailStatus.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.SubmitReserveProtocol;

/**
 * Handles reservation submission response:
 * success passes the result to the activity, error shows failure feedback.
 */
class SubmitReserveCallback implements ResponseCallback<SubmitReserveProtocol.SubmitReserveResult>{
    final ServiceReserveFillInActivity activity;

    SubmitReserveCallback(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SubmitReserveProtocol.SubmitReserveResult result) {
        if (result != null) {
            activity.handleSubmitResult(result);
        } else {
            // A successful call with no body is treated as a failure with the fixed code 3 rather
            // than passed on.
            activity.clientFailStatus(3);
        }
    }

    @Override
    public void onError(int statusCode) {
        activity.clientFailStatus(statusCode);
    }
}
