package com.platform.usercenter.support.ui;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

/**
 * Message handling of BaseCommonFragment's handler, which defines no messages of its own: plain
 * messages are logged and dropped.
 */
class FragmentMessageHandler implements WeakHandlerHelper.IHandler<BaseCommonFragment> {
    final BaseCommonFragment fragment;

    FragmentMessageHandler(BaseCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, BaseCommonFragment owner) {
        UCLogUtil.d("unhandled message " + msg.what + " in " + owner.getClass().getSimpleName());
    }
}
