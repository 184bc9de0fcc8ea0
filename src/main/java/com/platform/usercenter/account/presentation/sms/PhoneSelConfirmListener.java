/*
 * Positive button of the phone selection dialog. The dialog is dismissed first, then the index
 * currently selected in the dialog view is posted to the activity as the one-key register slot.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

import com.platform.usercenter.account.widget.PhoneSelDialogView;

/** Confirms the SIM picked in the phone selection dialog: the one-key flow goes on with that slot. */
class PhoneSelConfirmListener implements DialogInterface.OnClickListener {
    final SmsLoginActivity activity;
    final PhoneSelDialogView view;

    PhoneSelConfirmListener(SmsLoginActivity activity, PhoneSelDialogView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // SimSelectClickListener posts -1 here instead when no choice is needed.
        activity.postOneKeyRegsEvent(view.getSelectedIndex());
    }
}
