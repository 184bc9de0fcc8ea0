/*
 * Forwards a dialog's negative-button click to ResignInController.onCancelClicked, whatever dialog
 * or button index fired it.
 */
package com.platform.usercenter.open;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ResignInController controller;

    CancelClickListener(ResignInController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        controller.onCancelClicked();
    }
}
