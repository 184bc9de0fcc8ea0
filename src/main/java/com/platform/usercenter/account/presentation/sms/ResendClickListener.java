package com.platform.usercenter.account.presentation.sms;

import android.view.View;

/**
 * Requests a verification code again, passing an empty captcha result: on the device verify page or
 * on the SMS code page, whichever it was made for.
 */
class ResendClickListener implements View.OnClickListener {
    final TelLoginVerifyFragment fragment;
    final SmsInputVerifyCodeFragment smsFragment;

    ResendClickListener(final TelLoginVerifyFragment telLoginVerifyFragment) {
        this.fragment = telLoginVerifyFragment;
        this.smsFragment = null;
    }

    ResendClickListener(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        this.fragment = null;
        this.smsFragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment != null) {
            fragment.requestVerifyCode("");
        } else {
            smsFragment.requestVerifyCode("");
        }
    }
}
