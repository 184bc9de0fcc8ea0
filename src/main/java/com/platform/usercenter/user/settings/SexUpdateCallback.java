/*
 * Applies the chosen sex to the activity's profile and reloads the guide info when the update call
 * returns, reporting failures through clientFailStatus.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class SexUpdateCallback implements ResponseCallback<CommonResponse> {

    final UserSettingInfoActivity activity;
    final String sex;

    SexUpdateCallback(UserSettingInfoActivity activity, String sex) {
        this.activity = activity;
        this.sex = sex;
    }

    @Override
    public void onSuccess(CommonResponse resp) {
        // Any non-null response is applied, whatever its success flag; a null response reports
        // status 6.
        if (resp != null) {
            activity.userProfile.sex = sex;
            activity.loadUserGuideInfo();
        } else {
            activity.clientFailStatus(6);
        }
    }

    @Override
    public void onError(int errStatus) {
        activity.clientFailStatus(errStatus);
    }
}
