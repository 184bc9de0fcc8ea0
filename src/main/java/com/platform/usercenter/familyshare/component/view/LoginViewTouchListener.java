/*
 * Touch listener that hides the username field's filter list when the touched view is not that
 * field, and returns false so the touch is still handled normally.
 */
package com.platform.usercenter.familyshare.component.view;

import android.view.MotionEvent;
import android.view.View;

class LoginViewTouchListener implements View.OnTouchListener {

    final LoginView loginView;

    LoginViewTouchListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v != loginView.userNameView) {
            loginView.userNameView.hideFilterList(v);
        }
        return false;
    }
}
