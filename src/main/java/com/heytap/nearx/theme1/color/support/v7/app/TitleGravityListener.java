/*
 * One-shot layout callback that centers the controller's message view when it shows exactly one
 * line and aligns it to the start otherwise, then unregisters itself.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.view.Gravity;
import android.view.ViewTreeObserver;

class TitleGravityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlertController controller;

    TitleGravityListener(AlertController alertController) {
        this.controller = alertController;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (this.controller.messageView.getLineCount() == 1) {
            this.controller.messageView.setGravity(Gravity.CENTER);
        } else {
            // Zero lines, as with empty text, also take this branch.
            this.controller.messageView.setGravity(Gravity.START);
        }
        // Removed after the first layout on every SDK level.
        this.controller.messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
