/*
 * Handles cancelling the captcha dialog: the presenter's login callback, when set, is told the
 * login finished with a null user name, and then the login is cancelled.
 */
package com.platform.usercenter.open;

import android.content.DialogInterface;

/**
 * Captcha cancel listener CaptchaCancelListener
 */
class CaptchaCancelListener implements DialogInterface.OnCancelListener {
    
    private final LoginDialogPresenter owner;
    
    CaptchaCancelListener(LoginDialogPresenter owner) {
        this.owner = owner;
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        if (owner.callback != null) {
            owner.callback.onLoginFinished(null);
        }
        owner.cancelLogin();
    }
}
