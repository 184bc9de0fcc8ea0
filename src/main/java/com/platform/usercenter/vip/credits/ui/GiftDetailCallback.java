/*
 * Handles the gift-detail reply for SignGiftDetailActivity, which has three outcomes. A successful
 * response ends the loading view and renders the gift. A failed response passes its code to
 * clientFailStatus and toasts the server's message. A null response or a transport error shows the
 * failure state with a fixed error string.
 */
package com.platform.usercenter.vip.credits.ui;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.GetSignGiftDetailProtocol;

class GiftDetailCallback implements ResponseCallback<CreditCommonResponse<GetSignGiftDetailProtocol.GetSignGiftDetailResult>> {
    final SignGiftDetailActivity activity;

    GiftDetailCallback(SignGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreditCommonResponse<GetSignGiftDetailProtocol.GetSignGiftDetailResult> response) {
        if (response != null && response.isSuccess()) {
            activity.errorLoadingView.endLoading();
            activity.showGiftDetail(response.data);
        } else if (response != null) {
            activity.clientFailStatus(response.getCode(), activity.errorLoadingView);
            CustomToast.showToast(activity.getSelfContext(), response.getMessage());
        } else {
            // With no response there is no server code, so the fixed code 3 is passed in its
            // place.
            activity.clientFailStatus(3, activity.errorLoadingView);
            CustomToast.showToast(activity.getSelfContext(), R.string.error_get_sign_gift_detail);
        }
    }

    @Override
    public void onError(int type) {
        activity.clientFailStatus(type, activity.errorLoadingView);
        CustomToast.showToast(activity.getSelfContext(), R.string.error_get_sign_gift_detail);
    }
}
