/*
 * Reports the result of a normal rebind request to ForeignVerifyCodePresenter's view, hiding
 * loading first on every path. A response whose loginSuccess() holds goes to
 * onNormalRebindResponse, and anything else goes to onNormalRebindError.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.normal_rebind.NormalRebindProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class NormalRebindCallback implements ResponseCallback<NormalRebindProtocol.NormalRebindResponse> {
    final ForeignVerifyCodePresenter presenter;

    NormalRebindCallback(ForeignVerifyCodePresenter foreignVerifyCodePresenter) {
        this.presenter = foreignVerifyCodePresenter;
    }

    @Override
    public void onSuccess(NormalRebindProtocol.NormalRebindResponse normalRebindResponse) {
        this.presenter.view.hideLoading();
        if (normalRebindResponse != null) {
            if (normalRebindResponse.loginSuccess()) {
                this.presenter.view.onNormalRebindResponse(normalRebindResponse);
            } else {
                this.presenter.view.onNormalRebindError(normalRebindResponse.error);
            }
        } else {
            // A null response yields a null error, so the view must accept null.
            this.presenter.view.onNormalRebindError(null);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.presenter.view.hideLoading();
        NormalRebindProtocol.NormalRebindError normalRebindError = new NormalRebindProtocol.NormalRebindError();
        // A network-level failure is wrapped in a new error whose code is the decimal string of
        // errorCode, so 404 becomes "404".
        normalRebindError.code = "" + errorCode;
        this.presenter.view.onNormalRebindError(normalRebindError);
    }
}
