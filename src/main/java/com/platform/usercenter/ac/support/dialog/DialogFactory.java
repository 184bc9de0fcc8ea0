package com.platform.usercenter.ac.support.dialog;

import android.content.Context;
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

    /** A confirm dialog with a custom view and the given button texts; a null title or message shows none. */
    public static AlertDialog createConfirmDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside,
                                                  View view, CharSequence title, CharSequence message,
                                                  CharSequence positiveText, DialogInterface.OnClickListener positiveListener,
                                                  CharSequence negativeText, DialogInterface.OnClickListener negativeListener,
                                                  DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.setView(view);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setCancelable(cancelable);
        builder.setOnCancelListener(cancelListener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
