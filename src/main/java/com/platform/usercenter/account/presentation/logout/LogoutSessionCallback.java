/*
 * Relays a business URL load's loading state and errors to the logout dialog activity, which owns
 * the loading dialog and the failure display.
 */
package com.platform.usercenter.account.presentation.logout;

import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.session.logout.LogoutManager;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.utils.ErrorTipsUtil;

class LogoutSessionCallback implements BusinessUrlLauncher.UrlLoadListener {
    final LogoutDialogActivity activity;

    LogoutSessionCallback(final LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorCode(final int errorCode) {
        activity.clientFailStatus(errorCode);
    }

    @Override
    public void showLoading() {
        activity.showLoadingDialog(false);
    }

    @Override
    public void onError(final String errorCode, final String message) {
        activity.hideLoadingDialog();
        // Special codes log the user out through the shared LogoutManager handler with the
        // activity's cleanData flag and close the activity. Otherwise a non-empty message is
        // toasted, and only when there is no message does clientFailStatus get status 6.
        if (ErrorTipsUtil.isSpecialErrorCode(errorCode)) {
            LogoutManager.getInstance().getHandler().logout(activity.getApplicationContext(), activity.cleanData);
            activity.finish();
        } else if (!TextUtils.isEmpty(message)) {
            CustomToast.showToast(BaseApp.mContext, message);
        } else {
            activity.clientFailStatus(6);
        }
    }

    @Override
    public void hideLoading() {
        activity.hideLoadingDialog();
    }
}
