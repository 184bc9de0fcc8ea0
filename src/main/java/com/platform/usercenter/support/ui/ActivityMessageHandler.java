package com.platform.usercenter.support.ui;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

/**
 * Message handling of BaseCommonActivity's handler. The base activity defines no messages of its
 * own (its handler only runs posted work), so plain messages are logged and dropped.
 */
class ActivityMessageHandler implements WeakHandlerHelper.IHandler<BaseCommonActivity> {
    final BaseCommonActivity activity;

    ActivityMessageHandler(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg, BaseCommonActivity owner) {
        com.platform.usercenter.common.lib.utils.UCLogUtil.d("unhandled message " + msg.what + " in " + owner.getClass().getSimpleName());
    }
}
