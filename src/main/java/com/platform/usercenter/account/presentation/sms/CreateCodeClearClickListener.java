/*
 * Each click calls the fragment's submitCode with an empty string rather than the captcha result
 * string that CreateCodeCaptchaHandler passes.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

class CreateCodeClearClickListener implements View.OnClickListener {
    final CreateCodeFragment fragment;

    CreateCodeClearClickListener(CreateCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submitCode("");
    }
}
