/*
 * When the phone field gains focus while empty, restores the hint kept in its tag and shows the
 * keyboard; losing focus, or gaining it with text present, changes nothing.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

class PhoneInputFocusListener implements View.OnFocusChangeListener {

    final PhoneInputView view;

    PhoneInputFocusListener(PhoneInputView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点
            String key = view.getEditText().getText().toString();
            if (key.length() == 0) {
                view.getEditText().setHint((CharSequence) view.getEditText().getTag());
                view.showKeyboard(view.getEditText());
            }
        }
    }
}
