/*
 * On each onNoDoubleClick, reads the code typed into the fragment's waitTimeInput. It hands the
 * code to the presenter's checkVerifyCode, together with the fragment's hashCode as the request
 * code and its processToken.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class SmsInputVerifyClickListener extends NoDoubleClickListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    SmsInputVerifyClickListener(SmsInputVerifyCodeForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String verifySmsCode = fragment.waitTimeInput.getInputEditText();
        fragment.presenter.checkVerifyCode(fragment.hashCode(), fragment.processToken, verifySmsCode);
    }
}
