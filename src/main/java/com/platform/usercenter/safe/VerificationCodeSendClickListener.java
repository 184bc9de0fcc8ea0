/*
 * Send-code button handler: it asks the fragment for a new code unless the activity's isVerifying
 * check returns true, in which case the click is ignored.
 */
package com.platform.usercenter.safe;

import android.view.View;

class VerificationCodeSendClickListener implements View.OnClickListener {
    final FragmentSafeValidateVerificationCode fragment;

    VerificationCodeSendClickListener(FragmentSafeValidateVerificationCode fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.activityCallback.isVerifying()) {
            return;
        }

        fragment.requestVerifyCode();
    }
}
