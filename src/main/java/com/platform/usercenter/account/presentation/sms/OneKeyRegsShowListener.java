/*
 * Starts the one-key register work once the spinner dialog is shown. The positive button is
 * rewired to end the flow, the fragment's timeout is started, and the presenter submits the mobile
 * check with the fragment's country code.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

/**
 * When the one-key register dialog appears, its cancel button ends the flow, the timeout starts and
 * the SIM's number is checked with the server.
 */
class OneKeyRegsShowListener implements DialogInterface.OnShowListener {
    final OneKeyRegsDialogFragment fragment;
    final NearRotatingSpinnerDialog dialog;

    OneKeyRegsShowListener(OneKeyRegsDialogFragment fragment, NearRotatingSpinnerDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null && button.getVisibility() == View.VISIBLE) {
            button.setOnClickListener(v -> fragment.finishLogin(false, true));
        }
        // The timeout is started first, so it is already running when the request goes out.
        fragment.startTimeout();
        // The mobile argument is empty; only the country code is supplied.
        fragment.presenter.submitMobile("", fragment.countryCode);
    }
}
