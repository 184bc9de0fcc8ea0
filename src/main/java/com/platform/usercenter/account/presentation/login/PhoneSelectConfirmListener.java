/*
 * Stores the index chosen in the phone selection view into a static field on SmsLoginPresenter,
 * then asks the activity to log in with the selected phone.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

import com.platform.usercenter.account.widget.PhoneSelDialogView;

class PhoneSelectConfirmListener implements DialogInterface.OnClickListener {
    final MulChooseLoginActivity activity;
    final PhoneSelDialogView phoneSelectView;

    PhoneSelectConfirmListener(MulChooseLoginActivity activity, PhoneSelDialogView phoneSelectView) {
        this.activity = activity;
        this.phoneSelectView = phoneSelectView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value is set before the activity call, so it is already in place once
        // loginWithSelectedPhone runs.
        com.platform.usercenter.account.presentation.sms.SmsLoginPresenter.unsetValue = phoneSelectView.getSelectedIndex();
        activity.loginWithSelectedPhone();
    }
}
