package com.platform.usercenter.ac.support.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;

/** Builds the account screens' alert dialogs. */
public final class DialogFactory {
    private DialogFactory() {
    }

    /**
     * A dialog with a title, a custom view and two buttons, placed at {@code gravity}; a zero
     * {@code messageId} shows no message.
     */
    public static AlertDialog createDialog(Activity activity, int titleId, View view, int messageId,
                                           boolean cancelable, boolean canceledOnTouchOutside,
                                           int positiveId, int gravity,
                                           DialogInterface.OnClickListener positiveListener,
                                           int negativeId,
                                           DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(titleId)
                .setWindowGravity(gravity)
                .setPositiveButton(positiveId, positiveListener)
                .setNegativeButton(negativeId, negativeListener);
        builder.setView(view);
        if (messageId != 0) {
            builder.setMessage(messageId);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    /**
     * A message asking to confirm: OK is the neutral button, Cancel the negative one; both go to the
     * listener, which tells them apart by the button.
     */
    public static AlertDialog createAlertDialog(Activity activity, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message);
        builder.setNeutralButton(android.R.string.ok, listener);
        builder.setNegativeButton(android.R.string.cancel, listener);
        return builder.create();
    }
}
