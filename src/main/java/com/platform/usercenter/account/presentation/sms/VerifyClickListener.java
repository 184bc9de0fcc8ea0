/*
 * Submits the typed SMS code for checking with the fragment's hashCode and processToken; the last
 * two arguments are null, and clicks arrive through the NoDoubleClickListener base.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class VerifyClickListener extends NoDoubleClickListener {
    final SmsInputVerifyCodeFragment fragment;

    VerifyClickListener(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        this.fragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        this.fragment.presenter.verifySmsCode(this.fragment.hashCode(), this.fragment.processToken, this.fragment.waitTimeInput.getInputEditText(), null, null);
    }
}
