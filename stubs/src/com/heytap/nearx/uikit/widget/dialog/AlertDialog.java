/*
 * Stand-in for the NearX UI kit's com.heytap.nearx.uikit.widget.dialog.AlertDialog (a maker UI
 * library that no registry serves): the kit's plain alert dialog, here the AndroidX one it builds on.
 */
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AlertDialog extends androidx.appcompat.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    /**
     * Makes the text of the buttons named by the arguments bold (each a {@code DialogInterface.BUTTON_*}
     * value; 0 names none). Call when the dialog is showing.
     */
    public void setButtonIsBold(int first, int second, int third) {
        for (int which : new int[]{first, second, third}) {
            android.widget.Button button = which == 0 ? null : getButton(which);
            if (button != null) {
                button.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * The AndroidX builder. The kit's builder also places the window ({@link #setWindowGravity}) and
     * its {@link #create()} makes the kit's dialog from everything set on the builder.
     */
    public static class Builder extends androidx.appcompat.app.AlertDialog.Builder {
        private int windowGravity = Gravity.NO_GRAVITY;
        private DialogInterface.OnClickListener itemListener;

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
        public Builder setMessage(int messageId) {
            super.setMessage(messageId);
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
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(text, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(textId, listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(text, listener);
            return this;
        }

        @Override
        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            super.setNeutralButton(textId, listener);
            return this;
        }

        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public Builder setView(android.view.View view) {
            super.setView(view);
            return this;
        }

        @Override
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            super.setOnKeyListener(onKeyListener);
            return this;
        }

        @Override
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            super.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        /** The kit's delete-style option of a list dialog (its look only). */
        public Builder setDeleteDialogOption(int option) {
            return this;
        }

        /**
         * A list of items whose clicks go to the listener and leave the dialog open (the kit's list
         * sheet); the kit's item colours (the third argument) are not drawn here.
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener, int[] textColors) {
            super.setItems(items, null);
            itemListener = listener;
            return this;
        }

        /** The most lines the kit's title shows (AndroidX's title has no such limit here). */
        public Builder setTitleMaxline(int maxLines) {
            return this;
        }

        /** Where the dialog's window sits (a {@link Gravity} value). */
        public Builder setWindowGravity(int gravity) {
            windowGravity = gravity;
            return this;
        }

        /** The kit's dialog: the AndroidX builder's parameters applied to it as AndroidX's own create does. */
        @Override
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(getContext());
            try {
                Field paramsField = androidx.appcompat.app.AlertDialog.Builder.class.getDeclaredField("P");
                paramsField.setAccessible(true);
                Object params = paramsField.get(this);
                Field alertField = androidx.appcompat.app.AlertDialog.class.getDeclaredField("mAlert");
                alertField.setAccessible(true);
                Object alert = alertField.get(dialog);
                Method apply = params.getClass().getDeclaredMethod("apply", alert.getClass());
                apply.setAccessible(true);
                apply.invoke(params, alert);
                dialog.setCancelable(value(params, "mCancelable"));
                if (this.<Boolean>value(params, "mCancelable")) dialog.setCanceledOnTouchOutside(true);
                dialog.setOnCancelListener(value(params, "mOnCancelListener"));
                dialog.setOnDismissListener(value(params, "mOnDismissListener"));
                dialog.setOnKeyListener(value(params, "mOnKeyListener"));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (itemListener != null && dialog.getListView() != null) {
                dialog.getListView().setOnItemClickListener((parent, view, position, id) -> itemListener.onClick(dialog, position));
            }
            if (windowGravity != Gravity.NO_GRAVITY) dialog.getWindow().setGravity(windowGravity);
            return dialog;
        }

        @SuppressWarnings("unchecked")
        private <T> T value(Object params, String name) throws ReflectiveOperationException {
            Field field = params.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(params);
        }
    }
}
