/*
 * Receives the one-key register-login reply for SmsLoginPresenter2 and routes it to the
 * presenter's view, hiding loading before any result is delivered.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_password_login.SmsLoginProtocol;
import com.platform.usercenter.account.domain.interactor.sms_regs_login.OnekeyRegsLoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class OnekeyRegsLoginCallback implements ResponseCallback<OnekeyRegsLoginProtocol.OnekeyRegsLoginResponse> {
    final SmsLoginPresenter2 presenter;

    OnekeyRegsLoginCallback(final SmsLoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OnekeyRegsLoginProtocol.OnekeyRegsLoginResponse response) {
        presenter.view.hideLoading();
        // Success is passed on only when loginSuccess() holds. Any other reply delivers its own
        // error object, and a null reply delivers a null error.
        if (response != null) {
            if (response.loginSuccess()) {
                presenter.view.onOnekeyRegsSuccess(response);
            } else {
                presenter.view.onOnekeyRegsError(response.error);
            }
        } else {
            presenter.view.onOnekeyRegsError(null);
        }
    }

    @Override
    public void onError(int responseCode) {
        // Loading is hidden before the error goes out, so the view's error handling starts with
        // the loading indicator already gone.
        presenter.view.hideLoading();
        // A transport failure is sent through onSmsLoginError, not onOnekeyRegsError, with
        // the response code as a string.
        SmsLoginProtocol.SmsLoginError error = new SmsLoginProtocol.SmsLoginError();
        error.code = responseCode + "";
        presenter.view.onSmsLoginError(error);
    }
}
