/*
 * A view extends LoginViewAdapter and passes itself to a LoginPresenter, which calls setPresenter
 * back with itself. The view then calls login, and the presenter reports through onLoginStarted,
 * hideProgress and onLoadingChanged, then exactly one of onLoginResult, onLoginResponse or
 * onLoginFailed. The adapter maps the UrlLoadListener calls of the pages it opens onto those same
 * loading and failure calls, so a concrete view writes only the abstract methods.
 */
package com.platform.usercenter.user.login;

import com.platform.usercenter.account.domain.interactor.login.LoginProtocol;
import com.platform.usercenter.ac.support.AppInfo;
import com.platform.usercenter.support.businessurl.BusinessUrlLauncher;
import com.platform.usercenter.support.db.model.LoginResult;

/**
 * The password login of the legacy login views (the login dialog of the open interface, the account
 * field's links): what a view hears and what it asks of its {@link LoginPresenter}.
 */
public interface LoginContract {
    /**
     * The presenter compares these case-insensitively; only the e-mail one selects e-mail login,
     * and any other value, null included, means mobile.
     */
    String loginTypeEmail = "LOGINTYPE_EMAIL";
    String loginTypeMobile = "LOGINTYPE_MOBILE";

    /** What the login form's links tell its owner. */
    interface LoginView2 {
        void onLoginFinished();

        void onAccountNotFound();

        void onLoginCanceled();

        void onRegisterRedirect();

        void onLoginStarted();

        void onNeedVerify();
    }

    /** A password login of the account (mobile with its calling code, or e-mail). */
    interface LoginActions {
        /**
         * captcha, processToken and ticketNo go unchanged into LoginProtocol.LoginParam.
         */
        void login(int tag, String loginType, AppInfo appInfo, String account, String countryCallingCode, String password,
                   String captcha, String processToken, String ticketNo);
    }

    /**
     * A login view: the form's links (nothing by default), the presenter's results, and the loading
     * and errors of the pages it opens (find password).
     */
    abstract class LoginViewAdapter implements LoginView2, BusinessUrlLauncher.UrlLoadListener {
        /**
         * Loading a page shows the same progress text as a login.
         */
        @Override
        public void showLoading() {
            onLoadingChanged(true, com.oppo.usercenter.R.string.progress_title_login);
        }

        @Override
        public void hideLoading() {
            hideProgress();
        }

        @Override
        public void onErrorCode(int errorType) {
            // A bare code carries no message, so onLoginFailed gets null.
            onLoginFailed(errorType, null);
        }

        @Override
        public void onError(String code, String message) {
            // A code that is not a whole number, such as "E01" or null, becomes -1; "1001" becomes
            // 1001.
            int value;
            try {
                value = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                value = -1;
            }
            onLoginFailed(value, message);
        }

        /**
         * The form's callbacks do nothing unless a view overrides them.
         */
        @Override
        public void onLoginFinished() {
        }

        @Override
        public void onAccountNotFound() {
        }

        @Override
        public void onLoginCanceled() {
        }

        @Override
        public void onRegisterRedirect() {
        }

        @Override
        public void onLoginStarted() {
        }

        @Override
        public void onNeedVerify() {
        }

        /**
         * Called by the LoginPresenter constructor with the presenter itself.
         */
        public abstract void setPresenter(LoginActions presenter);

        public abstract void onLoadingChanged(boolean isLoading, int resId);

        public abstract void hideProgress();

        /** The account signed in (already stored by the protocol). */
        public abstract void onLoginResult(LoginResult result);

        /** The server refused: the response's error says why (password, captcha, verification). */
        public abstract void onLoginResponse(LoginProtocol.LoginResponse response);

        /** No answer (network); the code is the client's. */
        public abstract void onLoginFailed(int code, String message);
    }
}
