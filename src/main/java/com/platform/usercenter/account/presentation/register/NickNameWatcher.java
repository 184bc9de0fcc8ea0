/*
 * Recomputes the fragment's Done state from the new text and the fragment's sex field after each
 * edit; the other two callbacks do nothing.
 */
package com.platform.usercenter.account.presentation.register;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** Done is enabled only with a trimmed nickname of at least 2 characters and a chosen gender. */
class NickNameWatcher implements TextWatcher {
    final QuickRegSetUserInfoFragment fragment;

    NickNameWatcher(QuickRegSetUserInfoFragment fragment) {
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
        // " a " trims to "a" (length 1), so Done is disabled. "ab" with sex set enables it. An
        // empty or null sex keeps it disabled, and a later gender change is not seen here.
        fragment.doneView.setEnabled(s.toString().trim().length() >= 2 && !TextUtils.isEmpty(fragment.sex));
    }
}
