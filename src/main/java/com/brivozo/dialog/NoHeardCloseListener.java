/*
 * Click listener for the close icon shown when the image dialog has no top image; it dismisses the
 * dialog.
 */
package com.brivozo.dialog;

import android.view.View;

class NoHeardCloseListener implements View.OnClickListener {

    final ImageDialogController dialog;

    NoHeardCloseListener(ImageDialogController dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
