/*
 * Receives the reply to the logout request sent with a verified ticket. The loading dialog is
 * hidden and a non-null response goes to LogoutController.handleLogoutAfterVerifyResponse. A null
 * response reopens the password dialog with a network error toast. A transport error shows the
 * client failure status before reopening it.
 */
package com.platform.usercenter.open;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutAfterVerifyPwdProtocol;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Logout post-validation callback LogoutAfterVerifyCallback
 */
class LogoutAfterVerifyCallback implements ResponseCallback<CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult>> {
    
    private final LogoutController owner;
    
    LogoutAfterVerifyCallback(LogoutController owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(CommonResponse<LogoutAfterVerifyPwdProtocol.LogoutResult> response) {
        owner.activity.hideLoadingDialog();
        if (response != null) {
            owner.handleLogoutAfterVerifyResponse(response);
        } else {
            owner.resetLogoutState();
            CustomToast.showToast(owner.activity, R.string.dialog_net_error_title);
        }
    }
    
    @Override
    public void onError(int errCode) {
        owner.activity.clientFailStatus(errCode);
        owner.resetLogoutState();
    }
}
