/*
 * Click handler for the phone selection dialog. It stores the index chosen in the
 * PhoneSelDialogView into the static SmsLoginPresenter.unsetValue, then asks the register activity
 * to show the one-key login fragment.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

import com.platform.usercenter.account.presentation.sms.SmsLoginPresenter;
import com.platform.usercenter.account.widget.PhoneSelDialogView;

class PhoneSelectClickListener implements DialogInterface.OnClickListener{
    final UserCenterRegisterActivity activity;

    final PhoneSelDialogView phoneSelectView;

    PhoneSelectClickListener(UserCenterRegisterActivity activity, PhoneSelDialogView phoneSelectView) {
        this.activity = activity;
        this.phoneSelectView = phoneSelectView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The field is static and shared across the process, so each selection overwrites the one
        // before it, and it is written before the fragment is shown.
        SmsLoginPresenter.unsetValue = phoneSelectView.getSelectedIndex();
        activity.showOneKeyLoginFragment();
    }
}
