/*
 * Receives the outcome of the logout-after-password-check request and mirrors LogoutV5Callback's
 * handling. After the loading dialog is hidden, a non-null response goes to
 * onLogoutVerifyResponse. A null response toasts the network error title and reopens the confirm
 * dialog for activity.username. onError passes its status to clientFailStatus and then reopens
 * that dialog.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class LogoutVerifyPwdCallback implements ResponseCallback<CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult>> {
    final LogoutDialogActivity activity;

    LogoutVerifyPwdCallback(final LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> result) {
        activity.hideLoadingDialog();
        if (null != result) {
            activity.onLogoutVerifyResponse(result);
        } else {
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
            activity.dialogHelper.showDialog(activity.username);
        }
    }

    @Override
    public void onError(final int errorStatus) {
        activity.clientFailStatus(errorStatus);
        activity.dialogHelper.showDialog(activity.username);
    }
}
