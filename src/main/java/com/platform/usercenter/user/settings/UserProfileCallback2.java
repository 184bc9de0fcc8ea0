/*
 * Handles the user profile reply for the settings activity. On success it stores the profile and
 * its need-set-password flag on the activity, then refreshes the login red dot and the status
 * preferences. A null reply, missing profile data or a request error is reported through
 * clientFailStatus. A reply that is not a success opens the login page for the entity's account
 * when the error code is a special one, and otherwise shows an error toast.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.utils.ErrorTipsUtil;

class UserProfileCallback2 implements ResponseCallback<CommonResponse<UserProfileInfo>> {

    final UserSettingSecurityActivity activity;
    final DBAccountEntity entity;

    UserProfileCallback2(UserSettingSecurityActivity activity, DBAccountEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }


    @Override
    public void onSuccess(CommonResponse<UserProfileInfo> response) {
        if (null == response) {
            // Status 3 is passed both for a null response and for a null profile, while onError
            // passes the request's own error code.
            activity.clientFailStatus(3);
            return;
        }
        if (response.isSuccess()) {
            UserProfileInfo userProfile = response.data;
            if (null == userProfile) {
                activity.clientFailStatus(3);
                return;
            }
            activity.userProfile = userProfile;
            activity.needSetPassword = userProfile.isNeedSetPsw();

            activity.refreshLoginRedDot();
            activity.updateStatusPreferences(userProfile);
        } else {
            final String code = response.getCode();
            if (ErrorTipsUtil.isSpecialErrorCode(code)) {
                ImagePickerUtil.openLoginPage(activity.getSelfActivity(), entity.accountName);
            } else {
                ErrorTipsUtil.showErrorToast(activity.getSelfActivity(), code, response.getMessage());
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        activity.clientFailStatus(errorCode);
    }
}
