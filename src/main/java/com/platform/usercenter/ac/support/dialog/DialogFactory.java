package com.platform.usercenter.ac.support.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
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
     * A dialog with a custom view, a title, an optional message and two buttons; an empty text
     * leaves out its part.
     */
    public static AlertDialog createCustomDialog(Activity activity, boolean cancelable, boolean canceledOnTouchOutside,
                                                 View view, String title, String message,
                                                 String positiveText, DialogInterface.OnClickListener positiveListener,
                                                 String negativeText, DialogInterface.OnClickListener negativeListener,
                                                 DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.setCancelable(cancelable);
        builder.setOnCancelListener(cancelListener);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
