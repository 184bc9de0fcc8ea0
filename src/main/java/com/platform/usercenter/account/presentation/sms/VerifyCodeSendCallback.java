/*
 * Reports the result of sending a verification code to ForeignVerifyCodePresenter's view, hiding
 * loading first on every path. A response whose loginSuccess() holds goes to
 * onVerifyCodeSendResponse, and anything else goes to onVerifyCodeSendError.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.verifycode_send_check.VerifyCodeSendProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class VerifyCodeSendCallback implements ResponseCallback<VerifyCodeSendProtocol.VerifyCodeSendResponse> {
    final ForeignVerifyCodePresenter presenter;

    VerifyCodeSendCallback(ForeignVerifyCodePresenter foreignVerifyCodePresenter) {
        this.presenter = foreignVerifyCodePresenter;
    }

    @Override
    public void onSuccess(VerifyCodeSendProtocol.VerifyCodeSendResponse verifyCodeSendResponse) {
        this.presenter.view.hideLoading();
        if (verifyCodeSendResponse != null) {
            if (verifyCodeSendResponse.loginSuccess()) {
                this.presenter.view.onVerifyCodeSendResponse(verifyCodeSendResponse);
            } else {
                this.presenter.view.onVerifyCodeSendError(verifyCodeSendResponse.error);
            }
        } else {
            // A null response reaches onVerifyCodeSendError with null, so the view must accept
            // null.
            this.presenter.view.onVerifyCodeSendError(null);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.presenter.view.hideLoading();
        VerifyCodeSendProtocol.VerifyCodeSendError verifyCodeSendError = new VerifyCodeSendProtocol.VerifyCodeSendError();
        // A network failure carries errorCode as its decimal string, so 503 becomes "503".
        verifyCodeSendError.code = "" + errorCode;
        this.presenter.view.onVerifyCodeSendError(verifyCodeSendError);
    }
}
