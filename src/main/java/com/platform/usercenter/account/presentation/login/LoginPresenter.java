/*
 * Starts account logins for a result view and hands each response to a per-request callback. The
 * constructor registers the presenter with the view so the view can call back into it. login
 * builds a statistics event with the login type and start time, builds the request parameters and
 * sends the request; the callback later records the outcome and commits the event.
 * showLoginSuccess simply delegates to login, and showLoginError sends a Google login request
 * instead; both tell the view about loading once the request is sent.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.account.domain.interactor.login.LoginProtocol;
import com.platform.usercenter.account.widget.LoginView;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.webview.StatisticsHelper;

public class LoginPresenter implements AccountLoginView {
    final LoginResultView view;

    public LoginPresenter(LoginResultView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    public void login(int tag, String loginType, AppInfo enterPramas,
                      String loginAccount, String password, String gtToken,
                      String mobile, String countryCallingCode, String verifyToken) {
        StatisticsHelper.StatisticsEventBuilder webTracker = new StatisticsHelper.StatisticsEventBuilder();
        webTracker.category("101");
        webTracker.eventId("101101");
        webTracker.startTime(System.currentTimeMillis());
        webTracker.putInfo("loginType", loginType);
        // The first parameter is true only when loginType matches LoginView.KEY_LOGINTYPE_EMAIL
        // ignoring case; any other type, including null, yields false.
        LoginProtocol.LoginParam param = new LoginProtocol.LoginParam(LoginView.KEY_LOGINTYPE_EMAIL.equalsIgnoreCase(loginType), loginAccount, password, gtToken, mobile, countryCallingCode, verifyToken);
        LoginResponseCallback workResponseCallback = new LoginResponseCallback(this, webTracker);
        LoginProtocol protocol = new LoginProtocol();
        protocol.sendRequestWithAppInfo(tag, param, enterPramas, workResponseCallback);
        view.onLoadingChanged(false, R.string.progress_title_login);
    }

    @Override
    public void showLoginSuccess(int tag, String loginType, AppInfo enterPramas, String loginAccount, String password, String gtToken, String mobile, String countryCallingCode,String verifyToken) {
        login(tag, loginType, enterPramas, loginAccount, password, gtToken, mobile, countryCallingCode, verifyToken);
    }

    @Override
    public void showLoginError(int tag, String openId, String accessToken, String email, String nickName, String preIconUrl) {
        GoogleLoginProtocol.LoginParam param = new GoogleLoginProtocol.LoginParam(openId, accessToken, email, nickName, preIconUrl);
        // The Google request gets no statistics tracker, unlike the account login above.
        GoogleLoginCallback workResponseCallback = new GoogleLoginCallback(this);
        GoogleLoginProtocol protocol = new GoogleLoginProtocol();
        protocol.sendRequestByJson(tag, param, workResponseCallback);
        view.onLoadingChanged(false,R.string.progress_title_login);
    }

    @Override
    public void onDestroy() {
        // Nothing to release: each request holds its own callback.
    }
}
