/*
 * Click listener for the header close icon of an image dialog; it dismisses the dialog the
 * controller holds.
 */
package com.brivozo.dialog;

import android.view.View;

class ImageCloseListener implements View.OnClickListener {

    final ImageDialogController dialog;

    ImageCloseListener(ImageDialogController dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
