/*
 * Enables the verify button of TelLoginVerifyFragment only while its code input is not empty.
 */
package com.platform.usercenter.account.presentation.sms;

import android.text.Editable;

import com.platform.usercenter.support.widget.WaitTimeInputView;

class TelInputWatcher implements WaitTimeInputView.TextChangeListener {
    final TelLoginVerifyFragment fragment;

    TelInputWatcher(final TelLoginVerifyFragment telLoginVerifyFragment) {
        this.fragment = telLoginVerifyFragment;
    }

    @Override
    public void onInputChanged(Editable s) {
        // Only length is checked; the entered code is not validated here.
        fragment.verifyButton.setEnabled(s.length() > 0);
    }
}
