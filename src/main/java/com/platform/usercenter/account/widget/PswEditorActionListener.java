/*
 * Turns the keyboard's Done action on the password field into a login click on LoginView's
 * listener and returns true to consume it. Other actions return false so default handling runs.
 */
package com.platform.usercenter.account.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PswEditorActionListener implements TextView.OnEditorActionListener {

    final LoginView loginView;

    PswEditorActionListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            loginView.mLoginLsn.onLoginClick();
            return true;
        }
        return false;
    }
}
