/*
 * Builds the family-share alert dialogs in two shapes. Message dialogs all go through
 * createTitleMessageDialog, and the confirmation overloads all go through showConfirm. Every
 * method only creates its dialog and returns it, so the caller must call show() itself.
 */
package com.platform.usercenter.family.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.platform.usercenter.family.R;

/**
 * The family-share screens' dialogs: a message (and title) with an OK button, or a confirmation
 * whose action button runs the listener and a cancel button that closes it.
 */
public final class FamilyShareDialogs {

    private FamilyShareDialogs() {
    }

    public static AlertDialog createTitleMessageDialog(Activity activity, String title, String message) {
        // The neutral OK button only dismisses, so a message dialog needs no listener from the
        // caller.
        return (AlertDialog) new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNeutralButton(activity.getString(R.string.ok), (dialog, which) -> dialog.dismiss()).create();
    }

    public static AlertDialog createMessageDialog(Activity activity, String message) {
        return createTitleMessageDialog(activity, null, message);
    }

    /** The message, then the button that runs the listener, and cancel. */
    public static AlertDialog createMessageDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        // The OK string becomes the action label, so this overload makes a confirmation with a
        // cancel button, unlike the two-argument plain message dialog.
        return createConfirmDialog(activity, message, activity.getString(R.string.ok), listener);
    }

    public static AlertDialog createConfirmDialog(Activity activity, String message, String button, DialogInterface.OnClickListener listener) {
        return showConfirm(activity, null, message, button, listener);
    }

    public static AlertDialog showConfirm(Activity activity, String title, String message, String button, DialogInterface.OnClickListener listener) {
        // The caller's action sits on the neutral slot and cancel on the negative slot. The
        // listener receives the dialog and the pressed button's id, and cancel always just
        // dismisses.
        return (AlertDialog) new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setNeutralButton(button, listener)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create();
    }

    public static AlertDialog showError(Activity activity, String message) {
        // An error gets the plain untitled dialog with a single OK button.
        return createMessageDialog(activity, message);
    }
}
