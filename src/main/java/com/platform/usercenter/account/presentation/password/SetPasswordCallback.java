/*
 * Routes the Google set-password response back to the presenter's view, and always hides the
 * loading dialog first. A response counts as success only when loginSuccess is true. A failed
 * response passes on its error, a null response passes null, and a transport failure passes an
 * error built from its code.
 */
package com.platform.usercenter.account.presentation.password;

import com.platform.usercenter.account.domain.interactor.password.GoogleSetPasswordProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.NetworkUtil;

class SetPasswordCallback implements ResponseCallback<GoogleSetPasswordProtocol.GoogleSetPasswordResponse> {

    final GooglePasswordPresenterImpl presenter;

    SetPasswordCallback(GooglePasswordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoogleSetPasswordProtocol.GoogleSetPasswordResponse response) {
        presenter.view.hideLoading();
        if (response != null) {
            if (response.loginSuccess()) {
                presenter.view.onSetPasswordSuccess(response);
            } else {
                presenter.view.onSetPasswordFailed(response.error);
            }
        } else {
            // With a null error, the activity shows no toast.
            presenter.view.onSetPasswordFailed(null);
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        // Transport errors are wrapped as an ErrorResp whose code is the number as text, for
        // example 500 becomes "500", and whose message is that status's network tip.
        CommonResponse.ErrorResp error = new CommonResponse.ErrorResp();
        error.code = errorCode + "";
        error.message = NetworkUtil.getNetworkStatusTip(presenter.view.getViewContext(), errorCode);
        presenter.view.onSetPasswordFailed(error);
    }
}
