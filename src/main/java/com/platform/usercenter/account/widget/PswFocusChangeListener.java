/*
 * When the password field gains focus while empty, this shows the hint stored in the field's tag;
 * when the field loses focus, it clears the hint. PswTextWatcher applies the same rule as the text
 * changes.
 */
package com.platform.usercenter.account.widget;

import android.view.View;

class PswFocusChangeListener implements View.OnFocusChangeListener {

    final LoginView loginView;

    PswFocusChangeListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (loginView.mPswEditView.getInputContent().length() == 0) {
                loginView.mPswEditView.setInputHint((String) loginView.mPswEditView.getTag());
            }
        } else {
            loginView.mPswEditView.setInputHint("");
        }
    }
}
