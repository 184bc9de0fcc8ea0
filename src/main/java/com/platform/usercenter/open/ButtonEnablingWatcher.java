/*
 * Keeps a button's enabled state in step with a text field: after every edit the button is enabled
 * only while hasContent(editable) returns true.
 */
package com.platform.usercenter.open;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ButtonEnablingWatcher extends SimpleTextWatcher {
    final ResignInController controller;
    final Button button;

    ButtonEnablingWatcher(ResignInController controller, Button button) {
        this.controller = controller;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        button.setEnabled(hasContent(editable));
    }
}
