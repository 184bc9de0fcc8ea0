/*
 * Handles the service-problems response for ServiceReserveProblemSelectActivity: the result goes
 * straight to onProblemsResult, and an error ends the error view's loading as failed with the
 * received code.
 */
package com.platform.usercenter.vip.service.reserve;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.webview.protocol.QueryServiceProblemsProtocol;

/**
 * Handles service problems fetch callback:
 * passes the problem list to the activity or shows error.
 */
class ServiceProblemsCallback implements ResponseCallback<QueryServiceProblemsProtocol.ServiceProblemsResult>{
    final ServiceReserveProblemSelectActivity activity;

    ServiceProblemsCallback(ServiceReserveProblemSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QueryServiceProblemsProtocol.ServiceProblemsResult result) {
        // Unlike the other callbacks here there is no null check; a null result is passed on
        // unchanged for onProblemsResult to handle.
        activity.onProblemsResult(result);
    }

    @Override
    public void onError(int errorCode) {
        activity.errorView.endLoading(false, errorCode);
    }
}
