/*
 * Contract through which an account login presenter reports its outcome to the view: the success
 * call carries the session and contact details, the error call carries the code and the texts for
 * an error dialog.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.logout.presenter.PresenterLifecycle;
import com.platform.usercenter.ac.support.AppInfo;

/**
 * 账号登录view
 **/
public interface AccountLoginView extends PresenterLifecycle{

    void showLoginSuccess(int code, String userName, AppInfo appInfo, String token, String ssoId, String st,
                       String mobile, String email, String source);

    void showLoginError(int code, String message, String title, String positiveButton, String negativeButton, String result);
}
