/*
 * Dialog anchored to the bottom of the screen that hands its content, buttons and key handling to
 * an AlertController created in the constructor. The Builder gathers settings in
 * AlertController.AlertParams. create() builds the dialog, writes the controller's dialog type,
 * copies the params onto the controller and wires the cancel, dismiss and key listeners. show()
 * then sets the type again through setDialogType and displays the dialog. The controller must
 * exist before onCreate, which installs its content after the superclass has run. Theme ids pass
 * through resolveDialogTheme in both the Builder and the dialog constructor.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

import com.brivozo.R;

import app.util.state.StateHolder;

public class AlertDialog extends AppCompatDialog implements DialogInterface {
    public static final int[] DIALOG_STATE_VALUES = {0, 1};
    /**
     * Assigned only in initController, during construction; every forwarding method uses it
     * without a null check.
     */
    public AlertController controller;

    /**
     * Values of 16777216 and above are returned unchanged. Anything smaller, including 0, is
     * replaced by the resource id the context's theme gives for alertDialogTheme, which is 0 if
     * the theme does not set it.
     */
    static int resolveDialogTheme(Context context, int resid) {
        if (resid >= 16777216) {
            return resid;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(com.oppo.usercenter.R.attr.alertDialogTheme, typedValue, true);
        return typedValue.resourceId;
    }

    public AlertDialog(Context context, int themeResId, boolean z, int layoutResId) {
        // The theme is resolved before super runs. The controller is built right after, so it
        // exists before any setter or onCreate is called.
        super(context, resolveDialogTheme(context, themeResId));
        initController(layoutResId);
    }

    void initController(int layoutResId) {
        // Example: layoutResId 7 uses the four-argument controller and lets a touch outside cancel
        // the dialog. 0 or a negative value uses the plain controller and turns that off.
        if (layoutResId > 0) {
            this.controller = new AlertController(getContext(), this, getWindow(), layoutResId);
            setCanceledOnTouchOutside(true);
        } else {
            this.controller = new AlertController(getContext(), this, getWindow());
            setCanceledOnTouchOutside(false);
        }
        // Animation and gravity are applied to the window here, at construction, ahead of any
        // show().
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
        // The window spans the full width along the bottom edge.
        getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;
    }

    public Button getButton(int i) {
        // Delegates to the controller; setButtonIsBold skips a null result.
        return this.controller.getButton(i);
    }

    /** Shows the buttons named (BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL; 0 for none) in bold. */
    public void setButtonIsBold(int first, int second, int third) {
        // Example: (BUTTON_POSITIVE, 0, 0) bolds only the positive button. Zeros are never looked
        // up, and ids whose lookup returns null are skipped.
        for (int which : new int[]{first, second, third}) {
            Button button = which == 0 ? null : getButton(which);
            if (button != null) {
                button.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            }
        }
    }

    @Override // androidx.appcompat.app.AppCompatDialog, android.app.Dialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is installed only after the superclass onCreate has finished.
        this.controller.installContent();
    }

    @Override // android.app.Dialog, android.view.KeyEvent.Callback
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The controller sees the key first; the default Dialog handling runs only when it returns
        // false.
        if (this.controller.dispatchKeyEvent(i, keyEvent)) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override // android.app.Dialog, android.view.KeyEvent.Callback
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        // Same order as onKeyDown, but key-up events go to the controller's scroll-key dispatch.
        if (this.controller.dispatchScrollKeyEvent(i, keyEvent)) {
            return true;
        }
        return super.onKeyUp(i, keyEvent);
    }

    public void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        this.controller.setButton(i, charSequence, onClickListener, null);
    }

    public void setMessage(CharSequence charSequence) {
        this.controller.setMessage(charSequence);
    }

    @Override // android.app.Dialog
    public void setTitle(CharSequence charSequence) {
        // The title goes both to the Dialog superclass and to the controller.
        super.setTitle(charSequence);
        this.controller.setTitle(charSequence);
    }

    public void setView(View view) {
        // Uses the controller's no-padding variant. Builder.setView with padding values records
        // the padding in params instead.
        this.controller.setCustomViewNoPadding(view);
    }

    public void setViewPadding(int positiveWhich, int negativeWhich, int neutralWhich) {
        // Forwards the three values unchanged to the controller's enableButtons; no padding is set
        // in this method.
        this.controller.enableButtons(positiveWhich, negativeWhich, neutralWhich);
    }

    /**
     * Setters only record values in params and the fields below, in any order; nothing reaches a
     * dialog until create().
     */
    public static class Builder {
        /**
         * Its context is a ContextThemeWrapper over the resolved dialog theme, so every getText
         * call in the setters uses that themed context.
         */
        public final AlertController.AlertParams params;
        protected int layoutResId = 0;
        /**
         * Holds the raw id passed in; create() hands it to the AlertDialog constructor, which
         * resolves it again.
         */
        protected int themeResId;
        /** The controller's dialog type (0 plain; 2 and 3 the delete-style layouts). */
        protected int deleteDialogOption = 0;

        public Builder(Context context) {
            // Example: resolveDialogTheme(context, 0) yields the theme's attribute id R. The
            // two-argument constructor resolves R again, which returns R unchanged when it is
            // 16777216 or above, and stores R as themeResId.
            this(context, AlertDialog.resolveDialogTheme(context, 0));
        }

        public Builder setMessage(CharSequence charSequence) {
            this.params.message = charSequence;
            return this;
        }

        public Context getContext() {
            return this.params.context;
        }

        public Builder setThemeFromAttr(int i) {
            TypedValue typedValue = new TypedValue();
            this.params.context.getTheme().resolveAttribute(i, typedValue, true);
            // The resolved id is stored as the icon resource id.
            this.params.iconResId = typedValue.resourceId;
            return this;
        }

        public Builder setMessage(int i) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.message = alertParams.context.getText(i);
            return this;
        }

        public Builder setTitle(int i) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.title = alertParams.context.getText(i);
            return this;
        }

        public Builder(Context context, int i) {
            this.params = new AlertController.AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, i)));
            // The raw argument is stored, not the resolved one. setThemeResId can replace it later
            // without changing the context already wrapped above.
            this.themeResId = i;
        }

        public Builder setThemeResId(int i) {
            this.themeResId = i;
            return this;
        }

        public Builder setCustomTitleLayoutId(int i) {
            // The value is stored in params.windowType.
            this.params.windowType = i;
            return this;
        }

        public Builder setTitle(CharSequence charSequence) {
            this.params.title = charSequence;
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            this.params.icon = drawable;
            return this;
        }

        public Builder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.negativeButtonText = alertParams.context.getText(i);
            this.params.negativeButtonListener = onClickListener;
            return this;
        }

        public Builder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.positiveButtonText = alertParams.context.getText(i);
            this.params.positiveButtonListener = onClickListener;
            return this;
        }

        public Builder setNeutralButton(int i, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.neutralButtonText = alertParams.context.getText(i);
            this.params.neutralButtonListener = onClickListener;
            return this;
        }

        public Builder setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.negativeButtonText = charSequence;
            alertParams.negativeButtonListener = onClickListener;
            return this;
        }

        public Builder setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.positiveButtonText = charSequence;
            alertParams.positiveButtonListener = onClickListener;
            return this;
        }

        public Builder setNeutralButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.neutralButtonText = charSequence;
            alertParams.neutralButtonListener = onClickListener;
            return this;
        }

        /**
         * This value also decides cancel-on-touch-outside (positive enables it) and becomes the
         * dialog type in show() when no delete dialog option is set. It is also handed to
         * StateHolder.
         */
        public Builder setLayoutResId(int i) {
            this.layoutResId = i;
            StateHolder.setValue(i);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.params.cancelable = cancelable;
            return this;
        }

        public AlertDialog show() {
            AlertDialog create = create();
            // The type is the delete dialog option when it is non-zero, otherwise layoutResId.
            // Example: option 0 with layoutResId 7 gives type 7; option 3 gives 3 whatever the
            // layout.
            create.controller.setDialogType(this.deleteDialogOption != 0 ? this.deleteDialogOption : this.layoutResId);
            create.show();
            return create;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.params.cancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.params.dismissListener = onDismissListener;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            this.params.keyListener = onKeyListener;
            return this;
        }

        public Builder setMultiChoiceItems(CharSequence[] charSequenceArr, boolean[] zArr, DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.items = charSequenceArr;
            alertParams.multiChoiceListener = onMultiChoiceClickListener;
            alertParams.checkedItems = zArr;
            // isSingleChoice is left as it was, so calling both choice setters leaves both flags
            // true, with the later call's items.
            alertParams.isMultiChoice = true;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] charSequenceArr, int i, DialogInterface.OnClickListener onClickListener) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.items = charSequenceArr;
            alertParams.itemClickListener = onClickListener;
            alertParams.checkedItemPosition = i;
            // isMultiChoice is left untouched, as in setMultiChoiceItems.
            alertParams.isSingleChoice = true;
            return this;
        }

        public Builder setView(View view) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.customView = view;
            // Clears any layout id so this view takes its place. Padding values from an earlier
            // padded call stay in params but stop applying because customViewPadded is false.
            alertParams.customLayoutId = 0;
            alertParams.customViewPadded = false;
            return this;
        }

        public Builder setView(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.customView = view;
            alertParams.customLayoutId = 0;
            alertParams.customViewPadded = true;
            alertParams.customPaddingLeft = paddingLeft;
            alertParams.customPaddingTop = paddingTop;
            alertParams.customPaddingRight = paddingRight;
            alertParams.customPaddingBottom = paddingBottom;
            return this;
        }

        /**
         * Cancel and dismiss listeners are always set, null included. The key listener is set only
         * when one was given. The dialog type comes from setDeleteDialogOption.
         */
        public Builder setDeleteDialogOption(int option) {
            this.deleteDialogOption = option;
            return this;
        }

        public AlertDialog create() {
            // Built with the stored, unresolved theme id and the layout id; the layout id decides
            // which controller is created and whether a touch outside cancels.
            AlertDialog alertDialog = new AlertDialog(this.params.context, this.themeResId, false, this.layoutResId);
            // The type field is written directly, before params are applied. show() later replaces
            // it through setDialogType, so a dialog made with create() alone keeps the delete
            // option, 0 by default.
            alertDialog.controller.dialogType = this.deleteDialogOption;
            this.params.applyTo(alertDialog.controller);
            alertDialog.setCancelable(this.params.cancelable);
            // Cancel and dismiss listeners are set even when null, replacing any set earlier; the
            // key listener below is set only when one was given.
            alertDialog.setOnCancelListener(this.params.cancelListener);
            alertDialog.setOnDismissListener(this.params.dismissListener);
            DialogInterface.OnKeyListener onKeyListener = this.params.keyListener;
            if (onKeyListener != null) {
                alertDialog.setOnKeyListener(onKeyListener);
            }
            return alertDialog;
        }

        public Builder setItems(CharSequence[] charSequenceArr, DialogInterface.OnClickListener onClickListener, int[] iArr) {
            AlertController.AlertParams alertParams = this.params;
            alertParams.items = charSequenceArr;
            alertParams.itemClickListener = onClickListener;
            // Leaves both choice flags as they were.
            alertParams.itemColors = iArr;
            return this;
        }
    }
}
