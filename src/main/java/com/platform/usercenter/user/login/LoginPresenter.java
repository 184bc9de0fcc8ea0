/*
 * login tells the view the login started, sends one request, then shows the loading text. The
 * request's callback hides the progress and makes exactly one result call. The presenter holds no
 * state but the view, so each login reports on its own.
 */
package com.platform.usercenter.user.login;

import com.oppo.usercenter.R;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.account.domain.interactor.login.LoginProtocol;
import com.platform.usercenter.support.network.ResponseCallback;

/**
 * Sends a legacy view's password login ({@link LoginProtocol}, which stores a signed-in account) and
 * hands the outcome back to the view; it registers itself with the view on creation.
 */
public class LoginPresenter implements LoginContract.LoginActions {
    private final LoginContract.LoginViewAdapter view;

    public LoginPresenter(LoginContract.LoginViewAdapter view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void login(int tag, String loginType, AppInfo appInfo, String account, String countryCallingCode, String password,
                      String captcha, String processToken, String ticketNo) {
        view.onLoginStarted();
        // Only loginTypeEmail, in any case, asks for e-mail login: "logintype_email" counts, while
        // "LOGINTYPE_MOBILE" or null means mobile.
        LoginProtocol.LoginParam param = new LoginProtocol.LoginParam(LoginContract.loginTypeEmail.equalsIgnoreCase(loginType),
                account, countryCallingCode, password, captcha, processToken, ticketNo);
        new LoginProtocol().sendRequestWithAppInfo(tag, param, appInfo, new ResponseCallback<LoginProtocol.LoginResponse>() {
            @Override
            public void onSuccess(LoginProtocol.LoginResponse response) {
                view.hideProgress();
                // A null response, or one not marked successful, goes to onLoginResponse, which
                // may therefore receive null.
                if (response != null && response.loginSuccess()) {
                    view.onLoginResult(response.data);
                } else {
                    view.onLoginResponse(response);
                }
            }

            @Override
            public void onError(int errorCode) {
                view.hideProgress();
                view.onLoginFailed(errorCode, null);
            }
        });
        view.onLoadingChanged(true, R.string.progress_title_login);
    }
}
