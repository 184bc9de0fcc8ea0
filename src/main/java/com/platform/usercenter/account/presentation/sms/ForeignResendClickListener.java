/*
 * Resend button for the foreign verify screen; it calls the fragment's code request directly.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

/** Requests the foreign flow's verification code again. */
class ForeignResendClickListener implements View.OnClickListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    ForeignResendClickListener(SmsInputVerifyCodeForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Passes an empty captcha result, whereas ForeignHandlerCallback passes the captcha's
        // result string.
        fragment.requestVerifyCode("");
    }
}
