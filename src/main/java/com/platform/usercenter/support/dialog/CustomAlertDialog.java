package com.platform.usercenter.support.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.brivozo.dialog.NearAlertDialog;
import com.platform.usercenter.data.R;

/**
 * Dialog type whose builder below enforces title and message rules and applies extra window
 * options after the dialog is built.
 */
public class CustomAlertDialog extends NearAlertDialog {

    /**
     * Builder defaults: input adjustment off, outside-touch cancel off, title text off. While
     * title text is off, setTitle(int) and setTitle(CharSequence) pass null instead of the given value.
     */
    public static class CustomAlertDialogBuilder extends NearAlertDialog.NearAlertDialogBuilder {
        private boolean adjustInput = false;
        private boolean canceledOnTouchOutside = false;
        private boolean defaultEnabled = true;

        private boolean textEnabled = false;
        private boolean dialogFlag = false;
        private String detailMessage;
        private CharSequence message;

        public CustomAlertDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog.Builder setView(View view) {
            // Passes the view on with uc_18_dp, uc_1_dp, uc_18_dp and uc_1_dp, each converted to
            // pixels for the current resources.
            super.setView(view, view.getResources().getDimensionPixelSize(R.dimen.uc_18_dp),
                    view.getResources().getDimensionPixelSize(R.dimen.uc_1_dp),
                    view.getResources().getDimensionPixelSize(R.dimen.uc_18_dp),
                    view.getResources().getDimensionPixelSize(R.dimen.uc_1_dp));
            return this;
        }

        /**
         * make the title text be enabled
         *
         * @param textEnabled Whether text be enabled
         */
        public NearAlertDialog.NearAlertDialogBuilder setTextEnabled(boolean textEnabled) {
            this.textEnabled = textEnabled;
            return this;
        }

        /**
         * For a dialog that a dialog destination shows: a button click only runs its listener and
         * the dialog stays, so the listener's navigation (or the page that hosts the dialog) closes it.
         */
        public CustomAlertDialogBuilder setDialogFlag(boolean dialogFlag) {
            this.dialogFlag = dialogFlag;
            return this;
        }

        public CustomAlertDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** The second line of the message, below the main one. */
        public CustomAlertDialogBuilder setDetailMessage(String detailMessage) {
            this.detailMessage = detailMessage;
            return this;
        }

        /** A content view shown with the builder's side padding. */
        public CustomAlertDialogBuilder setPaddedView(View view) {
            setView(view);
            return this;
        }

        @Override
        public AlertDialog.Builder setMessage(CharSequence message) {
            this.message = message;
            return super.setMessage(message);
        }

        /** Puts the detail line under the message; call it once everything is set, before show(). */
        public CustomAlertDialogBuilder build() {
            if (detailMessage != null) {
                super.setMessage(message == null ? detailMessage : message + "\n" + detailMessage);
            }
            return this;
        }

        public NearAlertDialog.NearAlertDialogBuilder setAdjustInput(boolean adjustInput) {
            this.adjustInput = adjustInput;
            return this;
        }

        @Override
        public AlertDialog.Builder setTitle(int id) {
            // The id is used only if setTextEnabled(true) was called before this; otherwise null
            // is passed on.
            if (textEnabled) {
                super.setTitle(id);
            } else {
                super.setTitle((CharSequence) null);
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setTitle(CharSequence message) {
            // Same rule as setTitle(int): call setTextEnabled(true) first, or the message is
            // replaced by null.
            if (textEnabled) {
                super.setTitle(message);
            } else {
                super.setTitle((CharSequence) null);
            }
            return this;
        }

        @Override
        public AlertDialog.Builder setPositiveButton(int buttonText, DialogInterface.OnClickListener onClickListener) {
            super.setPositiveButton(buttonText, onClickListener);
            return this;
        }

        @Override
        public AlertDialog create() {
            // Options are applied to the built dialog, so they take effect over what the parent
            // builder set.
            return applyOptions(super.create());
        }

        private AlertDialog applyOptions(AlertDialog alertDialog) {
            // Soft input mode is changed only when setAdjustInput(true) was called.
            if (adjustInput) {
                // soft input mode flags used when the dialog takes keyboard input
                alertDialog.getWindow().setSoftInputMode(245);
            }
            alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (dialogFlag) {
                // The buttons exist once the dialog is shown; their clicks then skip the dismissal.
                alertDialog.setOnShowListener(shown -> {
                    keepOpenOnClick(alertDialog, DialogInterface.BUTTON_POSITIVE, params.positiveButtonListener);
                    keepOpenOnClick(alertDialog, DialogInterface.BUTTON_NEGATIVE, params.negativeButtonListener);
                    keepOpenOnClick(alertDialog, DialogInterface.BUTTON_NEUTRAL, params.neutralButtonListener);
                });
            }
            return alertDialog;
        }
    }

    private static void keepOpenOnClick(AlertDialog dialog, int which, DialogInterface.OnClickListener listener) {
        Button button = dialog.getButton(which);
        if (button != null && listener != null) {
            button.setOnClickListener(v -> listener.onClick(dialog, which));
        }
    }

    /**
     * Passes null and zero values to the parent constructor; instances are meant to come from the
     * builder.
     */
    protected CustomAlertDialog() {
        super(null, 0, false, 0);
    }

    /**
     * 设置弹窗的确认button的点击事件 点击后不消失弹窗
     */
    public static void setPositiveClickListener(AlertDialog alertDialog, DialogInterface.OnClickListener listener) {
        // Has effect only while the dialog is showing and the positive button is visible;
        // otherwise nothing changes.
        if (alertDialog != null && alertDialog.isShowing() && listener != null) {
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null && button.getVisibility() == android.view.View.VISIBLE) {
                // Replaces the button's own click handling, so clicking runs the listener without
                // closing the dialog.
                button.setOnClickListener(new DialogButtonClickListener(listener, alertDialog));
            }
        }
    }


    /**
     * Points the shown dialog's positive button at the listener, so a click no longer closes the
     * dialog by itself (the listener decides).
     */
    public static void resetPositiveBtnClickLsn(androidx.appcompat.app.AlertDialog dialog, DialogInterface.OnClickListener listener) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setOnClickListener(v -> listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
        }
    }
}
