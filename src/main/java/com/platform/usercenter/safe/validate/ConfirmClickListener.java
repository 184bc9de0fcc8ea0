/*
 * Handles the positive button: if an earlier server reply stored a captcha page, the captcha is
 * shown first; otherwise the password is validated with no captcha code.
 */
package com.platform.usercenter.safe.validate;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final PasswordValidateDialog owner;

    ConfirmClickListener(PasswordValidateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.owner.captchaPage != null) {
            this.owner.showCaptcha(this.owner.captchaPage);
        } else {
            this.owner.validatePassword(null);
        }
    }
}
