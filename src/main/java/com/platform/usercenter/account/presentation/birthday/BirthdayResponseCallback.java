/*
 * Maps the set-birthday request's outcome onto BirthdayView calls, hiding the loading indicator
 * first on both paths.
 */
package com.platform.usercenter.account.presentation.birthday;

import com.platform.usercenter.account.domain.interactor.birthday.GoogleSetBirtdayProtocol;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.utils.NetworkUtil;

class BirthdayResponseCallback implements ResponseCallback<GoogleSetBirtdayProtocol.GoogleSetBirthdayResponse> {

    final BirthdayPresenterImpl presenter;

    BirthdayResponseCallback(BirthdayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoogleSetBirtdayProtocol.GoogleSetBirthdayResponse loginResponse) {
        presenter.view.hideLoading();
        // A null response is reported as a null error, which
        // GoogleBirthdayActivity.onBirthdayError ignores, so the user sees nothing.
        if (loginResponse != null) {
            // Unsuccessful responses pass on the server's error object as it is.
            if (loginResponse.loginSuccess()) {
                presenter.view.onBirthdaySuccess(loginResponse);
            } else {
                presenter.view.onBirthdayError(loginResponse.error);
            }
        } else {
            presenter.view.onBirthdayError(null);
        }
    }

    @Override
    public void onError(int errCode) {
        presenter.view.hideLoading();
        // This error has no errorData, so the activity shows its message as a toast rather than
        // taking the 1111017 branch.
        GoogleSetBirtdayProtocol.GoogleBirthdayError googleLoginError = new GoogleSetBirtdayProtocol.GoogleBirthdayError();
        // The network error code is turned into a string so the view can match it like a server
        // code; message is that status's network tip.
        googleLoginError.code = "" + errCode;
        googleLoginError.message = NetworkUtil.getNetworkStatusTip(presenter.view.getViewContext(), errCode);
        presenter.view.onBirthdayError(googleLoginError);
    }
}
