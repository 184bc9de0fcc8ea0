/*
 * Confirms leaving registration: the activity first sends its register-cancelled notice and then
 * finishes, so the notice goes out while the activity is still alive.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final UserCenterRegisterActivity activity;

    ExitDialogClickListener(UserCenterRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        activity.sendRegisterCancelled();
        activity.finish();
    }
}
