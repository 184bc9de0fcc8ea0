/*
 * Handles the re-sign-in validation request for ResignInController. Every outcome first hides the
 * loading dialog.
 */
package com.platform.usercenter.open;

import com.oppo.usercenter.R;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class LoginResponseCallback implements ResponseCallback<CommonResponse<LoginResult>> {

    final ResignInController owner;

    LoginResponseCallback(ResignInController controller) {
        this.owner = controller;
    }

    @Override
    public void onSuccess(CommonResponse<LoginResult> resultCommonResponse) {
        owner.activity.hideLoadingDialog();
        // A non-null response goes to the controller's onValidateResponse, which decides what
        // follows. A null response is shown as a network error, and the re-sign-in dialog is
        // reopened.
        if (resultCommonResponse != null) {
            owner.onValidateResponse(resultCommonResponse);
        } else {
            //网络错误
            CustomToast.showToast(owner.activity, R.string.dialog_net_error_title);
            owner.showResignInDialog();
        }
    }

    @Override
    public void onError(int code) {
        // Network failure codes go to the activity's status handling, then the re-sign-in dialog
        // is shown again.
        owner.activity.hideLoadingDialog();
        //处理错误码并提示
        owner.activity.clientFailStatus(code);
        owner.showResignInDialog();
    }

}
