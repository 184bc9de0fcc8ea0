/*
 * Reject-button listener that passes the button id and the builder's current checked state to the
 * holder's check listener, if one is set.
 */
package com.brivozo.dialog;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {

    final ThemedAlertBuilder owner;

    NegativeClickListener(ThemedAlertBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.dialogHolder.checkListener != null) {
            owner.dialogHolder.checkListener.onCheckChanged(which, owner.checked);
        }
    }

}
