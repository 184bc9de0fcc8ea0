/*
 * Turns verification-code replies into view calls, hiding the loading view first on every path. A
 * reply that passes loginSuccess goes to showVerificationCodeResult, and any other reply goes to
 * showVerificationCodeError. On a network error, an error object is built from the numeric code.
 */
package com.platform.usercenter.account.presentation.telephone;

import com.platform.usercenter.account.domain.interactor.VerificationCode.GoogleTelephoneCodeProtocol;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.NetworkUtil;

class VerificationCodeCallback
        implements ResponseCallback<GoogleTelephoneCodeProtocol.TelephoneVerificationCodeResponse> {

    VerificationCodeCallback(GoogleBindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    final GoogleBindPhonePresenterImpl presenter;

    @Override
    public void onSuccess(GoogleTelephoneCodeProtocol.TelephoneVerificationCodeResponse response) {
        presenter.view.hideLoading();
        if (response != null) {
            if (response.loginSuccess()) {
                presenter.view.showVerificationCodeResult(response);
            } else {
                presenter.view.showVerificationCodeError(response.error);
            }
        } else {
            // A null reply reaches the view as a null error, not as an empty error object.
            presenter.view.showVerificationCodeError(null);
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        GoogleTelephoneCodeProtocol.VerificationCodeError error =
                new GoogleTelephoneCodeProtocol.VerificationCodeError();
        // The int becomes its decimal string, for example -1 becomes "-1"; the message text is
        // looked up from the same code using the view's context.
        error.code = errorCode + "";
        error.message = NetworkUtil.getNetworkStatusTip(presenter.view.getViewContext(), errorCode);
        presenter.view.showVerificationCodeError(error);
    }

}
