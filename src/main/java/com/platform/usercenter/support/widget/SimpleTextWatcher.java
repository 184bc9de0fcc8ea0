/*
 * Gives TextWatcher subclasses empty defaults for all three callbacks, so they override only the
 * one they need, plus an emptiness check for afterTextChanged.
 */
package com.platform.usercenter.support.widget;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher whose callbacks do nothing; subclasses override the ones they need. */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** Whether the field holds any text. */
    protected boolean hasContent(Editable s) {
        // A null editable counts as empty, so callers need no null check of their own.
        return s != null && s.length() > 0;
    }
}
