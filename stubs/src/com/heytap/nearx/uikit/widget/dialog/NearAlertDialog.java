/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.dialog.NearAlertDialog (a maker UI
 * library that no registry serves): the kit's alert dialog, here the AndroidX one it builds on.
 */
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class NearAlertDialog extends AlertDialog {
    protected NearAlertDialog(Context context) {
        super(context);
    }

    protected NearAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The kit's builder: its dialogs are the kit's {@link com.heytap.nearx.uikit.widget.dialog.AlertDialog}. */
    public static class Builder extends com.heytap.nearx.uikit.widget.dialog.AlertDialog.Builder {
        private int position = -1;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setTitle(int titleId) {
            super.setTitle(titleId);
            return this;
        }

        @Override
        public Builder setTitle(CharSequence title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public Builder setMessage(CharSequence message) {
            super.setMessage(message);
            return this;
        }

        @Override
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(textId, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }

        @Override
        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            super.setOnDismissListener(listener);
            return this;
        }

        /** The kit's delete-style option (its look only). */
        public Builder setDeleteDialogOption(int option) {
            return this;
        }

        /** Where the dialog's window sits (a {@link android.view.Gravity} value). */
        @Override
        public Builder setWindowGravity(int gravity) {
            super.setWindowGravity(gravity);
            return this;
        }

        /** The item of the list that shows as chosen (set before {@link #setItems}). */
        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /** The list's items; with a {@link #setPosition position} the chosen one is marked. */
        @Override
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            if (position >= 0) {
                super.setSingleChoiceItems(items, position, listener);
            } else {
                super.setItems(items, listener);
            }
            return this;
        }

        /** Whether a button click closes the dialog: the AndroidX dialog always closes on a click. */
        public Builder setDialogDismissIfClick(boolean dismiss) {
            return this;
        }
    }
}
