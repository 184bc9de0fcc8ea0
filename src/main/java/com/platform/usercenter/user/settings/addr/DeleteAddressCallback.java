/*
 * Handles the server's reply to a delete-address request and reaches the activity through the
 * field of the listener that built it. A successful reply closes the screen. Other outcomes go to
 * the login page, an error toast or the activity's client-fail handler.
 */
package com.platform.usercenter.user.settings.addr;

import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.utils.ErrorTipsUtil;

class DeleteAddressCallback implements ResponseCallback<CommonResponse> {
    private final DeleteAddressDialogListener listener;

    DeleteAddressCallback(DeleteAddressDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(CommonResponse commonResponse) {
        // This is called before any branch, so the loading dialog opened at send time is closed on
        // a null, successful or failed reply.
        listener.activity.hideLoadingDialog();
        if (commonResponse == null) {
            listener.activity.clientFailStatus(3);
        } else if (commonResponse.isSuccess()) {
            listener.activity.finish();
        } else {
            String code = commonResponse.getCode();
            // For codes the error util marks as special, the login page opens for the activity's
            // account. Any other code shows a toast with the server's code and message.
            if (ErrorTipsUtil.isSpecialErrorCode(code)) {
                ImagePickerUtil.openLoginPage(listener.activity.getSelfContext(), listener.activity.accountName);
            } else {
                ErrorTipsUtil.showErrorToast(listener.activity.getSelfContext(), code, commonResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        listener.activity.clientFailStatus(errorCode);
    }
}
