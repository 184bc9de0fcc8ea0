/*
 * Receives the V5 logout request's outcome for the logout dialog activity. After the loading
 * dialog is hidden, any non-null response goes to onLogoutResponse. A null response instead toasts
 * the network error title and reopens the confirm dialog for activity.username. onError passes the
 * status to clientFailStatus and then reopens the same dialog.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class LogoutV5Callback implements ResponseCallback<CommonResponse<LogoutProtocolV5.LogoutResult>> {
    final LogoutDialogActivity activity;

    LogoutV5Callback(final LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final CommonResponse<LogoutProtocolV5.LogoutResult> result) {
        activity.hideLoadingDialog();
        if (null != result) {
            activity.onLogoutResponse(result);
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
