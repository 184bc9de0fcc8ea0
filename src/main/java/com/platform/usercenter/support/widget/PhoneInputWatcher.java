/*
 * Passes only afterTextChanged to the PhoneInputView's textChangedListener; the other two
 * callbacks do nothing. The listener is read on every change, so one set or replaced after the
 * watcher is attached takes effect at once. With none set, edits go unreported.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/** Hands each change of the phone number to the page's listener. */
class PhoneInputWatcher implements TextWatcher {
    final PhoneInputView view;
    final Context context;

    PhoneInputWatcher(PhoneInputView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (view.textChangedListener != null) {
            view.textChangedListener.afterTextChanged(s);
        }
    }
}
