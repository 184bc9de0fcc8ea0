/*
 * Uses the same tick counting as the login handler, but for the one-key registration dialog and
 * with no cancelled check: each 30000 message raises countDown and restarts the timeout while the
 * count is below 30.
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

class OneKeyRegsHandler implements WeakHandlerHelper.IHandler<OneKeyRegsDialogFragment> {
    final OneKeyRegsDialogFragment fragment;

    OneKeyRegsHandler(OneKeyRegsDialogFragment oneKeyRegsDialogFragment) {
        this.fragment = oneKeyRegsDialogFragment;
    }

    @Override
    public void handleMessage(Message message, OneKeyRegsDialogFragment oneKeyRegsDialogFragment) {
        if (!this.fragment.isAdded()) {
            return;
        }
        if (oneKeyRegsDialogFragment == null) {
            return;
        }
        if (message.what == 30000) {
            UCLogUtil.e("mCurCountDown = " + this.fragment.countDown);
            ++this.fragment.countDown;
            if (this.fragment.countDown < 30) {
                this.fragment.startTimeout();
            } else {
                // The tick that takes countDown from 29 to 30 ends the flow via finishLogin(true,
                // false).
                this.fragment.finishLogin(true, false);
            }
        }
    }
}
