/*
 * Delivers the result of SmsVerifyPresenterImpl.registerByPhoneEmail to the presenter's view.
 * Loading is hidden first on every path. The view gets onPhoneEmailRegsSuccess only when
 * loginSuccess() is true; otherwise it gets onPhoneEmailRegsError.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.phone_email_regs.PhoneEmailRegsProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class PhoneEmailRegsCallback implements ResponseCallback<PhoneEmailRegsProtocol.PhoneEmailRegsResponse> {
    final SmsVerifyPresenterImpl presenter;

    PhoneEmailRegsCallback(SmsVerifyPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PhoneEmailRegsProtocol.PhoneEmailRegsResponse response) {
        presenter.view.hideLoading();
        if (response != null) {
            if (response.loginSuccess()) {
                presenter.view.onPhoneEmailRegsSuccess(response);
            } else {
                presenter.view.onPhoneEmailRegsError(response.error);
            }
        } else {
            // A null response becomes an error call with a null argument.
            presenter.view.onPhoneEmailRegsError((PhoneEmailRegsProtocol.PhoneEmailRegsError) null);
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        PhoneEmailRegsProtocol.PhoneEmailRegsError error = new PhoneEmailRegsProtocol.PhoneEmailRegsError();
        // Wraps the numeric code as text, so code 404 arrives as "404".
        error.code = String.valueOf(errorCode);
        presenter.view.onPhoneEmailRegsError(error);
    }
}
