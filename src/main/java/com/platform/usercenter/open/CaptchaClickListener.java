/*
 * Reacts to the captcha dialog's button. When the login view carries a CaptchaPageResponse as its
 * tag, the captcha page is shown for it; otherwise login is retried with no captcha result.
 */
package com.platform.usercenter.open;

import android.content.DialogInterface;

import com.platform.usercenter.sdk.captcha.CaptchaPageResponse;

/**
 * Captcha click listener CaptchaClickListener
 */
class CaptchaClickListener implements DialogInterface.OnClickListener {
    
    private final LoginDialogPresenter owner;
    
    CaptchaClickListener(LoginDialogPresenter owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        CaptchaPageResponse captchaResponse = (CaptchaPageResponse) owner.loginView.getTag();
        if (captchaResponse != null) {
            owner.showCaptcha(captchaResponse);
        } else {
            owner.doLogin(null, null, null);
        }
    }
}
