/*
 * Dialog button handler that dismisses the dialog it is attached to, whichever button was pressed,
 * and leaves the register activity open.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{

    final UserCenterRegisterActivity activity;

    DismissClickListener(UserCenterRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
