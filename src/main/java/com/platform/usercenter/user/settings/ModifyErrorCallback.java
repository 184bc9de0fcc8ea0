/*
 * Listener for business URL requests from the guide screen: it shows a loading dialog while a
 * request runs and sorts each error into a re-login, a status reset, a generic failure or a toast.
 */
package com.platform.usercenter.user.settings;

import android.text.TextUtils;

import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

class ModifyErrorCallback implements BusinessUrlLauncher.UrlLoadListener {
    final UserSettingGuideActivity activity;
    final boolean flag;

    ModifyErrorCallback(UserSettingGuideActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onRequestEnd() {
        this.activity.hideLoadingDialog();
    }

    @Override
    public void onRequestStart() {
        this.activity.showLoadingDialog(false, 0);
    }

    @Override
    public void onErrorCode(int i) {
        activity.clientFailStatus(i);
    }

    @Override
    public void onError(String str, String str2) {
        // Special error codes open the login page for the current user name before any other
        // check.
        if (ErrorTipsUtil.isSpecialErrorCode(str)) {
            ImagePickerUtil.openLoginPage(this.activity.getSelfActivity(), this.activity.userName);
        } else if ("12433".equalsIgnoreCase(str) && this.flag) {
            this.activity.accountEntity.refreshStatus2OK();
            this.activity.statusPreference.setSummary(null);
            ErrorTipsUtil.showErrorToast(this.activity.getSelfActivity(), str, str2);
        } else if (TextUtils.isEmpty(str2)) {
            activity.clientFailStatus(3);
        } else {
            ErrorTipsUtil.showErrorToast(this.activity.getSelfActivity(), str, str2);
        }
    }
}
