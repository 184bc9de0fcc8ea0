/*
 * After a layout pass, checks whether any visible button's label is wider than the space inside
 * its padding, and if so asks the controller to rebuild the button panel. Button widths and each
 * paint's text measurement are only meaningful once layout has run. On newer platforms the
 * listener removes itself on its first callback, so it acts as a one-shot check.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class ButtonLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final int whichButton;
    final  AlertController2 controller;

    ButtonLayoutListener(AlertController2 controller, int whichButton) {
        this.controller = controller;
        this.whichButton = whichButton;
    }

    @Override
    public void onGlobalLayout() {
        // A hidden button keeps both widths at zero, so it can never trigger a re-layout.
        int positiveWidth = 0;
        int negativeWidth = 0;
        int neutralWidth = 0;
        int positiveTextWidth = 0;
        int negativeTextWidth = 0;
        int neutralTextWidth = 0;

        if (controller.positiveButton.getVisibility() == View.VISIBLE) {
            // Example: a 300 px button with 24 px padding on each side leaves 252 px, and a label
            // measuring 260 px exceeds it.
            int padding = controller.positiveButton.getPaddingLeft() +
                    controller.positiveButton.getPaddingRight();
            positiveWidth = controller.positiveButton.getWidth() - padding;
            positiveTextWidth = (int) controller.positiveButton.getPaint()
                    .measureText(controller.positiveButtonText.toString());
        }
        if (controller.negativeButton.getVisibility() == View.VISIBLE) {
            int padding = controller.negativeButton.getPaddingLeft() +
                    controller.negativeButton.getPaddingRight();
            negativeWidth = controller.negativeButton.getWidth() - padding;
            negativeTextWidth = (int) controller.negativeButton.getPaint()
                    .measureText(controller.negativeButtonText.toString());
        }
        if (controller.neutralButton.getVisibility() == View.VISIBLE) {
            int padding = controller.neutralButton.getPaddingLeft() +
                    controller.neutralButton.getPaddingRight();
            neutralWidth = controller.neutralButton.getWidth() - padding;
            neutralTextWidth = (int) controller.neutralButton.getPaint()
                    .measureText(controller.neutralButtonText.toString());
        }
        // Above Jelly Bean the listener unregisters before acting, so any layout caused by
        // setupButtonPanel below does not call it again.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            controller.positiveButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Only a type 0 controller that reports buttons set for whichButton is rechecked.
        if (controller.type == 0) {
            if (controller.hasButtonsSet(whichButton)) {
                // Re-lay out the button panel when any button text is wider than its button
                if (negativeTextWidth > negativeWidth || positiveTextWidth > positiveWidth || neutralTextWidth > neutralWidth) {
                    controller.setupButtonPanel(whichButton);
                }
            }
        }
    }
}
