/*
 * Moves the cursor on after the account field reports a selection. When the selection arrives with
 * focus, the dialog's password input gets input focus and is marked selected.
 */
package com.platform.usercenter.open;

import com.platform.usercenter.newcommon.widget.MultiAutoCompleteTextView;

class AccountSelectListener implements MultiAutoCompleteTextView.OnSelectListener {

    AccountSelectListener(LoginDialogView loginDialogView) {
        this.loginView = loginDialogView;
    }

    final  LoginDialogView loginView;

    @Override
    public void onSelectChanged(boolean hasFocus, String selectedUserName) {
        if(hasFocus) {
            loginView.passwordInput.requestInputFocus();
            loginView.passwordInput.setSelected(true);
        }
    }
}
