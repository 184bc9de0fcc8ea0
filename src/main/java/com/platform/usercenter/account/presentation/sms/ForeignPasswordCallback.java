/*
 * Turns the result of a normal registration request into calls on the presenter's view. Loading is
 * hidden first on every path, and then either the success handler or the error handler runs.
 */
package com.platform.usercenter.account.presentation.sms;

import com.platform.usercenter.account.domain.interactor.normal_regs.NormalRegsProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class ForeignPasswordCallback implements ResponseCallback<NormalRegsProtocol.NormalRegsResponse> {
    final ForeignPasswordPresenter presenter;

    ForeignPasswordCallback(ForeignPasswordPresenter foreignPasswordPresenter) {
        this.presenter = foreignPasswordPresenter;
    }

    @Override
    public void onSuccess(NormalRegsProtocol.NormalRegsResponse normalRegsResponse) {
        this.presenter.view.hideLoading();
        // A null response reaches onNormalRegsError with a null error, so the view must accept
        // null there.
        if (normalRegsResponse != null) {
            if (normalRegsResponse.loginSuccess()) {
                this.presenter.view.onNormalRegsResponse(normalRegsResponse);
            } else {
                this.presenter.view.onNormalRegsError(normalRegsResponse.error);
            }
        } else {
            this.presenter.view.onNormalRegsError(null);
        }
    }

    @Override
    public void onError(int errorCode) {
        this.presenter.view.hideLoading();
        NormalRegsProtocol.NormalRegsError normalRegsError = new NormalRegsProtocol.NormalRegsError();
        // The numeric code becomes its decimal string, so 500 gives "500" and -1 gives "-1".
        normalRegsError.code = "" + errorCode;
        this.presenter.view.onNormalRegsError(normalRegsError);
    }
}
