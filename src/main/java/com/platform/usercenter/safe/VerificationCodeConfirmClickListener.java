/*
 * Confirm-button handler for the verification code step; each click starts submitVerifyCode on the
 * fragment.
 */
package com.platform.usercenter.safe;

import android.view.View;

class VerificationCodeConfirmClickListener implements View.OnClickListener {
    final FragmentSafeValidateVerificationCode fragment;

    VerificationCodeConfirmClickListener(FragmentSafeValidateVerificationCode fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitVerifyCode();
    }
}
