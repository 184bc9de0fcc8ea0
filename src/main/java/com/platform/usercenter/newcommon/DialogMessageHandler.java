/*
 * Forwards messages from the weak handler to the dialog's handleMessage, dropping them when the
 * reference is gone or no longer added.
 */
package com.platform.usercenter.newcommon;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

class DialogMessageHandler implements WeakHandlerHelper.IHandler<BaseDialogFragment> {

    final BaseDialogFragment fragment;

    DialogMessageHandler(BaseDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, BaseDialogFragment reference) {
        if (reference == null || !reference.isAdded()) {
            return;
        }
        fragment.handleMessage(msg);
    }

}
