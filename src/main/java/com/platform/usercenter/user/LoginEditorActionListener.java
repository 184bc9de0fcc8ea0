/*
 * Handles editor actions from the password field. The IME Done key calls
 * loginListener.onLoginFinished(), the same callback as the login button, and returning true
 * consumes the action. Any other action returns false so the default handling runs.
 */
package com.platform.usercenter.user;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final com.platform.usercenter.user.LoginView loginView;

    LoginEditorActionListener(com.platform.usercenter.user.LoginView view) {
        loginView = view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            loginView.loginListener.onLoginFinished();
            return true;
        }
        return false;
    }
}
