/*
 * Maps the account field's type strings to LoginView's keys: "TYPE_MOBILE" becomes
 * KEY_LOGINTYPE_MOBILE and "TYPE_EMAIL" becomes KEY_LOGINTYPE_EMAIL. Any other value, including
 * null, leaves the current type unchanged.
 */
package com.platform.usercenter.account.widget;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;

class LoginViewTypeChangeListener implements MultiAutoRecognitionTextView2.LoginTypeChangeListener {

    final LoginView loginView;

    LoginViewTypeChangeListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onLoginTypeChanged(String loginType) {
        if ("TYPE_MOBILE".equals(loginType)) {
            loginView.setCurLoginType(LoginView.KEY_LOGINTYPE_MOBILE);
        } else if ("TYPE_EMAIL".equals(loginType)) {
            loginView.setCurLoginType(LoginView.KEY_LOGINTYPE_EMAIL);
        }
    }
}
