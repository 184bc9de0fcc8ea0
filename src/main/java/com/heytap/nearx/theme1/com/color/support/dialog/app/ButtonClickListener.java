/*
 * Routes clicks on the controller's three buttons: the clicked view is matched by identity to a
 * button, a copy of that button's stored message is sent, and then the controller's handler gets a
 * what-1 message carrying the dialog.
 */
package com.heytap.nearx.theme1.com.color.support.dialog.app;

import android.os.Message;
import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final AlertController2 controller;

    ButtonClickListener(AlertController2 controller) {
        this.controller = controller;
    }

    public void onClick(View v) {
        // Message.obtain copies the stored message, so the original stays available for later
        // clicks; a button with no stored message sends nothing here.
        Message m = null;
        if (v == controller.positiveButton && controller.positiveButtonMessage != null) {
            m = Message.obtain(controller.positiveButtonMessage);
        } else if (v == controller.negativeButton && controller.negativeButtonMessage != null) {
            m = Message.obtain(controller.negativeButtonMessage);
        } else if (v == controller.neutralButton && controller.neutralButtonMessage != null) {
            m = Message.obtain(controller.neutralButtonMessage);
        }
        if (m != null) {
            m.sendToTarget();
        }

        // Notify the controller's handler with the dialog after the button message
        controller.handler.obtainMessage(1, controller.dialog)
                .sendToTarget();
    }
}
