/*
 * Handles the service-times response for ServiceReserveChangeTimeActivity: a non-null result goes
 * to onServiceTimesResult; a null result or an error ends the error view's loading as failed.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.QueryServiceTimesProtocol;

/**
 * Handles service times fetch callback:
 * passes the available time slots to the activity or shows error.
 */
class ServiceTimesCallback implements ResponseCallback<QueryServiceTimesProtocol.ServiceTimesResult>{
    final ServiceReserveChangeTimeActivity activity;

    ServiceTimesCallback(ServiceReserveChangeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QueryServiceTimesProtocol.ServiceTimesResult result) {
        if (result != null) {
            activity.onServiceTimesResult(result);
        } else {
            // A null body is reported with the fixed code 3, so the page shows the same failure as
            // an error carrying code 3.
            activity.errorView.endLoading(false, 3);
        }
    }

    @Override
    public void onError(int errorCode) {
        activity.errorView.endLoading(false, errorCode);
    }
}
