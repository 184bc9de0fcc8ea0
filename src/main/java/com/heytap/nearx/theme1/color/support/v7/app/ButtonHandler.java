/*
 * Single click listener shared by the controller's three buttons. It finds which button was
 * clicked, sends a copy of that button's stored Message, then always sends message 1 carrying the
 * dialog to the controller's handler.
 */
package com.heytap.nearx.theme1.color.support.v7.app;

import android.os.Message;
import android.view.View;

class ButtonHandler implements View.OnClickListener {
    final AlertController controller;

    ButtonHandler(AlertController alertController) {
        this.controller = alertController;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Message message = null;
        AlertController alertController = this.controller;
        // Buttons are checked in the order positive, negative, neutral; a button with no stored
        // message falls through and sends nothing of its own. Message.obtain(Message) makes a
        // copy, so the stored message stays reusable after sendToTarget recycles the copy.
        if (view != alertController.positiveButton || alertController.positiveButtonMessage == null) {
            AlertController alertController2 = this.controller;
            if (view != alertController2.negativeButton || alertController2.negativeButtonMessage == null) {
                AlertController alertController3 = this.controller;
                if (view == alertController3.neutralButton && alertController3.neutralButtonMessage != null) {
                    message = Message.obtain(this.controller.neutralButtonMessage);
                }
            } else {
                message = Message.obtain(this.controller.negativeButtonMessage);
            }
        } else {
            message = Message.obtain(this.controller.positiveButtonMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        AlertController alertController4 = this.controller;
        // Sent on every click, even for a view that matches none of the three buttons.
        alertController4.handler.obtainMessage(1, alertController4.dialog).sendToTarget();
    }
}
