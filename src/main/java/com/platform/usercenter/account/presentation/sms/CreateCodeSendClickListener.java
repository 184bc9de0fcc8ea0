/*
 * On each onNoDoubleClick, reads the text currently in the fragment's codeInput. It hands that
 * text to the presenter's verifySmsCode, together with the fragment's hashCode as the request code
 * and the fragment's processToken.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class CreateCodeSendClickListener extends NoDoubleClickListener {
    final CreateCodeFragment fragment;

    CreateCodeSendClickListener(CreateCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String verifyCode = fragment.codeInput.getInputEditText();
        fragment.presenter.verifySmsCode(fragment.hashCode(), fragment.processToken, verifyCode, null, null);
    }
}
