/*
 * Receives one account login response, reports it to the presenter's view, and finishes the
 * statistics event started by LoginPresenter.login. Both paths record the duration and commit the
 * same tracker, so each instance completes one event.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.domain.interactor.login.LoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;

class LoginResponseCallback implements ResponseCallback<LoginProtocol.LoginResponse> {
    final StatisticsHelper.StatisticsEventBuilder webTracker;
    final LoginPresenter presenter;

    LoginResponseCallback(LoginPresenter presenter, StatisticsHelper.StatisticsEventBuilder webTracker) {
        this.presenter = presenter;
        this.webTracker = webTracker;
    }

    @Override
    public void onSuccess(LoginProtocol.LoginResponse response) {
        // onRetry runs before the response is examined, for success, failure and null alike.
        presenter.view.onRetry();
        if (null != response) {
            // A successful response passes only its data to the view; a failed one passes the
            // whole response, with the error code recorded, or a placeholder text when error is
            // null.
            if (response.loginSuccess()) {
                webTracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_SUCCESS);
                presenter.view.showLoginResult(response.data);
            } else {
                webTracker.putInfo(StatisticsHelper.KEY_ERROR, null == response.error ? "login error is null" : response.error.code);
                webTracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
                presenter.view.showLoginResponse(response);
            }
        } else {
            webTracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
            webTracker.putInfo(StatisticsHelper.KEY_ERROR, "login fail with response is null,maybe network is timeout");
            // A null response is reported to the view as error code 6 with no message.
            presenter.view.onError(6, null);
        }
        webTracker.recordDuration();
        webTracker.commit();
    }

    @Override
    public void onError(int errorCode) {
        // The error path records and commits the event before telling the view. Unlike onSuccess,
        // it does not clear the loading state through onRetry.
        webTracker.putInfo(StatisticsHelper.KEY_ERROR, "login fail None Response errorCode is : " + errorCode);
        webTracker.putInfo(StatisticsHelper.KEY_RESULT, StatisticsHelper.RESULT_FAIL);
        webTracker.recordDuration();
        webTracker.commit();
        presenter.view.onError(errorCode, null);
    }
}
