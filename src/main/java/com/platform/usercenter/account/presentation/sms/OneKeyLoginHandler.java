/*
 * Counts timeout ticks for the one-key login dialog. Each message whose what is 30000 adds one to
 * the fragment's countDown and restarts the timer while the count is below 30. After that, the
 * login ends through finishLogin(true, false).
 */
package com.platform.usercenter.account.presentation.sms;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

class OneKeyLoginHandler implements WeakHandlerHelper.IHandler<OneKeyLoginDialogFragment> {
    final OneKeyLoginDialogFragment fragment;

    OneKeyLoginHandler(OneKeyLoginDialogFragment oneKeyLoginDialogFragment) {
        this.fragment = oneKeyLoginDialogFragment;
    }

    @Override
    public void handleMessage(Message message, OneKeyLoginDialogFragment oneKeyLoginDialogFragment) {
        // Ticks that arrive after the fragment is detached are dropped.
        if (!this.fragment.isAdded()) {
            return;
        }
        if (oneKeyLoginDialogFragment == null) {
            return;
        }
        // A cancelled dialog ignores ticks. Otherwise, countDown 29 becomes 30 and ends the login,
        // so starting from 0 the thirtieth tick finishes it.
        if (message.what == 30000 && !this.fragment.isCancelled) {
            UCLogUtil.e("mCurCountDown = " + this.fragment.countDown);
            ++this.fragment.countDown;
            if (this.fragment.countDown < 30) {
                this.fragment.startTimeout();
            } else {
                this.fragment.finishLogin(true, false);
            }
        }
    }
}
