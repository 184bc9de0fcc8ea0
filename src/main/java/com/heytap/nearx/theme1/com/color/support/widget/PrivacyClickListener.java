/*
 * Holds the builder rather than the listener, so the action listener is read from the builder's
 * holder at tap time; when none is set, the tap does nothing.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

/** A tap on the privacy link of the statement goes to the dialog's action listener. */
class PrivacyClickListener implements ClickableTextSpan.SpanClickListener {
    final SecurityAlertDialog.SecurityAlertDialogBuilder builder;

    PrivacyClickListener(SecurityAlertDialog.SecurityAlertDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick() {
        SecurityAlertDialog.OnDialogActionListener listener = builder.dialogHolder.actionListener;
        if (listener != null) {
            listener.onAction();
        }
    }
}
