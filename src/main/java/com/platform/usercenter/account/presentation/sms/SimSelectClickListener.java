/*
 * Decides, once the one-key dialog is confirmed, whether a SIM must be picked before the flow
 * continues.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

import com.platform.usercenter.sim.DoubleSimHelper;

/**
 * Confirms the one-key dialog: with two SIMs in the phone the user picks one first, with one SIM the
 * flow goes on with it (no slot).
 */
class SimSelectClickListener implements DialogInterface.OnClickListener {
    final SmsLoginActivity activity;

    SimSelectClickListener(SmsLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only a return of 1 opens the picker; any other value from the helper continues with slot
        // -1.
        if (DoubleSimHelper.initIsDoubleTelephone(activity) == 1) {
            activity.showSelectPhoneDialog();
        } else {
            activity.postOneKeyRegsEvent(-1);
        }
    }
}
