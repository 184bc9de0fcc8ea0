/*
 * Maps the outcome of a phone-binding request onto the presenter's view. Both callbacks hide the
 * loading indicator first. A non-null response reporting login success goes to the result display,
 * and every other outcome becomes a bind error.
 */
package com.platform.usercenter.account.presentation.telephone;

import com.platform.usercenter.account.domain.interactor.telephone.GoogleBindTelephoneProtocol;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.NetworkUtil;

/**
 * Turns the bind response into view calls, loading hidden first on every path.
 */
class GoogleBindCallback implements ResponseCallback<GoogleBindTelephoneProtocol.GoogleBindPhoneResponse> {
    final GoogleBindPhonePresenterImpl presenter;

    GoogleBindCallback(GoogleBindPhonePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoogleBindTelephoneProtocol.GoogleBindPhoneResponse response) {
        presenter.view.hideLoading();
        if (response != null && response.loginSuccess()) {
            presenter.view.showBindPhoneResult(response);
        } else {
            // A null response passes a null error on to the view.
            presenter.view.showBindPhoneError(response == null ? null : response.error);
        }
    }

    @Override
    public void onError(int errorCode) {
        presenter.view.hideLoading();
        GoogleBindTelephoneProtocol.GoogleBindPhoneError error = new GoogleBindTelephoneProtocol.GoogleBindPhoneError();
        // Transport failures carry no server error, so one is built from the numeric code as a
        // string and the network status message for that code.
        error.code = errorCode + "";
        error.message = NetworkUtil.getNetworkStatusTip(presenter.view.getViewContext(), errorCode);
        presenter.view.showBindPhoneError(error);
    }
}
