/*
 * On click, resends the SMS code and restarts the countdown, unless the host callback reports that
 * a countdown is already running.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.View;

class SmsCodeNextClickListener implements View.OnClickListener {

    final QuickRegisterCheckSmsCodeFragment fragment;

    SmsCodeNextClickListener(QuickRegisterCheckSmsCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.callback.isCountingDown()) {
            return;
        }
        fragment.resendSmsCode();
        fragment.startCountdown();
    }
}
