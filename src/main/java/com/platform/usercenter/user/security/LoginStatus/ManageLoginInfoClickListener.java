/*
 * Click handler that starts a fresh load of the login records on the login info screen by calling
 * loadLoginInfo.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.view.View;

class ManageLoginInfoClickListener implements View.OnClickListener {
    final ManageLoginInfoActivity activity;

    ManageLoginInfoClickListener(ManageLoginInfoActivity manageLoginInfoActivity) {
        activity = manageLoginInfoActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loadLoginInfo();
    }
}
