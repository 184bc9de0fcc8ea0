/*
 * Completion callback for the username field: after the last filter list it moves focus to the
 * password field, and on every call it enables the login button only when the given input is
 * non-empty.
 */
package com.platform.usercenter.familyshare.component.view;

import android.text.TextUtils;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;

class LoginViewCompleteListener implements MultiAutoRecognitionTextView2.CompleteCallBack {

    final LoginView loginView;

    LoginViewCompleteListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onComplete(boolean isLastFilterList, String beforeInput) {
        if (isLastFilterList) {
            loginView.passwordView.requestInputFocus();
            loginView.passwordView.setSelected(true);
        }
        // TextUtils.isEmpty treats null and "" alike, so both disable the button.
        loginView.loginButton.setEnabled(!TextUtils.isEmpty(beforeInput));
    }
}
