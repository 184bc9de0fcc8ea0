/*
 * Enables the send button of the registration account check only while an account string is
 * present and the agreement box is checked.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.TextUtils;

import com.platform.usercenter.support.widget.MultiAutoRecognitionTextView;

class QuickRegInputWatcher implements MultiAutoRecognitionTextView.OnCompleteListener {

    final QuickRegCheckUserInfoFragment fragment;

    QuickRegInputWatcher(QuickRegCheckUserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean valid, String account) {
        // The valid flag is ignored; a non-empty account is enough.
        if (!TextUtils.isEmpty(account) && fragment.agreeCheckBox.isChecked()) {
            fragment.sendButton.setEnabled(true);
        } else {
            fragment.sendButton.setEnabled(false);
        }
    }
}
