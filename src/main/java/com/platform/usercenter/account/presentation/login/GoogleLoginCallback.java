/*
 * Receives the network result of a Google login request issued by the login presenter and routes
 * it to the presenter's view. A successful login delivers the result data. Any other non-null
 * response is shown as a login response, and transport errors go to the view's error handler.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

class GoogleLoginCallback implements ResponseCallback<GoogleLoginProtocol.GoogleLoginResponse> {
    final LoginPresenter outter;

    GoogleLoginCallback(LoginPresenter loginPresenter) {
        this.outter = loginPresenter;
    }

    @Override
    public void onSuccess(GoogleLoginProtocol.GoogleLoginResponse response) {
        // Runs first on every success path, including a null body, before the response is
        // inspected.
        this.outter.view.onRetry();
        if (response != null) {
            if (response.loginSuccess()) {
                this.outter.view.showGoogleLoginResult(response.data);
            } else {
                this.outter.view.showGoogleLoginResponse(response);
            }
            return;
        }
        // A null response is reported with status 6, the same status the fragment passes to
        // clientFailStatus when a login response is missing.
        this.outter.view.onError(6, null);
    }

    @Override
    public void onError(int errorCode) {
        this.outter.view.onError(errorCode, null);
    }
}
