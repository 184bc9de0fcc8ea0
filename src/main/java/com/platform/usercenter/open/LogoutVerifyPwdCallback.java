/*
 * Receives the reply to the password check that opens the verify flow. A success carrying an
 * available ticket moves on to ticket verification and keeps the loading dialog up. Every other
 * outcome gives feedback and reopens the password dialog; the onSuccess branches also hide the
 * loading dialog first.
 */
package com.platform.usercenter.open;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutVerifyPwdProtocol;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Logout verification password callback LogoutVerifyPwdCallback
 */
class LogoutVerifyPwdCallback implements ResponseCallback<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> {
    
    private final LogoutController owner;
    
    LogoutVerifyPwdCallback(LogoutController owner) {
        this.owner = owner;
    }
    
    @Override
    public void onSuccess(CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult> response) {
        if (response == null) {
            owner.activity.hideLoadingDialog();
            owner.logoutPresenter.showDialog(owner.accountName);
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
            return;
        }
        
        // All three checks are needed: a success flag without data, or with a ticket that
        // checkTicketAvail rejects, is handled as a failure.
        if (response.isSuccess() && response.data != null && response.data.checkTicketAvail()) {
            String ticket = response.data.ticketNo;
            owner.verifyTicket(ticket);
        } else {
            owner.activity.hideLoadingDialog();
            if (response.error != null) {
                String errorCode = response.error.code;
                // The code is a string here, so it is compared with the text of 3040 and 3031.
                // These codes call pwdErrorCallback instead of showing the server message,
                // matching handleLogoutError.
                if (String.valueOf(3040).equalsIgnoreCase(errorCode) || String.valueOf(3031).equalsIgnoreCase(errorCode)) {
                    if (owner.pwdErrorCallback != null) {
                        owner.pwdErrorCallback.onPwdError();
                    }
                } else {
                    CustomToast.showToast(BaseApp.mContext, response.error.message);
                }
            } else {
                CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
            }
            owner.logoutPresenter.showDialog(owner.accountName);
        }
    }
    
    @Override
    public void onError(int errCode) {
        owner.activity.clientFailStatus(errCode);
        // A transport error shows the client failure status, then the dialog reopens for another
        // try.
        owner.logoutPresenter.showDialog(owner.accountName);
    }
}
