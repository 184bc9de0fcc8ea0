package com.platform.usercenter.authentication;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Enables the form's confirm button once both the name and the ID card number are filled in; the
 * values are checked when submitted.
 */
class InputTextWatcher implements TextWatcher {
    final AuthenticationFragment fragment;

    InputTextWatcher(AuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.confirmButton.setEnabled(!TextUtils.isEmpty(fragment.nameEdit.getText())
                && !TextUtils.isEmpty(fragment.idCardEdit.getText()));
    }
}
