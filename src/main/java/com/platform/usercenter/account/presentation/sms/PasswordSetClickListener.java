/*
 * Click handler for the next-step button in PasswordSetFragment. Each accepted click calls
 * submitPassword, which checks the typed password before any request goes out.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class PasswordSetClickListener extends NoDoubleClickListener {
    final PasswordSetFragment fragment;
    PasswordSetClickListener(PasswordSetFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onNoDoubleClick(View v) {
        fragment.submitPassword();
    }
}
