/*
 * Completion callback for the username field: when a completed suggestion is shown, focus and
 * selection move to the password field. The login button is enabled only while a username is
 * present. It works through LoginView's package-private fields.
 */
package com.platform.usercenter.user;

import android.text.TextUtils;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView2;

class AutoCompleteListener implements MultiAutoRecognitionTextView2.CompleteCallBack {
    final LoginView loginView;

    AutoCompleteListener(LoginView view) {
        loginView = view;
    }

    @Override
    public void onComplete(boolean show, String username) {
        if (show) {
            loginView.passwordInput.requestInputFocus();
            loginView.passwordInput.setSelected(true);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either one disables the login
        // button.
        boolean b = !TextUtils.isEmpty(username);
        loginView.loginButton.setEnabled(b);
    }
}
