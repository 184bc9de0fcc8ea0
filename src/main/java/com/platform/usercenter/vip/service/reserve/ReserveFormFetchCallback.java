/*
 * Handles the reservation-form response on the fill-in page: success makes the submit menu item
 * visible, stores the result in formResult, hides the loading view, shows the form and then calls
 * handleFormResult; an error hides the form and passes the code with errorLoadingView to
 * clientFailStatus.
 */
package com.platform.usercenter.vip.service.reserve;

import android.view.View;

import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.service.reserve.parse.GetReserveFormProtocol;

/**
 * Handles form fetch success/error:
 * displays form content and updates errorLoadingView status.
 */
class ReserveFormFetchCallback implements ResponseCallback<GetReserveFormProtocol.GetReserveFormResult>{
    final ServiceReserveFillInActivity activity;

    ReserveFormFetchCallback(ServiceReserveFillInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetReserveFormProtocol.GetReserveFormResult result) {
        activity.submitMenuItem.setVisible(true);
        // Set before handleFormResult runs; a null result is not checked here.
        activity.formResult = result;
        activity.errorLoadingView.hideLoading();
        activity.formLayout.setVisibility(View.VISIBLE);
        activity.handleFormResult(result);
    }

    @Override
    public void onError(int statusCode) {
        // The submit menu item is not touched on error.
        activity.formLayout.setVisibility(View.INVISIBLE);
        activity.clientFailStatus(statusCode, activity.errorLoadingView);
    }
}
