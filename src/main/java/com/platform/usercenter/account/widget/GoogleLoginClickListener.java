/*
 * Click listener for the Google sign-in container. Each click that NoDoubleClickListener passes to
 * onNoDoubleClick is forwarded to LoginView's action listener, which must already be set.
 */
package com.platform.usercenter.account.widget;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class GoogleLoginClickListener extends NoDoubleClickListener {

    final LoginView loginView;

    GoogleLoginClickListener(LoginView loginView) {
        this.loginView = loginView;
    }

    @Override
    public void onNoDoubleClick(View v) {
        loginView.mLoginLsn.onGoogleLoginClick();
    }
}
