package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_password_login.SmsLoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Forwards the SMS register-and-login (password set) result to the presenter's view. Loading is
 * hidden on every path.
 */
class SmsLoginCallback implements ResponseCallback<SmsLoginProtocol.SmsLoginResponse> {
    final SmsLoginPresenter2 presenter;

    SmsLoginCallback(final SmsLoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SmsLoginProtocol.SmsLoginResponse response) {
        presenter.view.hideLoading();
        if (response != null && response.loginSuccess()) {
            presenter.view.onSmsLoginSuccess(response);
        } else {
            presenter.view.onSmsLoginError(response == null ? null : response.error);
        }
    }

    @Override
    public void onError(int responseCode) {
        presenter.view.hideLoading();
        SmsLoginProtocol.SmsLoginError error = new SmsLoginProtocol.SmsLoginError();
        error.code = responseCode + "";
        presenter.view.onSmsLoginError(error);
    }
}
