/*
 * Delivers the result of the telephone-code request sent by
 * SmsVerifyPresenterImpl.sendTelephoneCode to the presenter's view. Loading is hidden first on
 * every path. The view then gets onTelephoneCodeSuccess only when loginSuccess() is true; every
 * other outcome is reported through onTelephoneCodeError.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_verification_code.OnekeyTelephoneCodeProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class OnekeyTelephoneCodeCallback implements ResponseCallback<OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse> {
    final SmsVerifyPresenterImpl presenter;

    OnekeyTelephoneCodeCallback(SmsVerifyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeResponse response) {
        presenter.view.hideLoading();
        if (response != null) {
            if (response.loginSuccess()) {
                presenter.view.onTelephoneCodeSuccess(response);
            } else {
                presenter.view.onTelephoneCodeError(response.error);
            }
        } else {
            // A null response is reported as an error with a null error object, so the view's
            // handler has to accept null.
            presenter.view.onTelephoneCodeError((OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError) null);
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError error =
                new OnekeyTelephoneCodeProtocol.OnekeyTelephoneCodeError();
        // The integer error code is turned into text, so error 500 arrives as code "500", and the
        // other fields of the new error keep their defaults.
        error.code = String.valueOf(errorCode);
        presenter.view.onTelephoneCodeError(error);
    }
}
