/*
 * Drives a retry countdown for the one-key login fragment. Each message with what 30000 increments
 * the fragment's retryCount, then either schedules the next timeout message through the fragment
 * or posts an OnekeyFailEvent on the EventBus once the count is high enough. The count lives on
 * the fragment and this handler reads and writes it directly, so it persists from one message to
 * the next.
 */
package com.platform.usercenter.account.presentation.register;

import android.os.Message;

import com.platform.usercenter.account.presentation.event.OnekeyFailEvent;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

import org.greenrobot.eventbus.EventBus;

 class OneKeyCountDownHandler implements WeakHandlerHelper.IHandler<OneKeyLoginDialogFragment> {

    final OneKeyLoginDialogFragment fragment;

    OneKeyCountDownHandler(OneKeyLoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, OneKeyLoginDialogFragment ref) {
        // Once the fragment is no longer added, the loop stops: no further timeout is scheduled
        // and no event is posted.
        if (!fragment.isAdded()) {
            return;
        }
        if (ref == null) {
            return;
        }
        switch (msg.what) {
            case 30000:
                UCLogUtil.e("mCurCountDown = " + fragment.retryCount);
                fragment.retryCount++;
                // For example, if retryCount was 29 it becomes 30 here, so no next message is sent
                // and the failure event goes out instead.
                if (fragment.retryCount < 30) {
                    fragment.sendTimeoutMessage();
                } else {
                    EventBus.getDefault().post(new OnekeyFailEvent(true, false));
                }
                break;
        }
    }
}
