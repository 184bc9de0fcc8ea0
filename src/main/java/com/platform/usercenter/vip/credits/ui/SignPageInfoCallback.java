/*
 * Applies the sign page info reply to SignActivity, and drops any reply that arrives after the
 * activity began finishing. On success with data it hides the error view, stores the info,
 * refreshes the sign state when the activity's flag asks for it, then renders the content. A
 * failed response either opens sign-in for a special code, or toasts the message and shows the
 * failure state.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;
import com.platform.usercenter.vip.credits.net.SignPageInfoProtocol;

class SignPageInfoCallback implements ResponseCallback<CreditCommonResponse<SignPageInfoProtocol.SignPageInfoResult>> {

    final SignActivity activity;

    SignPageInfoCallback(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreditCommonResponse<SignPageInfoProtocol.SignPageInfoResult> response) {
        if (activity.isFinishing()) {
            return;
        }
        // Loading ends for every reply that reaches this point, before the outcome is known.
        activity.errorView.endLoading();
        if (response != null && response.isSuccess() && response.data != null) {
            activity.errorView.setVisibility(View.GONE);
            activity.signPageInfo = response.data;
            if (activity.shouldRefreshSignState) {
                activity.refreshSignState();
            }
            activity.refreshContent();
        } else if (response != null) {
            if (ErrorTipsUtil.isSpecialErrorCode(String.valueOf(response.getCode()))) {
                ImagePickerUtil.openSignInInterface(activity.getSelfContext(), null, activity.getHandler());
                return;
            }
            CustomToast.showToast(activity.getSelfContext(), response.getMessage());
            activity.clientFailStatus(response.getCode(), activity.errorView);
        } else {
            // A null response uses the fixed code 3 and shows no toast, unlike a failed response.
            activity.clientFailStatus(3, activity.errorView);
        }
    }

    @Override
    public void onError(int type) {
        if (activity.isFinishing()) {
            return;
        }
        // Transport errors show the failure state without a toast.
        activity.clientFailStatus(type, activity.errorView);
    }
}
