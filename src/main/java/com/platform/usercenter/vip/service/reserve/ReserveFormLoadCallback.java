/*
 * Handles the reservation-form response on the fill-in page in the same steps as
 * ReserveFormFetchCallback: success makes the submit menu item visible, stores formResult, hides
 * loading, shows the form and calls handleFormResult; an error hides the form and reports through
 * clientFailStatus with errorLoadingView.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveFormProtocol;

/**
 * Handles reserve form load callback:
 * displays the reserve form content, hides error/loading view, and populates fields.
 */
class ReserveFormLoadCallback implements ResponseCallback<GetReserveFormProtocol.GetReserveFormResult>{
    final ServiceReserveFillInActivity activity;

    ReserveFormLoadCallback(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetReserveFormProtocol.GetReserveFormResult result) {
        activity.submitMenuItem.setVisible(true);
        // Stored before handleFormResult runs, so that method and later readers of formResult see
        // the same result, even a null one.
        activity.formResult = result;
        activity.errorLoadingView.hideLoading();
        activity.formLayout.setVisibility(View.VISIBLE);
        activity.handleFormResult(result);
    }

    @Override
    public void onError(int errorCode) {
        activity.formLayout.setVisibility(View.INVISIBLE);
        activity.clientFailStatus(errorCode, activity.errorLoadingView);
    }
}
