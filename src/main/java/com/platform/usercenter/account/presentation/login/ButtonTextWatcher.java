/*
 * Keeps a button enabled only while the watched text has content, re-evaluating after every edit.
 */
package com.platform.usercenter.account.presentation.login;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ButtonTextWatcher extends SimpleTextWatcher{
    final ResignInController host;
    final Button button;

    ButtonTextWatcher(ResignInController host, Button button) {
        this.host = host;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after every change, including a programmatic clear, so emptying the field
        // disables the button again.
        button.setEnabled(hasContent(editable));
    }
}
