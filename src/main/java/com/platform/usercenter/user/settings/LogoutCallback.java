/*
 * Acts on the logout dialog's choice. An account that needs no password set goes to the
 * "/Account/logout" route with the clean-data flag, user name and a signed package tag. An account
 * that still needs a password starts a "freeLogout" business URL request, with its progress
 * handled by the listener from createUrlLoadListener(true).
 */
package com.platform.usercenter.user.settings;

import com.alibaba.android.arouter.launcher.ARouter;
import com.platform.usercenter.common.helper.HmacHelper;
import com.platform.usercenter.constant.AppConstants;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.NewDBHandlerHelper;

class LogoutCallback implements LogoutDialog.CloudDialogCallback {
    final UserSettingGuideActivity activity;

    LogoutCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean z) {
        if (this.activity.accountEntity == null || !this.activity.accountEntity.isNeedSetPsw()) {
            // The route opens only when showNetErrorToast returns false and the user name is still
            // logged in; otherwise nothing happens.
            if (!this.activity.showNetErrorToast() && NewDBHandlerHelper.isUserLogin(this.activity.userName)) {
                ARouter.getInstance().build("/Account/logout").withBoolean("activity_extra_key_flag_clean_data", z).withString(
                        "activity_extra_key_username", this.activity.userName).withString("packageTag", HmacHelper.hmacSign("hyriAFoQRxkWDS28zzY9BC2NQtt4sguYDJI4ll1MkFhkO4DA5XMq0G2k5ElUfJFQwcbWfYKbCqmELCZOrDGjsSEIIleDA6K1mshnPGYac4DdOatyr0tPRxPKSZQv2D8OaaI2+YEzvYrNIjNUIC+miNu3fJAsboYc2WfbJJK9zfDxGQpMAKKChgbKgr/rPBsGWAbaToaaNVotJaZLaBM/CQM2fNn", AppConstants.appKey)).navigation();
            }
        } else {
            // The dialog's flag is passed as the last argument, and the token is looked up by the
            // current user name.
            BusinessUrlLauncher.requestUrlWithListenerOptions(this.activity.getSelfActivity(), false, this.activity.createUrlLoadListener(true),
                    NewDBHandlerHelper.getTokenByName(this.activity.userName), "freeLogout", true, 652, z);
        }
    }

    /**
     * Cancelling the dialog does nothing.
     */
    @Override
    public void onCancel() {
    }
}
