/*
 * Forwards every finished edit of a WaitTimeInputView's code to that view's textChangeListener.
 * The before and on callbacks are empty, so the listener only ever sees the text after each change
 * has been applied.
 */
package com.platform.usercenter.support.widget;

import android.text.Editable;
import android.text.TextWatcher;

/** Hands each change of the code typed into a {@link WaitTimeInputView} to its listener. */
class VerifyResultReporter implements TextWatcher {
    final WaitTimeInputView view;

    VerifyResultReporter(WaitTimeInputView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The field is read on every edit, so the listener may be set or cleared after this
        // watcher is attached; while it is null, edits go unreported.
        if (view.textChangeListener != null) {
            view.textChangeListener.onInputChanged(s);
        }
    }
}
