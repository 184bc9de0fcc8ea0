/*
 * Handles the reply to a user name change, keeping the request parameters it was built with so the
 * edit text fragment receives them together with the response.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.protocol.PersonalModifyUserNameProtocol;

class PersonalUserNameCallback implements ResponseCallback<CommonResponse> {
    final UserModifyActivity activity;
    final PersonalModifyUserNameProtocol.PersonalModifyUserNameParam param;

    PersonalUserNameCallback(UserModifyActivity activity, PersonalModifyUserNameProtocol.PersonalModifyUserNameParam param) {
        this.activity = activity;
        this.param = param;
    }

    @Override
    public void onSuccess(CommonResponse commonResponse) {
        // Loading is hidden before branching, so it ends on both the success and the error path.
        this.activity.hideLoading();
        if (commonResponse != null) {
            // The fragment judges success or failure from the response; this callback only catches
            // a null reply, which becomes status 6.
            activity.editTextFragment.handleModifyResponse(activity.getSelfContext(), this.param, commonResponse);
        } else {
            activity.clientFailStatus(6);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.activity.hideLoading();
        activity.clientFailStatus(errorCode);
    }
}
