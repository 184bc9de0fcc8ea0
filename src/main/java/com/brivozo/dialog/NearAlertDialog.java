/*
 * Alert dialog that swaps in a NearAlertController after construction and anchors itself at the
 * bottom of the screen; its builder creates this dialog instead of the base one.
 */
package com.brivozo.dialog;

import android.content.Context;
import android.view.Gravity;

import com.heytap.nearx.theme1.color.support.v7.app.AlertController;
import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.brivozo.R;

public class NearAlertDialog extends AlertDialog {

    protected NearAlertDialog(Context context, int themeResId, boolean createContextWrapper, int layoutRes) {
        super(context,themeResId,createContextWrapper,layoutRes);
        setupWindow(layoutRes);
    }

    void setupWindow(int layoutRes) {
        // A positive layout id selects the explicit-layout controller and lets an outside touch
        // cancel the dialog; 0 or less uses the brand-resolved layout and ignores outside touches.
        if (layoutRes>0) {
            controller = new NearAlertController(getContext(),this,getWindow(),layoutRes);
            setCanceledOnTouchOutside(true);
        } else {
            controller = new NearAlertController(getContext(),this,getWindow());
            setCanceledOnTouchOutside(false);
        }
        getWindow().setWindowAnimations(R.style.ColorDialogAnimation);
        // Bottom gravity with horizontal fill spans the window across the bottom edge of the
        // screen.
        getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;

    }

    public static class NearAlertDialogBuilder extends Builder {

        public NearAlertDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog create() {
            NearAlertDialog dialog = new NearAlertDialog(
                    params.context, themeResId, false, layoutResId);


            // Params are applied to the controller created in setupWindow, not to the
            // superclass's.
            AlertController controller = dialog.controller;

            params.applyTo(controller);

            dialog.setCancelable(params.cancelable);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            // A null key listener leaves the dialog's current one in place.
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            return dialog;
        }
    }
}
