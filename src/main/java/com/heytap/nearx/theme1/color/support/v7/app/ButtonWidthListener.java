/*
 * One-shot layout check that stacks the dialog buttons when a label does not fit. After layout it
 * compares each visible button's measured text width with the room inside its padding and then
 * removes itself from the tree observer. It calls setVerticalButtons with the stored position only
 * for dialog type 0, when hasButtonFlags accepts that position and at least one label overflows.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

class ButtonWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlertController controller;
    final int position;

    ButtonWidthListener(AlertController alertController, int i) {
        this.controller = alertController;
        this.position = i;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        int positiveWidth;
        int positiveTextWidth;
        int negativeTextWidth;
        int negativeWidth;
        if (this.controller.positiveButton.getVisibility() == View.VISIBLE) {
            // The room for text is the width minus both side paddings. Example: a button 300 px
            // wide with 24 px padding on each side leaves 252, so a label measuring 260 overflows.
            // A visible button needs non-null text here, since toString is called on it.
            int paddingLeft = this.controller.positiveButton.getPaddingLeft() + this.controller.positiveButton.getPaddingRight();
            int width = this.controller.positiveButton.getWidth() - paddingLeft;
            positiveTextWidth = (int) this.controller.positiveButton.getPaint().measureText(this.controller.positiveButtonText.toString());
            positiveWidth = width;
        } else {
            // A hidden button counts as 0 for both room and text, which never overflows.
            positiveWidth = 0;
            positiveTextWidth = 0;
        }
        if (this.controller.negativeButton.getVisibility() == View.VISIBLE) {
            int paddingLeft2 = this.controller.negativeButton.getPaddingLeft() + this.controller.negativeButton.getPaddingRight();
            negativeWidth = this.controller.negativeButton.getWidth() - paddingLeft2;
            negativeTextWidth = (int) this.controller.negativeButton.getPaint().measureText(this.controller.negativeButtonText.toString());
        } else {
            negativeWidth = 0;
            negativeTextWidth = 0;
        }
        int neutralTextWidth = 0;
        int neutralWidth = 0;
        if (this.controller.neutralButton.getVisibility() == View.VISIBLE) {
            int paddingLeft3 = this.controller.neutralButton.getPaddingLeft() + this.controller.neutralButton.getPaddingRight();
            neutralWidth = this.controller.neutralButton.getWidth() - paddingLeft3;
            neutralTextWidth = (int) this.controller.neutralButton.getPaint().measureText(this.controller.neutralButtonText.toString());
        }
        // The listener is removed only from API 17 on; on lower levels it stays registered and
        // runs again after later layouts.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            this.controller.positiveButton.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Returns early unless all three hold: dialog type 0, the flags accept the position, and
        // some label is wider than its room.
        if (this.controller.dialogType != 0 || !this.controller.hasButtonFlags(this.position) || (negativeTextWidth <= negativeWidth && positiveTextWidth <= positiveWidth && neutralTextWidth <= neutralWidth)) {
            return;
        }
        this.controller.setVerticalButtons(this.position);
    }
}
