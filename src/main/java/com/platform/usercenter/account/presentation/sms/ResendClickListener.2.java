package com.platform.usercenter.account.presentation.sms;

import android.view.View;

/**
 * Requests a new code with an empty captcha result.
 */
class ResendClickListener implements View.OnClickListener {
    final SmsInputVerifyCodeFragment fragment;

    ResendClickListener(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        this.fragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.requestVerifyCode("");
    }
}
