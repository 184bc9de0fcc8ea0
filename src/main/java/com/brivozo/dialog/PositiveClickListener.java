/*
 * Allow-button listener. Like the reject listener, it passes the button id and the builder's
 * checked flag to the holder's check listener when one is present.
 */
package com.brivozo.dialog;

import android.content.DialogInterface;

class PositiveClickListener implements DialogInterface.OnClickListener {

    final ThemedAlertBuilder owner;

    PositiveClickListener(ThemedAlertBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.dialogHolder.checkListener != null) {
            owner.dialogHolder.checkListener.onCheckChanged(which, owner.checked);
        }
    }
}
