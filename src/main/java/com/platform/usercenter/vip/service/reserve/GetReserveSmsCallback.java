/*
 * Receives the reservation SMS response for ServiceReserveFillInActivity: on success the result is
 * stored in smsResult and then passed to handleSmsResult; on error the code goes to
 * clientFailStatus.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveSmsProtocol;

/**
 * Handles the reservation SMS callback:
 * stores the SMS result and passes it to the activity.
 */
class GetReserveSmsCallback implements ResponseCallback<GetReserveSmsProtocol.GetReserveSmsResult>{
    final ServiceReserveFillInActivity activity;

    GetReserveSmsCallback(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetReserveSmsProtocol.GetReserveSmsResult result) {
        // Assigned before handleSmsResult runs, so the handler and later readers of smsResult see
        // the same object; a null result is stored and forwarded unchecked.
        activity.smsResult = result;
        activity.handleSmsResult(activity.smsResult);
    }

    @Override
    public void onError(int errorCode) {
        activity.clientFailStatus(errorCode);
    }
}
