/*
 * Makes every change of the typed verification code call the fragment's updateButtonState, so the
 * button state follows each keystroke, paste or clear.
 */
package com.platform.usercenter.safe;

import android.text.Editable;

import com.platform.usercenter.support.widget.WaitTimeInputView;

/**
 * Refreshes the code screen's button state as the typed code changes.
 */
class InputTextChangeListener implements WaitTimeInputView.TextChangeListener {
    final FragmentSafeValidateVerificationCode fragment;

    InputTextChangeListener(FragmentSafeValidateVerificationCode fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputChanged(Editable s) {
        fragment.updateButtonState();
    }
}
