/*
 * Normal-mode button handler that delegates to the fragment's submit, which validates the input
 * and either sends it or starts a captcha.
 */
package com.platform.usercenter.authentication;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final AuthenticationFragment fragment;

    SubmitClickListener(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.submit();
    }
}
