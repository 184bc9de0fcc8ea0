/*
 * Relays the loading and error events of a business-URL request to the security settings activity.
 * The loading hooks show or hide its dialog, and numeric error codes go to its client-failure
 * handler. String errors lead to one of three outcomes: reopening the login page, showing a toast,
 * or reporting a generic failure.
 */
package com.platform.usercenter.user.settings;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

/**
 * Description : 业务链接请求（绑定手机、邮箱、紧急联系人及修改密码）的回调
 */
class BindFlowCallback implements BusinessUrlLauncher.UrlLoadListener {
    final com.platform.usercenter.user.settings.UserSettingSecurityActivity activity;

    BindFlowCallback(com.platform.usercenter.user.settings.UserSettingSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog(false, 0);
    }

    @Override
    public void onErrorCode(int errorCode) {
        activity.clientFailStatus(errorCode);
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        // A special code sends the user to the login page for the current account. Otherwise the
        // server message is shown as a toast, and only when that message is empty does the code
        // fall back to client failure status 3.
        if (ErrorTipsUtil.isSpecialErrorCode(errorCode)) {
            ImagePickerUtil.openLoginPage(activity.getSelfActivity(), activity.accountName);
        } else if (!TextUtils.isEmpty(errorMsg)) {
            CustomToast.showToast(BaseApp.mContext, errorMsg);
        } else {
            activity.clientFailStatus(3);
        }
    }
}
