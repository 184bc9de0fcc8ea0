/*
 * Handles the reply to a value change: the loading dialog is hidden on every path, then a non-null
 * reply goes with the submitted text to the date selection fragment.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class ModifyValueCallback implements ResponseCallback<CommonResponse> {
    final UserModifyActivity activity;
    final String text;

    ModifyValueCallback(UserModifyActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onError(int errorCode) {
        this.activity.hideLoadingDialog();
        activity.clientFailStatus(errorCode);
    }

    @Override
    public void onSuccess(CommonResponse commonResponse) {
        this.activity.hideLoadingDialog();
        if (commonResponse != null) {
            activity.dateSelectFragment.onModifyResult(activity, this.text, commonResponse);
        } else {
            // A null reply becomes status 6; network errors pass their own code through.
            activity.clientFailStatus(6);
        }
    }
}
