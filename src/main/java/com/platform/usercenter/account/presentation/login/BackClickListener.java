/*
 * Click handler that forwards every click on its view to the login activity's onBackPressed, so
 * the control behaves like the system back key.
 */
package com.platform.usercenter.account.presentation.login;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final UserCenterLoginActivity activity;

    BackClickListener(UserCenterLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
