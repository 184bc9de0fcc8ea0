/*
 * Key listener for the loading spinner that closes the spinner when Back is pressed.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;

class LoadingKeyListener implements DialogInterface.OnKeyListener {
    final NearRotatingSpinnerDialog dialog;
    final SmsInputVerifyCodeFragment fragment;

    LoadingKeyListener(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment, NearRotatingSpinnerDialog nearRotatingSpinnerDialog) {
        this.fragment = smsInputVerifyCodeFragment;
        this.dialog = nearRotatingSpinnerDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss();
        }
        // Returns true for every key, so all key events, Back included, are consumed and never
        // reach the dialog's default handling.
        return true;
    }
}
