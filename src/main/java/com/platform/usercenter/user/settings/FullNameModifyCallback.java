/*
 * Handles the reply to a full-name change: loading is hidden on every path, then the full-name
 * fragment gets the response, or a failure status is reported.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.MofifyFullNameProtocol;

class FullNameModifyCallback implements ResponseCallback<CommonResponse<MofifyFullNameProtocol.ModifyFullNameResult>> {
    final UserModifyActivity activity;

    FullNameModifyCallback(UserModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<MofifyFullNameProtocol.ModifyFullNameResult> response) {
        this.activity.hideLoading();
        if (response != null) {
            // A successful reply passes the returned real name and an unsuccessful one passes "",
            // always with the whole response.
            activity.fullNameEditFragment.handleModifyResponse(activity.getSelfContext(),
                    response.isSuccess() ? response.data.realName : "", response);
        } else {
            // A null reply becomes status 6; network errors keep their own code.
            activity.clientFailStatus(6);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.activity.hideLoading();
        activity.clientFailStatus(errorCode);
    }
}
