/*
 * Passes the result of an SMS login request to the view held by SmsLoginPresenter2. On every path
 * it hides the loading indicator first, then calls either onSmsLoginSuccess or onSmsLoginError.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_password_login.SmsLoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class SmsLoginResponseCallback implements ResponseCallback<SmsLoginProtocol.SmsLoginResponse> {
    final SmsLoginPresenter2 presenter;

    SmsLoginResponseCallback(SmsLoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SmsLoginProtocol.SmsLoginResponse data) {
        presenter.view.hideLoading();
        if (data != null) {
            if (data.loginSuccess()) {
                presenter.view.onSmsLoginSuccess(data);
            } else {
                presenter.view.onSmsLoginError(data.error);
            }
        } else {
            // A missing response body reaches the view as a null error.
            presenter.view.onSmsLoginError((SmsLoginProtocol.SmsLoginError) null);
        }
    }

    @Override
    public void onError(int code) {
        presenter.view.hideLoading();
        // A network failure carries only an int code, which becomes the error's code string (404
        // becomes "404"); no other field is filled here.
        SmsLoginProtocol.SmsLoginError error = new SmsLoginProtocol.SmsLoginError();
        error.code = code + "";
        presenter.view.onSmsLoginError(error);
    }
}
