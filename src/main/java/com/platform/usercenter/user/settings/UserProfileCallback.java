/*
 * Handles the user profile response. A usable profile replaces the activity's userProfile and
 * accountName and is then shown, and a missing one reports status 3. A failed response either
 * opens the login page or shows an error toast.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

class UserProfileCallback implements ResponseCallback<CommonResponse<UserProfileInfo>> {

    final UserSettingInfoActivity activity;
    final DBAccountEntity account;

    UserProfileCallback(UserSettingInfoActivity activity, DBAccountEntity account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(CommonResponse<UserProfileInfo> resp) {
        if (resp == null) {
            activity.clientFailStatus(3);
        } else if (resp.isSuccess()) {
            UserProfileInfo profileInfo = resp.data;
            // A successful response with no data is handled the same way as a null response.
            if (profileInfo != null) {
                activity.userProfile = profileInfo;
                // accountName is refreshed from the new profile before showProfile runs.
                activity.accountName = activity.userProfile.userName;
                activity.showProfile(profileInfo);
            } else {
                activity.clientFailStatus(3);
            }
        } else {
            String code = resp.getCode();
            if (ErrorTipsUtil.isSpecialErrorCode(code)) {
                // The login page uses the account captured at construction, so account must be
                // non-null whenever a special code arrives.
                ImagePickerUtil.openLoginPage(activity.getSelfActivity(), account.accountName);
            } else {
                ErrorTipsUtil.showErrorToast(activity.getSelfActivity(), code, resp.getMessage());
            }
        }
    }

    @Override
    public void onError(int errStatus) {
        activity.clientFailStatus(errStatus);
    }
}
