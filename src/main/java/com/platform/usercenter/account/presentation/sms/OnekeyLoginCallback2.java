/*
 * Turns the one-key login reply into calls on the presenter's view. Loading is hidden first in
 * every case, then exactly one success or error callback runs.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_login.OnekeyLoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class OnekeyLoginCallback2 implements ResponseCallback<OnekeyLoginProtocol.OnekeyLoginResponse> {
    final SmsLoginPresenter2 presenter;

    OnekeyLoginCallback2(final SmsLoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OnekeyLoginProtocol.OnekeyLoginResponse response) {
        presenter.view.hideLoading();
        if (response != null) {
            if (response.loginSuccess()) {
                presenter.view.onOnekeyLoginSuccess(response);
            } else {
                presenter.view.onOnekeyLoginError(response.error);
            }
        } else {
            // A null reply is reported as an error with a null error object, so onOnekeyLoginError
            // must accept null.
            presenter.view.onOnekeyLoginError(null);
        }
    }

    @Override
    public void onError(int responseCode) {
        presenter.view.hideLoading();
        OnekeyLoginProtocol.OnekeyLoginError error = new OnekeyLoginProtocol.OnekeyLoginError();
        // A transport failure builds an error with only code set, e.g. response code 500 becomes
        // the string "500".
        error.code = responseCode + "";
        presenter.view.onOnekeyLoginError(error);
    }
}
