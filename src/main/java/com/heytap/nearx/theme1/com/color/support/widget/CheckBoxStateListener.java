/*
 * Writes the check box state into the builder's flag so the button handlers can read it later.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

/** Keeps the builder's checked flag in step with the dialog's check box. */
class CheckBoxStateListener implements Theme1CheckBox.OnStateChangeListener {
    final SecurityAlertDialog.SecurityAlertDialogBuilder builder;

    CheckBoxStateListener(SecurityAlertDialog.SecurityAlertDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onStateChanged(Theme1CheckBox checkBox, int state) {
        // Any state other than STATE_CHECKED counts as unchecked.
        builder.checked = state == Theme1CheckBox.STATE_CHECKED;
    }
}
