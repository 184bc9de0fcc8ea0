/*
 * Login-type change callback for the username field, bound to its owning LoginView.
 */
package com.platform.usercenter.familyshare.component.view;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;

class LoginViewTypeChangeListener implements MultiAutoRecognitionTextView2.LoginTypeChangeListener {

    final LoginView loginView;

    LoginViewTypeChangeListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onLoginTypeChanged(String loginType) {

    }
}
