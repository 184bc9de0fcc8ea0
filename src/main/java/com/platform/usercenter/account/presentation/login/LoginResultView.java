/*
 * View contract for login result screens that combines the presenter lifecycle view with loading
 * state callbacks. Two methods receive raw protocol responses, one for account login and one for
 * Google login, and two receive the matching result models, so an implementer has to handle all
 * four.
 */
package com.platform.usercenter.account.presentation.login;

import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.account.domain.interactor.login.LoginProtocol;
import com.platform.usercenter.logout.presenter.PresenterLifecycle;
import com.platform.usercenter.logout.presenter.PresenterView;
import com.platform.usercenter.support.db.model.GoogleLoginResult;
import com.platform.usercenter.support.db.model.LoginResult;
import com.platform.usercenter.support.ui.LoadingStateListener;

public interface LoginResultView extends PresenterView<PresenterLifecycle>, LoadingStateListener {

    void showGoogleLoginResponse(GoogleLoginProtocol.GoogleLoginResponse googleLoginResult);

    void showLoginResponse(LoginProtocol.LoginResponse loginResultCommonResponse);

    void showGoogleLoginResult(GoogleLoginResult rs);

    void showLoginResult(LoginResult rs);
}
