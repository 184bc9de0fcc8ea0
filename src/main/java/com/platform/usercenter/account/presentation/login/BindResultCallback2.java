/*
 * Handles the network response for the controller. The loading dialog is hidden first in every
 * case, then a non-null response goes to the controller's login handling, while a null response or
 * a transport error shows an error and calls showResignInDialog again so the user can retry.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;

class BindResultCallback2 implements ResponseCallback<CommonResponse<LoginResult>> {
    final ResignInController host;

    BindResultCallback2(ResignInController host) {
        this.host = host;
    }

    @Override
    public void onSuccess(CommonResponse<LoginResult> resp) {
        host.activity.hideLoadingDialog();
        if (null != resp) {
            host.handleLoginResponse(resp);
        } else {
            CustomToast.showToast(host.activity, R.string.dialog_net_error_title);
            host.showResignInDialog();
        }
    }

    @Override
    public void onError(int code) {
        host.activity.hideLoadingDialog();
        host.activity.clientFailStatus(code);
        host.showResignInDialog();
    }
}
