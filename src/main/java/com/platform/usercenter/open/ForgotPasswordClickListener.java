/*
 * Click handler for the password dialog's forgot-password link: it starts the find-password URL
 * request and shows the loading dialog, which FindPasswordCallback later hides.
 */
package com.platform.usercenter.open;

import android.view.View;

/**
 * Forgot password click listener ForgotPasswordClickListener
 */
class ForgotPasswordClickListener implements View.OnClickListener {
    
    private final LogoutController owner;
    
    ForgotPasswordClickListener(LogoutController owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        owner.openFindPassword();
        owner.activity.showLoadingDialog(false);
    }
}
