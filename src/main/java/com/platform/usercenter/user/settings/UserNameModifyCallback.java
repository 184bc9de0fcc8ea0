/*
 * Handles a modify reply by hiding loading and passing the submitted text and response to the sex
 * selection fragment's handleModifyResult; a null reply becomes status 6, and a network error
 * passes its own code through.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class UserNameModifyCallback implements ResponseCallback<CommonResponse> {
    final UserModifyActivity activity;
    final String text;

    UserNameModifyCallback(UserModifyActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onError(int errorCode) {
        this.activity.hideLoading();
        activity.clientFailStatus(errorCode);
    }

    @Override
    public void onSuccess(CommonResponse commonResponse) {
        this.activity.hideLoading();
        if (commonResponse != null) {
            activity.sexSelectFragment.handleModifyResult(activity, this.text, commonResponse);
        } else {
            activity.clientFailStatus(6);
        }
    }
}
