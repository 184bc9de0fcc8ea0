package com.platform.usercenter.account.widget;

import android.text.Editable;
import android.text.TextUtils;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class PswTextWatcher extends SimpleTextWatcher {

    final LoginView loginView;

    PswTextWatcher(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        // When the password input box is focused in edit state and the content is empty, the reminder is displayed
        if (loginView.mPswEditView.isInputFocused() && TextUtils.isEmpty(temp)) {
            loginView.mPswEditView.setInputHint((String) loginView.mPswEditView.getTag());
        } else {
            loginView.mPswEditView.setInputHint("");
        }
    }
}
