/*
 * Builds the app's dialogs. One is a bottom confirm sheet whose buttons report back to the hosting
 * BaseClientActivity by dialog id. The others are a message sheet with a caller's listener,
 * spinner loading dialogs and two fully configured alerts. The notify methods are the one path
 * from this package's listener classes to the activity callbacks, and each does nothing for a null
 * activity. Every method returns the dialog unshown, so callers must call show() themselves.
 */
package com.platform.usercenter.support.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.ui.BaseClientActivity;

/**
 * Create AlertDialog.
 */
public class AlertDialogFactory {

    /**
     * bottom confirm dialog
     */
    public static Dialog showConfirmDialog(final Context context, int id, String msg) {
        // A null context yields null instead of a dialog, so callers must check the result before
        // calling show().
        if (context == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setLayoutResId(2);
        // The action text sits on the neutral button but is reported through the positive
        // callback. The context must be a BaseClientActivity, because each listener casts it when
        // it fires.
        builder.setNeutralButton(msg, new PositiveButtonListener(context, id));
        builder.setNegativeButton(R.string.cancel, new NegativeButtonListener(context, id));
        builder.setOnCancelListener(new CancelListener(context, id));
        // Any dismissal, whatever caused it, is reported to the activity through the negative
        // callback under the same id.
        builder.setOnDismissListener(new DismissListener(context, id));
        return builder.create();
    }

    /**
     * Dialog with one action button and a cancel button.
     */
    public static AlertDialog showMessageDialog(final Context context, String message, DialogInterface.OnClickListener listenetOk) {
        if (context == null) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setLayoutResId(2);
        builder.setNeutralButton(message, listenetOk);
        // Cancel has no listener, so it only closes the dialog.
        builder.setNegativeButton(R.string.dialog_tips_cancel, null);
        return builder.create();
    }

    /**
     * Each notify method passes the id to the matching activity callback, and a null activity
     * makes the call do nothing.
     */
    public static void notifyNegativeButton(BaseClientActivity activity, int dialogId) {
        if (activity != null) {
            activity.dialogNegativeButtonListener(dialogId);
        }
    }

    public static void notifyPositiveButton(BaseClientActivity activity, int dialogId) {
        if (activity != null) {
            activity.dialogPositiveButtonListener(dialogId);
        }
    }

    public static void notifyCancelListener(BaseClientActivity activity, int dialogId) {
        if (activity != null) {
            activity.dialogCancelListener(dialogId);
        }
    }


    public static NearRotatingSpinnerDialog createLoadingDialog(Context context, DialogInterface.OnCancelListener cancelListener) {
       // A title id of 0 means no title is set.
       return AlertDialogFactory.createLoadingDialog(context,0,cancelListener);
    }

    public static NearRotatingSpinnerDialog createLoadingDialog(Context context, int titleId, DialogInterface.OnCancelListener cancelListener) {
        NearRotatingSpinnerDialog spinnerDialog = null;
        // The spinner is built with true only when a listener is given. Without one it gets false
        // and no listener.
        if (cancelListener != null) {
            spinnerDialog = new NearRotatingSpinnerDialog(context, true, cancelListener);
        } else {
            spinnerDialog = new NearRotatingSpinnerDialog(context, false, null);
        }
        // Zero or negative ids leave the spinner without a title.
        if (titleId > 0) {
            spinnerDialog.setTitle(titleId);
        }
        return spinnerDialog;
    }

    public static NearRotatingSpinnerDialog createCancellableLoadingDialog(Context context,int id) {
        // SafeCancelListener checks the context type, so a context that is not a
        // BaseClientActivity is accepted and a cancel then reports nothing.
        return createLoadingDialog(context,new SafeCancelListener(context,id));
    }

    public static AlertDialog createCustomDialog(Context context, int titleId, View view, int contentId, boolean isOutSideCancel, boolean isbuttonable
            , int PositiveBtnId, DialogInterface.OnClickListener mPositiveListener
            , int nNegativeBtnId, DialogInterface.OnClickListener mNegativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Theme_ColorSupport_Dialog_Alert).setTitle(titleId);
        // The cancelable flag follows isbuttonable. Cancelling on an outside touch is set
        // separately below from isOutSideCancel.
        builder.setCancelable(isbuttonable);
        builder = builder.setPositiveButton(PositiveBtnId, mPositiveListener);
        builder.setNegativeButton(nNegativeBtnId, mNegativeListener);
        AlertDialog dialog = builder.create();
        // A supplied view wins, and contentId is read only when view is null and the id is
        // positive. For example, view null and contentId 0 gives a dialog with just a title and
        // buttons.
        if (view != null) {
            dialog.setView(view);
        } else {
            if (contentId > 0) {
                dialog.setMessage(context.getString(contentId));
            }
        }
        dialog.setCanceledOnTouchOutside(isOutSideCancel);

        return dialog;
    }


    public static AlertDialog createAlertDialog(Context context, boolean canceledOnTouchOutside, boolean isInputKeyboard, View view
            , String textTitle, String textMessage
            , String buttonPositiveText, DialogInterface.OnClickListener mPositiveListener
            , String buttonNegativeText, DialogInterface.OnClickListener mNegativeListener
            , DialogInterface.OnCancelListener onCancelListener) {
        if (context == null) {
            return null;
        }
        CustomAlertDialog.CustomAlertDialogBuilder builder = new CustomAlertDialog.CustomAlertDialogBuilder(context);
        // This flag only reaches setCancelable. The builder's own outside-touch flag is never set
        // here, so create() turns outside-touch cancelling off.
        builder.setCancelable(canceledOnTouchOutside);
        builder.setAdjustInput(isInputKeyboard);
        // The cancel listener is attached only when the dialog is cancelable.
        if (canceledOnTouchOutside && onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        if (!TextUtils.isEmpty(textTitle)) {
            // Must come before setTitle(textTitle), or the builder passes null instead of the title.
            builder.setTextEnabled(true);
            builder.setTitle(textTitle);
        }
        // A view takes precedence over the message text.
        if (view != null) {
            builder.setView(view);
        } else if (!TextUtils.isEmpty(textMessage)) {
            builder.setMessage(textMessage);
        }
        // A null or empty label leaves that button out, together with its listener.
        if (!TextUtils.isEmpty(buttonPositiveText)) {
            builder.setPositiveButton(buttonPositiveText, mPositiveListener);
        }
        if (!TextUtils.isEmpty(buttonNegativeText)) {
            builder.setNegativeButton(buttonNegativeText, mNegativeListener);
        }

        // create() applies the soft-input mode when isInputKeyboard was true and then sets the
        // outside-touch flag.
        return builder.create();
    }

}
