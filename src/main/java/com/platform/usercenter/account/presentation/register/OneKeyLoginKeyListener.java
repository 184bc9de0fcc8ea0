/*
 * Bridges the one-key register dialog's key events to its fragment. A released back key calls the
 * fragment's static result handler as a cancel. The listener always returns true, so no key
 * reaches the dialog's default handling.
 */
package com.platform.usercenter.account.presentation.register;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * The back key on the one-key register dialog cancels the flow; every key is consumed so the
 * system does not dismiss the dialog by itself.
 */
class OneKeyLoginKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The fragment whose static result handler ends the flow, held for the listener's lifetime.
     */
    final OneKeyLoginOperateFragment fragment;

    OneKeyLoginKeyListener(OneKeyLoginOperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Checking ACTION_UP means one back press reports once rather than on both its down and up
        // events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            OneKeyLoginOperateFragment.callHandleResult(fragment, false, true);
        }
        return true;
    }
}
