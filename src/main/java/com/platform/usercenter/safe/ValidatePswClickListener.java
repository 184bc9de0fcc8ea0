/*
 * Submit handler for the password step: a pending captcha response is shown first, otherwise the
 * password goes out without a captcha result.
 */
package com.platform.usercenter.safe;

import android.view.View;

class ValidatePswClickListener implements View.OnClickListener {
    final FragmentSafeValidatePsw psw;

    ValidatePswClickListener(FragmentSafeValidatePsw psw) {
        this.psw = psw;
    }

    @Override
    public void onClick(View v) {
        if (psw.captchaResponse != null) {
            psw.showCaptcha(psw.captchaResponse);
        } else {
            psw.submitPassword(null);
        }
    }
}
