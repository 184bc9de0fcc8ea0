/*
 * Shows the hint kept in the edit text's tag when the field gains focus while empty, and clears
 * the hint when focus is lost.
 */
package com.platform.usercenter.support.widget;

import android.view.View;

class AutoRecognitionFocusListener implements View.OnFocusChangeListener {

    final MultiAutoRecognitionTextView2 view;

    AutoRecognitionFocusListener(MultiAutoRecognitionTextView2 view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // 获取焦点
            String key = view.getEditText().getText().toString();
            // Only an empty field gets the hint back; a field with text stays without one.
            if (key.length() == 0) {
                view.getEditText().setHint((CharSequence) view.getEditText().getTag());
            }
        } else {
            // 失去焦点
            view.getEditText().setHint("");
        }
    }
}
