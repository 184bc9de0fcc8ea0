/*
 * Finishes a birthday save. It clears the activity's birthdaySaving flag on every outcome and
 * commits the new value to the profile only on success; otherwise it puts the displayed birthday
 * back to the profile's stored value.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.ErrorTipsUtil;

class BirthdayUpdateCallback implements ResponseCallback<CommonResponse> {

    final UserSettingInfoActivity activity;
    final String newBirthday;

    BirthdayUpdateCallback(UserSettingInfoActivity activity, String newBirthday) {
        this.activity = activity;
        this.newBirthday = newBirthday;
    }

    @Override
    public void onSuccess(CommonResponse resp) {
        activity.birthdaySaving = false;
        if (resp != null) {
            if (resp.isSuccess()) {
                // The profile is updated before loadUserGuideInfo, so the reload already shows the
                // new birthday.
                activity.userProfile.birthday = newBirthday;
                activity.loadUserGuideInfo();
            } else {
                activity.setBirthdayStatus(activity.userProfile.birthday);
                ErrorTipsUtil.showErrorToast(activity.getSelfActivity(), resp.getCode(), resp.getMessage());
            }
        } else {
            activity.setBirthdayStatus(activity.userProfile.birthday);
            // A null response keeps the old birthday on screen and is reported as status 6.
            activity.clientFailStatus(6);
        }
    }

    @Override
    public void onError(int errStatus) {
        activity.birthdaySaving = false;
        activity.setBirthdayStatus(activity.userProfile.birthday);
        activity.clientFailStatus(errStatus);
    }
}
