/*
 * Text watcher that enables the operate button only while a first name is present, reading it from
 * the full-name fragment when one exists and from the edited text otherwise.
 */
package com.platform.usercenter.user.settings;

import android.text.Editable;
import android.text.TextUtils;

import com.platform.usercenter.support.widget.SimpleTextWatcher;

class ValidateInputWatcher extends SimpleTextWatcher {
    final UserModifyActivity activity;

    ValidateInputWatcher(UserModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean isOk = isValidInput(s);
        // As in ModifyNameWatcher, the button is changed only when its state would differ.
        if (isOk != this.activity.operateButton.isEnabled()) {
            this.activity.operateButton.setEnabled(isOk);
        }
    }

    /** The name is valid once it has a first name (the only part every country requires). */
    private boolean isValidInput(Editable s) {
        FullNameEditFragment fragment = activity.fullNameEditFragment;
        // Without the fragment, the whole edited text stands in for the first name, and a null
        // Editable gives null and fails.
        String firstName = fragment != null ? fragment.getFirstName() : (s == null ? null : s.toString());
        // Trimming first rejects a name made only of spaces, such as "   ".
        return !TextUtils.isEmpty(firstName == null ? null : firstName.trim());
    }
}
