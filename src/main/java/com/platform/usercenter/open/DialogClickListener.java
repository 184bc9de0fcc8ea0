/*
 * Forwards a click in the login dialog to the presenter's account-not-found handling.
 */
package com.platform.usercenter.open;

import android.view.View;

class DialogClickListener implements View.OnClickListener {

    final LoginDialogView loginView;

    DialogClickListener(LoginDialogView loginDialogView) {
        loginView = loginDialogView;
    }

    @Override
    public void onClick(View view) {
        // Does nothing while the view has no presenter attached.
        if(loginView.loginView !=null) {
            loginView.loginView.onAccountNotFound();
        }
    }
}
