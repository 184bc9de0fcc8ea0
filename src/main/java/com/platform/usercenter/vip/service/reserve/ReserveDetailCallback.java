/*
 * Handles the reservation-detail response for ServiceReservePercentDetailActivity: a non-null
 * result goes to onDetailResult, while a null result or an error hides the content view and ends
 * the error view's loading as failed.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveDetailProtocol;

/**
 * Handles reservation detail callback:
 * updates UI with detail data or shows error.
 */
class ReserveDetailCallback implements ResponseCallback<GetReserveDetailProtocol.GetReserveDetailResult>{
    final ServiceReservePercentDetailActivity activity;

    ReserveDetailCallback(ServiceReservePercentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetReserveDetailProtocol.GetReserveDetailResult result) {
        if (result == null) {
            // INVISIBLE rather than GONE keeps the content's layout space while the error view
            // shows.
            activity.contentView.setVisibility(View.INVISIBLE);
            // A null body is reported with the fixed code 3, so it looks the same as an error
            // carrying code 3.
            activity.errorView.endLoading(false, 3);
        } else {
            activity.onDetailResult(result);
        }
    }

    @Override
    public void onError(int errorCode) {
        activity.contentView.setVisibility(View.INVISIBLE);
        activity.errorView.endLoading(false, errorCode);
    }
}
