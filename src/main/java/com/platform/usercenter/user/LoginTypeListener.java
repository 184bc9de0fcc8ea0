/*
 * Translates the type strings reported by the username field into LoginContract login types stored
 * on LoginView. "TYPE_MOBILE" maps to loginTypeMobile and "TYPE_EMAIL" maps to loginTypeEmail. Any
 * other value leaves the previous type unchanged, and so does null, because equals is called on
 * the constant.
 */
package com.platform.usercenter.user;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;
import com.platform.usercenter.user.login.LoginContract;

class LoginTypeListener implements MultiAutoRecognitionTextView2.LoginTypeChangeListener {
    final LoginView loginView;

    LoginTypeListener(LoginView view) {
        loginView = view;
    }

    @Override
    public void onLoginTypeChanged(String type) {
        if ("TYPE_MOBILE".equals(type)) {
            loginView.setCurLoginType(LoginContract.loginTypeMobile);
        } else if ("TYPE_EMAIL".equals(type)) {
            loginView.setCurLoginType(LoginContract.loginTypeEmail);
        }
    }
}
