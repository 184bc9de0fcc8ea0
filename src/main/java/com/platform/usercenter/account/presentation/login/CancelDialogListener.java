/*
 * Any click on the dialog button it is attached to makes the controller dismiss its dialog and
 * exit.
 */
package com.platform.usercenter.account.presentation.login;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final ResignInController host;

    CancelDialogListener(ResignInController host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.dismissAndExit();
    }
}
