/*
 * Editor listener that returns true for the done action, marking it handled so the default
 * handling is skipped, and returns false for every other action.
 */
package com.platform.usercenter.familyshare.component.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginViewEditorActionListener implements TextView.OnEditorActionListener {

    final LoginView loginView;

    LoginViewEditorActionListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return true;
        }
        return false;
    }
}
