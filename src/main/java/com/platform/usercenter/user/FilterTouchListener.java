/*
 * Touch listener that LoginView installs on itself. Touches on any view other than the username
 * field close that field's suggestion list. It returns false, so the touch is not consumed and
 * normal handling continues.
 */
package com.platform.usercenter.user;

import android.view.MotionEvent;
import android.view.View;

class FilterTouchListener implements View.OnTouchListener {
    final LoginView loginView;

    FilterTouchListener(com.platform.usercenter.user.LoginView view) {
        loginView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != loginView.usernameInput) {
            loginView.usernameInput.hideFilterList(v);
        }
        return false;
    }
}
