/*
 * Holds the activity it was built with and calls its loadLoginInfo again on every tap.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.view.View;

/**
 * A tap on the error view loads the login records again.
 */
class ErrorViewClickListener implements View.OnClickListener {
    final ManageLoginInfoActivity activity;

    ErrorViewClickListener(ManageLoginInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadLoginInfo();
    }
}
