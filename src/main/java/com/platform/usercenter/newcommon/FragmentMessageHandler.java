/*
 * Forwards weak-handler messages to the preference fragment's handleMessage. It drops them when
 * the reference is null or the fragment is not added.
 */
package com.platform.usercenter.newcommon;

import android.os.Message;

import com.platform.usercenter.common.helper.WeakHandlerHelper;

class FragmentMessageHandler implements WeakHandlerHelper.IHandler<BaseCommonPreferenceFragment> {

    final BaseCommonPreferenceFragment fragment;

    FragmentMessageHandler(BaseCommonPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg, BaseCommonPreferenceFragment reference) {
        if (reference == null || !reference.isAdded()) {
            return;
        }
        fragment.handleMessage(msg);
    }

}
