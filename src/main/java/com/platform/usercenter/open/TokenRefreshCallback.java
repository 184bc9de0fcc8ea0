/*
 * Receives the answer to ResignInController's token check, and on every outcome hides the loading
 * dialog and then offers the password dialog. A null or failed response, or one with no data,
 * shows the dialog unchanged. Successful data first overwrites the controller's userName and
 * showName and picks a new title.
 */
package com.platform.usercenter.open;

import android.text.TextUtils;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.login.TokenIllegalRefreshAccountProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class TokenRefreshCallback implements ResponseCallback<CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult>> {
    final ResignInController controller;

    TokenRefreshCallback(ResignInController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(CommonResponse<TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult> response) {
        if (controller.activity != null) {
            controller.activity.hideLoadingDialog();
        }
        if (response == null || !response.isSuccess()) {
            controller.showResignInDialog();
            return;
        }
        TokenIllegalRefreshAccountProtocol.TokenIllegalRefreshResult tokenResult = response.data;
        if (tokenResult != null) {
            // These replace the constructor's values, so a later refreshToken uses the token
            // stored under the returned userName. A null returned userName makes refreshToken send
            // nothing.
            controller.userName = tokenResult.userName;
            controller.showName = tokenResult.showName;
            // The server's message wins when it is set; otherwise the title is rebuilt from the
            // new showName, and if both are empty the previous title stays. For example, an empty
            // expiredMessage with showName "abc" gives dialog_resignin_tips formatted with "abc".
            if (!TextUtils.isEmpty(tokenResult.expiredMessage)) {
                controller.dialogMessage = tokenResult.expiredMessage;
            } else if (!TextUtils.isEmpty(controller.showName)) {
                controller.dialogMessage = controller.activity.getResources().getString(R.string.dialog_resignin_tips, controller.showName);
            }
            controller.showResignInDialog();
        } else {
            controller.showResignInDialog();
        }
    }

    @Override
    public void onError(int status) {
        if (controller.activity != null) {
            controller.activity.hideLoadingDialog();
        }
        controller.showResignInDialog();
    }
}
