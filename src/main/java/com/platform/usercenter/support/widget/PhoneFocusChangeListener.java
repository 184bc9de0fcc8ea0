/*
 * Reads the hint to restore from the phone field's tag on every focus change, so the hint must be
 * kept in that tag. A null tag leaves the field with no hint.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

/** The phone field hides its hint while it has the focus and shows it (kept in its tag) again after. */
class PhoneFocusChangeListener implements View.OnFocusChangeListener {
    final PhoneInputView view;

    PhoneFocusChangeListener(PhoneInputView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Object hint = view.phoneEdit.getTag();
        view.phoneEdit.setHint(hasFocus || hint == null ? null : hint.toString());
    }
}
