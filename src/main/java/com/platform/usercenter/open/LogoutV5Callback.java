/*
 * Receives the reply to the direct token logout. The loading dialog is hidden and a non-null
 * response goes to LogoutController.handleLogoutV5Response. A null response reopens the password
 * dialog with a network error toast. A transport error shows the client failure status before
 * reopening it.
 */
package com.platform.usercenter.open;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutProtocolV5;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Logout V5 callback LogoutV5Callback
 */
class LogoutV5Callback implements ResponseCallback<CommonResponse<LogoutProtocolV5.LogoutResult>> {
    
    private final LogoutController owner;
    
    LogoutV5Callback(LogoutController owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(CommonResponse<LogoutProtocolV5.LogoutResult> response) {
        owner.activity.hideLoadingDialog();
        if (response != null) {
            owner.handleLogoutV5Response(response);
        } else {
            owner.resetLogoutState();
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        }
    }
    
    @Override
    public void onError(int errCode) {
        owner.activity.clientFailStatus(errCode);
        owner.resetLogoutState();
    }
}
