/*
 * Sends clicks, through the NoDoubleClickListener base, to the password-set fragment's
 * submitPassword.
 */
package com.platform.usercenter.account.presentation.sms;

import android.view.View;

import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

class PasswordSetForeignFragmentClickListener extends NoDoubleClickListener {
    final PasswordSetForeignFragment fragment;

    PasswordSetForeignFragmentClickListener(
            PasswordSetForeignFragment presentation) {
        fragment = presentation;
    }

    @Override
    public void onNoDoubleClick(View v) {
        fragment.submitPassword();
    }
}
