/*
 * Touch listener on the whole LoginView. A touch on any view other than the account field closes
 * that field's filter list. Returning false lets the touch continue to normal handling.
 */
package com.platform.usercenter.account.widget;

import android.view.MotionEvent;
import android.view.View;

class AccountTouchListener implements View.OnTouchListener {

    final LoginView loginView;

    AccountTouchListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != loginView.mEditAccount){
            loginView.mEditAccount.hideFilterList(v);
        }
        return false;
    }
}
