/*
 * Handles the reply to a profile load for UserSettingGuideActivity. A successful reply with data
 * stores the profile on the activity, refreshes its views, passes the account token on outside
 * overseas regions and then signals completion. A missing reply or missing data goes to
 * access$13500 with code 3, and a transport error goes there with its own code. A server error
 * either opens the login page or shows a toast.
 */
package com.platform.usercenter.user.settings;

import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.utils.ErrorTipsUtil;

class ProfileLoadCallback implements ResponseCallback<CommonResponse<UserProfileInfo>> {
    final UserSettingGuideActivity activity;
    final boolean forceRefresh;
    final DBAccountEntity account;

    ProfileLoadCallback(UserSettingGuideActivity activity, boolean forceRefresh, DBAccountEntity account) {
        this.activity = activity;
        this.forceRefresh = forceRefresh;
        this.account = account;
    }

    @Override
    public void onSuccess(CommonResponse<UserProfileInfo> result) {
        if (result == null) {
            UserSettingGuideActivity.access$13500(this.activity, this.forceRefresh, 3);
        } else if (result.isSuccess()) {
            UserProfileInfo profile = result.data;
            if (profile != null) {
                // The order is: store the profile, call access$12900, refresh the views, handle
                // the token step, and call onProfileLoadFinished last, so completion is signalled
                // only after the views are refreshed.
                this.activity.userProfileInfo = profile;
                UserSettingGuideActivity.access$12900(this.activity, this.activity.userProfileInfo);
                this.activity.refreshProfileViews();
                if (!RegionConfig.isOverseas) {
                    // Skipped when RegionConfig.isOverseas is set; otherwise account must be
                    // non-null here.
                    UserSettingGuideActivity.access$12800(this.activity, this.account.authToken);
                }

                this.activity.onProfileLoadFinished();
            } else {
                UserSettingGuideActivity.access$13500(this.activity, this.forceRefresh, 3);
            }
        } else {
            String code = result.getCode();
            // Codes that ErrorTipsUtil.isSpecialErrorCode accepts send the user to the login page
            // with the stored account name instead of showing a toast, so account must be non-null
            // on that path.
            if (ErrorTipsUtil.isSpecialErrorCode(code)) {
                ImagePickerUtil.openLoginPage(this.activity.getSelfActivity(), this.account.accountName);
            } else {
                ErrorTipsUtil.showErrorToast(this.activity.getSelfActivity(), code, result.getMessage());
            }
        }

    }

    @Override
    public void onError(int errorCode) {
        UserSettingGuideActivity.access$13500(this.activity, this.forceRefresh, errorCode);
    }
}
