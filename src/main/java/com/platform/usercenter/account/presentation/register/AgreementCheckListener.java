/*
 * On each toggle of the agreement box it re-evaluates the send button from the new check state and
 * the fragment's current mobile text.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.TextUtils;
import android.widget.CompoundButton;

/**
 * The send button is enabled only while the terms are agreed to and an account is entered.
 */
class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    final QuickRegCheckUserInfoFragment fragment;

    AgreementCheckListener(QuickRegCheckUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // For example, checked with empty text gives disabled, and unchecked gives disabled
        // whatever was typed. Changes to the text itself are not seen here.
        fragment.sendButton.setEnabled(isChecked && !TextUtils.isEmpty(fragment.getMobileText()));
    }
}
