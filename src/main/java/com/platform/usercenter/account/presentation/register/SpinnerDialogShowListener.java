/*
 * When the one-key spinner dialog shows, wires its visible positive button to post the one-key
 * failure event and asks the fragment to schedule its timeout message.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

class SpinnerDialogShowListener implements DialogInterface.OnShowListener {
    final OneKeyLoginDialogFragment fragment;
    final NearRotatingSpinnerDialog spinnerDialog;

    SpinnerDialogShowListener(OneKeyLoginDialogFragment fragment, NearRotatingSpinnerDialog spinnerDialog) {
        this.fragment = fragment;
        this.spinnerDialog = spinnerDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Button button = spinnerDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The button is looked up only once the dialog shows; a missing or hidden button gets no
        // handler.
        if (button != null && button.getVisibility() == View.VISIBLE) {
            button.setOnClickListener(new OneKeyFailClickListener(this));
        }
        // Runs on each show, so the timeout is counted from the moment the dialog appears.
        fragment.sendTimeoutMessage();
    }
}
