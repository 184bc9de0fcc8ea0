/*
 * Lets WeakHandlerHelper deliver messages to a FragmentWebLoadingBase; each message goes to the
 * reference the helper passes in, not to the stored base field.
 */
package com.platform.usercenter.support.webview;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

class FragmentMessageHandler implements WeakHandlerHelper.IHandler<FragmentWebLoadingBase> {
    final FragmentWebLoadingBase base;

    FragmentMessageHandler(FragmentWebLoadingBase base) {
        this.base = base;
    }

    @Override
    public void handleMessage(Message msg, FragmentWebLoadingBase reference) {
        reference.handleMessage(msg);
    }
}
