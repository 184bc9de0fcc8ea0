/*
 * Handles the response to the illegal token refresh request. It hides the activity's loading
 * dialog and reopens the controller's resign-in dialog on every outcome, whether success, failure,
 * missing data or error. Only a successful response with data changes the controller, by copying
 * in the returned user name and display name and choosing a title.
 */
package com.platform.usercenter.account.presentation.login;

import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.login.TokenIllegalRefreshAccountProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class TokenIllegalRefreshCallback implements ResponseCallback<CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult>> {
    final ResignInController controller;

    TokenIllegalRefreshCallback(ResignInController resignInController) {
        controller = resignInController;
    }

    @Override
    public void onSuccess(CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult> response) {
        // The null check means the loading dialog is left alone if no activity is set, but the
        // dialog below is still shown.
        if (this.controller.activity != null) {
            this.controller.activity.hideLoadingDialog();
        }
        if (response != null && response.isSuccess()) {
            TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult result = response.data;
            if (result != null) {
                // userName is overwritten even when the returned value is empty, and in that case
                // a later refreshToken returns without sending a request.
                this.controller.userName = result.userName;
                this.controller.showName = result.showName;
                // Title priority: a non-empty expiredMessage comes first, then the tip formatted
                // with the new showName, and if both are empty the earlier title is kept. For
                // example, an empty expiredMessage and a showName of x give the tip formatted with
                // x.
                if (!TextUtils.isEmpty(result.expiredMessage)) {
                    this.controller.dialogTitle = result.expiredMessage;
                } else if (!TextUtils.isEmpty(this.controller.showName)) {
                    this.controller.dialogTitle = this.controller.activity.getResources().getString(R.string.dialog_resignin_tips, this.controller.showName);
                }
                this.controller.showResignInDialog();
            } else {
                this.controller.showResignInDialog();
            }
        } else {
            this.controller.showResignInDialog();
        }
    }

    @Override
    public void onError(int code) {
        // An error code leaves the names and title unchanged and reopens the dialog as it was.
        if (this.controller.activity != null) {
            this.controller.activity.hideLoadingDialog();
        }
        this.controller.showResignInDialog();
    }
}
