/*
 * One-shot layout callback that sets the message text's alignment from its line count, which is
 * only known after layout.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.os.Build;
import android.view.Gravity;
import android.view.ViewTreeObserver;

import app.util.ConfigAccess;

class MessageGravityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlertController controller;

    MessageGravityListener(AlertController alertController) {
        this.controller = alertController;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        int lineCount = this.controller.messageView.getLineCount();
        // Removal happens only from API 17 on; on lower levels the gravity is applied again after
        // every layout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            this.controller.messageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // Single-line text is centered only when the brand config is set.
        if (ConfigAccess.isBrandConfigUnset()) {
            this.controller.messageView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else if (lineCount > 1) {
            this.controller.messageView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            this.controller.messageView.setGravity(Gravity.CENTER);
        }
    }
}
