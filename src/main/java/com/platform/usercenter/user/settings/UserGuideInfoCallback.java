package com.platform.usercenter.user.settings;

import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * The default account's profile for the login and security page: the page's rows and login red dot
 * follow it; an expired session opens the login page for the account.
 */
class UserGuideInfoCallback implements ResponseCallback<CommonResponse<UserProfileInfo>> {
    final UserSettingSecurityActivity activity;
    final DBAccountEntity account;

    UserGuideInfoCallback(UserSettingSecurityActivity activity, DBAccountEntity account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onSuccess(CommonResponse<UserProfileInfo> resp) {
        if (resp == null || activity.isFinishing()) {
            return;
        }
        if (resp.isSuccess()) {
            if (resp.data != null) {
                activity.userProfile = resp.data;
                activity.refreshLoginRedDot();
                activity.updateStatusPreferences(resp.data);
            }
        } else if (ErrorTipsUtil.isSpecialErrorCode(resp.getCode())) {
            ImagePickerUtil.openLoginPage(activity.getSelfActivity(), account.accountName);
        } else {
            ErrorTipsUtil.showErrorToast(activity.getSelfActivity(), resp.getCode(), resp.getMessage());
        }
    }

    @Override
    public void onError(int errStatus) {
    }
}
