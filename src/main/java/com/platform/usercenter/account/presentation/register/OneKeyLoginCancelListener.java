/*
 * Passes a cancel of the dialog to the fragment's static callHandleResult as a cancel, not a
 * timeout.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;

/**
 * Cancelling the one-key register dialog ends the one-key flow (the host then asks for an account).
 */
class OneKeyLoginCancelListener implements DialogInterface.OnCancelListener {
    final OneKeyLoginOperateFragment fragment;

    OneKeyLoginCancelListener(OneKeyLoginOperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // (false, true) here against the handler's (true, false) on timeout: the second flag marks
        // the cancel.
        OneKeyLoginOperateFragment.callHandleResult(fragment, false, true);
    }
}
