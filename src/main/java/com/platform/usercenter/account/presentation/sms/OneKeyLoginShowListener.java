package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

/**
 * When the dialog appears, it wires its button, starts the timeout and has the SIM's number checked with the server.
 */
class OneKeyLoginShowListener implements DialogInterface.OnShowListener {
    final NearRotatingSpinnerDialog dialog;

    final OneKeyLoginDialogFragment fragment;

    OneKeyLoginShowListener(OneKeyLoginDialogFragment oneKeyLoginDialogFragment, NearRotatingSpinnerDialog nearRotatingSpinnerDialog) {
        this.fragment = oneKeyLoginDialogFragment;
        this.dialog = nearRotatingSpinnerDialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The positive button is wired only if it exists and is visible.
        Button button = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null && button.getVisibility() == View.VISIBLE) {
            button.setOnClickListener(new OneKeyLoginButtonClickListener(this));
        }
        // The timeout starts before the credential fetch, so a slow fetch is still bounded.
        this.fragment.startTimeout();
        this.fragment.presenter.submitMobile("", this.fragment.countryCode);
    }
}
