package com.platform.usercenter.account.presentation.sms;

import android.view.View;

/**
 * Requests a verification code again, passing an empty string.
 */
class ResendClickListener implements View.OnClickListener {
    final TelLoginVerifyFragment fragment;

    ResendClickListener(final TelLoginVerifyFragment telLoginVerifyFragment) {
        this.fragment = telLoginVerifyFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requestVerifyCode("");
    }
}
