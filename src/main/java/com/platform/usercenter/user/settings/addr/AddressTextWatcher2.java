/*
 * Switches a dialog button on or off as the user types, using the activity's static check on the
 * current text.
 */
package com.platform.usercenter.user.settings.addr;

import android.text.Editable;
import android.widget.Button;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class AddressTextWatcher2 extends SimpleTextWatcher {
    private final UserAddrFillinActivity activity;
    private final Button button;

    AddressTextWatcher2(UserAddrFillinActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This runs after every edit, so the button always follows the latest text, and a later
        // invalid result turns it off again.
        button.setEnabled(UserAddrFillinActivity.isInDialogInputValid(editable));
    }
}
