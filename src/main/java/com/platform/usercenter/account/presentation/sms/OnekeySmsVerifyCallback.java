/*
 * Routes the result of the one-key SMS code verification to the view held by
 * SmsVerifyPresenterImpl. Loading is hidden, then exactly one of the view's success or error
 * methods runs per call.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.onekey_sms_verifycode.OnekeySmsVerifyCodeProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class OnekeySmsVerifyCallback implements ResponseCallback<OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse> {
    final SmsVerifyPresenterImpl presenter;

    OnekeySmsVerifyCallback(final SmsVerifyPresenterImpl verifyCodePresenter) {
        this.presenter = verifyCodePresenter;
    }

    @Override
    public void onSuccess(OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponse response) {
        presenter.view.hideLoading();
        if (response != null) {
            // Success is decided by loginSuccess() on the parsed reply, not by the request having
            // returned.
            if (response.loginSuccess()) {
                presenter.view.onOnekeySmsVerifySuccess(response);
            } else {
                presenter.view.onOnekeySmsVerifyError(response.error);
            }
        } else {
            presenter.view.onOnekeySmsVerifyError(null);
        }
    }

    @Override
    public void onError(int responseCode) {
        presenter.view.hideLoading();
        OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError error = new OnekeySmsVerifyCodeProtocol.OnekeySmsVerifyCodeResponseError();
        // A transport failure gets a new error object whose code is the response code as text,
        // e.g. 404 becomes "404".
        error.code = responseCode + "";
        presenter.view.onOnekeySmsVerifyError(error);
    }
}
