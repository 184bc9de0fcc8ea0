/*
 * Routes each message of a fragment's WeakHandlerHelper handler to handleServerMessage on the
 * owner the helper passes in with the message. It adds no filtering, so every message type reaches
 * the fragment.
 */
package com.platform.usercenter.support.ui;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

/**
 * Message handling of BaseCommonFragment's handler: each message goes to the fragment's
 * handleServerMessage (results sent to the handler, e.g. through a Messenger).
 */
class FragmentMessageHandler implements WeakHandlerHelper.IHandler<BaseCommonFragment> {
    final BaseCommonFragment fragment;

    FragmentMessageHandler(BaseCommonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, BaseCommonFragment owner) {
        owner.handleServerMessage(msg);
    }
}
