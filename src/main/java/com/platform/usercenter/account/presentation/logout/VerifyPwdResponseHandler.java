/*
 * Handles the response to the password check that verifyPassword sends in the find-phone variant.
 * A successful response with an available ticket passes the ticket to verifyFindPhone and leaves
 * the loading dialog up for that step. Otherwise it hides the loading dialog, opens sign-in for
 * error codes 3040 or 3031, or shows the server message or a network-error toast, and then reshows
 * the password dialog. A null response finishes the activity, and a transport error goes to
 * clientFailStatus before the dialog is reshown.
 */
package com.platform.usercenter.account.presentation.logout;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.logout.LogoutVerifyPwdProtocol;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;

class VerifyPwdResponseHandler implements ResponseCallback<CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult>> {

    final LogoutDialogActivity activity;

    VerifyPwdResponseHandler(LogoutDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonResponse<LogoutVerifyPwdProtocol.LogoutVerifyPwdResult> result) {
        // A null result ends the whole flow: the activity finishes instead of offering another
        // try.
        if (result == null) {
            activity.hideLoadingDialog();
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
            activity.finish();
        } else {
            // All three must hold. A success without a usable ticket, and with no error body,
            // falls to the else branch and shows the network-error toast.
            if (result.isSuccess() && result.data != null && result.data.checkTicketAvail()) {
                String ticket = result.data.ticketNo;
                activity.verifyFindPhone(ticket);
            } else {
                activity.hideLoadingDialog();
                if (result.error != null) {
                    String errorCode = result.error.code;
                    // Codes are compared as strings, ignoring case; an error code of "3031" takes
                    // the sign-in branch, and any other string gets a toast of the server's
                    // message.
                    if (String.valueOf(3040).equalsIgnoreCase(errorCode) ||
                            String.valueOf(3031).equalsIgnoreCase(errorCode)) {
                        // These codes require the user to sign in again
                        activity.dialogHelper.dismissDialog();
                        ImagePickerUtil.openSignInInterface(activity, activity.username, activity.mHandler);
                    } else {
                        CustomToast.showToast(BaseApp.mContext, result.error.message);
                    }
                } else {
                    CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
                }
                // Runs after every branch that reaches here, so the password dialog returns once
                // the toast or sign-in step has been issued.
                activity.dialogHelper.showDialog(activity.username);
            }
        }
    }

    @Override
    public void onError(int error) {
        // The base activity's clientFailStatus handles the error code; the password dialog then
        // comes back for another try.
        activity.clientFailStatus(error);
        activity.dialogHelper.showDialog(activity.username);
    }
}
