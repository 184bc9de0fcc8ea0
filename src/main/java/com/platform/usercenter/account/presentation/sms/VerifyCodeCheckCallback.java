/*
 * Reports the result of a verify-code check to ForeignVerifyCodePresenter's view, hiding loading
 * first on every path. A response whose loginSuccess() holds goes to onVerifyCodeCheckResponse,
 * and an unsuccessful one goes to onVerifyCodeCheckError. A network failure goes to the same error
 * method with a new error whose code is errorCode as a string, so 401 gives "401".
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeCheckProtocol;
import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeSendProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class VerifyCodeCheckCallback implements ResponseCallback<VerifyCodeCheckProtocol.VerifyCodeCheckResponse> {
    final ForeignVerifyCodePresenter presenter;

    VerifyCodeCheckCallback(ForeignVerifyCodePresenter foreignVerifyCodePresenter) {
        this.presenter = foreignVerifyCodePresenter;
    }

    @Override
    public void onSuccess(VerifyCodeCheckProtocol.VerifyCodeCheckResponse verifyCodeCheckResponse) {
        this.presenter.view.hideLoading();
        if (verifyCodeCheckResponse != null) {
            if (verifyCodeCheckResponse.loginSuccess()) {
                this.presenter.view.onVerifyCodeCheckResponse(verifyCodeCheckResponse);
            } else {
                this.presenter.view.onVerifyCodeCheckError(verifyCodeCheckResponse.error);
            }
        } else {
            // The cast selects the VerifyCodeSendError overload for the null argument.
            this.presenter.view.onVerifyCodeSendError((VerifyCodeSendProtocol.VerifyCodeSendError) null);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.presenter.view.hideLoading();
        VerifyCodeCheckProtocol.VerifyCodeCheckError verifyCodeCheckError = new VerifyCodeCheckProtocol.VerifyCodeCheckError();
        verifyCodeCheckError.code = "" + errorCode;
        this.presenter.view.onVerifyCodeCheckError(verifyCodeCheckError);
    }
}
