/*
 * Dismisses the loading dialog when it is cancelled and does nothing else to the fragment or the
 * request.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.DialogInterface;

class LoadingCancelListener implements DialogInterface.OnCancelListener {
    final SmsInputVerifyCodeFragment fragment;

    LoadingCancelListener(SmsInputVerifyCodeFragment smsInputVerifyCodeFragment) {
        this.fragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
