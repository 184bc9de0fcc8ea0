/*
 * Completion callback for LoginView's account field: a finished entry moves focus to the password
 * field, and every call re-decides whether the login button is enabled.
 */
package com.platform.usercenter.account.widget;

import android.text.TextUtils;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;

class AccountCompleteCallback implements MultiAutoRecognitionTextView2.CompleteCallBack {

    final LoginView loginView;

    AccountCompleteCallback(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onComplete(boolean isEnd, String content) {
        if (isEnd) {
            loginView.mPswEditView.requestInputFocus();
            loginView.mPswEditView.setSelected(true);
        }
        // Runs on every callback, not only at the end, so clearing the account text disables login
        // again.
        loginView.mLoginBtn.setEnabled(!TextUtils.isEmpty(content));
    }
}
