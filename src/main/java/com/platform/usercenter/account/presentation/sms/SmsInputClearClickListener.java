/*
 * Each click calls the fragment's requestVerifyCode with an empty string rather than a captcha
 * result.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

class SmsInputClearClickListener implements View.OnClickListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    SmsInputClearClickListener(SmsInputVerifyCodeForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestVerifyCode("");
    }
}
