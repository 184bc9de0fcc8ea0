/*
 * Routes each message of the activity's handler to handlerServerMessage on the owner object that
 * WeakHandlerHelper passes in with the message.
 */
package com.platform.usercenter.support.ui;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

/**
 * Message handling of BaseCommonActivity's handler: a message goes to the activity's
 * {@code handlerServerMessage}.
 */
class ActivityMessageHandler implements WeakHandlerHelper.IHandler<BaseCommonActivity> {
    final BaseCommonActivity activity;

    ActivityMessageHandler(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg, BaseCommonActivity owner) {
        owner.handlerServerMessage(msg);
    }
}
