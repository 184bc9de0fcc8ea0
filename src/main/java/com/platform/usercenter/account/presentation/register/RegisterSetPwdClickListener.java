/*
 * Forwards a click on the set-password page's next button to the fragment's host; when no host is
 * attached, the click does nothing.
 */
package com.platform.usercenter.account.presentation.register;

import android.view.View;

class RegisterSetPwdClickListener implements View.OnClickListener{

    final RegisterSetPwdFragment fragment;

    RegisterSetPwdClickListener(RegisterSetPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.host != null) {
            fragment.host.onNextClick();
        }
    }
}
